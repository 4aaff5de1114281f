/*
 * Client-side container screen that edits a set of named settings through three text fields and
 * nine checkboxes, plus six action buttons. Each local edit is forwarded through the menu's
 * sendMenuStateUpdate, tagged 0 for text and 1 for booleans. Values pushed back in through
 * updateMenuState are applied while a guard flag is set, so the widget listeners do not echo them
 * out again. Buttons send a Gamerules2ButtonMessage carrying an index from 0 to 5 and the stored
 * x, y, z to the server, and run the same handler locally. Every widget field is created in init,
 * so rendering, key handling, resizing and state updates all depend on init having run first.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Gamerules2ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules2Menu;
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
 * Also implements the mod's ScreenAccessor interface, which is how updateMenuState is reached from
 * outside the screen.
 */
public class Gamerules2Screen extends AbstractContainerScreen<Gamerules2Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu in the constructor and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is applying incoming values; every text responder and
	 * checkbox callback checks it and skips sending while it is set.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox max_block_modifications;
	private EditBox max_command_forks;
	private EditBox max_command_sequence_length;
	private Checkbox forgive_dead_players;
	private Checkbox freeze_damage;
	private Checkbox global_sound_events;
	private Checkbox immediate_respawn;
	private Checkbox keep_inventory;
	private Checkbox lava_source_conversion;
	private Checkbox limited_crafting;
	private Checkbox locator_bar;
	private Checkbox log_admin_commands;
	private Button button_back;
	private Button button_next;
	private Button button_apply;
	private Button button_reset;
	private Button button_reset1;
	private Button button_reset2;
	/**
	 * Drawn at leftPos/topPos in extractBackground, with imageWidth by imageHeight used as both
	 * the region size and the texture size.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/gamerules_2.png");

	public Gamerules2Screen(Gamerules2Menu container, Inventory inventory, Component text) {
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
		// Text values are written with setValue, which fires the field's responder; the guard flag
		// set above keeps that from being sent back.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("max_block_modifications")) {
				max_block_modifications.setValue(stringState);
			} else if (name.equals("max_command_forks")) {
				max_command_forks.setValue(stringState);
			} else if (name.equals("max_command_sequence_length")) {
				max_command_sequence_length.setValue(stringState);
			}
		}
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			if (name.equals("forgive_dead_players")) {
				// Checkbox has no direct setter here, so it is pressed only when its state differs
				// from the wanted one. For example, wanted true and currently unchecked gives one
				// press and it becomes checked; wanted true and already checked leaves it alone,
				// because a second press would flip it back.
				if (forgive_dead_players.selected() != logicState)
					forgive_dead_players.onPress(null);
			} else if (name.equals("freeze_damage")) {
				if (freeze_damage.selected() != logicState)
					freeze_damage.onPress(null);
			} else if (name.equals("global_sound_events")) {
				if (global_sound_events.selected() != logicState)
					global_sound_events.onPress(null);
			} else if (name.equals("immediate_respawn")) {
				if (immediate_respawn.selected() != logicState)
					immediate_respawn.onPress(null);
			} else if (name.equals("keep_inventory")) {
				if (keep_inventory.selected() != logicState)
					keep_inventory.onPress(null);
			} else if (name.equals("lava_source_conversion")) {
				if (lava_source_conversion.selected() != logicState)
					lava_source_conversion.onPress(null);
			} else if (name.equals("limited_crafting")) {
				if (limited_crafting.selected() != logicState)
					limited_crafting.onPress(null);
			} else if (name.equals("locator_bar")) {
				if (locator_bar.selected() != logicState)
					locator_bar.onPress(null);
			} else if (name.equals("log_admin_commands")) {
				if (log_admin_commands.selected() != logicState)
					log_admin_commands.onPress(null);
			}
		}
		// Cleared so that later edits by the user are forwarded again.
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Marks this as a pause screen.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The text fields were registered with addWidget rather than addRenderableWidget, so super
		// does not draw them; they are drawn here, after super, so they appear on top.
		max_block_modifications.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		max_command_forks.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		max_command_sequence_length.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Copies the whole texture 1:1 from its top-left corner (u = v = 0) onto the screen.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, imageWidth, imageHeight, imageWidth, imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes through the player's closeContainer rather than just dismissing the
		// screen, so the open menu is closed as well.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused text field gets the key exclusively and its result is returned directly. That
		// stops keys typed into a field from reaching the default container handling in super.
		if (max_block_modifications.isFocused())
			return max_block_modifications.keyPressed(event);
		if (max_command_forks.isFocused())
			return max_command_forks.keyPressed(event);
		if (max_command_sequence_length.isFocused())
			return max_command_sequence_length.keyPressed(event);
		// Reached only when no text field has focus.
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// The current text is saved because super.resize rebuilds the screen through init, which
		// creates new, empty text fields.
		String max_block_modificationsValue = max_block_modifications.getValue();
		String max_command_forksValue = max_command_forks.getValue();
		String max_command_sequence_lengthValue = max_command_sequence_length.getValue();
		super.resize(width, height);
		// Restoring fires each responder with the guard flag false, so the restored values are
		// sent to the menu again.
		max_block_modifications.setValue(max_block_modificationsValue);
		max_command_forks.setValue(max_command_forksValue);
		max_command_sequence_length.setValue(max_command_sequence_lengthValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are offsets from leftPos/topPos, matching the widget offsets in init.
		// Colours are ARGB ints: -10066330 is 0xFF666666 (opaque dark gray) for the title, and
		// -6710887 is 0xFF999999 (lighter gray) for the field captions.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.label_gamerules"), -208, -112, -10066330, false);
		// Each caption sits 18 pixels above its field: label y -40 and field y -22, then 5/23 and
		// 50/68.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.label_max_block_modifications"), -10, -40, -6710887, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.label_max_command_forks"), -10, 5, -6710887, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.label_max_command_sequence_length"), -10, 50, -6710887, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, which every widget position below is built from.
		super.init();
		// Column x -10 is shared with the captions; 120 by 20 pixels.
		max_block_modifications = new EditBox(this.font, this.leftPos + -10, this.topPos + -22, 120, 20,
				Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.max_block_modifications"));
		// Raises the text length limit to 8192 characters.
		max_block_modifications.setMaxLength(8192);
		// Called on every text change, so each keystroke sends the full current string under type
		// 0.
		max_block_modifications.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "max_block_modifications", content, false);
		});
		max_block_modifications.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.max_block_modifications"));
		// Registered for input only; drawing is done by hand in extractRenderState.
		this.addWidget(this.max_block_modifications);
		max_command_forks = new EditBox(this.font, this.leftPos + -10, this.topPos + 23, 120, 20,
				Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.max_command_forks"));
		max_command_forks.setMaxLength(8192);
		max_command_forks.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "max_command_forks", content, false);
		});
		max_command_forks.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.max_command_forks"));
		this.addWidget(this.max_command_forks);
		max_command_sequence_length = new EditBox(this.font, this.leftPos + -10, this.topPos + 68, 120, 20,
				Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.max_command_sequence_length"));
		max_command_sequence_length.setMaxLength(8192);
		max_command_sequence_length.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "max_command_sequence_length", content, false);
		});
		max_command_sequence_length.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.max_command_sequence_length"));
		this.addWidget(this.max_command_sequence_length);
		// Each button's lambda copies x and y into locals but reads z from the field. It then
		// sends the index to the server and calls handleButtonAction on the client with the same
		// arguments. The indices are 0 back, 1 next, 2 apply, and 3 to 5 for the three reset
		// buttons.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules2ButtonMessage(0, x, y, z));
			Gamerules2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 45, 20).build();
		this.addRenderableWidget(button_back);
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules2ButtonMessage(1, x, y, z));
			Gamerules2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 45, 20).build();
		this.addRenderableWidget(button_next);
		button_apply = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.button_apply"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules2ButtonMessage(2, x, y, z));
			Gamerules2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 107, this.topPos + 95, 50, 20).build();
		this.addRenderableWidget(button_apply);
		// The three reset buttons sit at x 116, just right of the 120-wide fields that start at x
		// -10, on the same rows (-22, 23, 68). Indices 3, 4 and 5 therefore line up top to bottom
		// with the three text fields.
		button_reset = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.button_reset"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules2ButtonMessage(3, x, y, z));
			Gamerules2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + -22, 50, 20).build();
		this.addRenderableWidget(button_reset);
		button_reset1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.button_reset1"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules2ButtonMessage(4, x, y, z));
			Gamerules2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 23, 50, 20).build();
		this.addRenderableWidget(button_reset1);
		button_reset2 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.button_reset2"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Gamerules2ButtonMessage(5, x, y, z));
			Gamerules2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 68, 50, 20).build();
		this.addRenderableWidget(button_reset2);
		// The left checkbox column sits at x -208 and steps 27 pixels down from y -94: -94, -67,
		// -40, -13, 14, 41, 68, seven boxes in all.
		forgive_dead_players = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.forgive_dead_players"), this.font)
				.pos(this.leftPos + -208, this.topPos + -94).onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "forgive_dead_players", value, false);
				}).build();
		this.addRenderableWidget(forgive_dead_players);
		freeze_damage = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.freeze_damage"), this.font)
				.pos(this.leftPos + -208, this.topPos + -67).onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "freeze_damage", value, false);
				}).build();
		this.addRenderableWidget(freeze_damage);
		global_sound_events = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.global_sound_events"), this.font)
				.pos(this.leftPos + -208, this.topPos + -40).onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "global_sound_events", value, false);
				}).build();
		this.addRenderableWidget(global_sound_events);
		immediate_respawn = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.immediate_respawn"), this.font)
				.pos(this.leftPos + -208, this.topPos + -13).onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "immediate_respawn", value, false);
				}).build();
		this.addRenderableWidget(immediate_respawn);
		keep_inventory = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.keep_inventory"), this.font).pos(this.leftPos + -208, this.topPos + 14)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "keep_inventory", value, false);
				}).build();
		this.addRenderableWidget(keep_inventory);
		lava_source_conversion = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.lava_source_conversion"), this.font)
				.pos(this.leftPos + -208, this.topPos + 41).onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "lava_source_conversion", value, false);
				}).build();
		this.addRenderableWidget(lava_source_conversion);
		limited_crafting = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.limited_crafting"), this.font).pos(this.leftPos + -208, this.topPos + 68)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "limited_crafting", value, false);
				}).build();
		this.addRenderableWidget(limited_crafting);
		// The last two checkboxes start a second column at x -10, reusing the first two row
		// positions (-94 and -67). They sit above the field captions, which begin at y -40.
		locator_bar = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.locator_bar"), this.font).pos(this.leftPos + -10, this.topPos + -94)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "locator_bar", value, false);
				}).build();
		this.addRenderableWidget(locator_bar);
		log_admin_commands = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_2.log_admin_commands"), this.font)
				.pos(this.leftPos + -10, this.topPos + -67).onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "log_admin_commands", value, false);
				}).build();
		// Checkboxes are addRenderableWidget, so unlike the text fields they are drawn by
		// super.extractRenderState.
		this.addRenderableWidget(log_admin_commands);
	}
}
