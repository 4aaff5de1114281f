/*
 * Builds the client screen for a menu of seven text fields and ten buttons, all positioned around
 * the screen centre. The constructor copies the world, the block position and the player from the
 * Items1Menu container, and the button handlers reuse them. init creates every widget, registers
 * it in the map shared with the menu and attaches it to the screen. Each button sends an indexed
 * Items1ButtonMessage to the server and also runs the same action on the client. resize saves the
 * text fields' contents around the rebuild that init performs.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.renderer.RenderPipelines;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.network.Items1ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items1Menu;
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

public class Items1Screen extends AbstractContainerScreen<Items1Menu> {
	/**
	 * Shared static map owned by Items1Menu; each run of init stores its widgets here under
	 * "text:" or "button:" keys, replacing the entries from any earlier run.
	 */
	private final static HashMap<String, Object> guistate = Items1Menu.guistate;
	private final Level world;
	/**
	 * Block position from the menu, sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Text fields are built anew by each call to init, so their contents survive a rebuild only
	 * through resize.
	 */
	EditBox Spruce;
	EditBox Birch;
	EditBox Jungle;
	EditBox Acacia;
	EditBox DarkOak;
	EditBox Mangrove;
	EditBox Cherry;
	Button button_spruce_log;
	Button button_birch_log;
	Button button_jungle_log;
	Button button_acacia_log;
	Button button_dark_oak_log;
	Button button_mangrove_log;
	Button button_cherry_log;
	Button button_back;
	Button button_items_list;
	Button button_page_2;

	public Items1Screen(Items1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero size makes AbstractContainerScreen place leftPos and topPos at the screen centre,
		// so every offset in init and extractLabels is measured from the middle of the window.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	private static final Identifier texture = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_1.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes were added with addWidget, not addRenderableWidget, so
		// super.extractRenderState does not draw them; they are drawn here.
		Spruce.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Birch.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Jungle.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Acacia.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		DarkOak.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Mangrove.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Cherry.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int gx, int gy, float partialTicks) {
		// The blit region and texture size both come from imageWidth and imageHeight, which the
		// constructor sets to 0.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape closes the container through the player rather than falling through to the
		// default handling.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// The first focused field gets the key and its result is returned directly, even when
		// false, so super never sees the key while a field is focused; for example, the inventory
		// key types into the field instead of closing the screen.
		if (Spruce.isFocused())
			return Spruce.keyPressed(event);
		if (Birch.isFocused())
			return Birch.keyPressed(event);
		if (Jungle.isFocused())
			return Jungle.keyPressed(event);
		if (Acacia.isFocused())
			return Acacia.keyPressed(event);
		if (DarkOak.isFocused())
			return DarkOak.keyPressed(event);
		if (Mangrove.isFocused())
			return Mangrove.keyPressed(event);
		if (Cherry.isFocused())
			return Cherry.keyPressed(event);
		// No field is focused, so the normal container key handling applies.
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// Values must be read before super.resize, because the rebuild creates new EditBox objects
		// and the old text would be lost.
		String SpruceValue = Spruce.getValue();
		String BirchValue = Birch.getValue();
		String JungleValue = Jungle.getValue();
		String AcaciaValue = Acacia.getValue();
		String DarkOakValue = DarkOak.getValue();
		String MangroveValue = Mangrove.getValue();
		String CherryValue = Cherry.getValue();
		super.resize(width, height);
		// The restore runs after super.resize, so it writes into the freshly created fields.
		Spruce.setValue(SpruceValue);
		Birch.setValue(BirchValue);
		Jungle.setValue(JungleValue);
		Acacia.setValue(AcaciaValue);
		DarkOak.setValue(DarkOakValue);
		Mangrove.setValue(MangroveValue);
		Cherry.setValue(CherryValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos; with the zero image size, this
		// places the label 199 pixels left of and 112 above the centre.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, which every position below depends on, so it
		// must run first.
		super.init();
		// Fields share x = leftPos + 45 and stand 27 pixels apart vertically: topPos - 93, -66,
		// -39, -12, 15, 42 and 69 for the seventh.
		Spruce = new EditBox(this.font, this.leftPos + 45, this.topPos - 93, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.Spruce"));
		// Raises the field's length limit so long text is not cut off.
		Spruce.setMaxLength(32767);
		guistate.put("text:Spruce", Spruce);
		// addWidget gives the field input events but not rendering, which extractRenderState
		// handles separately.
		this.addWidget(this.Spruce);
		Birch = new EditBox(this.font, this.leftPos + 45, this.topPos - 66, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.Birch"));
		Birch.setMaxLength(32767);
		guistate.put("text:Birch", Birch);
		this.addWidget(this.Birch);
		Jungle = new EditBox(this.font, this.leftPos + 45, this.topPos - 39, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.Jungle"));
		Jungle.setMaxLength(32767);
		guistate.put("text:Jungle", Jungle);
		this.addWidget(this.Jungle);
		Acacia = new EditBox(this.font, this.leftPos + 45, this.topPos - 12, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.Acacia"));
		Acacia.setMaxLength(32767);
		guistate.put("text:Acacia", Acacia);
		this.addWidget(this.Acacia);
		DarkOak = new EditBox(this.font, this.leftPos + 45, this.topPos + 15, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.DarkOak"));
		DarkOak.setMaxLength(32767);
		guistate.put("text:DarkOak", DarkOak);
		this.addWidget(this.DarkOak);
		Mangrove = new EditBox(this.font, this.leftPos + 45, this.topPos + 42, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.Mangrove"));
		Mangrove.setMaxLength(32767);
		guistate.put("text:Mangrove", Mangrove);
		this.addWidget(this.Mangrove);
		Cherry = new EditBox(this.font, this.leftPos + 45, this.topPos + 69, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.Cherry"));
		Cherry.setMaxLength(32767);
		guistate.put("text:Cherry", Cherry);
		this.addWidget(this.Cherry);
		// Log buttons sit at leftPos - 163, one pixel above their matching field and 27 pixels
		// apart (-94 through 68), with widths sized per label.
		button_spruce_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_spruce_log"), e -> {
			// The integer is the button's index (0 to 9, one per button), and the receiving
			// handler uses it to pick the action.
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(0, x, y, z));
			// Runs the same action immediately on the client side with the client's player, in
			// addition to the server-side handling of the packet.
			Items1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 94, 77, 20).build();
		guistate.put("button:button_spruce_log", button_spruce_log);
		this.addRenderableWidget(button_spruce_log);
		button_birch_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_birch_log"), e -> {
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(1, x, y, z));
			Items1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 67, 72, 20).build();
		guistate.put("button:button_birch_log", button_birch_log);
		this.addRenderableWidget(button_birch_log);
		button_jungle_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_jungle_log"), e -> {
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(2, x, y, z));
			Items1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 40, 77, 20).build();
		guistate.put("button:button_jungle_log", button_jungle_log);
		this.addRenderableWidget(button_jungle_log);
		button_acacia_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_acacia_log"), e -> {
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(3, x, y, z));
			Items1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 13, 77, 20).build();
		guistate.put("button:button_acacia_log", button_acacia_log);
		this.addRenderableWidget(button_acacia_log);
		button_dark_oak_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_dark_oak_log"), e -> {
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(4, x, y, z));
			Items1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos + 14, 87, 20).build();
		guistate.put("button:button_dark_oak_log", button_dark_oak_log);
		this.addRenderableWidget(button_dark_oak_log);
		button_mangrove_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_mangrove_log"), e -> {
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(5, x, y, z));
			Items1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos + 41, 87, 20).build();
		guistate.put("button:button_mangrove_log", button_mangrove_log);
		this.addRenderableWidget(button_mangrove_log);
		button_cherry_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_cherry_log"), e -> {
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(6, x, y, z));
			Items1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos + 68, 77, 20).build();
		guistate.put("button:button_cherry_log", button_cherry_log);
		this.addRenderableWidget(button_cherry_log);
		// Index 7 sits in the bottom-left corner, 95 pixels below the centre.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_back"), e -> {
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(7, x, y, z));
			Items1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
		// Index 8 sits top right, 117 pixels above the centre.
		button_items_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_items_list"), e -> {
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(8, x, y, z));
			Items1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos - 117, 77, 20).build();
		guistate.put("button:button_items_list", button_items_list);
		this.addRenderableWidget(button_items_list);
		// Index 9 sits bottom right on the same row as the back button.
		button_page_2 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_1.button_page_2"), e -> {
			ClientPacketDistributor.sendToServer(new Items1ButtonMessage(9, x, y, z));
			Items1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 152, this.topPos + 95, 56, 20).build();
		guistate.put("button:button_page_2", button_page_2);
		this.addRenderableWidget(button_page_2);
	}
}
