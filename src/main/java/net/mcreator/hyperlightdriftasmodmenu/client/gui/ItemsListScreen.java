/*
 * Shows a screen with no text field: six category buttons in one row and a home button below them.
 * Clicking any button sends an ItemsListButtonMessage with its index and the stored x, y, z to the
 * server, then calls ItemsListButtonMessage.handleButtonAction with the same values on the client.
 * Escape closes the container; other keys get the default container-screen handling.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.ItemsListButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemsListMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class ItemsListScreen extends AbstractContainerScreen<ItemsListMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * No widget here reads this flag; updateMenuState only sets it and clears it.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_minerals;
	private Button button_wood;
	private Button button_food;
	private Button button_misc;
	private Button button_armour_trims;
	private Button button_discs;
	private Button button_home;

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_list.png");

	public ItemsListScreen(ItemsListMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// With no editable widgets, incoming menu state is ignored whatever its type, name or
		// value.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// There is nothing extra to draw: all widgets here are added with addRenderableWidget, so
		// super draws them.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes through the player, so the menu closes as well as the screen.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Drawn at -199, -112 from the container origin, above the category row at topPos - 22.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_list.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();

		// Indices 0 to 6 follow creation order and are what ItemsListButtonMessage uses to pick
		// the action. They do not match screen order: discs (5) sits between food (2) and armour
		// trims (4).
		button_minerals = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_list.button_minerals"), e -> {
			int x = ItemsListScreen.this.x;
			int y = ItemsListScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsListButtonMessage(0, x, y, z));
			// Runs the same handler locally right after queuing the packet, so both sides act on
			// index 0.
			ItemsListButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 22, 67, 20).build();
		// From left to right, relative to leftPos at topPos - 22: minerals -199 to -132, wood -121
		// to -75, food -64 to -18, discs -6 to 45, armour trims 54 to 141, misc 153 to 199.
		this.addRenderableWidget(button_minerals);
		button_wood = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_list.button_wood"), e -> {
			int x = ItemsListScreen.this.x;
			int y = ItemsListScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsListButtonMessage(1, x, y, z));
			ItemsListButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 121, this.topPos - 22, 46, 20).build();
		this.addRenderableWidget(button_wood);
		button_food = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_list.button_food"), e -> {
			int x = ItemsListScreen.this.x;
			int y = ItemsListScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsListButtonMessage(2, x, y, z));
			ItemsListButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 64, this.topPos - 22, 46, 20).build();
		this.addRenderableWidget(button_food);
		button_misc = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_list.button_misc"), e -> {
			int x = ItemsListScreen.this.x;
			int y = ItemsListScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsListButtonMessage(3, x, y, z));
			ItemsListButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 153, this.topPos - 22, 46, 20).build();
		this.addRenderableWidget(button_misc);
		button_armour_trims = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_list.button_armour_trims"), e -> {
			int x = ItemsListScreen.this.x;
			int y = ItemsListScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsListButtonMessage(4, x, y, z));
			ItemsListButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 54, this.topPos - 22, 87, 20).build();
		this.addRenderableWidget(button_armour_trims);
		button_discs = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_list.button_discs"), e -> {
			int x = ItemsListScreen.this.x;
			int y = ItemsListScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsListButtonMessage(5, x, y, z));
			ItemsListButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 6, this.topPos - 22, 51, 20).build();
		this.addRenderableWidget(button_discs);
		// Home (index 6) sits alone at leftPos - 208, topPos + 95, the same place as the back
		// button on the food screen.
		button_home = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_list.button_home"), e -> {
			int x = ItemsListScreen.this.x;
			int y = ItemsListScreen.this.y;
			ClientPacketDistributor.sendToServer(new ItemsListButtonMessage(6, x, y, z));
			ItemsListButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 45, 20).build();
		this.addRenderableWidget(button_home);
	}
}
