/*
 * Client-side container screen for one page of gamerule settings, with two text boxes, eleven
 * checkboxes and five buttons built in init. When the user edits a widget, the change goes to the
 * menu through sendMenuStateUpdate, tagged with element type 0 for text and 1 for booleans.
 * updateMenuState does the reverse and pushes incoming values into the widgets. While it runs,
 * menuStateUpdateActive is raised so the widget callbacks fired by setValue or onPress do not send
 * the same change back. Each button sends a Gamerules4ButtonMessage with its own index from 0 to 4
 * to the server and runs handleButtonAction locally with the same arguments.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Gamerules4ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules4Menu;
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
 * The screen holds no gamerule values of its own; the widgets are the only client-side copy, and
 * they are replaced whenever init runs.
 */
public class Gamerules4Screen extends AbstractContainerScreen<Gamerules4Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu at construction and used only as the position payload of every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Re-entrancy guard: true only inside updateMenuState, and checked by every widget callback
	 * before it calls sendMenuStateUpdate.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox random_tick_speed;
	private EditBox respawn_radius;
	private Checkbox projectiles_can_break_blocks;
	private Checkbox pvp;
	private Checkbox send_command_feedback;
	private Checkbox show_advancement_messages;
	private Checkbox raids;
	private Checkbox reduced_debug_info;
	private Checkbox show_death_messages;
	private Checkbox spawn_mobs;
	private Checkbox spawn_monsters;
	private Checkbox spawn_patrols;
	private Checkbox spawn_phantoms;
	private Button button_back;
	private Button button_apply;
	private Button button_next;
	private Button button_reset;
	private Button button_reset1;
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/gamerules_4.png");

	public Gamerules4Screen(Gamerules4Menu container, Inventory inventory, Component text) {
		// Widget and label positions below are offsets from leftPos/topPos, ranging from -208 to
		// +161 horizontally and -112 to +95 vertically, so the layout spreads on all sides of that
		// anchor.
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
		// Text updates go through setValue, which also fires the box's responder; the guard flag
		// set just above stops that responder from sending the value back.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("random_tick_speed"))
				random_tick_speed.setValue(stringState);
			else if (name.equals("respawn_radius"))
				respawn_radius.setValue(stringState);
		}
		// A checkbox has no direct setter here, so its state is changed by simulating a press,
		// which toggles it.
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			if (name.equals("projectiles_can_break_blocks")) {
				// The press happens only when the current state differs from the wanted one; an
				// unconditional press would flip a checkbox that already matched. For example, if
				// pvp is selected and true arrives, nothing happens; if false arrives, one press
				// clears it.
				if (this.projectiles_can_break_blocks.selected() != logicState)
					this.projectiles_can_break_blocks.onPress(null);
			} else if (name.equals("pvp")) {
				if (this.pvp.selected() != logicState)
					this.pvp.onPress(null);
			} else if (name.equals("send_command_feedback")) {
				if (this.send_command_feedback.selected() != logicState)
					this.send_command_feedback.onPress(null);
			} else if (name.equals("show_advancement_messages")) {
				if (this.show_advancement_messages.selected() != logicState)
					this.show_advancement_messages.onPress(null);
			} else if (name.equals("raids")) {
				if (this.raids.selected() != logicState)
					this.raids.onPress(null);
			} else if (name.equals("reduced_debug_info")) {
				if (this.reduced_debug_info.selected() != logicState)
					this.reduced_debug_info.onPress(null);
			} else if (name.equals("show_death_messages")) {
				if (this.show_death_messages.selected() != logicState)
					this.show_death_messages.onPress(null);
			} else if (name.equals("spawn_mobs")) {
				if (this.spawn_mobs.selected() != logicState)
					this.spawn_mobs.onPress(null);
			} else if (name.equals("spawn_monsters")) {
				if (this.spawn_monsters.selected() != logicState)
					this.spawn_monsters.onPress(null);
			} else if (name.equals("spawn_patrols")) {
				if (this.spawn_patrols.selected() != logicState)
					this.spawn_patrols.onPress(null);
			} else if (name.equals("spawn_phantoms")) {
				if (this.spawn_phantoms.selected() != logicState)
					this.spawn_phantoms.onPress(null);
			}
		}
		// Cleared only after all widget changes, so every callback triggered above sees the flag
		// still set.
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// A pause screen stops the game from ticking while it is open in single-player.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The two edit boxes are registered with addWidget rather than addRenderableWidget, so
		// super does not draw them; they are drawn here, after super, so they appear on top of the
		// background.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.random_tick_speed.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.respawn_radius.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws the whole texture once, from UV 0,0, at the image's top-left corner; the region
		// size and the texture size passed are equal, so the image is drawn unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is handled first and always consumed, so it closes the container even while a
		// text box has focus.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box takes every key, and its result is returned directly. This keeps typed
		// letters away from the container screen's own key handling, which would otherwise act on
		// keys such as the inventory key.
		if (random_tick_speed.isFocused())
			return random_tick_speed.keyPressed(event);
		if (respawn_radius.isFocused())
			return respawn_radius.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize rebuilds the screen through init, which creates new, empty edit boxes. The
		// text is read out before that call and written back after it; writing back fires the
		// responders, so the current values are sent again.
		String random_tick_speedValue = random_tick_speed.getValue();
		String respawn_radiusValue = respawn_radius.getValue();
		super.resize(width, height);
		random_tick_speed.setValue(random_tick_speedValue);
		respawn_radius.setValue(respawn_radiusValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to leftPos/topPos. The heading uses a darker grey than
		// the two field labels, and each field label sits just above the box it names.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.label_gamerules"), -208, -112, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.label_random_tick_speed"), -208, -13, -6710887, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.label_respawn_radius"), -208, 55, -6710887, false);
	}

	@Override
	public void init() {
		// Must run first, because it sets leftPos and topPos, which every widget position below
		// depends on.
		super.init();
		random_tick_speed = new EditBox(this.font, this.leftPos - 208, this.topPos + 5, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.random_tick_speed"));
		// Raises the EditBox default limit of 32 characters so that longer input is not cut off.
		random_tick_speed.setMaxLength(8192);
		// The responder fires on every change to the text, including setValue calls, so the guard
		// stops programmatic changes from being echoed to the menu.
		random_tick_speed.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "random_tick_speed", content, false);
		});
		random_tick_speed.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.random_tick_speed"));
		// Registered as a child only, so it takes clicks and focus but is drawn by
		// extractRenderState.
		this.addWidget(this.random_tick_speed);
		respawn_radius = new EditBox(this.font, this.leftPos - 208, this.topPos + 71, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.respawn_radius"));
		respawn_radius.setMaxLength(8192);
		respawn_radius.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "respawn_radius", content, false);
		});
		respawn_radius.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.respawn_radius"));
		this.addWidget(this.respawn_radius);
		// Each button copies the stored coordinates, sends its index to the server, then calls the
		// same handler on the client. Button indices are back 0, apply 1, next 2, reset 3 and
		// reset1 4.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new Gamerules4ButtonMessage(0, x, y, z));
			Gamerules4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 45, 20).build();
		this.addRenderableWidget(button_back);
		button_apply = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.button_apply"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new Gamerules4ButtonMessage(1, x, y, z));
			Gamerules4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 107, this.topPos + 95, 50, 20).build();
		this.addRenderableWidget(button_apply);
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new Gamerules4ButtonMessage(2, x, y, z));
			Gamerules4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 45, 20).build();
		this.addRenderableWidget(button_next);
		button_reset = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.button_reset"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new Gamerules4ButtonMessage(3, x, y, z));
			Gamerules4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 82, this.topPos + 5, 50, 20).build();
		this.addRenderableWidget(button_reset);
		button_reset1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.button_reset1"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new Gamerules4ButtonMessage(4, x, y, z));
			Gamerules4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 82, this.topPos + 71, 50, 20).build();
		this.addRenderableWidget(button_reset1);
		// Checkboxes form two columns at x offsets -208 and -10, with rows 27 pixels apart. The
		// value passed to the callback is the new selected state after a press.
		projectiles_can_break_blocks = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.projectiles_can_break_blocks"), this.font).pos(this.leftPos - 208, this.topPos - 94).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "projectiles_can_break_blocks", value, false);
		}).build();
		this.addRenderableWidget(projectiles_can_break_blocks);
		pvp = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.pvp"), this.font).pos(this.leftPos - 208, this.topPos - 67).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "pvp", value, false);
		}).build();
		this.addRenderableWidget(pvp);
		send_command_feedback = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.send_command_feedback"), this.font).pos(this.leftPos - 10, this.topPos - 94).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "send_command_feedback", value, false);
		}).build();
		this.addRenderableWidget(send_command_feedback);
		show_advancement_messages = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.show_advancement_messages"), this.font).pos(this.leftPos - 10, this.topPos - 67).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "show_advancement_messages", value, false);
		}).build();
		this.addRenderableWidget(show_advancement_messages);
		raids = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.raids"), this.font).pos(this.leftPos - 208, this.topPos - 40).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "raids", value, false);
		}).build();
		this.addRenderableWidget(raids);
		// Left-column exception: it sits at +32, below the random_tick_speed box, instead of
		// continuing the 27-pixel rhythm from raids.
		reduced_debug_info = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.reduced_debug_info"), this.font).pos(this.leftPos - 208, this.topPos + 32).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "reduced_debug_info", value, false);
		}).build();
		this.addRenderableWidget(reduced_debug_info);
		show_death_messages = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.show_death_messages"), this.font).pos(this.leftPos - 10, this.topPos - 40).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "show_death_messages", value, false);
		}).build();
		this.addRenderableWidget(show_death_messages);
		// The right column continues downward from show_death_messages: -13, +14, +41, +68.
		spawn_mobs = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.spawn_mobs"), this.font).pos(this.leftPos - 10, this.topPos - 13).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "spawn_mobs", value, false);
		}).build();
		this.addRenderableWidget(spawn_mobs);
		spawn_monsters = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.spawn_monsters"), this.font).pos(this.leftPos - 10, this.topPos + 14).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "spawn_monsters", value, false);
		}).build();
		this.addRenderableWidget(spawn_monsters);
		spawn_patrols = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.spawn_patrols"), this.font).pos(this.leftPos - 10, this.topPos + 41).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "spawn_patrols", value, false);
		}).build();
		this.addRenderableWidget(spawn_patrols);
		spawn_phantoms = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_4.spawn_phantoms"), this.font).pos(this.leftPos - 10, this.topPos + 68).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "spawn_phantoms", value, false);
		}).build();
		// Widgets join the screen's child list in the order they are added in this method, so that
		// order is also their focus order.
		this.addRenderableWidget(spawn_phantoms);
	}
}
