/*
 * Client screen for one menu that draws a translated title over a background texture and has a
 * single button. A click sends a button message with id 0 and the menu's x, y, z to the server,
 * then calls handleButtonAction locally with the same values. The screen pauses the game, and
 * Escape closes its container.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.CommandCentreButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.CommandCentreMenu;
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
 * Client screen for the command centre menu: its title and a back button to the main menu.
 */
public class CommandCentreScreen extends AbstractContainerScreen<CommandCentreMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position read from the menu once in the constructor; every click sends these same three
	 * values.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to the local handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_back;
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/command_centre.png");

	public CommandCentreScreen(CommandCentreMenu container, Inventory inventory, Component text) {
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

	@Override
	public boolean isPauseScreen() {
		// True makes singleplayer pause while the screen is shown.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Source region and texture size are both imageWidth by imageHeight, so the whole texture
		// is drawn once with its corner at leftPos, topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape is handled here by closing the container and returning true; any other key goes
		// to the base handler.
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
		// The -208 x offset matches the back button's, so the title and the button share a left
		// edge.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.command_centre.label_command_centre"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		// Must come before the button is built, because its bounds are taken from the leftPos and
		// topPos that super.init sets.
		super.init();
		// Id 0 is this screen's only action. With leftPos 300 the button spans x 92 to 138 (300 -
		// 208, width 46), 95 pixels below topPos. The message goes to the server before the local
		// handler runs.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.command_centre.button_back"), e -> {
			int x = CommandCentreScreen.this.x;
			int y = CommandCentreScreen.this.y;
			ClientPacketDistributor.sendToServer(new CommandCentreButtonMessage(0, x, y, z));
			CommandCentreButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
	}
}
