/*
 * A pausing container screen laid out as a grid of labelled buttons around the screen centre,
 * drawn over a background texture with a heading label. The back and night-vision buttons each
 * send an EffectsButtonMessage carrying index 17 or 18 and the menu's stored position to the
 * server, then run the same handler on the client. Escape closes the container through the player;
 * every other key goes to the base screen. There are no text fields or checkboxes, so keyPressed
 * and resize need no field handling.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.EffectsButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.EffectsMenu;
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
 * Implements the screens accessor interface so the menu state hook can reach this screen.
 */
public class EffectsScreen extends AbstractContainerScreen<EffectsMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu at construction and passed as the position in each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_resistance;
	private Button button_disable;
	private Button button_regeneration;
	private Button button_disable1;
	private Button button_saturation;
	private Button button_disable2;
	private Button button_fire_resistance;
	private Button button_disable3;
	private Button button_water_breathing;
	private Button button_disable4;
	private Button button_conduit_power;
	private Button button_disable5;
	private Button button_strength;
	private Button button_disable6;
	private Button button_disable7;
	private Button button_slow_falling;
	private Button button_haste;
	private Button button_back;
	private Button button_night_vision;
	private Button button_disable8;

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/effects.png");

	public EffectsScreen(EffectsMenu container, Inventory inventory, Component text) {
		// An image size of 0 by 0 makes leftPos and topPos the screen centre, so all offsets
		// below, negative ones included, are measured from the centre.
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
		// Returning true asks the game to pause while this screen is open in singleplayer.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Every widget is registered with addRenderableWidget, so super draws them all with
		// nothing extra here.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws the texture at the panel origin using imageWidth and imageHeight for both drawn
		// and texture size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player rather than only the screen, then reports
		// the key as handled.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Drawn relative to the panel origin at -199, -112, one row above the first buttons at
		// -94, without shadow.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.effects.label_effects"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Left column at x -199; rows step by 27 from -94 down to 68 (-94, -67, -40, -13, 14, 41,
		// 68), a 20-pixel button plus a 7-pixel gap.
		button_resistance = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_resistance"), e -> {
		}).bounds(this.leftPos + -199, this.topPos + -94, 77, 20).build();
		this.addRenderableWidget(button_resistance);
		// Each left-column button is paired with a 61-wide button at x -91 on the same row; the
		// widest left button, 103 wide at -199, ends at -96, 5 pixels short of it.
		button_disable = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_disable"), e -> {
		}).bounds(this.leftPos + -91, this.topPos + -94, 61, 20).build();
		this.addRenderableWidget(button_disable);
		button_regeneration = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_regeneration"), e -> {
		}).bounds(this.leftPos + -199, this.topPos + -67, 88, 20).build();
		this.addRenderableWidget(button_regeneration);
		button_disable1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_disable1"), e -> {
		}).bounds(this.leftPos + -91, this.topPos + -67, 61, 20).build();
		this.addRenderableWidget(button_disable1);
		button_saturation = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_saturation"), e -> {
		}).bounds(this.leftPos + -199, this.topPos + -40, 77, 20).build();
		this.addRenderableWidget(button_saturation);
		button_disable2 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_disable2"), e -> {
		}).bounds(this.leftPos + -91, this.topPos + -40, 61, 20).build();
		this.addRenderableWidget(button_disable2);
		button_fire_resistance = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_fire_resistance"), e -> {
		}).bounds(this.leftPos + -199, this.topPos + -13, 103, 20).build();
		this.addRenderableWidget(button_fire_resistance);
		button_disable3 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_disable3"), e -> {
		}).bounds(this.leftPos + -91, this.topPos + -13, 61, 20).build();
		this.addRenderableWidget(button_disable3);
		button_water_breathing = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_water_breathing"), e -> {
		}).bounds(this.leftPos + -199, this.topPos + 14, 103, 20).build();
		this.addRenderableWidget(button_water_breathing);
		button_disable4 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_disable4"), e -> {
		}).bounds(this.leftPos + -91, this.topPos + 14, 61, 20).build();
		this.addRenderableWidget(button_disable4);
		button_conduit_power = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_conduit_power"), e -> {
		}).bounds(this.leftPos + -199, this.topPos + 41, 93, 20).build();
		this.addRenderableWidget(button_conduit_power);
		button_disable5 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_disable5"), e -> {
		}).bounds(this.leftPos + -91, this.topPos + 41, 61, 20).build();
		this.addRenderableWidget(button_disable5);
		button_strength = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_strength"), e -> {
		}).bounds(this.leftPos + -199, this.topPos + 68, 67, 20).build();
		this.addRenderableWidget(button_strength);
		button_disable6 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_disable6"), e -> {
		}).bounds(this.leftPos + -91, this.topPos + 68, 61, 20).build();
		this.addRenderableWidget(button_disable6);
		// A second pair of columns starts right of centre: named buttons at x 26 and their 61-wide
		// partners at x 134, on the same 27-pixel row grid.
		button_disable7 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_disable7"), e -> {
		}).bounds(this.leftPos + 134, this.topPos + -94, 61, 20).build();
		this.addRenderableWidget(button_disable7);
		button_slow_falling = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_slow_falling"), e -> {
		}).bounds(this.leftPos + 26, this.topPos + -94, 87, 20).build();
		this.addRenderableWidget(button_slow_falling);
		button_haste = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_haste"), e -> {
		}).bounds(this.leftPos + 26, this.topPos + -40, 51, 20).build();
		this.addRenderableWidget(button_haste);
		// Placed at the bottom right, row +95, below the last grid row at 68 plus its 20-pixel
		// height.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_back"), e -> {
			int x = EffectsScreen.this.x;
			int y = EffectsScreen.this.y;
			int z = EffectsScreen.this.z;
			// Index 17 identifies the back action in the message; the server copy is sent before
			// the local handler runs with the same arguments.
			ClientPacketDistributor.sendToServer(new EffectsButtonMessage(17, x, y, z));
			EffectsButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
		// Sits in the right-hand column at row -67, between slow falling at -94 and haste at -40.
		button_night_vision = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_night_vision"), e -> {
			int x = EffectsScreen.this.x;
			int y = EffectsScreen.this.y;
			int z = EffectsScreen.this.z;
			ClientPacketDistributor.sendToServer(new EffectsButtonMessage(18, x, y, z));
			// Index 18 is sent to the server, then the same handler runs locally so client and
			// server both act on the press.
			EffectsButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos + 26, this.topPos + -67, 87, 20).build();
		this.addRenderableWidget(button_night_vision);
		// Partners the night-vision button on row -67 in the x 134 column, under the one at -94.
		button_disable8 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effects.button_disable8"), e -> {
		}).bounds(this.leftPos + 134, this.topPos + -67, 61, 20).build();
		this.addRenderableWidget(button_disable8);
	}
}
