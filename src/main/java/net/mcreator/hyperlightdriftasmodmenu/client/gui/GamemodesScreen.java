/*
 * Builds a pause screen with five buttons (survival, creative, adventure, spectator, back) and one
 * label. Each click sends a GamemodesButtonMessage with a fixed index 0–4 and the menu's x, y, z
 * to the server, then runs GamemodesButtonMessage.handleButtonAction locally with the same
 * arguments. The image size is 0×0, so every position is an offset from the screen centre.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.GamemodesButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.GamemodesMenu;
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

public class GamemodesScreen extends AbstractContainerScreen<GamemodesMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Kept to match the ScreenAccessor pattern; no widget here reads it.
	 */
	private boolean menuStateUpdateActive = false;

	private Button button_survival;
	private Button button_creative;
	private Button button_adventure;
	private Button button_spectator;
	private Button button_back;
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/gamemodes.png");

	public GamemodesScreen(GamemodesMenu container, Inventory inventory, Component text) {
		// With a 0×0 image, super.init gives leftPos = width / 2 and topPos = height / 2. For
		// example, an 854×480 screen gives (427, 240), so the negative offsets below reach left of
		// and above the centre.
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true lets a single-player game pause while this screen is open.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container directly. Other keys fall through to the default
		// container-screen handling.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Labels are drawn relative to leftPos/topPos, here the screen centre, so (-199, -112)
		// lies up and to the left. The colour is opaque grey in packed ARGB.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamemodes.label_gamemodes"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Each lambda sends its index to the server and then runs the same handler on the client.
		// Indices 0–3 are the four mode buttons and 4 is back, so the numbering is what tells them
		// apart.
		button_survival = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamemodes.button_survival"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamemodesButtonMessage(0, x, y, z));
			GamemodesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 110, this.topPos - 67, 67, 20).build();
		this.addRenderableWidget(button_survival);
		button_creative = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamemodes.button_creative"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamemodesButtonMessage(1, x, y, z));
			GamemodesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos - 67, 67, 20).build();
		this.addRenderableWidget(button_creative);
		button_adventure = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamemodes.button_adventure"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamemodesButtonMessage(2, x, y, z));
			GamemodesButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 110, this.topPos + 22, 72, 20).build();
		this.addRenderableWidget(button_adventure);
		button_spectator = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamemodes.button_spectator"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamemodesButtonMessage(3, x, y, z));
			GamemodesButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 44, this.topPos + 23, 72, 20).build();
		this.addRenderableWidget(button_spectator);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamemodes.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamemodesButtonMessage(4, x, y, z));
			GamemodesButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
	}
}
