/*
 * Builds a client-side container screen with one text box and a grid of buttons laid out around
 * the menu's origin. Each button sends an `Attributes2ButtonMessage` carrying its own integer id
 * and the menu's stored coordinates to the server, then runs
 * `Attributes2ButtonMessage.handleButtonAction` locally with the same arguments. Edits to the text
 * box flow out through `menu.sendMenuStateUpdate`, and values pushed back in arrive through
 * `updateMenuState`. A flag keeps those incoming values from being sent out again. `init` creates
 * every widget, so anything that re-runs it replaces the widgets and must carry the text box
 * contents across.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Attributes2ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Attributes2Menu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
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

public class Attributes2Screen extends AbstractContainerScreen<Attributes2Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	/**
	 * World, block coordinates and player are copied once from the menu in the constructor. Every
	 * button handler reuses them, so all messages from one screen name the same position.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while `updateMenuState` writes into the text box. The text box responder checks it
	 * so that a value arriving from the menu is not sent straight back as if the user typed it.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox playerscale;
	private Button button_player_scale;
	private Button button_reset;
	private Button button_no_sneaking_slowness;
	private Button button_reset1;
	private Button button_no_underwater_mining_slowdown;
	private Button button_reset2;
	private Button button_no_burning_time;
	private Button button_reset3;
	private Button button_max_luck;
	private Button button_reset4;
	private Button button_100_hp;
	private Button button_reset5;
	private Button button_max_mining_efficiency;
	private Button button_reset6;
	private Button button_no_water_movement_slowdown;
	private Button button_reset7;
	private Button button_back;

	public Attributes2Screen(Attributes2Menu container, Inventory inventory, Component text) {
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
			if (name.equals("playerscale")) {
				// `setValue` fires the responder, which sees the flag as true and skips sending.
				playerscale.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Reports this screen as one that pauses the game while it is open.
		return true;
	}

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/attributes_2.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The text box was registered with `addWidget`, not `addRenderableWidget`, so the
		// superclass pass does not draw it. It is drawn here afterwards, which puts it on top of
		// the background and buttons.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		playerscale.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws the whole texture (u and v from 0, texture size equal to the drawn size) at
		// `leftPos`/`topPos`, stretched to `imageWidth` by `imageHeight`.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The key is converted to its numeric code so that Escape can be caught before any widget
		// sees it.
		int key = InputConstants.getKey(event).getValue();
		// Escape always closes the menu through the player, even while the text box has focus, and
		// reports the key as handled.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the text box has focus it gets every other key, and its result is returned as-is.
		// Container shortcuts handled in `super.keyPressed`, such as the inventory key, therefore
		// cannot act while the user types.
		if (playerscale.isFocused())
			return playerscale.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int w, int h) {
		// `super.resize` rebuilds the screen through `init`, which replaces `playerscale` with an
		// empty box. The text is read before and written back after. Writing it back fires the
		// responder with the flag false, so the same content is sent to the menu again.
		String playerscaleValue = playerscale.getValue();
		super.resize(w, h);
		playerscale.setValue(playerscaleValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The label position is a fixed offset with shadow off. The same origin as the widgets,
		// with negative values, places it left of and above that origin.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.label_attributres"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		// `super.init` runs first so that `leftPos` and `topPos` are up to date. Every widget
		// position below is an offset from them.
		super.init();
		playerscale = new EditBox(this.font, this.leftPos + -59, this.topPos + -94, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.playerscale"));
		// The limit is 8192 characters; input beyond it is cut by the `EditBox` itself.
		playerscale.setMaxLength(8192);
		// Each change to the text, including every keystroke, sends the full current content under
		// element type 0 and name `"playerscale"`. The final `false` argument is passed through
		// unchanged.
		playerscale.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "playerscale", content, false);
		});
		this.addWidget(this.playerscale);
		// Every button handler follows the same pattern: take the screen's stored coordinates,
		// send the message to the server, then call `handleButtonAction` on the client with the
		// local player. The integer id is the only thing in the message that tells the buttons
		// apart, so changing or repeating an id changes which action runs on both sides. Ids run 0
		// through 16, one per button, in the order the buttons are built here.
		button_player_scale = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_player_scale"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			// The server copy of the action and the local call receive identical arguments. The
			// local call happens even though the message has only been queued, so client and
			// server run the action separately.
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(0, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + -94, 87, 20).build();
		this.addRenderableWidget(button_player_scale);
		// Id 1. Placed at x offset 134 on the same row as the text box (y −94), right of the box,
		// which spans offsets −59 to 61.
		button_reset = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_reset"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(1, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -94, 51, 20).build();
		this.addRenderableWidget(button_reset);
		button_no_sneaking_slowness = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_no_sneaking_slowness"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(2, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + -67, 129, 20).build();
		this.addRenderableWidget(button_no_sneaking_slowness);
		button_reset1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_reset1"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(3, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -49, this.topPos + -67, 51, 20).build();
		this.addRenderableWidget(button_reset1);
		// Widths differ per button (51 for every reset button, up to 176 here), so horizontal
		// offsets are tuned by hand. Changing a width can overlap the next widget on the row; for
		// example, −190 + 176 ends at −14, just before the button at offset 1.
		button_no_underwater_mining_slowdown = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_no_underwater_mining_slowdown"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(4, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + -13, 176, 20).build();
		this.addRenderableWidget(button_no_underwater_mining_slowdown);
		button_reset2 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_reset2"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(5, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 1, this.topPos + -13, 51, 20).build();
		this.addRenderableWidget(button_reset2);
		button_no_burning_time = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_no_burning_time"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(6, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 17, this.topPos + -67, 103, 20).build();
		this.addRenderableWidget(button_no_burning_time);
		button_reset3 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_reset3"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(7, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -67, 51, 20).build();
		this.addRenderableWidget(button_reset3);
		button_max_luck = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_max_luck"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(8, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 54, this.topPos + -40, 66, 20).build();
		this.addRenderableWidget(button_max_luck);
		button_reset4 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_reset4"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(9, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -40, 51, 20).build();
		this.addRenderableWidget(button_reset4);
		button_100_hp = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_100_hp"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(10, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 64, this.topPos + -13, 56, 20).build();
		this.addRenderableWidget(button_100_hp);
		button_reset5 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_reset5"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(11, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -13, 51, 20).build();
		this.addRenderableWidget(button_reset5);
		button_max_mining_efficiency = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_max_mining_efficiency"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(12, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + -109, this.topPos + 14, 134, 20).build();
		this.addRenderableWidget(button_max_mining_efficiency);
		button_reset6 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_reset6"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(13, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 53, this.topPos + 14, 51, 20).build();
		this.addRenderableWidget(button_reset6);
		button_no_water_movement_slowdown = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_no_water_movement_slowdown"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(14, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + -40, 160, 20).build();
		this.addRenderableWidget(button_no_water_movement_slowdown);
		button_reset7 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_reset7"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(15, x, y, z));
			Attributes2ButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + -14, this.topPos + -40, 51, 20).build();
		this.addRenderableWidget(button_reset7);
		// Id 16 is sent like any other action id. Whatever closing or navigation it causes happens
		// inside `handleButtonAction` and on the server, not in this screen.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes_2.button_back"), e -> {
			int x = Attributes2Screen.this.x;
			int y = Attributes2Screen.this.y;
			int z = Attributes2Screen.this.z;
			ClientPacketDistributor.sendToServer(new Attributes2ButtonMessage(16, x, y, z));
			// Placed at (−208, 95), below and left of the other widgets, and outside the −190 to
			// 185 horizontal span the rows use.
			Attributes2ButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
	}
}
