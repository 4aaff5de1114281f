/*
 * Shows a client screen for the OtherMenu container made only of thirteen buttons laid out around
 * the screen centre. The constructor copies the menu's world, position and player, and init builds
 * each button, records it in the static guistate map shared with OtherMenu under a "button:" key,
 * and adds it as a renderable widget. A click sends an OtherButtonMessage with the button's id and
 * the stored x, y, z to the server, then calls OtherButtonMessage.handleButtonAction on the client
 * with the same values. Most rows pair a named button on the left with a reset button on the
 * right.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.renderer.RenderPipelines;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.network.OtherButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.OtherMenu;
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

public class OtherScreen extends AbstractContainerScreen<OtherMenu> {
	/**
	 * Static and the same object as OtherMenu.guistate, so all screens of this type write into one
	 * map; each init replaces the entries with its new buttons.
	 */
	private final static HashMap<String, Object> guistate = OtherMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_one_hit_kill;
	Button button_reset;
	Button button_fast_move;
	Button button_reset2;
	Button button_fast_hit;
	Button button_reset1;
	Button button_back;
	Button button_reset3;
	Button button_fast_swim;
	Button button_reset4;
	Button button_big_step_height;
	Button button_reset5;
	Button button_long_reach;

	public OtherScreen(OtherMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero size makes leftPos and topPos the screen centre, the origin for every offset in
		// init. On a 427 by 240 screen that is 213, 120, so a left-column button at leftPos - 100
		// starts at x 113.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	private static final Identifier texture = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/attributes.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Adds nothing: every button was added with addRenderableWidget, so super draws them all,
		// and there are no input-only widgets to draw by hand.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int gx, int gy, float partialTicks) {
		// Uses imageWidth and imageHeight as both the drawn size and the texture size, so the
		// drawn area follows the values set in the constructor.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape closes the screen
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// With no text boxes to route to, every key other than Escape goes straight to the
		// container screen's own handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The offset -199, -112 is from leftPos/topPos, as in Items5Screen, and the false argument
		// draws the label without a shadow.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.label_other"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Rows are 27 pixels apart, from topPos - 85 to topPos + 50. The named button starts at
		// leftPos - 100 and its reset partner at leftPos + 35, 51 wide. This row pairs one hit
		// kill (id 0) with reset (id 1).
		button_one_hit_kill = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_one_hit_kill"), e -> {
			// The server message goes out before the local handleButtonAction call, and both get
			// the same id and the position captured in the constructor.
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(0, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 100, this.topPos - 85, 87, 20).build();
		guistate.put("button:button_one_hit_kill", button_one_hit_kill);
		this.addRenderableWidget(button_one_hit_kill);
		button_reset = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(1, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 35, this.topPos - 85, 51, 20).build();
		guistate.put("button:button_reset", button_reset);
		this.addRenderableWidget(button_reset);
		button_fast_move = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_fast_move"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(2, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 100, this.topPos - 31, 72, 20).build();
		guistate.put("button:button_fast_move", button_fast_move);
		this.addRenderableWidget(button_fast_move);
		button_reset2 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset2"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(3, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 35, this.topPos - 31, 51, 20).build();
		guistate.put("button:button_reset2", button_reset2);
		this.addRenderableWidget(button_reset2);
		// Reset suffixes and ids do not follow row order: fast hit (4) and reset1 (5) share row
		// topPos - 58, between the one hit kill and fast move rows. Match a reset to its action by
		// its y, not its name.
		button_fast_hit = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_fast_hit"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(4, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 100, this.topPos - 58, 66, 20).build();
		guistate.put("button:button_fast_hit", button_fast_hit);
		this.addRenderableWidget(button_fast_hit);
		button_reset1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset1"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(5, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 35, this.topPos - 58, 51, 20).build();
		guistate.put("button:button_reset1", button_reset1);
		this.addRenderableWidget(button_reset1);
		// Back takes id 6 between the row ids and sits alone at the lower left, at leftPos - 208,
		// topPos + 95.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_back"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(6, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
		// reset3 (id 7) is on row topPos - 4, the row of long reach, which is created last.
		button_reset3 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset3"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(7, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 35, this.topPos - 4, 51, 20).build();
		guistate.put("button:button_reset3", button_reset3);
		this.addRenderableWidget(button_reset3);
		button_fast_swim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_fast_swim"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(8, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos - 100, this.topPos + 23, 72, 20).build();
		guistate.put("button:button_fast_swim", button_fast_swim);
		this.addRenderableWidget(button_fast_swim);
		button_reset4 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset4"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(9, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 35, this.topPos + 23, 51, 20).build();
		guistate.put("button:button_reset4", button_reset4);
		this.addRenderableWidget(button_reset4);
		button_big_step_height = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_big_step_height"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(10, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos - 100, this.topPos + 50, 103, 20).build();
		guistate.put("button:button_big_step_height", button_big_step_height);
		this.addRenderableWidget(button_big_step_height);
		button_reset5 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset5"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(11, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 35, this.topPos + 50, 51, 20).build();
		guistate.put("button:button_reset5", button_reset5);
		this.addRenderableWidget(button_reset5);
		// Created last with the highest id, 12, but placed on the fourth row, topPos - 4, beside
		// reset3.
		button_long_reach = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_long_reach"), e -> {
			ClientPacketDistributor.sendToServer(new OtherButtonMessage(12, x, y, z));
			OtherButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos - 100, this.topPos - 4, 77, 20).build();
		guistate.put("button:button_long_reach", button_long_reach);
		this.addRenderableWidget(button_long_reach);
	}
}
