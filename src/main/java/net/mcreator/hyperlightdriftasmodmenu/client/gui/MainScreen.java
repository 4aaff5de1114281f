/*
 * A menu screen that shows a background, a title label and eleven buttons in two rows. Clicking a
 * button does two things: it sends a MainButtonMessage to the server with that button's index (0
 * to 10) and the block position copied from the MainMenu, and it runs
 * MainButtonMessage.handleButtonAction on the client with the same arguments. The screen keeps no
 * editable state, so its state-sync hook does nothing with what it receives. Escape closes the
 * container instead of going through the default key handling.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.MainButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.MainMenu;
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

public class MainScreen extends AbstractContainerScreen<MainMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu when the screen is built; every button message carries it
	 * unchanged, and the screen never reads it otherwise.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Guard flag paired with updateMenuState; no widget here reads it, because the screen has no
	 * synced input fields.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_items;
	private Button button_gamemodes;
	private Button button_weather;
	private Button button_time;
	private Button button_effects;
	private Button button_xp;
	private Button button_gamerules;
	private Button button_attributes;
	private Button button_teleport;
	private Button button_command_centre;
	private Button button_item_editor;

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/main.png");

	/**
	 * The world, position and player are all taken from the container, so the menu must have these
	 * fields set before the screen is constructed.
	 */
	public MainScreen(MainMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Raising and lowering the flag with nothing in between means an incoming sync update
		// never changes what this screen shows, whatever elementType, name or value it has.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;

	}

	/**
	 * Returning true lets the game pause while this screen is open in singleplayer.
	 */
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		// Draws the background texture at the container origin (leftPos, topPos), using imageWidth
		// by imageHeight both as the drawn size and as the full texture size, so the whole image
		// is stretched to fit.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is handled here and returns true so the event is consumed; closeContainer closes
		// the menu on the player rather than only dismissing the screen.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key goes through the normal container-screen handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The label offsets are relative to the container origin, like the button bounds, so
		// (-199, -112) puts the title above the top button row at topPos - 94.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.main.label_hyperlightdriftas_mod_menu"), -199, -112, -16711681, false);
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos, which every button's
		// bounds below depend on; init runs again on resize, which rebuilds all the buttons.
		super.init();
		// Top row, y = topPos - 94: items (index 0) from leftPos - 208 to -157, then gamemodes,
		// weather, time and effects running left to right, with gaps of 4 or 5 pixels between
		// them.
		button_items = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_items"), e -> {
			// These locals hide the x and y fields and copy their values, while z is read straight
			// from the field; all three values are the same as the menu's position.
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			// The server is sent the button index and position first, and then the same action is
			// run on the client, so each click is handled on both sides.
			ClientPacketDistributor.sendToServer(new MainButtonMessage(0, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos - 94, 51, 20).build();
		this.addRenderableWidget(button_items);
		button_gamemodes = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_gamemodes"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(1, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 153, this.topPos - 94, 72, 20).build();
		this.addRenderableWidget(button_gamemodes);
		button_weather = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_weather"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(2, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 76, this.topPos - 94, 61, 20).build();
		this.addRenderableWidget(button_weather);
		button_time = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_time"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(3, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 11, this.topPos - 94, 46, 20).build();
		this.addRenderableWidget(button_time);
		button_effects = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_effects"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(4, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 40, this.topPos - 94, 61, 20).build();
		this.addRenderableWidget(button_effects);
		// Second row starts, y = topPos - 68; xp (index 5) takes leftPos - 208 to -173.
		button_xp = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_xp"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(5, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos - 68, 35, 20).build();
		this.addRenderableWidget(button_xp);
		// Gamerules (index 6) sits at leftPos - 86, to the right of attributes (index 7) at
		// leftPos - 168, so the indexes in this row do not follow their left-to-right order.
		button_gamerules = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_gamerules"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(6, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos - 86, this.topPos - 68, 72, 20).build();
		this.addRenderableWidget(button_gamerules);
		button_attributes = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_attributes"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(7, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos - 168, this.topPos - 68, 77, 20).build();
		this.addRenderableWidget(button_attributes);
		button_teleport = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_teleport"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(8, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos - 9, this.topPos - 68, 67, 20).build();
		this.addRenderableWidget(button_teleport);
		// Command centre (index 9) is the widest button, 98 pixels, and ends at leftPos + 161.
		button_command_centre = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_command_centre"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(9, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 63, this.topPos - 68, 98, 20).build();
		this.addRenderableWidget(button_command_centre);
		// Item editor gets index 10 but sits on the top row at leftPos + 106 to +186, after
		// effects (which ends at leftPos + 101).
		button_item_editor = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.main.button_item_editor"), e -> {
			int x = MainScreen.this.x;
			int y = MainScreen.this.y;
			ClientPacketDistributor.sendToServer(new MainButtonMessage(10, x, y, z));
			MainButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 106, this.topPos - 94, 80, 20).build();
		this.addRenderableWidget(button_item_editor);
	}
}
