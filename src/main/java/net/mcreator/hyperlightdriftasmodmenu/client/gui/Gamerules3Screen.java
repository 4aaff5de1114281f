/*
 * A client screen that edits a set of named values through five text boxes and five checkboxes,
 * with eight buttons along the edges. Editing a box or toggling a checkbox makes its callback call
 * the menu's sendMenuStateUpdate with type 0 for text or 1 for a boolean, plus the widget's name.
 * Values that arrive through updateMenuState are written into the same widgets while
 * menuStateUpdateActive is set, so those callbacks do not send them back. Each button sends a
 * Gamerules3ButtonMessage with its index 0 to 7 and the menu coordinates, then runs
 * handleButtonAction locally with the same arguments. Every widget field is null until init runs,
 * and resize keeps the typed text across the rebuild that super.resize performs.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Gamerules3ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules3Menu;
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
 * Implementing ScreenAccessor lets code holding this screen through that interface set widget
 * values by name, via updateMenuState.
 */
public class Gamerules3Screen extends AbstractContainerScreen<Gamerules3Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	/**
	 * These four values are copied once from the menu in the constructor; x, y and z travel in
	 * every button message, and entity is the player passed to sendMenuStateUpdate and
	 * handleButtonAction.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState runs; every text responder and checkbox callback checks it,
	 * so values set from outside are not sent out again as if the user had typed them.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Created in init; any method here that touches these widgets assumes init has already run.
	 */
	private EditBox max_entity_cramming;
	private EditBox max_snow_accumulation_height;
	private EditBox players_nether_portal_creative_delay;
	private EditBox players_nether_portal_default_delay;
	private EditBox players_sleeping_percentage;
	private Checkbox mob_drops;
	private Checkbox mob_explosion_drop_decay;
	private Checkbox mob_griefing;
	private Checkbox natural_health_regeneration;
	private Checkbox player_movement_check;
	private Button button_back;
	private Button button_next;
	private Button button_apply;
	private Button button_reset3;
	private Button button_reset4;
	private Button button_reset;
	private Button button_reset1;
	private Button button_reset2;

	/**
	 * Drawn in extractBackground at leftPos/topPos, stretched to imageWidth by imageHeight.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/gamerules_3.png");

	public Gamerules3Screen(Gamerules3Menu container, Inventory inventory, Component text) {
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
			if (name.equals("max_entity_cramming"))
				max_entity_cramming.setValue(stringState);
			else if (name.equals("max_snow_accumulation_height"))
				max_snow_accumulation_height.setValue(stringState);
			else if (name.equals("players_nether_portal_creative_delay"))
				players_nether_portal_creative_delay.setValue(stringState);
			else if (name.equals("players_nether_portal_default_delay"))
				players_nether_portal_default_delay.setValue(stringState);
			else if (name.equals("players_sleeping_percentage"))
				players_sleeping_percentage.setValue(stringState);
		}
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			if (name.equals("mob_drops")) {
				// No setter is used for the checkbox, so onPress toggles it, and only when it
				// differs; for example unchecked with logicState true gives false != true, one
				// toggle, and it ends checked. A matching state is left alone, so sending the same
				// value twice does not flip it back.
				if (mob_drops.selected() != logicState)
					mob_drops.onPress(null);
			} else if (name.equals("mob_explosion_drop_decay")) {
				if (mob_explosion_drop_decay.selected() != logicState)
					mob_explosion_drop_decay.onPress(null);
			} else if (name.equals("mob_griefing")) {
				if (mob_griefing.selected() != logicState)
					mob_griefing.onPress(null);
			} else if (name.equals("natural_health_regeneration")) {
				if (natural_health_regeneration.selected() != logicState)
					natural_health_regeneration.onPress(null);
			} else if (name.equals("player_movement_check")) {
				if (player_movement_check.selected() != logicState)
					player_movement_check.onPress(null);
			}
		}
		// Cleared here so later user edits are sent again.
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true asks the game to pause while this screen is open, where the game allows
		// pausing.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The text boxes were added with addWidget rather than addRenderableWidget, so super draws
		// only the buttons and checkboxes; the boxes are drawn here, after super, so they appear
		// on top.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.max_entity_cramming.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.max_snow_accumulation_height.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.players_nether_portal_creative_delay.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.players_nether_portal_default_delay.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.players_sleeping_percentage.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The texture size passed equals the drawn size, so the whole image maps one to one onto
		// the imageWidth by imageHeight area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is checked before the focused text box, so a box with focus cannot swallow it; it
		// closes the container through the player rather than only the screen.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box gets the key and its result is returned even when it does not use the key,
		// so keys such as the inventory key never reach the parent screen, which would otherwise
		// close the screen while the user types.
		if (max_entity_cramming.isFocused())
			return max_entity_cramming.keyPressed(event);
		if (max_snow_accumulation_height.isFocused())
			return max_snow_accumulation_height.keyPressed(event);
		if (players_nether_portal_creative_delay.isFocused())
			return players_nether_portal_creative_delay.keyPressed(event);
		if (players_nether_portal_default_delay.isFocused())
			return players_nether_portal_default_delay.keyPressed(event);
		if (players_sleeping_percentage.isFocused())
			return players_sleeping_percentage.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// The text is read before super.resize because that call rebuilds the widgets through
		// init, and the new boxes would start empty.
		String max_entity_cramming_value = max_entity_cramming.getValue();
		String max_snow_accumulation_height_value = max_snow_accumulation_height.getValue();
		String players_nether_portal_creative_delay_value = players_nether_portal_creative_delay.getValue();
		String players_nether_portal_default_delay_value = players_nether_portal_default_delay.getValue();
		String players_sleeping_percentage_value = players_sleeping_percentage.getValue();
		super.resize(width, height);
		// setValue fires the responder, and menuStateUpdateActive is false here, so each restored
		// value is also sent again through sendMenuStateUpdate.
		max_entity_cramming.setValue(max_entity_cramming_value);
		max_snow_accumulation_height.setValue(max_snow_accumulation_height_value);
		players_nether_portal_creative_delay.setValue(players_nether_portal_creative_delay_value);
		players_nether_portal_default_delay.setValue(players_nether_portal_default_delay_value);
		players_sleeping_percentage.setValue(players_sleeping_percentage_value);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos/topPos. The colour is a packed ARGB int
		// written as a signed value: -10066330 is 0xFF666666, darker than the -6710887
		// (0xFF999999) used for the field labels.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.label_gamerules"), -208, -112, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.label_max_entity_cramming"), -208, -94, -6710887, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.label_max_snow_accumulation_height"), -208, -49, -6710887, false);
		// Each label sits 18 pixels above its box: this one at y -40 over the box at topPos - 22.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.label_players_nether_portal_creative_d"), -10, -40, -6710887, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.label_players_nether_portal_default_de"), -10, 5, -6710887, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.label_players_sleeping_percentage"), -10, 50, -6710887, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, which every position below is offset from, so it
		// has to run first.
		super.init();
		// Left column boxes start at leftPos - 208 and are 120 wide, ending at -88; the matching
		// reset button at -82 on the same row leaves a 6 pixel gap.
		this.max_entity_cramming = new EditBox(this.font, this.leftPos - 208, this.topPos - 76, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.max_entity_cramming"));
		// EditBox allows only a short text by default, so the limit is raised to 8192 characters.
		max_entity_cramming.setMaxLength(8192);
		max_entity_cramming.setResponder(text -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "max_entity_cramming", text, false);
		});
		// The hint repeats the box's message text and is shown while the box is empty.
		max_entity_cramming.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.max_entity_cramming"));
		// Registered for input and focus only; drawing happens in extractRenderState.
		this.addWidget(this.max_entity_cramming);
		this.max_snow_accumulation_height = new EditBox(this.font, this.leftPos - 208, this.topPos - 31, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.max_snow_accumulation_height"));
		max_snow_accumulation_height.setMaxLength(8192);
		max_snow_accumulation_height.setResponder(text -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "max_snow_accumulation_height", text, false);
		});
		max_snow_accumulation_height.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.max_snow_accumulation_height"));
		this.addWidget(this.max_snow_accumulation_height);
		this.players_nether_portal_creative_delay = new EditBox(this.font, this.leftPos - 10, this.topPos - 22, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.players_nether_portal_creative_delay"));
		players_nether_portal_creative_delay.setMaxLength(8192);
		players_nether_portal_creative_delay.setResponder(text -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "players_nether_portal_creative_delay", text, false);
		});
		players_nether_portal_creative_delay.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.players_nether_portal_creative_delay"));
		this.addWidget(this.players_nether_portal_creative_delay);
		this.players_nether_portal_default_delay = new EditBox(this.font, this.leftPos - 10, this.topPos + 23, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.players_nether_portal_default_delay"));
		players_nether_portal_default_delay.setMaxLength(8192);
		players_nether_portal_default_delay.setResponder(text -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "players_nether_portal_default_delay", text, false);
		});
		players_nether_portal_default_delay.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.players_nether_portal_default_delay"));
		this.addWidget(this.players_nether_portal_default_delay);
		this.players_sleeping_percentage = new EditBox(this.font, this.leftPos - 10, this.topPos + 68, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.players_sleeping_percentage"));
		players_sleeping_percentage.setMaxLength(8192);
		players_sleeping_percentage.setResponder(text -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "players_sleeping_percentage", text, false);
		});
		players_sleeping_percentage.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.players_sleeping_percentage"));
		this.addWidget(this.players_sleeping_percentage);
		// The local x and y copy the fields and z is read from the field, so the message and the
		// local call always get the menu's coordinates. The index is the only thing that tells the
		// buttons apart: back 0, next 1, apply 2.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.button_back"), e -> {
			int x = Gamerules3Screen.this.x;
			int y = Gamerules3Screen.this.y;
			ClientPacketDistributor.sendToServer(new Gamerules3ButtonMessage(0, x, y, z));
			// Running the same action on the client right after sending makes its local effects
			// happen without waiting for the server.
			Gamerules3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 45, 20).build();
		addRenderableWidget(button_back);
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.button_next"), e -> {
			int x = Gamerules3Screen.this.x;
			int y = Gamerules3Screen.this.y;
			ClientPacketDistributor.sendToServer(new Gamerules3ButtonMessage(1, x, y, z));
			Gamerules3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 45, 20).build();
		addRenderableWidget(button_next);
		button_apply = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.button_apply"), e -> {
			int x = Gamerules3Screen.this.x;
			int y = Gamerules3Screen.this.y;
			ClientPacketDistributor.sendToServer(new Gamerules3ButtonMessage(2, x, y, z));
			Gamerules3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 107, this.topPos + 95, 50, 20).build();
		addRenderableWidget(button_apply);
		// Reset indices 3 to 7 follow the text box rows: 3 beside max_entity_cramming, 4 beside
		// max_snow_accumulation_height, 5, 6 and 7 beside the three right column boxes.
		button_reset3 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.button_reset3"), e -> {
			int x = Gamerules3Screen.this.x;
			int y = Gamerules3Screen.this.y;
			ClientPacketDistributor.sendToServer(new Gamerules3ButtonMessage(3, x, y, z));
			Gamerules3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 82, this.topPos - 76, 50, 20).build();
		addRenderableWidget(button_reset3);
		button_reset4 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.button_reset4"), e -> {
			int x = Gamerules3Screen.this.x;
			int y = Gamerules3Screen.this.y;
			ClientPacketDistributor.sendToServer(new Gamerules3ButtonMessage(4, x, y, z));
			Gamerules3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 82, this.topPos - 31, 50, 20).build();
		addRenderableWidget(button_reset4);
		button_reset = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.button_reset"), e -> {
			int x = Gamerules3Screen.this.x;
			int y = Gamerules3Screen.this.y;
			ClientPacketDistributor.sendToServer(new Gamerules3ButtonMessage(5, x, y, z));
			Gamerules3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos - 22, 50, 20).build();
		addRenderableWidget(button_reset);
		button_reset1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.button_reset1"), e -> {
			int x = Gamerules3Screen.this.x;
			int y = Gamerules3Screen.this.y;
			ClientPacketDistributor.sendToServer(new Gamerules3ButtonMessage(6, x, y, z));
			Gamerules3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 23, 50, 20).build();
		addRenderableWidget(button_reset1);
		button_reset2 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.button_reset2"), e -> {
			int x = Gamerules3Screen.this.x;
			int y = Gamerules3Screen.this.y;
			ClientPacketDistributor.sendToServer(new Gamerules3ButtonMessage(7, x, y, z));
			Gamerules3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 68, 50, 20).build();
		addRenderableWidget(button_reset2);
		// onValueChange also fires when updateMenuState calls onPress, which is why the same guard
		// flag is checked here; user clicks send the new boolean with type 1.
		mob_drops = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.mob_drops"), this.font).pos(this.leftPos - 208, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "mob_drops", value, false);
		}).build();
		addRenderableWidget(mob_drops);
		mob_explosion_drop_decay = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.mob_explosion_drop_decay"), this.font).pos(this.leftPos - 208, this.topPos + 23)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "mob_explosion_drop_decay", value, false);
				}).build();
		addRenderableWidget(mob_explosion_drop_decay);
		mob_griefing = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.mob_griefing"), this.font).pos(this.leftPos - 208, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "mob_griefing", value, false);
		}).build();
		addRenderableWidget(mob_griefing);
		// This checkbox and the next one sit at the top of the right column, above the three text
		// boxes placed from topPos - 22 down.
		natural_health_regeneration = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.natural_health_regeneration"), this.font).pos(this.leftPos - 10, this.topPos - 94)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "natural_health_regeneration", value, false);
				}).build();
		addRenderableWidget(natural_health_regeneration);
		player_movement_check = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules_3.player_movement_check"), this.font).pos(this.leftPos - 10, this.topPos - 67)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "player_movement_check", value, false);
				}).build();
		addRenderableWidget(player_movement_check);
	}
}
