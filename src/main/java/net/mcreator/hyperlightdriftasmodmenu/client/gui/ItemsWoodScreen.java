/*
 * Client-side container screen that draws a background texture, one label, one text field and
 * thirty-four buttons, all placed relative to the container's top-left corner. Each button click
 * sends an ItemsWoodButtonMessage with a fixed integer id and the menu's x, y, z to the server,
 * and also runs ItemsWoodButtonMessage.handleButtonAction with the same arguments on the client.
 * Edits to the text field go to the menu through sendMenuStateUpdate, and updateMenuState pushes
 * values back into the field; a shared flag stops these two paths from feeding each other. init
 * builds the widgets after the base class has set leftPos and topPos, and resize rebuilds them
 * while keeping the field's text.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.ItemsWoodButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsWoodMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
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
 * Implements the mod's ScreenAccessor so the menu can push element state into this screen through
 * updateMenuState.
 */
public class ItemsWoodScreen extends AbstractContainerScreen<ItemsWoodMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	/**
	 * Copied from the menu in the constructor and never read inside this class.
	 */
	private final Level world;
	/**
	 * Position taken from the menu. Every button sends it to the server and passes it to
	 * handleButtonAction. It is never changed after construction.
	 */
	private final int x, y, z;
	/**
	 * The player the menu was opened for. It is passed to handleButtonAction and to
	 * sendMenuStateUpdate.
	 */
	private final Player entity;
	/**
	 * Set to true only while updateMenuState is writing into the text field. The field's responder
	 * checks it, so a value that arrives from the menu is not sent straight back as a fresh
	 * update.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Created again on every init, so any reference held from before a resize points to a widget
	 * that is no longer registered.
	 */
	private EditBox itemstack;
	/**
	 * One field per button, each set in init. The id a button sends, not its field name or its
	 * position, is what handleButtonAction receives, so the ids 0 to 33 must stay the same when
	 * buttons are moved or renamed.
	 */
	private Button button_oak_log;
	private Button button_spruce_log;
	private Button button_birch_log;
	private Button button_acacia_log;
	private Button button_dark_oak_log;
	private Button button_cherry_log;
	private Button button_mangrove;
	private Button button_pale_oak_log;
	private Button button_acacia_wood;
	private Button button_birch_wood;
	private Button button_cherry_wood;
	private Button button_crimson_stem;
	private Button button_crimson_hyphae;
	private Button button_dark_oak_wood;
	private Button button_mangrove_wood;
	private Button button_oak_wood;
	private Button button_pale_oak_wood;
	private Button button_spruce_wood;
	private Button button_warped_hyphae1;
	private Button button_warped_stem;
	private Button button_acacia_plank;
	private Button button_birch_plank;
	private Button button_cherry_plank;
	private Button button_crimson_plank;
	private Button button_mangrove_plank;
	private Button button_oak_plank;
	private Button button_pale_oak_plank;
	private Button button_warped_plank;
	private Button button_spruce_plank;
	private Button button_bamboo_plank;
	private Button button_dark_oak_plank;
	private Button button_next;
	private Button button_back;
	private Button button_items_list;

	/**
	 * Drawn by extractBackground at leftPos, topPos and stretched to imageWidth by imageHeight.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_wood.png");

	/**
	 * Copies the menu's world, position and player into final fields so the button callbacks can
	 * use them without reaching back into the menu.
	 */
	public ItemsWoodScreen(ItemsWoodMenu container, Inventory inventory, Component text) {
		super(container, inventory, text,0,0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("itemstack")) {
				itemstack.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	/**
	 * Returning true asks the client to pause the game while this screen is open, where pausing
	 * applies.
	 */
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
		itemstack.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}if (itemstack.isFocused())
			return itemstack.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		String itemstackValue = itemstack.getValue();
		super.resize(width, height);
		itemstack.setValue(itemstackValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// The field runs from leftPos - 54 to leftPos + 66 (120 wide) and from topPos + 94 to
		// topPos + 114 (20 high), beside the bottom row of buttons.
		itemstack = new EditBox(this.font, this.leftPos + -54, this.topPos + 94, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.itemstack"));
		itemstack.setMaxLength(8192);
		// On each change of content the responder sends state type 0 under the name "itemstack",
		// matching the case that updateMenuState reads, unless the change came from
		// updateMenuState itself. The hint uses the same translation key as the field's message
		// and is shown while the field is empty.
		itemstack.setResponder(content -> {if (!menuStateUpdateActive) {this.menu.sendMenuStateUpdate(this.entity, 0, "itemstack", content, false);}});itemstack.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.itemstack"));
// addWidget rather than addRenderableWidget, so the field takes input here and is drawn separately
// in extractRenderState.
this.addWidget(this.itemstack);
		button_oak_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_oak_log"), e -> {
			// These locals shadow the fields with the same values, and z is read from the field
			// directly, so all three coordinates come from the menu.
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			// The message goes to the server first, and then the same id and position run through
			// handleButtonAction on the client, so whatever that method does also happens locally
			// without waiting for the server.
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(0, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -124, this.topPos + -71, 61, 20).build();
		this.addRenderableWidget(button_oak_log);
		button_spruce_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_spruce_log"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			// Id 1 belongs to the spruce log button, even though it sits in the second row next to
			// ids 7 and 19, not next to id 0.
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(1, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 39, this.topPos + -71, 77, 20).build();
		this.addRenderableWidget(button_spruce_log);
		button_birch_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_birch_log"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(2, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -121, this.topPos + -94, 72, 20).build();
		this.addRenderableWidget(button_birch_log);
		button_acacia_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_acacia_log"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(3, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -94, 77, 20).build();
		this.addRenderableWidget(button_acacia_log);
		button_dark_oak_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_dark_oak_log"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(4, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 118, this.topPos + -94, 87, 20).build();
		this.addRenderableWidget(button_dark_oak_log);
		button_cherry_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_cherry_log"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(5, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + -48, this.topPos + -94, 77, 20).build();
		this.addRenderableWidget(button_cherry_log);
		button_mangrove = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_mangrove"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(6, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -71, 67, 20).build();
		this.addRenderableWidget(button_mangrove);
		button_pale_oak_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_pale_oak_log"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(7, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + -56, this.topPos + -71, 87, 20).build();
		this.addRenderableWidget(button_pale_oak_log);
		button_acacia_wood = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_acacia_wood"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(8, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -48, 82, 20).build();
		this.addRenderableWidget(button_acacia_wood);
		button_birch_wood = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_birch_wood"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(9, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + -94, this.topPos + -48, 77, 20).build();
		this.addRenderableWidget(button_birch_wood);
		button_cherry_wood = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_cherry_wood"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(10, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + -48, 82, 20).build();
		this.addRenderableWidget(button_cherry_wood);
		button_crimson_stem = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_crimson_stem"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(11, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 30, this.topPos + -94, 87, 20).build();
		this.addRenderableWidget(button_crimson_stem);
		button_crimson_hyphae = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_crimson_hyphae"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(12, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 107, this.topPos + -48, 98, 20).build();
		this.addRenderableWidget(button_crimson_hyphae);
		button_dark_oak_wood = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_dark_oak_wood"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(13, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -25, 92, 20).build();
		this.addRenderableWidget(button_dark_oak_wood);
		button_mangrove_wood = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_mangrove_wood"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(14, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + -88, this.topPos + -25, 93, 20).build();
		this.addRenderableWidget(button_mangrove_wood);
		button_oak_wood = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_oak_wood"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(15, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + 25, this.topPos + -25, 66, 20).build();
		this.addRenderableWidget(button_oak_wood);
		button_pale_oak_wood = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_pale_oak_wood"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(16, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 113, this.topPos + -25, 92, 20).build();
		this.addRenderableWidget(button_pale_oak_wood);
		button_spruce_wood = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_spruce_wood"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(17, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -2, 82, 20).build();
		this.addRenderableWidget(button_spruce_wood);
		button_warped_hyphae1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_warped_hyphae1"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(18, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos + -97, this.topPos + -2, 93, 20).build();
		this.addRenderableWidget(button_warped_hyphae1);
		button_warped_stem = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_warped_stem"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(19, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos + 123, this.topPos + -71, 82, 20).build();
		this.addRenderableWidget(button_warped_stem);
		button_acacia_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_acacia_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(20, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 20, x, y, z);
		}).bounds(this.leftPos + 14, this.topPos + -2, 87, 20).build();
		this.addRenderableWidget(button_acacia_plank);
		button_birch_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_birch_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(21, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 21, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + 22, 82, 20).build();
		this.addRenderableWidget(button_birch_plank);
		button_cherry_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_cherry_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(22, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 22, x, y, z);
		}).bounds(this.leftPos + -104, this.topPos + 22, 87, 20).build();
		this.addRenderableWidget(button_cherry_plank);
		button_crimson_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_crimson_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(23, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 23, x, y, z);
		}).bounds(this.leftPos + -2, this.topPos + 22, 93, 20).build();
		this.addRenderableWidget(button_crimson_plank);
		button_mangrove_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_mangrove_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(24, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 24, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + 45, 98, 20).build();
		this.addRenderableWidget(button_mangrove_plank);
		button_oak_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_oak_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(25, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 25, x, y, z);
		}).bounds(this.leftPos + -84, this.topPos + 45, 72, 20).build();
		this.addRenderableWidget(button_oak_plank);
		button_pale_oak_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_pale_oak_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(26, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 26, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 45, 98, 20).build();
		this.addRenderableWidget(button_pale_oak_plank);
		button_warped_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_warped_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(27, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 27, x, y, z);
		}).bounds(this.leftPos + -38, this.topPos + 67, 87, 20).build();
		this.addRenderableWidget(button_warped_plank);
		button_spruce_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_spruce_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(28, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 28, x, y, z);
		}).bounds(this.leftPos + 118, this.topPos + 45, 87, 20).build();
		this.addRenderableWidget(button_spruce_plank);
		button_bamboo_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_bamboo_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(29, x, y, z));
			// Bamboo plank sends id 29 but is placed at the right end of the fifth row, from
			// offset 118 to 205.
			ItemsWoodButtonMessage.handleButtonAction(entity, 29, x, y, z);
		}).bounds(this.leftPos + 118, this.topPos + -2, 87, 20).build();
		this.addRenderableWidget(button_bamboo_plank);
		button_dark_oak_plank = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_dark_oak_plank"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(30, x, y, z));
			ItemsWoodButtonMessage.handleButtonAction(entity, 30, x, y, z);
		}).bounds(this.leftPos + 107, this.topPos + 22, 98, 20).build();
		this.addRenderableWidget(button_dark_oak_plank);
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_next"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(31, x, y, z));
			// The bottom row at topPos + 95 holds back (id 32) on the left, then the text field,
			// items list (id 33) and next (id 31). Next covers offsets 161 to 207.
			ItemsWoodButtonMessage.handleButtonAction(entity, 31, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_next);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_back"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(32, x, y, z));
			// At offset -208 this is the leftmost widget on the screen, 9 pixels further left than
			// the grid's -199 margin.
			ItemsWoodButtonMessage.handleButtonAction(entity, 32, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
		button_items_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_wood.button_items_list"), e -> {
			int x = ItemsWoodScreen.this.x;
			int y = ItemsWoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsWoodButtonMessage(33, x, y, z));
			// Id 33 is the last id used on this screen, so the ids run from 0 to 33 with none
			// repeated.
			ItemsWoodButtonMessage.handleButtonAction(entity, 33, x, y, z);
		}).bounds(this.leftPos + 80, this.topPos + 95, 77, 20).build();
		// This is the last widget added. Widgets registered in init are dropped and created again
		// whenever init runs.
		this.addRenderableWidget(button_items_list);
	}

}
