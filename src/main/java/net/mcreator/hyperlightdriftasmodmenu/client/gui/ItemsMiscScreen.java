/*
 * Builds a client-side pause screen for a mod menu: a single text box labelled "itemstack" and a
 * grid of item buttons placed around the panel's top-left corner. Every button except one sends an
 * ItemsMiscButtonMessage carrying its index and the menu's stored x, y, z to the server. The same
 * click also runs ItemsMiscButtonMessage.handleButtonAction on the client. Edits to the text box
 * are reported through the menu's sendMenuStateUpdate. Values pushed in through updateMenuState
 * are written into the box under a guard flag, so they are not sent back out.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.ItemsMiscButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsMiscMenu;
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
 * Implementing ScreenAccessor supplies updateMenuState, the entry point through which outside menu
 * state reaches the text box.
 */
public class ItemsMiscScreen extends AbstractContainerScreen<ItemsMiscMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	/**
	 * Texture drawn under all widgets, anchored at the panel's top-left corner.
	 */
	private final static Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_misc.png");
	/**
	 * World, position and player are copied once from the menu in the constructor; x, y and z
	 * travel unchanged in every button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into the text box; the text box responder checks
	 * it to tell programmatic edits from user typing.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * The only text input; it is registered with addWidget rather than addRenderableWidget, so
	 * extractRenderState has to draw it by hand.
	 */
	private EditBox itemstack;
	/**
	 * Each button is rebuilt by init, so these references point at the widgets of the most recent
	 * layout.
	 */
	private Button button_elytra;
	private Button button_fireworks;
	private Button button_totem_of_undying;
	private Button button_shulker_box;
	private Button button_book_and_quill;
	private Button button_bottle_of_enchanting;
	private Button button_bedrock;
	private Button button_dragon_head;
	private Button button_dragon_egg;
	private Button button_barrier;
	private Button button_command_block;
	private Button button_farmland;
	private Button button_obsidian;
	private Button button_suspicious_sand;
	private Button button_suspicious_gravel;
	private Button button_end_portal_frame;
	private Button button_eyes_of_ender;
	private Button button_red_bed;
	private Button button_bundle;
	private Button button_tnt;
	private Button button_end_crystal;
	private Button button_back;
	private Button button_flint_and_steel;
	private Button button_beacon;
	private Button button_items_list;

	/**
	 * Reads everything from the menu, so the menu must already carry world, x, y, z and entity
	 * when the screen is opened.
	 */
	public ItemsMiscScreen(ItemsMiscMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised before setValue because setValue fires the responder; without it, a
		// value pushed in would be sent straight back out again.
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("itemstack"))
				itemstack.setValue(stringState);
		}
		// Cleared afterwards so later user typing is reported again.
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
		// Drawn after super so the text box sits above the background and the button layer, since
		// the base pass does not know about it.
		this.itemstack.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		// Source and destination sizes are both imageWidth by imageHeight with UV origin 0,0, so
		// the whole texture is drawn once at 1:1 from leftPos, topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight,
				this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The key code is read from the event so the checks below can compare against
		// InputConstants values.
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player rather than just the screen, and it is
		// checked before focus so it works even while typing.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the text box has focus every other key goes to it and its result is returned, so
		// keys the base screen binds are typed instead of acted on.
		if (itemstack.isFocused())
			return itemstack.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int w, int h) {
		// super.resize runs init again, which creates a fresh empty EditBox, so the text is saved
		// first.
		String stateitemstack = itemstack.getValue();
		super.resize(w, h);
		// Restoring the text fires the new responder with the flag down, so the same text is
		// reported to the menu again.
		itemstack.setValue(stateitemstack);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Only one label is drawn; its offsets -199, -112 sit above and left of the button grid,
		// whose top row starts at topPos - 94.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos, which every bounds call
		// below depends on.
		super.init();
		// Placed at leftPos - 55, topPos + 77, 120 wide and 20 tall, below the button grid and
		// above the bottom row at topPos + 95.
		this.itemstack = new EditBox(this.font, this.leftPos - 55, this.topPos + 77, 120, 20,
				Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.itemstack"));
		// Raises the length limit to 8192 characters so long item text is not cut off.
		this.itemstack.setMaxLength(8192);
		// Every text change reaches the responder; only changes made outside updateMenuState are
		// forwarded to the menu as element type 0 under the name "itemstack".
		this.itemstack.setResponder(newText -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 0, "itemstack", newText, false);
		});
		this.itemstack.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.itemstack"));
		// Registered for input and focus only; drawing happens in extractRenderState.
		this.addWidget(this.itemstack);

		// Each button handler follows the same pattern: send its index to the server, then run the
		// same handler locally with identical arguments.
		button_elytra = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_elytra"), e -> {
			// These locals shadow the fields with the same values; z is read straight from the
			// field.
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(0, x, y, z));
			// Runs on the client after the packet is queued, so client-side effects happen without
			// waiting for the server.
			ItemsMiscButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 144, this.topPos - 70, 56, 20).build();
		this.addRenderableWidget(button_elytra);
		button_fireworks = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_fireworks"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(1, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 22, 72, 20).build();
		this.addRenderableWidget(button_fireworks);
		button_totem_of_undying = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_totem_of_undying"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(2, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 92, this.topPos + 1, 108, 20).build();
		this.addRenderableWidget(button_totem_of_undying);
		button_shulker_box = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_shulker_box"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(3, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos - 22, 82, 20).build();
		this.addRenderableWidget(button_shulker_box);
		button_book_and_quill = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_book_and_quill"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(4, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 43, this.topPos - 94, 98, 20).build();
		this.addRenderableWidget(button_book_and_quill);
		button_bottle_of_enchanting = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_bottle_of_enchanting"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(5, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 71, this.topPos - 94, 129, 20).build();
		this.addRenderableWidget(button_bottle_of_enchanting);
		button_bedrock = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_bedrock"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(6, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos - 121, this.topPos - 94, 61, 20).build();
		this.addRenderableWidget(button_bedrock);
		button_dragon_head = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_dragon_head"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(7, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 52, this.topPos - 70, 82, 20).build();
		this.addRenderableWidget(button_dragon_head);
		button_dragon_egg = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_dragon_egg"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(8, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos - 35, this.topPos - 70, 77, 20).build();
		this.addRenderableWidget(button_dragon_egg);
		button_barrier = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_barrier"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(9, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 94, 61, 20).build();
		this.addRenderableWidget(button_barrier);
		button_command_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_command_block"), e -> {
			int x = this.x;
			int y = this.y;
			// Indices are the only thing telling handleButtonAction which button fired, so each
			// handler's number must stay matched to the server-side handling.
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(10, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos - 136, this.topPos - 70, 93, 20).build();
		this.addRenderableWidget(button_command_block);
		button_farmland = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_farmland"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(11, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 133, this.topPos - 46, 67, 20).build();
		this.addRenderableWidget(button_farmland);
		button_obsidian = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_obsidian"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(12, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos - 124, this.topPos - 22, 67, 20).build();
		this.addRenderableWidget(button_obsidian);
		button_suspicious_sand = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_suspicious_sand"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(13, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos - 73, this.topPos + 1, 103, 20).build();
		this.addRenderableWidget(button_suspicious_sand);
		button_suspicious_gravel = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_suspicious_gravel"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(14, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos + 1, 114, 20).build();
		this.addRenderableWidget(button_suspicious_gravel);
		button_end_portal_frame = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_end_portal_frame"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(15, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos - 100, this.topPos - 46, 108, 20).build();
		this.addRenderableWidget(button_end_portal_frame);
		button_eyes_of_ender = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_eyes_of_ender"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(16, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 25, this.topPos - 46, 92, 20).build();
		this.addRenderableWidget(button_eyes_of_ender);
		button_red_bed = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_red_bed"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(17, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos - 55, this.topPos - 22, 61, 20).build();
		this.addRenderableWidget(button_red_bed);
		button_bundle = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_bundle"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(18, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 70, 56, 20).build();
		this.addRenderableWidget(button_bundle);
		button_tnt = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_tnt"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(19, x, y, z));
			// At 40 pixels it is the narrowest button, fitted between suspicious sand (ending at
			// leftPos + 30) and the totem (starting at leftPos + 92).
			ItemsMiscButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos + 41, this.topPos + 1, 40, 20).build();
		this.addRenderableWidget(button_tnt);
		button_end_crystal = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_end_crystal"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(20, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 20, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 46, 82, 20).build();
		this.addRenderableWidget(button_end_crystal);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(21, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 21, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
		button_flint_and_steel = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_flint_and_steel"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(22, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 22, x, y, z);
		}).bounds(this.leftPos + 97, this.topPos - 22, 103, 20).build();
		this.addRenderableWidget(button_flint_and_steel);
		button_beacon = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_beacon"), e -> {
		}).bounds(this.leftPos - 29, this.topPos + 24, 56, 20).build();
		this.addRenderableWidget(button_beacon);
		button_items_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_misc.button_items_list"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsMiscButtonMessage(24, x, y, z));
			ItemsMiscButtonMessage.handleButtonAction(entity, 24, x, y, z);
		}).bounds(this.leftPos + 125, this.topPos + 95, 77, 20).build();
		this.addRenderableWidget(button_items_list);
	}
}
