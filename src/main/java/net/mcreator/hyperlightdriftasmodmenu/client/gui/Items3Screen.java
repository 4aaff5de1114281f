/*
 * Builds a client-side screen with seven text boxes and ten buttons for an Items3Menu container,
 * laid out around the screen centre because the image size is zero. init creates every widget and
 * stores it in the static guistate map shared with Items3Menu, under a "text:Name" or
 * "button:name" key. Each button sends an Items3ButtonMessage with its index and the menu's x, y,
 * z to the server and runs the same handler locally. resize keeps the box text across the rebuild
 * that super.resize triggers through init, and keyPressed routes keys to whichever box has focus.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.renderer.RenderPipelines;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.network.Items3ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items3Menu;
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

public class Items3Screen extends AbstractContainerScreen<Items3Menu> {
	/**
	 * This is the same map object as Items3Menu.guistate; each init run puts the newly built
	 * widgets under the same keys, replacing the previous entries.
	 */
	private final static HashMap<String, Object> guistate = Items3Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; every button message and local handler call receives
	 * them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The boxes are assigned only in init, so the render, key and resize methods depend on init
	 * having run first.
	 */
	EditBox SmithingUpgrade;
	EditBox IronBlock;
	EditBox DiamondBlock;
	EditBox NetheriteBlock;
	EditBox RedstoneBlock;
	EditBox EmeraldBlock;
	EditBox CoalBlock;
	Button button_page_2;
	Button button_back;
	Button button_iron_block;
	Button button_diamond_block;
	Button button_netherite_block;
	Button button_smithing_upgrade;
	Button button_redstone_block;
	Button button_emerald_block;
	Button button_coal_block;
	Button button_pages_list;

	public Items3Screen(Items3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero image size, AbstractContainerScreen sets leftPos to (width - 0) / 2 and
		// topPos to (height - 0) / 2, the screen centre. Every offset in init and extractLabels is
		// therefore measured from the centre: on a 480-wide screen, leftPos is 240 and the back
		// button starts at 240 - 208 = 32.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}
	private static final Identifier texture = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_3.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes were added with addWidget, not addRenderableWidget, so
		// super.extractRenderState does not draw them. They are drawn here after it so they sit
		// above the background.
		SmithingUpgrade.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		IronBlock.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		DiamondBlock.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		NetheriteBlock.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		RedstoneBlock.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		EmeraldBlock.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		CoalBlock.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int gx, int gy, float partialTicks) {
		// Width, height and texture size all come from imageWidth and imageHeight, both zero here,
		// so the blit at the screen centre covers no area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape closes the container through the player rather than through the default screen
		// close. Returning true stops any other handler from also acting on the key.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Only the first focused box in this order gets the key, and its result is returned even
		// when false. A key typed into a box therefore never reaches super.keyPressed, so keys
		// such as the inventory key do not close the screen while the player is typing.
		if (SmithingUpgrade.isFocused())
			return SmithingUpgrade.keyPressed(event);
		if (IronBlock.isFocused())
			return IronBlock.keyPressed(event);
		if (DiamondBlock.isFocused())
			return DiamondBlock.keyPressed(event);
		if (NetheriteBlock.isFocused())
			return NetheriteBlock.keyPressed(event);
		if (RedstoneBlock.isFocused())
			return RedstoneBlock.keyPressed(event);
		if (EmeraldBlock.isFocused())
			return EmeraldBlock.keyPressed(event);
		if (CoalBlock.isFocused())
			return CoalBlock.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize rebuilds the widgets by calling init, which replaces every box with a new
		// empty one. The text is read before that call and written back after it; reading it after
		// super.resize would only restore empty strings.
		String SmithingUpgradeValue = SmithingUpgrade.getValue();
		String IronBlockValue = IronBlock.getValue();
		String DiamondBlockValue = DiamondBlock.getValue();
		String NetheriteBlockValue = NetheriteBlock.getValue();
		String RedstoneBlockValue = RedstoneBlock.getValue();
		String EmeraldBlockValue = EmeraldBlock.getValue();
		String CoalBlockValue = CoalBlock.getValue();
		super.resize(width, height);
		SmithingUpgrade.setValue(SmithingUpgradeValue);
		IronBlock.setValue(IronBlockValue);
		DiamondBlock.setValue(DiamondBlockValue);
		NetheriteBlock.setValue(NetheriteBlockValue);
		RedstoneBlock.setValue(RedstoneBlockValue);
		EmeraldBlock.setValue(EmeraldBlockValue);
		CoalBlock.setValue(CoalBlockValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Container screens draw labels with leftPos and topPos already applied, so -199, -112 is
		// relative to the screen centre: 9 pixels right of the back button's left edge at -208,
		// and at about the height of the pages-list button at -117.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// The boxes share x = leftPos + 45, width 118 and height 18, and step down by 27 pixels
		// each (-93, -66, -39, -12, 15, 42, 69), which leaves 9 pixels between one box and the
		// next.
		SmithingUpgrade = new EditBox(this.font, this.leftPos + 45, this.topPos + -93, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.SmithingUpgrade"));
		// Raises the input limit above the EditBox default so that long entries are not cut off.
		SmithingUpgrade.setMaxLength(32767);
		guistate.put("text:SmithingUpgrade", SmithingUpgrade);
		// addWidget still registers the box as a child, so it receives clicks and focus even
		// though it is drawn by hand in extractRenderState.
		this.addWidget(this.SmithingUpgrade);
		IronBlock = new EditBox(this.font, this.leftPos + 45, this.topPos + -66, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.IronBlock"));
		IronBlock.setMaxLength(32767);
		guistate.put("text:IronBlock", IronBlock);
		this.addWidget(this.IronBlock);
		DiamondBlock = new EditBox(this.font, this.leftPos + 45, this.topPos + -39, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.DiamondBlock"));
		DiamondBlock.setMaxLength(32767);
		guistate.put("text:DiamondBlock", DiamondBlock);
		this.addWidget(this.DiamondBlock);
		NetheriteBlock = new EditBox(this.font, this.leftPos + 45, this.topPos + -12, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.NetheriteBlock"));
		NetheriteBlock.setMaxLength(32767);
		guistate.put("text:NetheriteBlock", NetheriteBlock);
		this.addWidget(this.NetheriteBlock);
		RedstoneBlock = new EditBox(this.font, this.leftPos + 45, this.topPos + 15, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.RedstoneBlock"));
		RedstoneBlock.setMaxLength(32767);
		guistate.put("text:RedstoneBlock", RedstoneBlock);
		this.addWidget(this.RedstoneBlock);
		EmeraldBlock = new EditBox(this.font, this.leftPos + 45, this.topPos + 42, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.EmeraldBlock"));
		EmeraldBlock.setMaxLength(32767);
		guistate.put("text:EmeraldBlock", EmeraldBlock);
		this.addWidget(this.EmeraldBlock);
		CoalBlock = new EditBox(this.font, this.leftPos + 45, this.topPos + 69, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.CoalBlock"));
		CoalBlock.setMaxLength(32767);
		guistate.put("text:CoalBlock", CoalBlock);
		this.addWidget(this.CoalBlock);
		// The button sends its index to the server and also calls handleButtonAction with the same
		// arguments, so the action runs on this client as well as on the server. The index is the
		// only field that tells the buttons apart. It follows build order: page_2 is 0, back is 1,
		// and so on up to pages_list at 9.
		button_page_2 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_page_2"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(0, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 152, this.topPos + 95, 56, 20).build();
		guistate.put("button:button_page_2", button_page_2);
		this.addRenderableWidget(button_page_2);
		// The back button's left edge at -208 mirrors page_2's right edge at 152 + 56 = 208, so
		// the bottom row spans 416 pixels centred on the screen.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_back"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(1, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
		// The item buttons form a column at leftPos - 163, each one pixel above the box beside it
		// (this one at -67, the IronBlock box at -66). Their widths range from 77 to 108, so their
		// right edges vary, while the boxes all start at +45.
		button_iron_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_iron_block"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(2, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + -67, 77, 20).build();
		guistate.put("button:button_iron_block", button_iron_block);
		this.addRenderableWidget(button_iron_block);
		button_diamond_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_diamond_block"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(3, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + -40, 93, 20).build();
		guistate.put("button:button_diamond_block", button_diamond_block);
		this.addRenderableWidget(button_diamond_block);
		button_netherite_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_netherite_block"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(4, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + -13, 103, 20).build();
		guistate.put("button:button_netherite_block", button_netherite_block);
		this.addRenderableWidget(button_netherite_block);
		// This button is built fifth and gets index 5, yet it sits in the top row at -94, beside
		// the SmithingUpgrade box at -93. Indices follow build order, not screen order.
		button_smithing_upgrade = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_smithing_upgrade"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(5, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + -94, 108, 20).build();
		guistate.put("button:button_smithing_upgrade", button_smithing_upgrade);
		this.addRenderableWidget(button_smithing_upgrade);
		button_redstone_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_redstone_block"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(6, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + 14, 98, 20).build();
		guistate.put("button:button_redstone_block", button_redstone_block);
		this.addRenderableWidget(button_redstone_block);
		button_emerald_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_emerald_block"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(7, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + 41, 93, 20).build();
		guistate.put("button:button_emerald_block", button_emerald_block);
		this.addRenderableWidget(button_emerald_block);
		button_coal_block = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_coal_block"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(8, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + -163, this.topPos + 68, 77, 20).build();
		guistate.put("button:button_coal_block", button_coal_block);
		this.addRenderableWidget(button_coal_block);
		// The top-right button at leftPos + 134 and topPos - 117 sits above the first row of boxes
		// and sends index 9.
		button_pages_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_3.button_pages_list"), e -> {
			ClientPacketDistributor.sendToServer(new Items3ButtonMessage(9, x, y, z));
			Items3ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -117, 77, 20).build();
		// With this entry, guistate holds 17 keys after init: 7 text keys and 10 button keys.
		guistate.put("button:button_pages_list", button_pages_list);
		this.addRenderableWidget(button_pages_list);
	}
}
