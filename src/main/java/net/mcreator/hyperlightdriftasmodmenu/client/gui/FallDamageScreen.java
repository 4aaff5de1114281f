/*
 * Client screen for the fall damage menu: a 176 by 166 textured panel with a title label and three
 * buttons. The position and player come from the menu. init builds the buttons and records them in
 * the menu's static guistate map. Each button sends its index with that position to the server and
 * runs the same handler on the client.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.renderer.RenderPipelines;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.network.FallDamageButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.FallDamageMenu;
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

public class FallDamageScreen extends AbstractContainerScreen<FallDamageMenu> {
	/**
	 * Static map owned by FallDamageMenu. Each init call overwrites the entries for these three
	 * buttons.
	 */
	private final static HashMap<String, Object> guistate = FallDamageMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_true;
	Button button_false;
	Button button_back;

	public FallDamageScreen(FallDamageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is used both to centre the panel and as the blit size. In a 480 by 270
		// window, leftPos is (480 - 176) / 2 = 152 and topPos is (270 - 166) / 2 = 52.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final Identifier texture = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/fall_damage.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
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
		// The label is drawn at 62, 7, relative to the panel's top-left corner.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.fall_damage.label_fall_damage"), 62, 7, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// The two choice buttons share the row at topPos + 70: index 0 spans x 16 to 62 and index
		// 1 spans x 105 to 156, inside the 176-wide panel. Back, index 2, sits at the bottom left
		// and ends at y 158 of 166.
		button_true = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.fall_damage.button_true"), e -> {
			// The server message goes first, then the local handler runs with the same index and
			// position.
			ClientPacketDistributor.sendToServer(new FallDamageButtonMessage(0, x, y, z));
			FallDamageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 16, this.topPos + 70, 46, 20).build();
		guistate.put("button:button_true", button_true);
		this.addRenderableWidget(button_true);
		button_false = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.fall_damage.button_false"), e -> {
			ClientPacketDistributor.sendToServer(new FallDamageButtonMessage(1, x, y, z));
			FallDamageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 105, this.topPos + 70, 51, 20).build();
		guistate.put("button:button_false", button_false);
		this.addRenderableWidget(button_false);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.fall_damage.button_back"), e -> {
			ClientPacketDistributor.sendToServer(new FallDamageButtonMessage(2, x, y, z));
			FallDamageButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 138, 46, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
	}
}
