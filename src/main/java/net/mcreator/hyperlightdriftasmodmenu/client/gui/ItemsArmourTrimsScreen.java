/*
 * A pausing container screen with one text field and a grid of labelled buttons, drawn over a
 * fixed background texture. It takes the menu's world, player and x/y/z position when it is built.
 * Each button click sends the server a message holding the button's index and that position, and
 * then runs the same handler on the client. Edits to the text field go out through the menu's
 * state update. Incoming updates come back through updateMenuState, which sets a flag so that
 * applying them does not send them out again. Rendering, key handling and resizing all use the
 * text field, so init must have run before any of them.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.ItemsArmourTrimsButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsArmourTrimsMenu;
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

public class ItemsArmourTrimsScreen extends AbstractContainerScreen<ItemsArmourTrimsMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The menu's block position, copied once here and passed unchanged into every button message
	 * and local button handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into the text field; the field's responder checks
	 * it so that a value received from the menu is not sent straight back.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Created in init, so it is null until the first init call; a resize replaces it with a new
	 * instance.
	 */
	private EditBox itemstack;
	private Button button_smithing_template;
	private Button button_sentry_trim;
	private Button button_vex_trim;
	private Button button_wild_trim;
	private Button button_coast_trim;
	private Button button_dune_trim;
	private Button button_wayfinder_trim;
	private Button button_raiser_trim;
	private Button button_shaper_trim;
	private Button button_host_trim;
	private Button button_ward_trim;
	private Button button_silence_trim;
	private Button button_tide_trim;
	private Button button_snout_trim;
	private Button button_rib_trim;
	private Button button_eye_trim;
	private Button button_spire_trim;
	private Button button_flow_trim;
	private Button button_bolt_trim;
	private Button button_back;
	private Button button_next;
	private Button button_items_list;

	/**
	 * World, position and player are copied from the container, so every button handler on this
	 * screen acts on the menu's position rather than on anything the player picks later.
	 */
	public ItemsArmourTrimsScreen(ItemsArmourTrimsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Set before setValue, because setValue triggers the responder installed in init, which
		// would otherwise send the same text back as a fresh menu update.
		menuStateUpdateActive = true;
		// Only elementType 0 with a String state for the name "itemstack" is applied; any other
		// type, state class or name falls through and changes nothing.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("itemstack"))
				itemstack.setValue(stringState);
		}
		// Cleared afterwards so that later typing by the player is sent again.
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true asks the game to pause while this screen is open, in the cases where the
		// game can pause.
		return true;
	}

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_armour_trims.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The text field is registered with addWidget rather than addRenderableWidget, so super
		// does not draw it; it is drawn here, after super, so it sits on top of the background and
		// buttons.
		itemstack.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The texture's declared size equals the drawn width and height, so it is drawn 1:1 from
		// its top-left corner without scaling or tiling.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape always closes the container through the player, even while the text field has
		// focus, so the close goes through the player's normal container-closing path.
		if (key == InputConstants.KEY_ESCAPE) {
			minecraft.player.closeContainer();
			return true;
		}
		// While the field is focused it receives every other key and its result is returned
		// directly, so keys the parent screen would handle (such as the inventory key) are typed
		// instead of acting.
		if (itemstack.isFocused())
			return itemstack.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize rebuilds the widgets through init, which creates a new empty EditBox, so
		// the text is saved first and restored afterwards.
		String itemstackValue = itemstack.getValue();
		super.resize(width, height);
		// The restore goes through the new responder while the flag is false, so the same text is
		// also sent to the menu again.
		itemstack.setValue(itemstackValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The x offset of -199 matches the left column of buttons, which are placed at leftPos -
		// 199; the label sits 18 pixels above the first button row at -94.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed relative to leftPos/topPos like every button, so the layout moves with the screen
		// origin; 120x20 is its size in GUI pixels.
		itemstack = new EditBox(this.font, this.leftPos + -53, this.topPos + 41, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.itemstack"));
		// Raised well above the EditBox default length so that long item text fits.
		itemstack.setMaxLength(8192);
		// Each change in the text sends the whole current string as element type 0 under the name
		// "itemstack"; updateMenuState reads that same pair.
		itemstack.setResponder(text -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "itemstack", text, false);
		});
		itemstack.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.itemstack"));
		// addWidget gives the field input and focus handling only; drawing is done separately in
		// extractRenderState.
		this.addWidget(this.itemstack);
		// Every button below follows the same pattern: the number passed to
		// ItemsArmourTrimsButtonMessage identifies the button, and the same number is used for
		// both the packet and the local call.
		button_smithing_template = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_smithing_template"), e -> {
			// These locals shadow the x and y fields with the same values; z is read straight from
			// the field.
			int x = this.x;
			int y = this.y;
			// The packet is sent first so the server acts on the click; the line below runs the
			// same handler on the client side with the client's player.
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(0, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -94, 114, 20).build();
		this.addRenderableWidget(button_smithing_template);
		button_sentry_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_sentry_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(1, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -65, this.topPos + -94, 82, 20).build();
		this.addRenderableWidget(button_sentry_trim);
		button_vex_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_vex_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(2, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 38, this.topPos + -94, 66, 20).build();
		this.addRenderableWidget(button_vex_trim);
		button_wild_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_wild_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(3, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 125, this.topPos + -94, 72, 20).build();
		this.addRenderableWidget(button_wild_trim);
		button_coast_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_coast_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(4, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -67, 77, 20).build();
		this.addRenderableWidget(button_coast_trim);
		button_dune_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_dune_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(5, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + -100, this.topPos + -67, 72, 20).build();
		this.addRenderableWidget(button_dune_trim);
		button_wayfinder_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_wayfinder_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(6, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + -6, this.topPos + -67, 98, 20).build();
		this.addRenderableWidget(button_wayfinder_trim);
		button_raiser_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_raiser_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(7, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + -67, 82, 20).build();
		this.addRenderableWidget(button_raiser_trim);
		button_shaper_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_shaper_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(8, x, y, z));
			// The third row has five buttons, so the last one, at leftPos + 125 with width 72,
			// ends at +197, like the first row.
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -40, 82, 20).build();
		this.addRenderableWidget(button_shaper_trim);
		button_host_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_host_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(9, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + -114, this.topPos + -40, 72, 20).build();
		this.addRenderableWidget(button_host_trim);
		button_ward_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_ward_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(10, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + -39, this.topPos + -40, 72, 20).build();
		this.addRenderableWidget(button_ward_trim);
		button_silence_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_silence_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(11, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 35, this.topPos + -40, 87, 20).build();
		this.addRenderableWidget(button_silence_trim);
		button_tide_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_tide_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(12, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 125, this.topPos + -40, 72, 20).build();
		this.addRenderableWidget(button_tide_trim);
		button_snout_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_snout_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(13, x, y, z));
			// The fourth row also starts at -199 and has five buttons, ending with the one at
			// +125.
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -13, 77, 20).build();
		this.addRenderableWidget(button_snout_trim);
		button_rib_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_rib_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(14, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + -113, this.topPos + -13, 66, 20).build();
		this.addRenderableWidget(button_rib_trim);
		button_eye_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_eye_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(15, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + -37, this.topPos + -13, 66, 20).build();
		this.addRenderableWidget(button_eye_trim);
		button_spire_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_spire_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(16, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 39, this.topPos + -13, 77, 20).build();
		this.addRenderableWidget(button_spire_trim);
		button_flow_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_flow_trim"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(17, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos + 125, this.topPos + -13, 72, 20).build();
		this.addRenderableWidget(button_flow_trim);
		button_bolt_trim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_bolt_trim"), e -> {
		}).bounds(this.leftPos + -28, this.topPos + 14, 72, 20).build();
		this.addRenderableWidget(button_bolt_trim);
		// The navigation buttons share the bottom row at topPos + 95: back at the far left (-208),
		// next at the far right (161 + 46 = 207), and the items-list button just left of next.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(19, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(20, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 20, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_next);
		button_items_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_armour_trims.button_items_list"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsArmourTrimsButtonMessage(21, x, y, z));
			ItemsArmourTrimsButtonMessage.handleButtonAction(entity, 21, x, y, z);
		}).bounds(this.leftPos + 80, this.topPos + 95, 77, 20).build();
		this.addRenderableWidget(button_items_list);
	}
}
