/*
 * Client screen for an enchanting menu: it draws a 500 by 500 textured panel with two labels, one
 * text field and twenty-four buttons. Each button click sends an Ench1ButtonMessage carrying the
 * button's index and the menu's x, y, z to the server, then runs
 * Ench1ButtonMessage.handleButtonAction on the client with the same arguments. Text typed into the
 * field goes to the menu through sendMenuStateUpdate, and updateMenuState pushes values the other
 * way. The menuStateUpdateActive flag stops an incoming value from being sent straight back.
 * Widgets are rebuilt by init, so resize saves the field's text and restores it around the
 * rebuild.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Ench1ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Ench1Menu;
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

public class Ench1Screen extends AbstractContainerScreen<Ench1Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	/**
	 * Copied from the menu in the constructor and never reassigned, so every button message in
	 * this screen carries the same position and player.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into the field. The field's responder reads it to
	 * tell a programmatic change from typing.
	 */
	private boolean menuStateUpdateActive = false;

	/**
	 * Registered with addWidget rather than addRenderableWidget, so extractRenderState has to draw
	 * it explicitly.
	 */
	private EditBox itemedit;
	/**
	 * Each button sends a fixed index: unenchant is 0, the enchantment buttons run 1 to 21 in
	 * field order, next is 22 and back is 23.
	 */
	private Button button_unenchant;
	private Button button_aqua_affinity;
	private Button button_bane_of_arthropods;
	private Button button_blast_protection;
	private Button button_breach;
	private Button button_channeling;
	private Button button_curse_of_binding;
	private Button button_curse_of_vanishing;
	private Button button_depth_strider;
	private Button button_density;
	private Button button_efficiency;
	private Button button_feather_falling;
	private Button button_fire_aspect;
	private Button button_fire_protection;
	private Button button_flame;
	private Button button_fortune;
	private Button button_frost_walker;
	private Button button_impaling;
	private Button button_infinity;
	private Button button_knockback;
	private Button button_looting;
	private Button button_loyalty;
	private Button button_next;
	private Button button_back;

	/**
	 * Drawn over the whole panel in extractBackground, scaled to imageWidth by imageHeight.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/ench_1.png");

	public Ench1Screen(Ench1Menu container, Inventory inventory, Component text) {
		// 500 by 500 becomes imageWidth and imageHeight, from which the superclass centres leftPos
		// and topPos; every widget offset in init is relative to that corner.
		super(container, inventory, text, 500, 500);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// EditBox.setValue calls the responder, so the flag must be set before the write or the
		// value would be sent back to the menu as if typed.
		menuStateUpdateActive = true;
		// Only element type 0 with a String state named "itemedit" is applied; any other type,
		// state class or name is ignored, and the flag is still cleared below.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("itemedit")) {
				itemedit.setValue(stringState);
			}
		}

		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true lets the game pause while this screen is open in single player.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn after super so the field appears over the background and buttons.
		itemedit.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Texture size equals region size, so the whole image maps onto the panel; for example, on
		// a 900-pixel-wide window the panel spans x 200 to 700.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the container through the player so the menu closes too, rather than only
		// dismissing the screen; returning true stops further handling.
		if (InputConstants.getKey(event).getValue() == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus, it gets every other key and its result is returned, so keys
		// such as the inventory key don't reach the superclass and can't close the screen while
		// typing.
		if (itemedit.isFocused())
			return itemedit.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// resize reruns init, which builds a new empty EditBox, so the text is captured first.
		String itemeditValue = itemedit.getValue();
		super.resize(width, height);
		// This write happens with the flag false, so the responder sends the restored text to the
		// menu again.
		itemedit.setValue(itemeditValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner. The negative int is a packed ARGB colour,
		// and false disables the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.label_enchantments"), 42, 138, -10066330, false);
		// Sits above the field at (312, 206), labelling the enchant slot input.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.label_enchant_slot"), 342, 165, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// A new EditBox is made on every init, which drops the old text; resize puts it back.
		itemedit = new EditBox(this.font, this.leftPos + 312, this.topPos + 206, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.itemedit"));
		// Lets long values through, where EditBox otherwise stops at 32 characters.
		itemedit.setMaxLength(8192);
		itemedit.setResponder(content -> {
			// Typed changes are sent under element type 0 and name "itemedit", the same pair
			// updateMenuState accepts, so both directions use one key.
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 0, "itemedit", content, false);
		});
		itemedit.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.itemedit"));
		// Input-only registration: the field takes focus, clicks and keys here, and drawing
		// happens in extractRenderState.
		this.addWidget(this.itemedit);
		button_unenchant = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_unenchant"), e -> {
			// Each button lambda copies x and y into locals but reads z from the field; all three
			// hold the menu's values.
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			// The packet goes first so the server runs the action for index 0; the next line then
			// runs the same handler on the client with the client-side player.
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(0, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 338, this.topPos + 233, 70, 20).build();
		addRenderableWidget(button_unenchant);
		button_aqua_affinity = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_aqua_affinity"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(1, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 156, 90, 20).build();
		addRenderableWidget(button_aqua_affinity);
		button_bane_of_arthropods = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_bane_of_arthropods"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(2, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 141, this.topPos + 156, 115, 20).build();
		addRenderableWidget(button_bane_of_arthropods);
		button_blast_protection = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_blast_protection"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(3, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 183, 105, 20).build();
		addRenderableWidget(button_blast_protection);
		button_breach = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_breach"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(4, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 152, this.topPos + 183, 55, 20).build();
		addRenderableWidget(button_breach);
		button_channeling = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_channeling"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(5, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 213, this.topPos + 183, 75, 20).build();
		addRenderableWidget(button_channeling);
		button_curse_of_binding = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_curse_of_binding"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(6, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 210, 105, 20).build();
		addRenderableWidget(button_curse_of_binding);
		button_curse_of_vanishing = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_curse_of_vanishing"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(7, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 155, this.topPos + 210, 115, 20).build();
		addRenderableWidget(button_curse_of_vanishing);
		button_depth_strider = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_depth_strider"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(8, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 237, 90, 20).build();
		addRenderableWidget(button_depth_strider);
		button_density = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_density"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(9, x, y, z));
			// Fourth row at y 237; index 9 follows depth strider's 8.
			Ench1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 138, this.topPos + 237, 60, 20).build();
		addRenderableWidget(button_density);
		button_efficiency = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_efficiency"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(10, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 204, this.topPos + 237, 75, 20).build();
		addRenderableWidget(button_efficiency);
		button_feather_falling = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_feather_falling"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(11, x, y, z));
			// Index 11 opens the fifth row at y 264.
			Ench1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 264, 100, 20).build();
		addRenderableWidget(button_feather_falling);
		button_fire_aspect = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_fire_aspect"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(12, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 155, this.topPos + 264, 80, 20).build();
		addRenderableWidget(button_fire_aspect);
		button_fire_protection = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_fire_protection"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(13, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 291, 100, 20).build();
		addRenderableWidget(button_fire_protection);
		button_flame = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_flame"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(14, x, y, z));
			// Index 14 sits in the sixth row at y 291 between fire protection (13) and fortune
			// (15).
			Ench1ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + 152, this.topPos + 291, 50, 20).build();
		addRenderableWidget(button_flame);
		button_fortune = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_fortune"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(15, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + 213, this.topPos + 291, 60, 20).build();
		addRenderableWidget(button_fortune);
		button_frost_walker = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_frost_walker"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(16, x, y, z));
			// Seventh row at y 318 holds indexes 16 to 18.
			Ench1ButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 318, 85, 20).build();
		addRenderableWidget(button_frost_walker);
		button_impaling = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_impaling"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(17, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos + 133, this.topPos + 318, 65, 20).build();
		addRenderableWidget(button_impaling);
		button_infinity = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_infinity"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(18, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos + 204, this.topPos + 318, 65, 20).build();
		addRenderableWidget(button_infinity);
		button_knockback = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_knockback"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(19, x, y, z));
			// Last row at y 345 shares its height with the next and back buttons on the right.
			Ench1ButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 345, 70, 20).build();
		addRenderableWidget(button_knockback);
		button_looting = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_looting"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(20, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 20, x, y, z);
		}).bounds(this.leftPos + 119, this.topPos + 345, 60, 20).build();
		addRenderableWidget(button_looting);
		button_loyalty = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_loyalty"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(21, x, y, z));
			// Index 21 is the highest enchantment index on this screen; 22 and 23 are for
			// navigation.
			Ench1ButtonMessage.handleButtonAction(entity, 21, x, y, z);
		}).bounds(this.leftPos + 186, this.topPos + 345, 60, 20).build();
		addRenderableWidget(button_loyalty);
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_next"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			// Index 22, like every other, is sent to the server and handled locally as well; this
			// screen does no switching of its own.
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(22, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 22, x, y, z);
		}).bounds(this.leftPos + 411, this.topPos + 345, 45, 20).build();
		addRenderableWidget(button_next);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_1.button_back"), e -> {
			int x = Ench1Screen.this.x;
			int y = Ench1Screen.this.y;
			ClientPacketDistributor.sendToServer(new Ench1ButtonMessage(23, x, y, z));
			Ench1ButtonMessage.handleButtonAction(entity, 23, x, y, z);
		}).bounds(this.leftPos + 357, this.topPos + 345, 45, 20).build();
		// Added last, so it is the final widget in the screen's list.
		addRenderableWidget(button_back);
	}
}
