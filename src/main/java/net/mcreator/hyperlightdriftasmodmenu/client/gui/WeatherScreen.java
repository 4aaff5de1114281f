/*
 * Shows the weather menu for a WeatherMenu container. The constructor copies the menu's world,
 * block position and player, init places four buttons around the centred image, and the background
 * pass draws one texture under them. Each button sends a WeatherButtonMessage with its own id (0
 * clear, 1 rain, 2 thunder, 3 back) and the menu's x, y and z to the server. It then calls the
 * same handleButtonAction on the client's own player, so the action runs on both sides.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.WeatherButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.WeatherMenu;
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

/**
 * Client screen for the weather menu: clear, rain and thunder, and a back button to the main menu.
 */
public class WeatherScreen extends AbstractContainerScreen<WeatherMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	/**
	 * These are copied once from the menu in the constructor and never read from it again, so
	 * every button packet carries the position the screen was opened with.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * It is set and cleared inside updateMenuState, so it reads true only while that method runs.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_clear;
	private Button button_rain;
	private Button button_thunder;
	private Button button_back;
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/weather.png");

	public WeatherScreen(WeatherMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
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
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws from the texture's top-left corner at the image's own size, with the texture size
		// given as that same width and height. The picture therefore maps one to one onto the
		// image area at leftPos, topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the screen
		if (key == InputConstants.KEY_ESCAPE) {
			// Closing through the player also closes the container on the server, not just the
			// client screen; returning true keeps the key from reaching super.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Offsets are relative to the image origin, so -199, -112 puts the label left of and above
		// the image. The colour is a packed ARGB int, and false turns off the text shadow.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.weather.label_weather"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, which every bounds call below depends on, so it
		// must run first.
		super.init();
		// The packet is sent before the local call, so the server still gets the press if the
		// client-side handling throws.
		button_clear = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.weather.button_clear"), e -> {
			int x = WeatherScreen.this.x;
			int y = WeatherScreen.this.y;
			ClientPacketDistributor.sendToServer(new WeatherButtonMessage(0, x, y, z));
			WeatherButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -118, this.topPos + -67, 51, 20).build();
		this.addRenderableWidget(button_clear);
		button_rain = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.weather.button_rain"), e -> {
			int x = WeatherScreen.this.x;
			int y = WeatherScreen.this.y;
			ClientPacketDistributor.sendToServer(new WeatherButtonMessage(1, x, y, z));
			WeatherButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -23, this.topPos + -67, 46, 20).build();
		this.addRenderableWidget(button_rain);
		button_thunder = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.weather.button_thunder"), e -> {
			int x = WeatherScreen.this.x;
			int y = WeatherScreen.this.y;
			ClientPacketDistributor.sendToServer(new WeatherButtonMessage(2, x, y, z));
			WeatherButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 64, this.topPos + -67, 61, 20).build();
		this.addRenderableWidget(button_thunder);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.weather.button_back"), e -> {
			int x = WeatherScreen.this.x;
			int y = WeatherScreen.this.y;
			ClientPacketDistributor.sendToServer(new WeatherButtonMessage(3, x, y, z));
			// Id 3 travels through the same message as the three weather choices.
			WeatherButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
	}
}
