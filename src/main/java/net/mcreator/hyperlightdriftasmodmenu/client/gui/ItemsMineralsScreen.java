/*
 * Client-side container screen that shows a page of mineral and ore buttons, a free-text box and
 * navigation buttons over a background texture. A click on any button sends an
 * ItemsMineralsButtonMessage carrying that button's index and the stored x, y, z to the server.
 * The click also runs the same static handler locally with the client player. Text typed into the
 * box goes to the menu through sendMenuStateUpdate. updateMenuState writes values coming from the
 * menu back into the box, raising a guard flag so they are not echoed. init rebuilds every widget
 * relative to leftPos and topPos, so it must run before rendering, key handling, resize or
 * updateMenuState touch the edit box.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.ItemsMineralsButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsMineralsMenu;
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

public class ItemsMineralsScreen extends AbstractContainerScreen<ItemsMineralsMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu at construction. Every button click passes these three
	 * values unchanged, both in its message and to handleButtonAction.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu. It is the sender argument of sendMenuStateUpdate and the player
	 * passed to each local handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * True only while updateMenuState writes into the edit box. The box's responder checks it so
	 * that a value which came from the menu is not sent straight back as if the user had typed it.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Created anew on every init call. It is null until the first init, and each rebuild replaces
	 * it with an empty box unless resize restores the text.
	 */
	private EditBox itemstack;
	/**
	 * Every button field is reassigned in init. The index each button sends is fixed inside its
	 * own click handler, not by the order of these declarations.
	 */
	private Button button_stone;
	private Button button_cobblestone;
	private Button button_iron_ore;
	private Button button_coal_ore;
	private Button button_diamond_ore;
	private Button button_redstone_ore;
	private Button button_nether_quartz_ore;
	private Button button_amethyst_block;
	private Button button_emerald_ore;
	private Button button_copper_ore;
	private Button button_gold_ore;
	private Button button_ancient_debris;
	private Button button_prismarine_crystals;
	private Button button_lapis_lazulior;
	private Button button_coal_block;
	private Button button_iron_block;
	private Button button_copper_block;
	private Button button_diamond_block;
	private Button button_emerald_block;
	private Button button_gold_block;
	private Button button_lapis_lazuli_block;
	private Button button_quartz_block;
	private Button button_redstone_block;
	private Button button_netherite_block;
	private Button button_amethyst_shard;
	private Button button_coal;
	private Button button_copper;
	private Button button_diamond;
	private Button button_emerald;
	private Button button_gold;
	private Button button_lapis_lazuli;
	private Button button_netherite_ingot;
	private Button button_iron_ingot;
	private Button button_nether_quartz;
	private Button button_redstone;
	private Button button_glowstone_dust;
	/**
	 * The next, back and item list buttons send indices 36, 37 and 38, after the item buttons
	 * numbered 0 to 35.
	 */
	private Button button_next;
	private Button button_back;
	private Button button_items_list;

	/**
	 * Takes the world, position and player from the menu, so the screen and the menu refer to the
	 * same block and player in every message.
	 */
	public ItemsMineralsScreen(ItemsMineralsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Set before setValue so that the responder installed in init, which fires when the text
		// changes, sees the flag and skips sendMenuStateUpdate.
		this.menuStateUpdateActive = true;
		// Only element type 0 with a String state is handled. Any other type, a non-string state,
		// or a name other than "itemstack" leaves the screen unchanged, and the flag is still
		// cleared below.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("itemstack"))
				itemstack.setValue(stringState);
		}
		// Cleared after the write so that later keystrokes in the box are reported to the menu
		// again.
		this.menuStateUpdateActive = false;
	}

	/**
	 * Namespace-qualified texture location, drawn by extractBackground at the screen's top-left
	 * corner.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_minerals.png");

	@Override
	public boolean isPauseScreen() {
		// Returning true marks this as a pause screen, so a single-player game pauses while it is
		// open.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Super draws the widgets registered with addRenderableWidget. The edit box was registered
		// only with addWidget, so it must be drawn explicitly here; without this it would still
		// take input but stay invisible.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.itemstack.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws at leftPos, topPos with UV origin 0, 0 and a texture size equal to the drawn
		// region. The whole image is therefore mapped once across imageWidth by imageHeight.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape is checked by key code before anything else, so it closes the screen even while
		// the edit box has focus.
		int key = InputConstants.getKey(event).getValue();
		if (key == InputConstants.KEY_ESCAPE) {
			// Closes through the player rather than only the screen, which ends the container
			// session as well as removing the screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box has focus, every other key goes only to it and its result is returned.
		// Keys that super would treat as shortcuts, such as the inventory key that closes
		// container screens, are typed as text instead.
		if (itemstack.isFocused())
			return itemstack.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// Read before super.resize, because resizing re-runs init, which replaces itemstack with a
		// new empty box.
		String itemstackValue = itemstack.getValue();
		super.resize(width, height);
		// Written into the new box. menuStateUpdateActive is false here, so the responder also
		// sends this value to the menu again.
		itemstack.setValue(itemstackValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are offsets from the screen's top-left corner, so -199, -112 puts the
		// text above that corner at the same x as the leftmost button column. The colour argument
		// is a packed ARGB int, and false turns off the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so it must run first; every position below is an
		// offset from them.
		super.init();
		// Spans leftPos-54 to leftPos+66 at topPos+94, one pixel above the navigation row at
		// topPos+95.
		this.itemstack = new EditBox(this.font, this.leftPos - 54, this.topPos + 94, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.itemstack"));
		// Raises the length cap to 8192 characters. Longer text, whether typed or restored by
		// setValue, is cut to that length.
		itemstack.setMaxLength(8192);
		// Runs on every text change, including changes made by setValue, which is why
		// updateMenuState and resize matter here.
		itemstack.setResponder(content -> {
			// Sends element type 0 under the name "itemstack", the same type and name that
			// updateMenuState accepts, so one key is used in both directions.
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(this.entity, 0, "itemstack", content, false);
		});
		itemstack.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.itemstack"));
		// addWidget registers the box for mouse and keyboard input only, not for drawing, which
		// extractRenderState does by hand.
		this.addWidget(this.itemstack);
		// Every button below follows one pattern. The label is a translation key, and a click both
		// sends a message with a fixed index to the server and calls handleButtonAction on the
		// client with the same arguments, so both sides act on that index. The index, not the
		// field name, selects the action, so changing a number changes what the button does.
		button_stone = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_stone"), e -> {
			// Copies the final fields into locals of the same names. The fields are set once in
			// the constructor, so every click sends the same position.
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(0, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 0, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 94, 51, 20).build();
		// addRenderableWidget registers the button for both drawing and input, unlike the edit
		// box.
		this.addRenderableWidget(button_stone);
		// Stone spans leftPos-199 to leftPos-148 (51 wide), so cobblestone starting at leftPos-141
		// leaves a 7-pixel gap.
		button_cobblestone = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_cobblestone"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(1, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 1, x, y, z);
		}).bounds(this.leftPos - 141, this.topPos - 94, 82, 20).build();
		this.addRenderableWidget(button_cobblestone);
		// Indices do not follow screen order. Iron ore, index 2, sits on the second row at
		// leftPos+37, while index 3, coal ore, returns to the top row.
		button_iron_ore = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_iron_ore"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(2, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 2, x, y, z);
		}).bounds(this.leftPos + 37, this.topPos - 71, 66, 20).build();
		this.addRenderableWidget(button_iron_ore);
		button_coal_ore = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_coal_ore"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(3, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 3, x, y, z);
		}).bounds(this.leftPos + 53, this.topPos - 94, 66, 20).build();
		this.addRenderableWidget(button_coal_ore);
		// Item rows are 20 pixels tall at topPos -94, -71, -49, -26, -3, +21, +45 and +69. From
		// -94 to -71 is 23, so the gap there is 3 pixels, and gaps between rows range from 2 to 4.
		button_diamond_ore = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_diamond_ore"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(4, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 4, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 71, 82, 20).build();
		this.addRenderableWidget(button_diamond_ore);
		// Each row starts at leftPos-199, as this third-row button does. Moving a first button
		// changes the left edge of the whole grid.
		button_redstone_ore = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_redstone_ore"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(5, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 5, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 49, 87, 20).build();
		this.addRenderableWidget(button_redstone_ore);
		button_nether_quartz_ore = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_nether_quartz_ore"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(6, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 6, x, y, z);
		}).bounds(this.leftPos - 103, this.topPos - 49, 113, 20).build();
		this.addRenderableWidget(button_nether_quartz_ore);
		button_amethyst_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_amethyst_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(7, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 7, x, y, z);
		}).bounds(this.leftPos + 19, this.topPos - 49, 98, 20).build();
		this.addRenderableWidget(button_amethyst_block);
		// Diamond ore ends at leftPos-117, so this button at leftPos-115 leaves a 2-pixel gap, and
		// gold ore at leftPos-31 leaves another 2 after this one ends at leftPos-33.
		button_emerald_ore = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_emerald_ore"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(8, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 8, x, y, z);
		}).bounds(this.leftPos - 115, this.topPos - 71, 82, 20).build();
		this.addRenderableWidget(button_emerald_ore);
		button_copper_ore = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_copper_ore"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(9, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 9, x, y, z);
		}).bounds(this.leftPos + 126, this.topPos - 94, 77, 20).build();
		this.addRenderableWidget(button_copper_ore);
		button_gold_ore = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_gold_ore"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(10, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 10, x, y, z);
		}).bounds(this.leftPos - 31, this.topPos - 71, 66, 20).build();
		this.addRenderableWidget(button_gold_ore);
		button_ancient_debris = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_ancient_debris"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(11, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 11, x, y, z);
		}).bounds(this.leftPos - 52, this.topPos - 94, 98, 20).build();
		this.addRenderableWidget(button_ancient_debris);
		// Index 12 is placed on the last item row at topPos+69, not beside the ores numbered near
		// it; 79 + 124 again ends at leftPos+203.
		button_prismarine_crystals = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_prismarine_crystals"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(12, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 12, x, y, z);
		}).bounds(this.leftPos + 79, this.topPos + 69, 124, 20).build();
		this.addRenderableWidget(button_prismarine_crystals);
		// Index 13 fills the right end of the second row: 105 + 98 reaches leftPos+203.
		button_lapis_lazulior = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_lapis_lazulior"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(13, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 13, x, y, z);
		}).bounds(this.leftPos + 105, this.topPos - 71, 98, 20).build();
		this.addRenderableWidget(button_lapis_lazulior);
		button_coal_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_coal_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(14, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 14, x, y, z);
		}).bounds(this.leftPos + 126, this.topPos - 49, 77, 20).build();
		this.addRenderableWidget(button_coal_block);
		// Index 15 sits on the fifth row at topPos-3, while index 16, the next button, goes up to
		// the fourth row at topPos-26.
		button_iron_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_iron_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(15, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 15, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 3, 77, 20).build();
		this.addRenderableWidget(button_iron_block);
		button_copper_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_copper_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(16, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 16, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 26, 87, 20).build();
		this.addRenderableWidget(button_copper_block);
		button_diamond_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_diamond_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(17, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 17, x, y, z);
		}).bounds(this.leftPos - 94, this.topPos - 26, 93, 20).build();
		this.addRenderableWidget(button_diamond_block);
		button_emerald_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_emerald_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(18, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 18, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos - 26, 93, 20).build();
		this.addRenderableWidget(button_emerald_block);
		button_gold_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_gold_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(19, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 19, x, y, z);
		}).bounds(this.leftPos + 126, this.topPos - 26, 77, 20).build();
		this.addRenderableWidget(button_gold_block);
		// On this row iron block ends at leftPos-122 and this button spans leftPos-117 to
		// leftPos+2, leaving room for netherite block from leftPos+8.
		button_lapis_lazuli_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_lapis_lazuli_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(20, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 20, x, y, z);
		}).bounds(this.leftPos - 117, this.topPos - 3, 119, 20).build();
		this.addRenderableWidget(button_lapis_lazuli_block);
		button_quartz_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_quartz_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(21, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 21, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos - 3, 87, 20).build();
		this.addRenderableWidget(button_quartz_block);
		button_redstone_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_redstone_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(22, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 22, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos + 21, 98, 20).build();
		this.addRenderableWidget(button_redstone_block);
		button_netherite_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_netherite_block"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(23, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 23, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos - 3, 103, 20).build();
		this.addRenderableWidget(button_netherite_block);
		// Redstone block ends at leftPos-101, so this button at leftPos-92 leaves a 9-pixel gap,
		// the widest inside this row.
		button_amethyst_shard = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_amethyst_shard"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(24, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 24, x, y, z);
		}).bounds(this.leftPos - 92, this.topPos + 21, 98, 20).build();
		this.addRenderableWidget(button_amethyst_shard);
		button_coal = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_coal"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(25, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 25, x, y, z);
		}).bounds(this.leftPos + 16, this.topPos + 21, 46, 20).build();
		this.addRenderableWidget(button_coal);
		button_copper = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_copper"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(26, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 26, x, y, z);
		}).bounds(this.leftPos + 74, this.topPos + 21, 56, 20).build();
		this.addRenderableWidget(button_copper);
		button_diamond = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_diamond"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(27, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 27, x, y, z);
		}).bounds(this.leftPos + 142, this.topPos + 21, 61, 20).build();
		this.addRenderableWidget(button_diamond);
		button_emerald = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_emerald"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(28, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 28, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos + 45, 61, 20).build();
		this.addRenderableWidget(button_emerald);
		// Emerald ends at leftPos-138 and gold spans leftPos-132 to leftPos-86, leaving iron ingot
		// to start at leftPos-79.
		button_gold = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_gold"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(29, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 29, x, y, z);
		}).bounds(this.leftPos - 132, this.topPos + 45, 46, 20).build();
		this.addRenderableWidget(button_gold);
		button_lapis_lazuli = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_lapis_lazuli"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(30, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 30, x, y, z);
		}).bounds(this.leftPos + 5, this.topPos + 45, 87, 20).build();
		this.addRenderableWidget(button_lapis_lazuli);
		button_netherite_ingot = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_netherite_ingot"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(31, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 31, x, y, z);
		}).bounds(this.leftPos + 100, this.topPos + 45, 103, 20).build();
		this.addRenderableWidget(button_netherite_ingot);
		button_iron_ingot = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_iron_ingot"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(32, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 32, x, y, z);
		}).bounds(this.leftPos - 79, this.topPos + 45, 77, 20).build();
		this.addRenderableWidget(button_iron_ingot);
		// Nether quartz uses topPos + 70 while the other buttons on that row use + 69, so it
		// sits one pixel lower.
		button_nether_quartz = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_nether_quartz"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(33, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 33, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos + 70, 93, 20).build();
		this.addRenderableWidget(button_nether_quartz);
		button_redstone = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_redstone"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(34, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 34, x, y, z);
		}).bounds(this.leftPos - 99, this.topPos + 69, 67, 20).build();
		this.addRenderableWidget(button_redstone);
		// Spans leftPos-26 to leftPos+72 on the last item row, 7 pixels before prismarine crystals
		// at leftPos+79.
		button_glowstone_dust = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_glowstone_dust"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(35, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 35, x, y, z);
		}).bounds(this.leftPos - 26, this.topPos + 69, 98, 20).build();
		this.addRenderableWidget(button_glowstone_dust);
		// Spans leftPos+161 to leftPos+207, 4 pixels past the item grid's right edge at
		// leftPos+203.
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_next"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(36, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 36, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_next);
		// Spans leftPos-208 to leftPos-162, 9 pixels left of the grid's left edge at leftPos-199.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_back"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(37, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 37, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
		// Spans leftPos+80 to leftPos+157, leaving 4 pixels before the next button and 14 after
		// the edit box, which ends at leftPos+66.
		button_items_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_minerals.button_items_list"), e -> {
			int x = this.x, y = this.y, z = this.z;
			ClientPacketDistributor.sendToServer(new ItemsMineralsButtonMessage(38, x, y, z));
			ItemsMineralsButtonMessage.handleButtonAction(this.entity, 38, x, y, z);
		}).bounds(this.leftPos + 80, this.topPos + 95, 77, 20).build();
		this.addRenderableWidget(button_items_list);
	}
}
