/*
 * Client-side container screen showing a column of seven text boxes beside a column of labelled
 * buttons, plus navigation buttons along the edges. The constructor copies the world, block
 * position and player from the menu, and init builds every widget at offsets from leftPos/topPos,
 * so init must run before rendering, key handling or resizing touches the EditBox fields. Each
 * widget is also stored in the menu's static guistate map under a "text:" or "button:" key, and
 * the map is overwritten on every init. Buttons with a handler send an Items4ButtonMessage
 * carrying their index and x/y/z to the server and then run Items4ButtonMessage.handleButtonAction
 * locally with the same arguments.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.renderer.RenderPipelines;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.network.Items4ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items4Menu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class Items4Screen extends AbstractContainerScreen<Items4Menu> {
	/**
	 * Static map taken from Items4Menu, so all screen instances share it; each init replaces its
	 * entries with the newly built widgets, so a reader of the map sees the widgets of the latest
	 * init.
	 */
	private final static HashMap<String, Object> guistate = Items4Menu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and sent unchanged in every button message, with a button
	 * index.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Left null until init runs; extractRenderState, keyPressed and resize dereference these
	 * without null checks.
	 */
	EditBox Firework;
	EditBox Totem;
	EditBox Elytra;
	EditBox ShulkerBox;
	EditBox BookandQuill;
	EditBox Cobblestone;
	EditBox GoldenCarrot;
	Button button_totem_of_undying;
	Button button_elytra;
	Button button_shulker_box;
	Button button_firework;
	Button button_back;
	Button button_book_and_quill;
	Button button_cobblestone;
	Button button_page_4;
	Button button_golden_carrot;
	Button button_items_list;

	public Items4Screen(Items4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero image size the background area is empty, and leftPos/topPos become the
		// origin that all the negative and positive widget offsets in init are measured from.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	private static final Identifier texture = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_4.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes are registered with addWidget, which gives them input but does not draw
		// them. They must be rendered here by hand, after super.extractRenderState so they appear over the
		// background.
		this.Firework.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.Totem.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.Elytra.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.ShulkerBox.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.BookandQuill.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.Cobblestone.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.GoldenCarrot.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int gx, int gy, float partialTicks) {
		// Draws the texture at leftPos/topPos using imageWidth/imageHeight for both the drawn size
		// and the texture size, so the image maps 1:1 onto that area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape is checked before the focused-box dispatch, so it closes the container even while
		// a text box has focus; returning true stops further handling.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// The first focused box takes the key and its result is returned directly, so
		// super.keyPressed never sees it; this keeps keys typed into a box, such as the inventory
		// key, from acting on the screen.
		if (Firework.isFocused())
			return Firework.keyPressed(event);
		if (Totem.isFocused())
			return Totem.keyPressed(event);
		if (Elytra.isFocused())
			return Elytra.keyPressed(event);
		if (ShulkerBox.isFocused())
			return ShulkerBox.keyPressed(event);
		if (BookandQuill.isFocused())
			return BookandQuill.keyPressed(event);
		if (Cobblestone.isFocused())
			return Cobblestone.keyPressed(event);
		if (GoldenCarrot.isFocused())
			return GoldenCarrot.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize rebuilds the screen through init, which replaces every EditBox with a new
		// empty one, so the seven values are read first and written into the new boxes afterwards.
		String FireworkValue = Firework.getValue();
		String TotemValue = Totem.getValue();
		String ElytraValue = Elytra.getValue();
		String ShulkerBoxValue = ShulkerBox.getValue();
		String BookandQuillValue = BookandQuill.getValue();
		String CobblestoneValue = Cobblestone.getValue();
		String GoldenCarrotValue = GoldenCarrot.getValue();
		super.resize(width, height);
		Firework.setValue(FireworkValue);
		Totem.setValue(TotemValue);
		Elytra.setValue(ElytraValue);
		ShulkerBox.setValue(ShulkerBoxValue);
		BookandQuill.setValue(BookandQuillValue);
		Cobblestone.setValue(CobblestoneValue);
		GoldenCarrot.setValue(GoldenCarrotValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos/topPos, so (-199, -112) places it above and
		// left of that origin, near the top-left of the layout; the final false turns off the drop
		// shadow.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// The seven boxes share x = leftPos + 45 and size 118 by 18, stepping down 27 pixels each:
		// topPos - 93, -66, -39, -12, +15, +42, +69.
		Firework = new EditBox(this.font, this.leftPos + 45, this.topPos - 93, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.Firework"));
		// Raises the character limit so long text can be entered.
		Firework.setMaxLength(32767);
		guistate.put("text:Firework", Firework);
		// addWidget makes the box take input and focus but not draw, which is why
		// extractRenderState draws each box itself.
		this.addWidget(this.Firework);
		Totem = new EditBox(this.font, this.leftPos + 45, this.topPos - 66, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.Totem"));
		Totem.setMaxLength(32767);
		guistate.put("text:Totem", Totem);
		this.addWidget(this.Totem);
		Elytra = new EditBox(this.font, this.leftPos + 45, this.topPos - 39, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.Elytra"));
		Elytra.setMaxLength(32767);
		guistate.put("text:Elytra", Elytra);
		this.addWidget(this.Elytra);
		ShulkerBox = new EditBox(this.font, this.leftPos + 45, this.topPos - 12, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.ShulkerBox"));
		ShulkerBox.setMaxLength(32767);
		guistate.put("text:ShulkerBox", ShulkerBox);
		this.addWidget(this.ShulkerBox);
		BookandQuill = new EditBox(this.font, this.leftPos + 45, this.topPos + 15, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.BookandQuill"));
		BookandQuill.setMaxLength(32767);
		guistate.put("text:BookandQuill", BookandQuill);
		this.addWidget(this.BookandQuill);
		Cobblestone = new EditBox(this.font, this.leftPos + 45, this.topPos + 42, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.Cobblestone"));
		Cobblestone.setMaxLength(32767);
		guistate.put("text:Cobblestone", Cobblestone);
		this.addWidget(this.Cobblestone);
		GoldenCarrot = new EditBox(this.font, this.leftPos + 45, this.topPos + 69, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.GoldenCarrot"));
		GoldenCarrot.setMaxLength(32767);
		guistate.put("text:GoldenCarrot", GoldenCarrot);
		this.addWidget(this.GoldenCarrot);
		// Index 0 identifies this button in the message; the server receives it by packet while
		// handleButtonAction also runs it immediately on the client with the same entity and
		// position.
		button_totem_of_undying = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_totem_of_undying"), e -> {
			ClientPacketDistributor.sendToServer(new Items4ButtonMessage(0, x, y, z));
			Items4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 67, 108, 20).build();
		guistate.put("button:button_totem_of_undying", button_totem_of_undying);
		this.addRenderableWidget(button_totem_of_undying);
		button_elytra = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_elytra"), e -> {
			ClientPacketDistributor.sendToServer(new Items4ButtonMessage(1, x, y, z));
			Items4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 40, 56, 20).build();
		guistate.put("button:button_elytra", button_elytra);
		this.addRenderableWidget(button_elytra);
		button_shulker_box = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_shulker_box"), e -> {
			ClientPacketDistributor.sendToServer(new Items4ButtonMessage(2, x, y, z));
			Items4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 13, 82, 20).build();
		guistate.put("button:button_shulker_box", button_shulker_box);
		this.addRenderableWidget(button_shulker_box);
		button_firework = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_firework"), e -> {
			ClientPacketDistributor.sendToServer(new Items4ButtonMessage(3, x, y, z));
			Items4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 94, 67, 20).build();
		guistate.put("button:button_firework", button_firework);
		this.addRenderableWidget(button_firework);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_back"), e -> {
			ClientPacketDistributor.sendToServer(new Items4ButtonMessage(4, x, y, z));
			Items4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
		button_book_and_quill = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_book_and_quill"), e -> {
		}).bounds(this.leftPos - 163, this.topPos + 14, 98, 20).build();
		guistate.put("button:button_book_and_quill", button_book_and_quill);
		this.addRenderableWidget(button_book_and_quill);
		button_cobblestone = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_cobblestone"), e -> {
		}).bounds(this.leftPos - 163, this.topPos + 41, 82, 20).build();
		guistate.put("button:button_cobblestone", button_cobblestone);
		this.addRenderableWidget(button_cobblestone);
		button_page_4 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_page_4"), e -> {
			// Index 7 is sent, so indices 5 and 6 are not used by any button on this screen.
			ClientPacketDistributor.sendToServer(new Items4ButtonMessage(7, x, y, z));
			Items4ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 152, this.topPos + 95, 56, 20).build();
		guistate.put("button:button_page_4", button_page_4);
		this.addRenderableWidget(button_page_4);
		button_golden_carrot = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_golden_carrot"), e -> {
			ClientPacketDistributor.sendToServer(new Items4ButtonMessage(8, x, y, z));
			// Index 8, on the bottom item row beside the GoldenCarrot box at topPos + 69.
			Items4ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos + 68, 93, 20).build();
		guistate.put("button:button_golden_carrot", button_golden_carrot);
		this.addRenderableWidget(button_golden_carrot);
		button_items_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_4.button_items_list"), e -> {
			ClientPacketDistributor.sendToServer(new Items4ButtonMessage(9, x, y, z));
			Items4ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos - 117, 77, 20).build();
		guistate.put("button:button_items_list", button_items_list);
		this.addRenderableWidget(button_items_list);
	}
}
