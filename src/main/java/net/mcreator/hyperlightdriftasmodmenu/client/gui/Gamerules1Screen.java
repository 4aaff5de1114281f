/*
 * Client-side container screen for one page of game-rule settings: one text box, twelve checkboxes
 * and four buttons, all built in init. A change the user makes flows from a widget's responder
 * into menu.sendMenuStateUpdate, with element type 0 for the text box and 1 for checkboxes. Values
 * coming the other way arrive through updateMenuState, which sets widgets while
 * menuStateUpdateActive is raised so they are not echoed back. Each button sends a
 * Gamerules1ButtonMessage carrying its index and the menu's stored x, y and z to the server, and
 * also runs handleButtonAction on the client. Every widget field is assigned only in init, so
 * updateMenuState, rendering, key handling and resize all depend on init having run first.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Gamerules1ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules1Menu;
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
 * Implementing ScreenAccessor supplies the updateMenuState hook, through which named widget values
 * are pushed into this screen.
 */
public class Gamerules1Screen extends AbstractContainerScreen<Gamerules1Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	/**
	 * These four fields are copied from the menu in the constructor so that every button message
	 * reports the same position and player.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is applying values; every responder checks it and sends
	 * nothing while it is set.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * The only string-valued control, reported under element type 0; the checkboxes below are all
	 * type 1.
	 */
	private EditBox fire_spread_radius_around_player;
	private Checkbox block_drops;
	private Checkbox ender_pearls_vanish_on_death;
	private Checkbox block_explosion_drop_decay;
	private Checkbox command_block_output;
	private Checkbox drowning_damage;
	private Checkbox elytra_movement_check;
	private Checkbox advance_time;
	private Checkbox entity_drops;
	private Checkbox fall_damage;
	private Checkbox advance_weather;
	private Checkbox allow_entering_nether_using_portals;
	private Checkbox command_blocks_work;
	private Button button_apply;
	private Button button_next;
	private Button button_back;
	private Button button_reset;

	/**
	 * Drawn in extractBackground at leftPos/topPos, stretched over imageWidth by imageHeight.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/gamerules_1.png");

	public Gamerules1Screen(Gamerules1Menu container, Inventory inventory, Component text) {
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
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("fire_spread_radius_around_player"))
				fire_spread_radius_around_player.setValue(stringState);
		}
		// Checkbox.onPress flips the box rather than setting it, so it is pressed only when the
		// current state differs, e.g. selected true with logicState false gives one press and ends
		// false, while an equal state gives none. The press also runs the onValueChange responder,
		// which stays silent because the flag is set.
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			if (name.equals("block_drops")) {
				if (block_drops.selected() != logicState)
					block_drops.onPress(null);
			} else if (name.equals("ender_pearls_vanish_on_death")) {
				if (ender_pearls_vanish_on_death.selected() != logicState)
					ender_pearls_vanish_on_death.onPress(null);
			} else if (name.equals("block_explosion_drop_decay")) {
				if (block_explosion_drop_decay.selected() != logicState)
					block_explosion_drop_decay.onPress(null);
			} else if (name.equals("command_block_output")) {
				if (command_block_output.selected() != logicState)
					command_block_output.onPress(null);
			} else if (name.equals("drowning_damage")) {
				if (drowning_damage.selected() != logicState)
					drowning_damage.onPress(null);
			} else if (name.equals("elytra_movement_check")) {
				if (elytra_movement_check.selected() != logicState)
					elytra_movement_check.onPress(null);
			} else if (name.equals("advance_time")) {
				if (advance_time.selected() != logicState)
					advance_time.onPress(null);
			} else if (name.equals("entity_drops")) {
				if (entity_drops.selected() != logicState)
					entity_drops.onPress(null);
			} else if (name.equals("fall_damage")) {
				if (fall_damage.selected() != logicState)
					fall_damage.onPress(null);
			} else if (name.equals("advance_weather")) {
				if (advance_weather.selected() != logicState)
					advance_weather.onPress(null);
			} else if (name.equals("allow_entering_nether_using_portals")) {
				if (allow_entering_nether_using_portals.selected() != logicState)
					allow_entering_nether_using_portals.onPress(null);
			} else if (name.equals("command_blocks_work")) {
				if (command_blocks_work.selected() != logicState)
					command_blocks_work.onPress(null);
			}
		}
		// Lowered after both branches so later user edits are reported again.
		menuStateUpdateActive = false;
	}

	@Override

	public boolean isPauseScreen() {
		// Returning true asks the game to pause while this screen is open, where pausing applies.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The text box is registered with addWidget rather than addRenderableWidget, so super does
		// not draw it; drawing it here, after super, puts it on top of the background and other
		// widgets.
		fire_spread_radius_around_player.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// UV starts at 0,0 and the texture size passed equals the drawn size, so the whole image
		// maps one-to-one onto the panel area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player and the event is consumed, so the focused
		// text box never sees it.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the text box has focus it receives every other key and its result is returned
		// directly, so keys such as the inventory key cannot reach super and close the screen
		// during typing.
		if (fire_spread_radius_around_player.isFocused())
			return fire_spread_radius_around_player.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// Screen.resize rebuilds the widgets through init, creating a new empty EditBox, so the
		// text is captured first and written back afterwards.
		String fire_spread_radius_around_playerValue = fire_spread_radius_around_player.getValue();
		super.resize(width, height);
		fire_spread_radius_around_player.setValue(fire_spread_radius_around_playerValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin. The colours are signed ARGB ints:
		// -10066330 is 0xFF666666 and -6710887 is 0xFF999999, two opaque greys.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.label_gamerules"), -208, -112, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.label_commandmodificationblocklimit"), -10, 41, -6710887, false);
	}

	@Override
	public void init() {
		// Must come first, since super.init computes leftPos and topPos, which every widget
		// position below is offset from.
		super.init();
		fire_spread_radius_around_player = new EditBox(this.font, this.leftPos + -10, this.topPos + 59, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.fire_spread_radius_around_player"));
		// Raises the text box's length limit so long values set by updateMenuState or typed by the
		// user are not cut short.
		fire_spread_radius_around_player.setMaxLength(8192);
		// The responder fires on every content change, including setValue. The flag keeps values
		// applied by updateMenuState from being sent again; the text restored by resize is sent.
		fire_spread_radius_around_player.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "fire_spread_radius_around_player", content, false);
		});
		fire_spread_radius_around_player.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.fire_spread_radius_around_player"));
		// Registers the box for input and focus only; its drawing is done in extractRenderState.
		addWidget(fire_spread_radius_around_player);
		// Button indices are 0 apply, 1 next, 2 back and 3 reset. Each lambda copies x and y into
		// locals that shadow the fields, while z is read from the field directly; the message goes
		// to the server before the same index is handled locally.
		button_apply = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.button_apply"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules1ButtonMessage(0, x, y, z));
			Gamerules1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 107, this.topPos + 95, 50, 20).build();
		addRenderableWidget(button_apply);
		// Same pattern as apply with index 1.
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules1ButtonMessage(1, x, y, z));
			Gamerules1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 45, 20).build();
		addRenderableWidget(button_next);
		// Index 2, placed at the panel's left edge opposite next.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules1ButtonMessage(2, x, y, z));
			Gamerules1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 45, 20).build();
		addRenderableWidget(button_back);
		// Index 3, placed beside the text box rather than with the bottom row of buttons.
		button_reset = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.button_reset"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules1ButtonMessage(3, x, y, z));
			Gamerules1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 59, 50, 20).build();
		addRenderableWidget(button_reset);
		// No initial selection is given to this builder, so the box shows the builder's default
		// until updateMenuState sets it. The responder sends the new boolean as element type 1
		// under the widget's own name, which updateMenuState uses in turn to find the box.
		block_drops = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.block_drops"), font).pos(this.leftPos + -208, this.topPos + -40).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "block_drops", value, false);
		}).build();
		addRenderableWidget(block_drops);
		// The remaining checkboxes repeat this pattern; they differ only in name and in position,
		// laid out in two columns at x offsets -208 and -10.
		ender_pearls_vanish_on_death = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.ender_pearls_vanish_on_death"), font).pos(this.leftPos + -10, this.topPos + -40).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "ender_pearls_vanish_on_death", value, false);
		}).build();
		addRenderableWidget(ender_pearls_vanish_on_death);
		block_explosion_drop_decay = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.block_explosion_drop_decay"), font).pos(this.leftPos + -208, this.topPos + -13).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "block_explosion_drop_decay", value, false);
		}).build();
		addRenderableWidget(block_explosion_drop_decay);
		command_block_output = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.command_block_output"), font).pos(this.leftPos + -208, this.topPos + 14).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "command_block_output", value, false);
		}).build();
		addRenderableWidget(command_block_output);
		drowning_damage = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.drowning_damage"), font).pos(this.leftPos + -208, this.topPos + 68).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "drowning_damage", value, false);
		}).build();
		addRenderableWidget(drowning_damage);
		// Top of the right column with allow_entering_nether_using_portals at -94; rows are 27
		// pixels apart.
		elytra_movement_check = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.elytra_movement_check"), font).pos(this.leftPos + -10, this.topPos + -67).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "elytra_movement_check", value, false);
		}).build();
		addRenderableWidget(elytra_movement_check);
		advance_time = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.advance_time"), font).pos(this.leftPos + -208, this.topPos + -94).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "advance_time", value, false);
		}).build();
		addRenderableWidget(advance_time);
		entity_drops = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.entity_drops"), font).pos(this.leftPos + -10, this.topPos + -13).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "entity_drops", value, false);
		}).build();
		addRenderableWidget(entity_drops);
		fall_damage = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.fall_damage"), font).pos(this.leftPos + -10, this.topPos + 14).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "fall_damage", value, false);
		}).build();
		addRenderableWidget(fall_damage);
		advance_weather = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.advance_weather"), font).pos(this.leftPos + -208, this.topPos + -67).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "advance_weather", value, false);
		}).build();
		addRenderableWidget(advance_weather);
		allow_entering_nether_using_portals = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.allow_entering_nether_using_portals"), font).pos(this.leftPos + -10, this.topPos + -94).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "allow_entering_nether_using_portals", value, false);
		}).build();
		addRenderableWidget(allow_entering_nether_using_portals);
		// Lowest checkbox in the left column at +41; drowning_damage sits below it at +68, level
		// with the text box row.
		command_blocks_work = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_1.command_blocks_work"), font).pos(this.leftPos + -208, this.topPos + 41).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "command_blocks_work", value, false);
		}).build();
		// Registered last; nothing in this screen depends on the order the checkboxes are added.
		addRenderableWidget(command_blocks_work);
	}
}
