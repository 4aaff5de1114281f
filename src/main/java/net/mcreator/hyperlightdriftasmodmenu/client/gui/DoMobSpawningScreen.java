/*
 * Shows a screen over the mob spawning menu with true, false and back buttons, and pauses the game
 * while it is open. The screen copies the menu's world, x, y, z and player when it is built. Every
 * click packs the button index (0, 1 or 2) and the position into a message for the server. It then
 * calls the message's handler on the client with the same values. Escape closes the container via
 * the player, and other keys keep the default behaviour.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.DoMobSpawningButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.DoMobSpawningMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * A game rule screen: true and false set the rule, back returns to the rule list.
 */
public class DoMobSpawningScreen extends AbstractContainerScreen<DoMobSpawningMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The position shared by all three button messages; final, so it always matches the value
	 * copied from the menu.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_true;
	private Button button_false;
	private Button button_back;
	/**
	 * Drawn once per frame by extractBackground at the container's top-left corner.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/do_mob_spawning.png");

	/**
	 * The superclass receives the menu, inventory and title. This constructor then copies the
	 * menu's public fields it needs.
	 */
	public DoMobSpawningScreen(DoMobSpawningMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * True makes this a pause screen, so single-player time stops while it is shown.
	 */
	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/**
	 * Calling super first keeps the default backdrop under the texture. The matching region and
	 * texture size mean the image is neither cropped nor repeated.
	 */
	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the screen
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.do_mob_spawning.label_do_mob_spawning"), -208, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		button_true = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.do_mob_spawning.button_true"), e -> {
			int x = DoMobSpawningScreen.this.x;
			int y = DoMobSpawningScreen.this.y;
			// Index 0 stands for true in the handler; the server send happens before the local
			// call.
			ClientPacketDistributor.sendToServer(new DoMobSpawningButtonMessage(0, x, y, z));
			DoMobSpawningButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -72, this.topPos + -13, 46, 20).build();
		this.addRenderableWidget(button_true);
		// Same pattern with index 1. This button is 51 wide against 46 for the other two, so with
		// leftPos 0 it covers x 17 to 68.
		button_false = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.do_mob_spawning.button_false"), e -> {
			int x = DoMobSpawningScreen.this.x;
			int y = DoMobSpawningScreen.this.y;
			ClientPacketDistributor.sendToServer(new DoMobSpawningButtonMessage(1, x, y, z));
			DoMobSpawningButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 17, this.topPos + -13, 51, 20).build();
		this.addRenderableWidget(button_false);
		// Back uses index 2 and sits lower, at topPos plus 95, under the heading's column at x
		// offset -208.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.do_mob_spawning.button_back"), e -> {
			int x = DoMobSpawningScreen.this.x;
			int y = DoMobSpawningScreen.this.y;
			ClientPacketDistributor.sendToServer(new DoMobSpawningButtonMessage(2, x, y, z));
			DoMobSpawningButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
	}
}
