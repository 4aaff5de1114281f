/*
 * A pausing container screen with two text fields, two checkboxes and six buttons (indices 0 to
 * 5), all placed around the screen centre over a background texture. Each text responder and
 * checkbox callback passes its new value to menu.sendMenuStateUpdate, tagged 0 for strings and 1
 * for booleans. updateMenuState applies values arriving the other way and raises
 * menuStateUpdateActive so those changes are not sent back. Each button sends an
 * Effect2ButtonMessage with its index and the stored x, y, z to the server and runs the same
 * handler on the client. init must run before rendering, key handling, resize or updateMenuState,
 * since all of them use the widgets it builds.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Effect2ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Effect2Menu;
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
 * Overrides updateMenuState from the screens accessor interface so named element values can be
 * pushed into the widgets.
 */
public class Effect2Screen extends AbstractContainerScreen<Effect2Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and passed unchanged as the position in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState runs; every responder and checkbox callback checks it so
	 * applied values are not sent back to the menu.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox efflvl;
	private EditBox effdur;
	private Checkbox part;
	private Checkbox inf;
	private Button button_back;
	private Button button_conduit_power;
	private Button button_dolphins_grace;
	private Button button_bad_omen;
	private Button button_hero_of_the_village;
	private Button button_darkness;

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/effect_2.png");

	public Effect2Screen(Effect2Menu container, Inventory inventory, Component text) {
		// With an image size of 0 by 0, the base class sets leftPos and topPos to the screen
		// centre, so every widget offset below is measured from the centre; for a 480-wide screen
		// leftPos is 240 and efflvl starts at x 32.
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Suppress outgoing state updates while applying incoming ones
		menuStateUpdateActive = true;
		// Type 0 carries edit-box text; an unmatched name is ignored. setValue fires the box's
		// responder, which the raised flag silences.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("efflvl"))
				this.efflvl.setValue(stringState);
			else if (name.equals("effdur"))
				this.effdur.setValue(stringState);
		}
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			if (name.equals("part")) {
				// onPress(null) flips the checkbox and fires its value callback, so it is called
				// only when the current state differs from the requested one; toggling
				// unconditionally would invert a box that already matches.
				if (this.part.selected() != logicState)
					this.part.onPress(null);
			} else if (name.equals("inf")) {
				if (this.inf.selected() != logicState)
					this.inf.onPress(null);
			}
		}
		// Cleared afterwards so later edits by the player are sent again.
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true asks the game to pause while this screen is open in singleplayer.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes are registered with addWidget, which does not render them, so they are
		// drawn here after super to appear above the rest of the screen.
		this.efflvl.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		this.effdur.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Uses imageWidth and imageHeight as both the drawn size and the texture size, anchored at
		// leftPos and topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is checked first so it closes the container through the player even while a text
		// field has focus.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused field receives every other key and its result is returned directly, so typed
		// letters never reach the base screen's key handling, such as the inventory key that
		// closes it.
		if (efflvl.isFocused())
			return this.efflvl.keyPressed(event);
		if (effdur.isFocused())
			return this.effdur.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize runs init again, which replaces both edit boxes, so their text is read
		// first and written into the new boxes; that write fires the responders with the flag
		// cleared, resending both values.
		String efflvlValue = efflvl.getValue();
		String effdurValue = effdur.getValue();
		super.resize(width, height);
		efflvl.setValue(efflvlValue);
		effdur.setValue(effdurValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin, so -208, -112 sits up and to the
		// left of the centre; drawn without shadow.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.label_effects"), -208, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		this.efflvl = new EditBox(this.font, this.leftPos + -208, this.topPos + 68, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.efflvl"));
		// Raises the edit box's length limit so long input is not cut off.
		efflvl.setMaxLength(8192);
		// Fires on every text change; the menu receives the whole current string under the name
		// "efflvl".
		efflvl.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "efflvl", content, false);
		});
		efflvl.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.efflvl"));
		this.addWidget(this.efflvl);
		this.effdur = new EditBox(this.font, this.leftPos + -75, this.topPos + 68, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.effdur"));
		effdur.setMaxLength(8192);
		effdur.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "effdur", content, false);
		});
		effdur.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.effdur"));
		this.addWidget(this.effdur);
		// Index 0; each button below follows the same pattern with the next index.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.button_back"), e -> {
			int x = Effect2Screen.this.x;
			int y = Effect2Screen.this.y;
			int z = Effect2Screen.this.z;
			// The message goes to the server and the same handler then runs on the client with
			// identical arguments, so both sides act on the press.
			ClientPacketDistributor.sendToServer(new Effect2ButtonMessage(0, x, y, z));
			Effect2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 45, 20).build();
		this.addRenderableWidget(button_back);
		button_conduit_power = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.button_conduit_power"), e -> {
			int x = Effect2Screen.this.x;
			int y = Effect2Screen.this.y;
			int z = Effect2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Effect2ButtonMessage(1, x, y, z));
			Effect2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + -94, 90, 20).build();
		this.addRenderableWidget(button_conduit_power);
		button_dolphins_grace = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.button_dolphins_grace"), e -> {
			int x = Effect2Screen.this.x;
			int y = Effect2Screen.this.y;
			int z = Effect2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Effect2ButtonMessage(2, x, y, z));
			Effect2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -107, this.topPos + -94, 100, 20).build();
		this.addRenderableWidget(button_dolphins_grace);
		button_bad_omen = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.button_bad_omen"), e -> {
			int x = Effect2Screen.this.x;
			int y = Effect2Screen.this.y;
			int z = Effect2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Effect2ButtonMessage(3, x, y, z));
			Effect2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + -94, 65, 20).build();
		this.addRenderableWidget(button_bad_omen);
		button_hero_of_the_village = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.button_hero_of_the_village"), e -> {
			int x = Effect2Screen.this.x;
			int y = Effect2Screen.this.y;
			int z = Effect2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Effect2ButtonMessage(4, x, y, z));
			Effect2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 80, this.topPos + -94, 120, 20).build();
		this.addRenderableWidget(button_hero_of_the_village);
		button_darkness = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.button_darkness"), e -> {
			int x = Effect2Screen.this.x;
			int y = Effect2Screen.this.y;
			int z = Effect2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Effect2ButtonMessage(5, x, y, z));
			Effect2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + -28, this.topPos + -67, 65, 20).build();
		this.addRenderableWidget(button_darkness);
		// Checkbox changes are tagged type 1 with a Boolean value, matching the branch in
		// updateMenuState.
		part = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.part"), this.font).pos(this.leftPos + 134, this.topPos + 68).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "part", value, false);
		}).build();
		this.addRenderableWidget(part);
		// Shares row +68 with the edit boxes; the x offset of 58 puts it between effdur and the
		// part checkbox.
		inf = Checkbox.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.effect_2.inf"), this.font).pos(this.leftPos + 58, this.topPos + 68).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "inf", value, false);
		}).build();
		this.addRenderableWidget(inf);
	}
}
