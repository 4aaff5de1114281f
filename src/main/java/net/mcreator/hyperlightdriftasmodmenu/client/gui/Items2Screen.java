/*
 * Client screen for the Items2 container: it lays out seven text boxes, each with a button to its
 * left, plus page buttons, all placed around a zero-size panel so their offsets are measured from
 * the screen centre. Every widget is also put into the static guistate map shared with Items2Menu,
 * under a "text:" or "button:" key. A click sends an Items2ButtonMessage with the button's numeric
 * id and the menu's x, y, z to the server, and passes the same id to
 * Items2ButtonMessage.handleButtonAction on the client. init builds the widgets, resize rebuilds
 * them while keeping typed text, and keyPressed sends keys to whichever text box has focus.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.renderer.RenderPipelines;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.network.Items2ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items2Menu;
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

public class Items2Screen extends AbstractContainerScreen<Items2Menu> {

	/**
	 * This is the same map object as Items2Menu.guistate. init overwrites its entries each time it
	 * runs, so after a resize the keys refer to the newly built widgets.
	 */
	private final static HashMap<String, Object> guistate = Items2Menu.guistate;

	private final Level world;

	/**
	 * These are copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;

	/**
	 * This player is passed to handleButtonAction for the client-side half of each click.
	 */
	private final Player entity;

	/**
	 * The text boxes are assigned in init, and every method that uses them assumes init has
	 * already run.
	 */
	EditBox OakLog;

	EditBox IronIngot;

	EditBox DiamondI;

	EditBox NetheriteIngot;

	EditBox Redstone;

	EditBox EmeraldI;

	EditBox Coal;

	/**
	 * The buttons get ids 0 to 9 in the order they are declared here, and those ids go into the
	 * messages built in init.
	 */
	Button button_page_2;

	Button button_back;

	Button button_oak_log;

	Button button_iron_ingot;

	Button button_diamond;

	Button button_netherite_ingot;

	Button button_redstone;

	Button button_emerald;

	Button button_coal;

	Button button_pages_list;

	public Items2Screen(Items2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero-size image, AbstractContainerScreen.init puts leftPos and topPos at the
		// screen centre. For example, a 427 by 240 screen gives leftPos 213 and topPos 120, so
		// every widget offset in init is relative to the centre.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	private static final Identifier texture = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_2.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The edit boxes are registered with addWidget, not addRenderableWidget, so
		// super.extractRenderState does not draw them. They are drawn here, after the background,
		// so they appear above the panel.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		OakLog.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		IronIngot.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		DiamondI.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		NetheriteIngot.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Redstone.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		EmeraldI.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Coal.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int gx, int gy, float partialTicks) {
		// The panel texture is drawn at the panel origin, with imageWidth and imageHeight used as
		// both the drawn size and the texture size, so it is drawn one-to-one without scaling.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape closes the container before any text box can consume the key, so it still works
		// while the player is typing.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box gets the key, and its result is returned even when it is false. Keys typed
		// into a box therefore never reach super.keyPressed and the key bindings it handles.
		if (OakLog.isFocused())
			return OakLog.keyPressed(event);
		if (IronIngot.isFocused())
			return IronIngot.keyPressed(event);
		if (DiamondI.isFocused())
			return DiamondI.keyPressed(event);
		if (NetheriteIngot.isFocused())
			return NetheriteIngot.keyPressed(event);
		if (Redstone.isFocused())
			return Redstone.keyPressed(event);
		if (EmeraldI.isFocused())
			return EmeraldI.keyPressed(event);
		if (Coal.isFocused())
			return Coal.keyPressed(event);
		// This is reached only when no text box has focus.
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize rebuilds the screen through init, which replaces each EditBox with an empty
		// one. So each value is read first and written into the new box afterwards.
		String OakLogValue = OakLog.getValue();
		String IronIngotValue = IronIngot.getValue();
		String DiamondIValue = DiamondI.getValue();
		String NetheriteIngotValue = NetheriteIngot.getValue();
		String RedstoneValue = Redstone.getValue();
		String EmeraldIValue = EmeraldI.getValue();
		String CoalValue = Coal.getValue();
		super.resize(width, height);
		OakLog.setValue(OakLogValue);
		IronIngot.setValue(IronIngotValue);
		DiamondI.setValue(DiamondIValue);
		NetheriteIngot.setValue(NetheriteIngotValue);
		Redstone.setValue(RedstoneValue);
		EmeraldI.setValue(EmeraldIValue);
		Coal.setValue(CoalValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos, so -199, -112 puts the title up
		// and to the left of the screen centre, roughly level with the pages-list button at -117.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		// super.init must run first, because it sets leftPos and topPos, which every widget
		// position below is added to.
		super.init();
		// All seven boxes use x offset 45 and width 118, and they step down 27 pixels per row from
		// -93 to 69. Each item button sits at x offset -163, one pixel higher than its box.
		OakLog = new EditBox(this.font, this.leftPos + 45, this.topPos + -93, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.OakLog"));
		// A limit of 32767 raises the default EditBox length limit, so long text is accepted.
		OakLog.setMaxLength(32767);
		// The box is stored under text:OakLog in the shared map, and running init again replaces
		// that entry.
		guistate.put("text:OakLog", OakLog);
		// The box is registered for input and focus only, and extractRenderState draws it.
		this.addWidget(this.OakLog);
		IronIngot = new EditBox(this.font, this.leftPos + 45, this.topPos + -66, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.IronIngot"));
		IronIngot.setMaxLength(32767);
		guistate.put("text:IronIngot", IronIngot);
		this.addWidget(this.IronIngot);
		DiamondI = new EditBox(this.font, this.leftPos + 45, this.topPos + -39, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.DiamondI"));
		DiamondI.setMaxLength(32767);
		guistate.put("text:DiamondI", DiamondI);
		this.addWidget(this.DiamondI);
		NetheriteIngot = new EditBox(this.font, this.leftPos + 45, this.topPos + -12, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.NetheriteIngot"));
		NetheriteIngot.setMaxLength(32767);
		guistate.put("text:NetheriteIngot", NetheriteIngot);
		this.addWidget(this.NetheriteIngot);
		Redstone = new EditBox(this.font, this.leftPos + 45, this.topPos + 15, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.Redstone"));
		Redstone.setMaxLength(32767);
		guistate.put("text:Redstone", Redstone);
		this.addWidget(this.Redstone);
		EmeraldI = new EditBox(this.font, this.leftPos + 45, this.topPos + 42, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.EmeraldI"));
		EmeraldI.setMaxLength(32767);
		guistate.put("text:EmeraldI", EmeraldI);
		this.addWidget(this.EmeraldI);
		Coal = new EditBox(this.font, this.leftPos + 45, this.topPos + 69, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.Coal"));
		Coal.setMaxLength(32767);
		guistate.put("text:Coal", Coal);
		this.addWidget(this.Coal);
		// Each click uses its id twice: it sends Items2ButtonMessage to the server with the menu's
		// x, y, z, then calls handleButtonAction locally with the client's player.
		button_page_2 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_page_2"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(0, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 152, this.topPos + 95, 56, 20).build();
		guistate.put("button:button_page_2", button_page_2);
		this.addRenderableWidget(button_page_2);
		// Back sits at x offset -208, the furthest left. On a 427-wide screen that is 213 - 208 =
		// 5 pixels from the left edge.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_back"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(1, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
		// Ids 2 to 8 go to the item buttons in the same top-to-bottom order as the text boxes,
		// from OakLog to Coal.
		button_oak_log = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_oak_log"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(2, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + -94, 61, 20).build();
		guistate.put("button:button_oak_log", button_oak_log);
		this.addRenderableWidget(button_oak_log);
		button_iron_ingot = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_iron_ingot"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(3, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + -67, 77, 20).build();
		guistate.put("button:button_iron_ingot", button_iron_ingot);
		this.addRenderableWidget(button_iron_ingot);
		button_diamond = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_diamond"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(4, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + -40, 61, 20).build();
		guistate.put("button:button_diamond", button_diamond);
		this.addRenderableWidget(button_diamond);
		button_netherite_ingot = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_netherite_ingot"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(5, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + -13, 103, 20).build();
		guistate.put("button:button_netherite_ingot", button_netherite_ingot);
		this.addRenderableWidget(button_netherite_ingot);
		button_redstone = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_redstone"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(6, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + 14, 67, 20).build();
		guistate.put("button:button_redstone", button_redstone);
		this.addRenderableWidget(button_redstone);
		button_emerald = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_emerald"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(7, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + 41, 61, 20).build();
		guistate.put("button:button_emerald", button_emerald);
		this.addRenderableWidget(button_emerald);
		// Coal is the last item row, at y offset 68, one pixel above the Coal box at 69.
		button_coal = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_coal"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(8, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + 68, 46, 20).build();
		guistate.put("button:button_coal", button_coal);
		this.addRenderableWidget(button_coal);
		// Id 9 is placed at the top right, at offsets 134 and -117, above the page_2 button, which
		// sits at 152 and 95 in the bottom right.
		button_pages_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_2.button_pages_list"), e -> {
			ClientPacketDistributor.sendToServer(new Items2ButtonMessage(9, x, y, z));
			Items2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -117, 77, 20).build();
		guistate.put("button:button_pages_list", button_pages_list);
		this.addRenderableWidget(button_pages_list);
	}
}
