/*
 * Shows a page of food buttons, one text field and three navigation buttons, all placed at offsets
 * around the container origin (leftPos, topPos). Clicking any button does two things with the same
 * arguments: it sends an ItemsFoodButtonMessage with the button's index and the stored x, y, z to
 * the server, and it calls ItemsFoodButtonMessage.handleButtonAction on the client. Edits in the
 * text field go to the menu through sendMenuStateUpdate. Values coming from the menu enter through
 * updateMenuState, which raises menuStateUpdateActive so the field's responder does not send them
 * back. init must run before updateMenuState, rendering, key handling or resize, because all of
 * these use the text field that init creates.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.ItemsFoodButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsFoodMenu;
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
 * Implementing ScreenAccessor makes updateMenuState the entry point for values written into this
 * screen's widgets from outside.
 */
public class ItemsFoodScreen extends AbstractContainerScreen<ItemsFoodMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu when the screen is built and never changed afterwards;
	 * every button sends these three values along with its index.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into a widget; the text field's responder checks
	 * it so a value that came from the menu is not sent straight back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox itemstack;
	private Button button_golden_carrot;
	private Button button_milk_bucket;
	private Button button_golden_apple;
	private Button button_enchanted_golden_apple;
	private Button button_cooked_beef;
	private Button button_cooked_porkchop;
	private Button button_cake;
	private Button button_cooked_mutton;
	private Button button_cooked_salmon;
	private Button button_baked_potato;
	private Button button_bread;
	private Button button_pumpkin_pie;
	private Button button_cooked_chicken;
	private Button button_cooked_cod;
	private Button button_cookie;
	private Button button_mushroom_stew;
	private Button button_cooked_rabbit;
	private Button button_next;
	private Button button_back;
	private Button button_items_list;

	/**
	 * Drawn over the container area by extractBackground.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_food.png");

	public ItemsFoodScreen(ItemsFoodMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		// These values are read from the menu once, in the constructor; the screen never writes
		// them back.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised before setValue because EditBox.setValue calls the responder right
		// away; without the flag, a synced value would be sent again through sendMenuStateUpdate.
		menuStateUpdateActive = true;
		// Only element type 0 with a String state and the name "itemstack" changes anything; any
		// other type, name or non-String state is ignored, but the flag is still set and then
		// cleared.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("itemstack")) {
				itemstack.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true lets a single-player game pause while this screen is open.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The text field was registered with addWidget, not addRenderableWidget, so super does not
		// draw it; this call draws it after everything super drew.
		itemstack.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The source size and the texture size are both imageWidth by imageHeight, so the whole
		// texture is drawn once, unscaled, with its top-left corner at leftPos, topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player even while the text field has focus, so
		// the menu closes as well as the screen.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus, every other key goes only to the field and its result is
		// returned, so keys the container screen would otherwise handle, such as the inventory
		// key, are typed instead.
		if (itemstack.isFocused())
			return itemstack.keyPressed(event);
		return super.keyPressed(event);
	}

	public void resize(int width, int height) {
		// super.resize runs init again, which replaces itemstack with a new, empty field, so the
		// text is saved first and written into the new field afterwards. menuStateUpdateActive is
		// false at this point, so the restore also fires the responder and sends the same value to
		// the menu again.
		String itemstackValue = itemstack.getValue();
		super.resize(width, height);
		itemstack.setValue(itemstackValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The position is relative to the container origin; at -199, -112 the label sits above and
		// to the left of the button grid, whose top row is at topPos - 94.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// The field spans leftPos - 57 to leftPos + 63 at topPos + 45, between the food grid and
		// the navigation row at topPos + 95.
		itemstack = new EditBox(this.font, this.leftPos - 57, this.topPos + 45, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.itemstack"));
		// Raises the limit far above EditBox's default so that long text is not cut short.
		itemstack.setMaxLength(8192);
		// Every change reaches this responder, whether typed or set in code; only changes made
		// outside updateMenuState are passed to the menu, as element type 0 named "itemstack".
		itemstack.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "itemstack", content, false);
		});
		itemstack.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.itemstack"));
		// addWidget gives the field input handling but does not draw it; extractRenderState draws
		// it directly.
		addWidget(this.itemstack);

		// Button indices 0 to 19 follow creation order and are all that tells
		// ItemsFoodButtonMessage which action to run, so changing an index changes what the button
		// does. The food buttons sit in four rows at topPos - 94, - 69, - 45 and - 20, 24 or 25
		// pixels apart.
		button_golden_carrot = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_golden_carrot"), e -> {
			// The position is copied into locals that shadow the fields; z is read directly from
			// the field.
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			// The packet and the local handleButtonAction call get the same index and position, so
			// the action runs on both server and client.
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(0, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 200, this.topPos - 20, 93, 20).build();
		// Golden carrot spans leftPos - 200 to - 107 in the bottom row; milk bucket starts at -
		// 93, leaving a 14 pixel gap.
		this.addRenderableWidget(button_golden_carrot);
		button_milk_bucket = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_milk_bucket"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(1, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 93, this.topPos - 20, 82, 20).build();
		this.addRenderableWidget(button_milk_bucket);
		button_golden_apple = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_golden_apple"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(2, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 110, this.topPos - 45, 87, 20).build();
		this.addRenderableWidget(button_golden_apple);
		button_enchanted_golden_apple = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_enchanted_golden_apple"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(3, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 37, this.topPos - 45, 140, 20).build();
		// At 140 pixels this is the widest button, spanning leftPos - 37 to + 103 in the third
		// row, just left of golden apple at + 110.
		this.addRenderableWidget(button_enchanted_golden_apple);
		button_cooked_beef = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_cooked_beef"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(4, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos - 94, 82, 20).build();
		this.addRenderableWidget(button_cooked_beef);
		button_cooked_porkchop = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_cooked_porkchop"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(5, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 9, this.topPos - 69, 103, 20).build();
		this.addRenderableWidget(button_cooked_porkchop);
		button_cake = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_cake"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(6, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos - 46, this.topPos - 94, 46, 20).build();
		this.addRenderableWidget(button_cake);
		button_cooked_mutton = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_cooked_mutton"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(7, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos - 112, this.topPos - 69, 93, 20).build();
		this.addRenderableWidget(button_cooked_mutton);
		button_cooked_salmon = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_cooked_salmon"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(8, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos - 200, this.topPos - 45, 93, 20).build();
		this.addRenderableWidget(button_cooked_salmon);
		button_baked_potato = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_baked_potato"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(9, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos - 140, this.topPos - 94, 87, 20).build();
		this.addRenderableWidget(button_baked_potato);
		// Bread, 51 wide at leftPos - 199, starts the top row, which continues with baked potato,
		// cake, cooked beef and cooked chicken; their indices 10, 9, 6, 4, 12 do not run left to
		// right.
		button_bread = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_bread"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(10, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 94, 51, 20).build();
		this.addRenderableWidget(button_bread);
		button_pumpkin_pie = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_pumpkin_pie"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(11, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 115, this.topPos - 20, 82, 20).build();
		this.addRenderableWidget(button_pumpkin_pie);
		button_cooked_chicken = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_cooked_chicken"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(12, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 99, this.topPos - 94, 98, 20).build();
		this.addRenderableWidget(button_cooked_chicken);
		button_cooked_cod = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_cooked_cod"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(13, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 69, 77, 20).build();
		this.addRenderableWidget(button_cooked_cod);
		button_cookie = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_cookie"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(14, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos - 100, this.topPos - 45, 56, 20).build();
		this.addRenderableWidget(button_cookie);
		button_mushroom_stew = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_mushroom_stew"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(15, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos - 20, 93, 20).build();
		this.addRenderableWidget(button_mushroom_stew);
		button_cooked_rabbit = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_cooked_rabbit"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(16, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 104, this.topPos - 69, 93, 20).build();
		this.addRenderableWidget(button_cooked_rabbit);
		// Indices 17 to 19 are for navigation rather than food: next, back and items list, in one
		// row at topPos + 95 below the text field. Back starts at leftPos - 208 and next ends at
		// leftPos + 207; these are the outermost widgets on the screen.
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_next"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(17, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_next);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_back"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(18, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
		// Items list spans leftPos + 80 to + 157, just left of next at + 161.
		button_items_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_food.button_items_list"), e -> {
			int x = ItemsFoodScreen.this.x;
			int y = ItemsFoodScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsFoodButtonMessage(19, x, y, z));
			ItemsFoodButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos + 80, this.topPos + 95, 77, 20).build();
		this.addRenderableWidget(button_items_list);
	}
}
