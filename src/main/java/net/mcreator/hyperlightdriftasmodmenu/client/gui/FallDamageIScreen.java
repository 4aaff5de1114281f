/*
 * Client screen for the FallDamageI menu, with three buttons, one label and no text input. init
 * places the buttons and stores each in the menu's static guistate map under a "button:" key. Each
 * button sends its index (0, 1 or 2) with the menu's position to the server and runs the same
 * handler locally. Escape closes the container through the player.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.renderer.RenderPipelines;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.network.FallDamageIButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.FallDamageIMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class FallDamageIScreen extends AbstractContainerScreen<FallDamageIMenu> {
	/**
	 * Static map owned by FallDamageIMenu. init overwrites the same three keys on every call.
	 */
	private final static HashMap<String, Object> guistate = FallDamageIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_true;
	Button button_false;
	Button button_back;

	public FallDamageIScreen(FallDamageIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero size, the base class puts leftPos and topPos at the centre of the window, so
		// every offset below is measured from the centre. In a 480 by 270 window, leftPos is 240
		// and topPos is 135, which places the first button at x 168, y 122.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	private static final Identifier texture = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/fall_damage_i.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// With imageWidth and imageHeight both zero, the blitted region has no area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape closes the container through the player and returns true so that no other handler
		// sees the key.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to leftPos and topPos, which here is the window centre,
		// so the label starts 208 pixels left of it and 112 above it.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.fall_damage_i.label_doinsomnia"), -208, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Buttons 0 and 1 share a row 13 above centre, one starting 72 left of it and the other 17
		// right of it. Back, index 2, sits 208 left and 95 below, in the same column as the label.
		button_true = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.fall_damage_i.button_true"), e -> {
			// The server message goes first, then the local handler runs with the same index and
			// position.
			ClientPacketDistributor.sendToServer(new FallDamageIButtonMessage(0, x, y, z));
			FallDamageIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 72, this.topPos - 13, 46, 20).build();
		guistate.put("button:button_true", button_true);
		this.addRenderableWidget(button_true);
		button_false = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.fall_damage_i.button_false"), e -> {
			ClientPacketDistributor.sendToServer(new FallDamageIButtonMessage(1, x, y, z));
			FallDamageIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 17, this.topPos - 13, 51, 20).build();
		guistate.put("button:button_false", button_false);
		this.addRenderableWidget(button_false);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.fall_damage_i.button_back"), e -> {
			ClientPacketDistributor.sendToServer(new FallDamageIButtonMessage(2, x, y, z));
			FallDamageIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
	}
}
