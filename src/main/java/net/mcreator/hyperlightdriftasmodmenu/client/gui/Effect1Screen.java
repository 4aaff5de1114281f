/*
 * Client-side container screen with two text fields, two checkboxes and 31 buttons, laid out in
 * rows by offsets from leftPos and topPos. Each button sends an Effect1ButtonMessage carrying its
 * index and the menu's x, y and z to the server, then runs Effect1ButtonMessage.handleButtonAction
 * locally with the same arguments. Edits to the text fields and checkboxes go out through
 * menu.sendMenuStateUpdate, as element type 0 for strings and type 1 for booleans. Incoming values
 * arrive through updateMenuState, which sets the menuStateUpdateActive flag so the widget
 * callbacks do not echo them back. The widgets are rebuilt in init, so they exist only after init
 * has run.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Effect1ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Effect1Menu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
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
 * Implements ScreenAccessor, whose updateMenuState override below applies element updates
 * addressed by element type and name.
 */
public class Effect1Screen extends AbstractContainerScreen<Effect1Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the container in the constructor and sent unchanged with every button
	 * message, so all buttons on this screen refer to the same position.
	 */
	private final int x, y, z;
	/**
	 * Player passed both to sendMenuStateUpdate and to the local handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * True only while updateMenuState is writing values into widgets; every responder checks it so
	 * values set by code are not sent back out as if the user had changed them.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Both edit boxes are created in init and are null before it runs; updateMenuState,
	 * extractRenderState, keyPressed and resize all dereference them without a check.
	 */
	private EditBox efflvl;
	private EditBox effdur;
	/**
	 * Checkbox fields are also assigned in init, at the end of it, after all buttons.
	 */
	private Checkbox part;
	private Checkbox inf;
	private Button button_remove_all_effects;
	private Button button_speed;
	private Button button_next;
	private Button button_back;
	private Button button_slowness;
	private Button button_haste;
	private Button button_mining_fatigue;
	private Button button_strength;
	private Button button_instant_health;
	private Button button_instant_damage;
	private Button button_jump_boost;
	private Button button_nausea;
	private Button button_regeneration;
	private Button button_resistance;
	private Button button_fire_resistance;
	private Button button_water_breathing;
	private Button button_invisibility;
	private Button button_blindness;
	private Button button_night_vision;
	private Button button_hunger;
	private Button button_weakness;
	private Button button_poison;
	private Button button_wither;
	private Button button_health_boost;
	private Button button_absorption;
	private Button button_saturation;
	private Button button_glowing;
	private Button button_levitation;
	private Button button_luck;
	private Button button_bad_luck;
	private Button button_slow_falling;

	/**
	 * Drawn in extractBackground with the image size used as both region and texture size, so the
	 * whole texture maps onto the image area.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/effect_1.png");

	public Effect1Screen(Effect1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		// World and position come from the menu, not from the inventory, so the screen reflects
		// what the container was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Set before any setValue or onPress, because both fire the widget callbacks synchronously
		// and those would otherwise send the value straight back.
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("efflvl")) {
				efflvl.setValue(stringState);
			} else if (name.equals("effdur")) {
				effdur.setValue(stringState);
			}
		}
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			if (name.equals("part")) {
				if (part.selected() != logicState)
					part.onPress(null);
			} else if (name.equals("inf")) {
				if (inf.selected() != logicState)
					inf.onPress(null);
			}
		}
		// Cleared afterwards so later user edits are sent again.
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Reports itself as a pause screen.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The edit boxes were registered with addWidget rather than addRenderableWidget, so the
		// superclass pass does not draw them; they are drawn here after it, on top of everything
		// else.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		efflvl.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		effdur.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws the texture at leftPos, topPos after the superclass background, so it sits above
		// any dimming the superclass draws.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes through the player instead of only dismissing the screen, so the container
		// is closed the normal way.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// This prevents the escape key from being passed on to Minecraft's
			// GUI manager, since we handle it.
			return true;
		}
		// A focused edit box takes every key and its result is returned as is, so keys the
		// superclass treats specially, such as the inventory key, are typed into the field instead
		// of closing the screen.
		if (efflvl.isFocused())
			return efflvl.keyPressed(event);
		if (effdur.isFocused())
			return effdur.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// Text is saved before super.resize because resizing runs init again, which replaces both
		// edit boxes with new empty ones.
		String efflvlValue = efflvl.getValue();
		String effdurValue = effdur.getValue();
		super.resize(width, height);
		// Restoring runs the responders with the flag false, so the current text is sent once more
		// through sendMenuStateUpdate.
		efflvl.setValue(efflvlValue);
		effdur.setValue(effdurValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The coordinates are relative to the container origin, matching the -208 column used by
		// the widgets in init; the colour packs ARGB 0xFF666666, an opaque grey, and false turns
		// off the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.label_effects"), -208, -112, -10066330, false);
	}

	@Override
	public void init() {
		// Must come first, because super.init computes leftPos and topPos, which every widget
		// position below is based on.
		super.init();
		efflvl = new EditBox(this.font, this.leftPos - 208, this.topPos + 68, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.efflvl"));
		// Raises the limit far above the EditBox default, so long values are not cut off.
		efflvl.setMaxLength(8192);
		// Fires on every content change, including each keystroke and each setValue, and sends the
		// whole current text under the name "efflvl" with element type 0.
		efflvl.setResponder(content -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(this.entity, 0, "efflvl", content, false);
		});
		efflvl.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.efflvl"));
		// Registered for input and focus only; drawing happens in extractRenderState.
		this.addWidget(this.efflvl);
		effdur = new EditBox(this.font, this.leftPos - 75, this.topPos + 68, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.effdur"));
		effdur.setMaxLength(8192);
		effdur.setResponder(content -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(this.entity, 0, "effdur", content, false);
		});
		effdur.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.effdur"));
		this.addWidget(this.effdur);
		// Every button follows this pattern: send the message to the server, then call the same
		// handler locally with the same index. The index is the only thing that tells buttons
		// apart, so it must match the mapping inside handleButtonAction.
		button_remove_all_effects = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_remove_all_effects"), e -> {
			// These locals shadow the fields with the same values, while z is read straight from
			// the field.
			int x = this.x;
			int y = this.y;
			
			
			// The packet is sent before the local call, so the server is told even if the
			// client-side handling throws.
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(0, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos - 94, 115, 20).build();
		this.addRenderableWidget(button_remove_all_effects);
		// The top row sits at topPos - 94; buttons are spaced by hand, e.g. speed spans -85 to -35
		// and slowness starts at -26, leaving a 9-pixel gap.
		button_speed = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_speed"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(1, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 85, this.topPos - 94, 50, 20).build();
		this.addRenderableWidget(button_speed);
		// Next and back, indices 2 and 3, sit at the bottom corners at topPos + 95; like every
		// other button they only send their index, so what they open is decided by
		// handleButtonAction.
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(2, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 45, 20).build();
		this.addRenderableWidget(button_next);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(3, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 45, 20).build();
		this.addRenderableWidget(button_back);
		button_slowness = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_slowness"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(4, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 26, this.topPos - 94, 65, 20).build();
		this.addRenderableWidget(button_slowness);
		// The top row runs from -208 to mining fatigue ending at +202, and the other rows stay
		// within about the same span.
		button_haste = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_haste"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(5, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 48, this.topPos - 94, 50, 20).build();
		this.addRenderableWidget(button_haste);
		button_mining_fatigue = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_mining_fatigue"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(6, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 107, this.topPos - 94, 95, 20).build();
		this.addRenderableWidget(button_mining_fatigue);
		// Second row at topPos - 67; each later row moves down 27 pixels, which is the 20-pixel
		// button height plus a 7-pixel gap.
		button_strength = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_strength"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(7, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos - 67, 65, 20).build();
		this.addRenderableWidget(button_strength);
		button_instant_health = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_instant_health"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(8, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos - 137, this.topPos - 67, 95, 20).build();
		this.addRenderableWidget(button_instant_health);
		button_instant_damage = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_instant_damage"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(9, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos - 35, this.topPos - 67, 95, 20).build();
		this.addRenderableWidget(button_instant_damage);
		button_jump_boost = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_jump_boost"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(10, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 66, this.topPos - 67, 75, 20).build();
		this.addRenderableWidget(button_jump_boost);
		button_nausea = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_nausea"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(11, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 147, this.topPos - 67, 55, 20).build();
		this.addRenderableWidget(button_nausea);
		// Third row at topPos - 40.
		button_regeneration = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_regeneration"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(12, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos - 40, 85, 20).build();
		this.addRenderableWidget(button_regeneration);
		button_resistance = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_resistance"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(13, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos - 106, this.topPos - 40, 75, 20).build();
		this.addRenderableWidget(button_resistance);
		button_fire_resistance = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_fire_resistance"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(14, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos - 15, this.topPos - 40, 100, 20).build();
		this.addRenderableWidget(button_fire_resistance);
		button_water_breathing = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_water_breathing"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(15, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + 102, this.topPos - 40, 100, 20).build();
		this.addRenderableWidget(button_water_breathing);
		// Fourth row at topPos - 13.
		button_invisibility = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_invisibility"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(16, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos - 13, 85, 20).build();
		this.addRenderableWidget(button_invisibility);
		button_blindness = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_blindness"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(17, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos - 110, this.topPos - 13, 70, 20).build();
		this.addRenderableWidget(button_blindness);
		button_night_vision = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_night_vision"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(18, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos - 27, this.topPos - 13, 85, 20).build();
		this.addRenderableWidget(button_night_vision);
		button_hunger = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_hunger"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(19, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos + 70, this.topPos - 13, 55, 20).build();
		this.addRenderableWidget(button_hunger);
		button_weakness = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_weakness"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(20, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 20, x, y, z);
		}).bounds(this.leftPos + 137, this.topPos - 13, 65, 20).build();
		this.addRenderableWidget(button_weakness);
		// Fifth row at topPos + 14.
		button_poison = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_poison"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(21, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 21, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 14, 55, 20).build();
		this.addRenderableWidget(button_poison);
		button_wither = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_wither"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(22, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 22, x, y, z);
		}).bounds(this.leftPos - 136, this.topPos + 14, 55, 20).build();
		this.addRenderableWidget(button_wither);
		button_health_boost = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_health_boost"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(23, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 23, x, y, z);
		}).bounds(this.leftPos - 65, this.topPos + 14, 85, 20).build();
		this.addRenderableWidget(button_health_boost);
		button_absorption = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_absorption"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(24, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 24, x, y, z);
		}).bounds(this.leftPos + 36, this.topPos + 14, 75, 20).build();
		this.addRenderableWidget(button_absorption);
		button_saturation = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_saturation"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(25, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 25, x, y, z);
		}).bounds(this.leftPos + 127, this.topPos + 14, 75, 20).build();
		this.addRenderableWidget(button_saturation);
		// Sixth row at topPos + 41, the last row of effect buttons before the edit box row at +68.
		button_glowing = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_glowing"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(26, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 26, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 41, 60, 20).build();
		this.addRenderableWidget(button_glowing);
		button_levitation = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_levitation"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(27, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 27, x, y, z);
		}).bounds(this.leftPos - 129, this.topPos + 41, 75, 20).build();
		this.addRenderableWidget(button_levitation);
		button_luck = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_luck"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(28, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 28, x, y, z);
		}).bounds(this.leftPos - 34, this.topPos + 41, 45, 20).build();
		this.addRenderableWidget(button_luck);
		button_bad_luck = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_bad_luck"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(29, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 29, x, y, z);
		}).bounds(this.leftPos + 31, this.topPos + 41, 65, 20).build();
		this.addRenderableWidget(button_bad_luck);
		// Index 30 is the highest; the indices run from 0 to 30 with no gaps, one for each button.
		button_slow_falling = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.button_slow_falling"), e -> {
			int x = this.x;
			int y = this.y;
			
			
			ClientPacketDistributor.sendToServer(new Effect1ButtonMessage(30, x, y, z));
			Effect1ButtonMessage.handleButtonAction(entity, 30, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 41, 85, 20).build();
		this.addRenderableWidget(button_slow_falling);
		// onValueChange fires both on user clicks and on the onPress calls in updateMenuState, so
		// the flag check is what stops a received value from being sent back; the value goes out
		// as a Boolean with element type 1.
		part = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.part"), this.font).pos(this.leftPos + 134, this.topPos + 68).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(this.entity, 1, "part", value, false);
		}).build();
		this.addRenderableWidget(part);
		// Same row as the edit boxes at topPos + 68, placed at +58 so it sits between effdur,
		// which ends at +45, and part at +134.
		inf = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_1.inf"), this.font).pos(this.leftPos + 58, this.topPos + 68).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(this.entity, 1, "inf", value, false);
		}).build();
		this.addRenderableWidget(inf);
	}
}
