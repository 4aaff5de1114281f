/*
 * Client-side container screen that shows a fixed background texture, one label, a text field and
 * a grid of 23 labelled buttons. Each button press sends an ItemsDiscsButtonMessage to the server
 * carrying that button's index (0 to 22) and the stored x, y, z. The same handleButtonAction is
 * then run locally with the client player. Edits to the text field are forwarded to the menu
 * through sendMenuStateUpdate, and values pushed in through updateMenuState are written back into
 * the field under a flag so they are not echoed. init must run before rendering, key handling,
 * resize or updateMenuState, because all of them dereference the itemstack field that init
 * creates.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.ItemsDiscsButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsDiscsMenu;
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
 * Screen bound to ItemsDiscsMenu; its updateMenuState override is the entry through which named
 * element state is applied to the screen's widgets.
 */
public class ItemsDiscsScreen extends AbstractContainerScreen<ItemsDiscsMenu>
		implements
			HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu at construction; each button handler copies x and y into
	 * locals and sends them with z in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Re-entrancy guard that is true only while updateMenuState is writing into the text field, so
	 * the field's responder skips sending that change back to the menu.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Created anew on every init, so it is null before the first init and is replaced whenever the
	 * screen is rebuilt.
	 */
	private EditBox itemstack;
	private Button button_disc_13;
	private Button button_cat;
	private Button button_blocks;
	private Button button_chirp;
	private Button button_far;
	private Button button_mall;
	private Button button_mellohi;
	private Button button_stal;
	private Button button_strad;
	private Button button_ward;
	private Button button_disc_11;
	private Button button_wait;
	private Button button_otherside;
	private Button button_disc_5;
	private Button button_pigstep;
	private Button button_relic;
	private Button button_creator;
	private Button button_creator_music_box;
	private Button button_precipice;
	private Button button_back;
	private Button button_items_list;
	private Button button_lava_chicken;
	private Button button_next;
	/**
	 * Drawn at the panel's top-left corner over an imageWidth by imageHeight region.
	 */
	private static final Identifier BACKGROUND = Identifier
			.parse("hyperlightdriftas_mod_menu:textures/screens/items_discs.png");

	public ItemsDiscsScreen(ItemsDiscsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		// Cached from the menu so the button handlers and the text field responder can use them
		// without going back through the menu.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Set before setValue because setValue fires the responder installed in init; without the
		// flag, every incoming value would be sent straight back through sendMenuStateUpdate.
		this.menuStateUpdateActive = true;
		// Only element type 0 with a String state is applied, and only to the element named
		// "itemstack"; any other type, name or state class is silently ignored.
		if (elementType == 0 && elementState instanceof
				String stringState) {
			if (name.equals("itemstack"))
				itemstack.setValue(stringState);
		}
		this.menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true marks this as a pausing screen, so in singleplayer the game pauses while
		// it is open.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX,
			int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The text field was registered with addWidget rather than addRenderableWidget, so the
		// base render pass does not draw it; it is drawn here after everything else, which places
		// it on top.
		itemstack.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX,
			int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The texture is drawn from its origin at its full declared size, so texture size and
		// drawn size match and nothing is scaled or tiled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, 
				BACKGROUND, this.leftPos, this.topPos, 0, 0,
				this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is checked before the focus test, so it closes the container even while the text
		// field has focus; it closes through the player rather than only dismissing the screen.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field is focused, every other key goes only to the field and its result is
		// returned, so base-screen shortcuts such as the inventory key cannot close the screen
		// mid-typing.
		if (itemstack.isFocused())
			return itemstack.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// The base resize rebuilds the widgets through init, which replaces itemstack with a new
		// empty field. The text is therefore saved first and restored afterwards; restoring fires
		// the responder with the flag false, so the value is sent to the menu again.
		String itemstackValue = itemstack.getValue();
		super.resize(width, height);
		itemstack.setValue(itemstackValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin, so (-199, -112) sits up and to the
		// left of leftPos and topPos; the final false turns the text shadow off.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed at leftPos - 53, topPos + 25 and sized 120 by 20; the same translation key is
		// used for its narration message and, below, for its hint.
		itemstack = new EditBox(this.font, this.leftPos + -53, this.topPos + 25, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.itemstack"));
		itemstack.setMaxLength(8192);
		// The responder fires on each change with the whole current text. It sends the text as
		// element type 0 under "itemstack", the same type and name that updateMenuState accepts,
		// so values round-trip between screen and menu.
		itemstack.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "itemstack", content, false);
		});
		itemstack.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.itemstack"));
		// Registered for input and focus only; drawing happens in extractRenderState.
		this.addWidget(this.itemstack);
		// Every button follows this pattern: a translated label, and a handler that sends the
		// message with a fixed index and then calls handleButtonAction locally with identical
		// arguments. The index is the only thing that tells buttons apart, so it must match the
		// cases handled for that message.
		button_disc_13 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_disc_13"), e -> {
			// These locals shadow the fields with the same values; z is read straight from the
			// field.
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(0, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -94, 61, 20).build();
		this.addRenderableWidget(button_disc_13);
		button_cat = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_cat"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(1, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -132, this.topPos + -94, 40, 20).build();
		this.addRenderableWidget(button_cat);
		button_blocks = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_blocks"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(2, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -86, this.topPos + -94, 56, 20).build();
		this.addRenderableWidget(button_blocks);
		button_chirp = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_chirp"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(3, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -23, this.topPos + -94, 51, 20).build();
		this.addRenderableWidget(button_chirp);
		button_far = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_far"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(4, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 35, this.topPos + -94, 40, 20).build();
		this.addRenderableWidget(button_far);
		button_mall = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_mall"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(5, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 82, this.topPos + -94, 46, 20).build();
		this.addRenderableWidget(button_mall);
		button_mellohi = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_mellohi"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(6, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -94, 61, 20).build();
		this.addRenderableWidget(button_mellohi);
		button_stal = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_stal"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(7, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -67, 46, 20).build();
		this.addRenderableWidget(button_stal);
		button_strad = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_strad"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(8, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + -139, this.topPos + -67, 51, 20).build();
		this.addRenderableWidget(button_strad);
		button_ward = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_ward"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(9, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + -73, this.topPos + -67, 46, 20).build();
		this.addRenderableWidget(button_ward);
		button_disc_11 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_disc_11"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(10, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + -14, this.topPos + -67, 61, 20).build();
		this.addRenderableWidget(button_disc_11);
		button_wait = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_wait"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(11, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 62, this.topPos + -67, 46, 20).build();
		this.addRenderableWidget(button_wait);
		button_otherside = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_otherside"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(12, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 123, this.topPos + -67, 72, 20).build();
		this.addRenderableWidget(button_otherside);
		button_disc_5 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_disc_5"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(13, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + -199, this.topPos + -40, 56, 20).build();
		this.addRenderableWidget(button_disc_5);
		button_pigstep = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_pigstep"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(14, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + -132, this.topPos + -40, 61, 20).build();
		this.addRenderableWidget(button_pigstep);
		button_relic = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_relic"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(15, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + -61, this.topPos + -40, 51, 20).build();
		this.addRenderableWidget(button_relic);
		button_creator = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_creator"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(16, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 0, this.topPos + -40, 61, 20).build();
		this.addRenderableWidget(button_creator);
		button_creator_music_box = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_creator_music_box"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(17, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos + 71, this.topPos + -40, 124, 20).build();
		this.addRenderableWidget(button_creator_music_box);
		button_precipice = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_precipice"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(18, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos + -80, this.topPos + -13, 72, 20).build();
		this.addRenderableWidget(button_precipice);
		// Index 19 is placed in the bottom navigation row, while index 18 before it and index 21
		// after it sit in the disc row above, so index order does not follow screen layout.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(19, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
		button_items_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_items_list"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(20, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 20, x, y, z);
		}).bounds(this.leftPos + 80, this.topPos + 95, 77, 20).build();
		this.addRenderableWidget(button_items_list);
		// Index 21 shares the -13 row with index 18 even though it is added after the navigation
		// buttons.
		button_lava_chicken = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_lava_chicken"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(21, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 21, x, y, z);
		}).bounds(this.leftPos + 5, this.topPos + -13, 87, 20).build();
		this.addRenderableWidget(button_lava_chicken);
		// Last button, index 22, at the right end of the navigation row; a new button would take
		// index 23, which then has to be handled for this message as well.
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_discs.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemsDiscsButtonMessage(22, x, y, z));
			ItemsDiscsButtonMessage.handleButtonAction(entity, 22, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_next);
	}
}
