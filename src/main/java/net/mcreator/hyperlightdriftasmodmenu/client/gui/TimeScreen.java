/*
 * Client-side pause screen over a TimeMenu, with seven buttons and no text input; the constructor
 * copies the menu's world, x, y, z and player. Each button has an id from 0 to 6 in the order init
 * builds them. A press sends that id and the menu position to the server, then calls the same
 * handler on the client with the same arguments. The buttons are rebuilt each time init runs.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.TimeButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.TimeMenu;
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

public class TimeScreen extends AbstractContainerScreen<TimeMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_sunrise;
	private Button button_day;
	private Button button_noon;
	private Button button_sunset;
	private Button button_night;
	private Button button_midnight;
	private Button button_back;
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/time.png");

	public TimeScreen(TimeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * No element here takes a value, so an incoming state changes nothing; only the flag is set
	 * and cleared.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true lets the game pause while this screen is open in single-player.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Every button was added with addRenderableWidget, so super draws them all and nothing
		// else is needed here.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws the whole texture, with its size taken as imageWidth by imageHeight, at leftPos,
		// topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the screen
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any other key goes to the container screen's default handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Fixed pixel offset; the trailing false draws the label without a shadow.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.time.label_time"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Button id 0: the lambda copies x and y into locals but reads z from the field. It then
		// sends the id and position to the server and runs the handler on the client with
		// identical arguments.
		button_sunrise = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.time.button_sunrise"), e -> {
			int x = TimeScreen.this.x;
			int y = TimeScreen.this.y;
			ClientPacketDistributor.sendToServer(new TimeButtonMessage(0, x, y, z));
			TimeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -118, this.topPos + -67, 61, 20).build();
		this.addRenderableWidget(button_sunrise);
		// Ids follow build order, not layout. The buttons form three rows of two: ids 0, 2 and 4
		// sit on the left at leftPos - 118, while ids 1, 3 and 5 sit on the right.
		button_day = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.time.button_day"), e -> {
			int x = TimeScreen.this.x;
			int y = TimeScreen.this.y;
			ClientPacketDistributor.sendToServer(new TimeButtonMessage(1, x, y, z));
			TimeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 80, this.topPos + -67, 40, 20).build();
		this.addRenderableWidget(button_day);
		button_noon = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.time.button_noon"), e -> {
			int x = TimeScreen.this.x;
			int y = TimeScreen.this.y;
			ClientPacketDistributor.sendToServer(new TimeButtonMessage(2, x, y, z));
			TimeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -118, this.topPos + -22, 46, 20).build();
		this.addRenderableWidget(button_noon);
		// The right-hand buttons share a right edge at leftPos + 120: 80 + 40, 64 + 56 and 53 + 67
		// each give 120, so their widths differ while their edges line up.
		button_sunset = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.time.button_sunset"), e -> {
			int x = TimeScreen.this.x;
			int y = TimeScreen.this.y;
			ClientPacketDistributor.sendToServer(new TimeButtonMessage(3, x, y, z));
			TimeButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 64, this.topPos + -21, 56, 20).build();
		this.addRenderableWidget(button_sunset);
		button_night = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.time.button_night"), e -> {
			int x = TimeScreen.this.x;
			int y = TimeScreen.this.y;
			ClientPacketDistributor.sendToServer(new TimeButtonMessage(4, x, y, z));
			TimeButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + -118, this.topPos + 23, 51, 20).build();
		this.addRenderableWidget(button_night);
		button_midnight = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.time.button_midnight"), e -> {
			int x = TimeScreen.this.x;
			int y = TimeScreen.this.y;
			ClientPacketDistributor.sendToServer(new TimeButtonMessage(5, x, y, z));
			TimeButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 53, this.topPos + 23, 67, 20).build();
		this.addRenderableWidget(button_midnight);
		// Id 6 uses the same offset and 46 by 20 size as the back buttons on the teleport and XP
		// screens.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.time.button_back"), e -> {
			int x = TimeScreen.this.x;
			int y = TimeScreen.this.y;
			ClientPacketDistributor.sendToServer(new TimeButtonMessage(6, x, y, z));
			TimeButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
	}
}
