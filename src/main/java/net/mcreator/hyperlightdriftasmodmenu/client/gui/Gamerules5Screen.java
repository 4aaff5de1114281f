/*
 * Client-side container screen that shows eight world-rule checkboxes and back and apply buttons
 * over a textured background. When the player ticks a box, it reports the box's name and new value
 * to the menu through sendMenuStateUpdate with element type 1. State pushed in through
 * updateMenuState flips the matching box, and the menuStateUpdateActive flag stops that change
 * from being sent back. Each button sends a Gamerules5ButtonMessage with its index and the menu's
 * coordinates to the server, then runs the same handler locally. The widget fields are null until
 * init has run, so updateMenuState only works on a screen whose init has completed.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Gamerules5ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules5Menu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class Gamerules5Screen extends AbstractContainerScreen<Gamerules5Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; every button message carries these values unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is toggling boxes, so the checkbox callbacks can tell a
	 * pushed change from a player click.
	 */
	private boolean menuStateUpdateActive = false;

	private Checkbox spawn_wandering_traders;
	private Checkbox spawn_wardens;
	private Checkbox spawner_blocks_work;
	private Checkbox tnt_explodes;
	private Checkbox spread_vines;
	private Checkbox tnt_explosion_drop_decay;
	private Checkbox universal_anger;
	private Checkbox water_source_conversion;
	private Button button_back;
	private Button button_apply;

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/gamerules_5.png");

	public Gamerules5Screen(Gamerules5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Set before any onPress call, because onPress fires the box's onValueChange callback,
		// which would otherwise send the pushed value straight back to the menu.
		menuStateUpdateActive = true;
		// Only element type 1 with a Boolean state is handled; other types, non-Boolean states and
		// unknown names leave every box untouched.
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			if (name.equals("spawn_wandering_traders")) {
				// onPress toggles the box, so it is pressed only on a mismatch: a box showing true
				// that receives false is pressed once and ends false, while a box already matching
				// is left alone.
				if (spawn_wandering_traders.selected() != logicState)
					spawn_wandering_traders.onPress(null);
			} else if (name.equals("spawn_wardens")) {
				if (spawn_wardens.selected() != logicState)
					spawn_wardens.onPress(null);
			} else if (name.equals("spawner_blocks_work")) {
				if (spawner_blocks_work.selected() != logicState)
					spawner_blocks_work.onPress(null);
			} else if (name.equals("tnt_explodes")) {
				if (tnt_explodes.selected() != logicState)
					tnt_explodes.onPress(null);
			} else if (name.equals("spread_vines")) {
				if (spread_vines.selected() != logicState)
					spread_vines.onPress(null);
			} else if (name.equals("tnt_explosion_drop_decay")) {
				if (tnt_explosion_drop_decay.selected() != logicState)
					tnt_explosion_drop_decay.onPress(null);
			} else if (name.equals("universal_anger")) {
				if (universal_anger.selected() != logicState)
					universal_anger.onPress(null);
			} else if (name.equals("water_source_conversion")) {
				if (water_source_conversion.selected() != logicState)
					water_source_conversion.onPress(null);
			}
		}
		// Cleared after the update so later player clicks are reported again.
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true asks the game to pause while this screen is open, which takes effect in
		// single-player.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Stretches the whole texture over an imageWidth by imageHeight area whose top-left corner
		// is at leftPos, topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player so the menu is closed properly; all other
		// keys fall through to the default handling.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		} else {
			return super.keyPressed(event);
		}
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Draws the heading at a fixed offset from the screen origin, in a packed colour integer
		// and without a shadow.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.label_gamerules"), -208, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();

		// Buttons are handled both on the server (via packet) and locally
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.button_back"), e -> {
			int x = this.x, y = this.y, z = this.z;
			// Index 0 identifies the back button to the message handler.
			ClientPacketDistributor.sendToServer(new Gamerules5ButtonMessage(0, x, y, z));
			// Runs the same action on the client with the local player, so the screen reacts
			// without waiting for the server.
			Gamerules5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 45, 20).build();
		this.addRenderableWidget(button_back);

		button_apply = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.button_apply"), e -> {
			int x = this.x, y = this.y, z = this.z;
			// Index 1 identifies the apply button; it is also handled both remotely and locally.
			ClientPacketDistributor.sendToServer(new Gamerules5ButtonMessage(1, x, y, z));
			Gamerules5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 152, this.topPos + 95, 50, 20).build();
		this.addRenderableWidget(button_apply);

		// The checkboxes sit in two columns at leftPos - 208 and leftPos - 10, with rows 27 pixels
		// apart at topPos - 58, -31, -4 and +23. This box takes the first row of the left column.
		spawn_wandering_traders = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.spawn_wandering_traders"), this.font).pos(this.leftPos - 208, this.topPos - 58).onValueChange((checkbox, value) -> {
			// Skipped while updateMenuState is running, so only changes made by the player reach
			// the menu.
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "spawn_wandering_traders", value, false);
		}).build();
		this.addRenderableWidget(spawn_wandering_traders);

		spawn_wardens = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.spawn_wardens"), this.font).pos(this.leftPos - 208, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "spawn_wardens", value, false);
		}).build();
		this.addRenderableWidget(spawn_wardens);

		spawner_blocks_work = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.spawner_blocks_work"), this.font).pos(this.leftPos - 208, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "spawner_blocks_work", value, false);
		}).build();
		this.addRenderableWidget(spawner_blocks_work);

		// First row of the right column, at the same height as spawn_wandering_traders.
		tnt_explodes = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.tnt_explodes"), this.font).pos(this.leftPos - 10, this.topPos - 58).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "tnt_explodes", value, false);
		}).build();
		this.addRenderableWidget(tnt_explodes);

		spread_vines = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.spread_vines"), this.font).pos(this.leftPos - 208, this.topPos + 23).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "spread_vines", value, false);
		}).build();
		this.addRenderableWidget(spread_vines);

		tnt_explosion_drop_decay = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.tnt_explosion_drop_decay"), this.font).pos(this.leftPos - 10, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "tnt_explosion_drop_decay", value, false);
		}).build();
		this.addRenderableWidget(tnt_explosion_drop_decay);

		universal_anger = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.universal_anger"), this.font).pos(this.leftPos - 10, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "universal_anger", value, false);
		}).build();
		this.addRenderableWidget(universal_anger);

		// Last row of the right column, at topPos + 23, level with spread_vines on the left.
		water_source_conversion = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_5.water_source_conversion"), this.font).pos(this.leftPos - 10, this.topPos + 23).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "water_source_conversion", value, false);
		}).build();
		this.addRenderableWidget(water_source_conversion);
	}
}
