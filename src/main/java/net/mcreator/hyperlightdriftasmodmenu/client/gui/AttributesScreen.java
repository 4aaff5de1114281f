package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.AttributesButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.AttributesMenu;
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
 * Pause-style menu of ability toggles with a reset button beside each. Every button sends its
 * numeric id to the server and also runs the same id on the client through
 * AttributesButtonMessage.handleButtonAction.
 */
public class AttributesScreen extends AbstractContainerScreen<AttributesMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * The order of these fields does not match the button ids. For example, button_reset1 sends id
	 * 5, button_reset2 sends id 3 and button_reset3 sends id 25. Look up the id in init() rather
	 * than inferring it from the name.
	 */
	private Button button_one_hit_kill;
	private Button button_reset;
	private Button button_fast_move;
	private Button button_reset2;
	private Button button_fast_hit;
	private Button button_reset1;
	private Button button_back;
	private Button button_fast_swim;
	private Button button_reset4;
	private Button button_reset5;
	private Button button_full_armour;
	private Button button_reset6;
	private Button button_high_gravity;
	private Button button_low_gravity;
	private Button button_high_reach;
	private Button button_reset7;
	private Button button_reset8;
	private Button button_reset9;
	private Button button_reset10;
	private Button button_reset11;
	private Button button_reset12;
	private Button button_high_jump;
	private Button button_high_step_height;
	private Button button_no_fall_damage;
	private Button button_no_knockback;
	private Button button_reset3;
	private Button button_instabreak;
	private Button button_next;
	private Button button_creative_flight;
	private Button button_reset13;

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/attributes.png");

	/**
	 * The world, position and player are copied from the menu so the button lambdas can pass them
	 * to the message without going back through the container.
	 */
	public AttributesScreen(AttributesMenu container, Inventory inventory, Component text) {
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

	/**
	 * Returning true lets the game pause while this screen is open, where the client is able to
	 * pause.
	 */
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The default background is drawn first so the texture is painted on top of it. Swapping
		// these two calls would cover the texture.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Key code 256 closes through the player and is consumed here, so super.keyPressed never
		// receives it. Every other key falls through to the default handling.
		if (key == InputConstants.KEY_ESCAPE) {

			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The colour -10066330 is the signed int form of 0xFF666666, an opaque grey: 0xFF666666 =
		// 4284900966, and 4284900966 - 2^32 = -10066330. The offsets are negative, like the button
		// offsets, so the label sits up and to the left of the anchor point.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.label_other"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		// The buttons are built after super.init() because their bounds read leftPos and topPos,
		// which super sets. Each call to init builds new Button objects and overwrites these
		// fields.
		super.init();
		// Layout grid: toggle columns at x offsets -190 and 8, reset columns at -64 and 134. Rows
		// start at y -94 and step by 27 (a 20 px button plus a 7 px gap): -94, -67, -40, -13, 14,
		// 41, 68. A reset is paired with a toggle only by sharing its row and column side, not by
		// name.
		button_one_hit_kill = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_one_hit_kill"), e -> {
			// The local x and y shadow the fields with the same values. z is read from the field
			// directly, so all three coordinates end up in the message.
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(0, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + -94, 87, 20).build();
		this.addRenderableWidget(this.button_one_hit_kill);
		// Id 1 sits at x -64 on row -94, the same row as one_hit_kill (id 0) at x -190.
		button_reset = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(1, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -64, this.topPos + -94, 51, 20).build();
		this.addRenderableWidget(this.button_reset);
		button_fast_move = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_fast_move"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(2, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + -40, 72, 20).build();
		this.addRenderableWidget(this.button_fast_move);
		button_reset2 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset2"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(3, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + -64, this.topPos + -40, 51, 20).build();
		this.addRenderableWidget(this.button_reset2);
		button_fast_hit = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_fast_hit"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(4, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + -67, 66, 20).build();
		this.addRenderableWidget(this.button_fast_hit);
		button_reset1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset1"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(5, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + -64, this.topPos + -67, 51, 20).build();
		this.addRenderableWidget(this.button_reset1);
		// The back button (id 6) at x -208 and the next button (id 27) at x 161 share row 95,
		// below the 68 row of the grid. Both send their id the same way as the ability buttons.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(6, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(this.button_back);
		button_fast_swim = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_fast_swim"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(7, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + 14, 72, 20).build();
		this.addRenderableWidget(this.button_fast_swim);
		button_reset4 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset4"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(8, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + -64, this.topPos + 14, 51, 20).build();
		this.addRenderableWidget(this.button_reset4);
		button_reset5 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset5"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(9, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + -64, this.topPos + 41, 51, 20).build();
		this.addRenderableWidget(this.button_reset5);
		// This button is 82 px wide, the same as low_gravity. Widths vary per label, while all
		// buttons are 20 px high.
		button_full_armour = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_full_armour"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(10, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + 41, 82, 20).build();
		this.addRenderableWidget(this.button_full_armour);
		button_reset6 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset6"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(11, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + -64, this.topPos + 68, 51, 20).build();
		this.addRenderableWidget(this.button_reset6);
		// The first toggle in the right-hand pair of columns. Its reset is id 20 (button_reset12)
		// at x 134 on the same row -94.
		button_high_gravity = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_high_gravity"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(12, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + -94, 87, 20).build();
		this.addRenderableWidget(this.button_high_gravity);
		button_low_gravity = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_low_gravity"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(13, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + -67, 82, 20).build();
		this.addRenderableWidget(this.button_low_gravity);
		// high_reach (id 14) is on row -13 of the left toggle column. Its row partner in the reset
		// column is id 19 (button_reset11), not button_reset7.
		button_high_reach = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_high_reach"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(14, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + -13, 77, 20).build();
		this.addRenderableWidget(this.button_high_reach);
		// Right reset column, rows -67, -40, -13 and 14: ids 15 to 18 line up with low_gravity
		// (13), no_fall_damage (23), high_jump (21) and no_knockback (24).
		button_reset7 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset7"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(15, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -67, 51, 20).build();
		this.addRenderableWidget(this.button_reset7);
		button_reset8 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset8"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(16, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -40, 51, 20).build();
		this.addRenderableWidget(this.button_reset8);
		button_reset9 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset9"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(17, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -13, 51, 20).build();
		this.addRenderableWidget(this.button_reset9);
		button_reset10 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset10"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(18, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + 14, 51, 20).build();
		this.addRenderableWidget(this.button_reset10);
		button_reset11 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset11"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(19, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos + -64, this.topPos + -13, 51, 20).build();
		this.addRenderableWidget(this.button_reset11);
		button_reset12 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset12"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(20, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 20, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + -94, 51, 20).build();
		this.addRenderableWidget(this.button_reset12);
		button_high_jump = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_high_jump"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(21, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 21, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + -13, 72, 20).build();
		this.addRenderableWidget(this.button_high_jump);
		// This is the widest button at 108 px. At x -190 it ends at x -82, leaving 18 px before
		// the reset column at -64.
		button_high_step_height = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_high_step_height"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(22, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 22, x, y, z);
		}).bounds(this.leftPos + -190, this.topPos + 68, 108, 20).build();
		this.addRenderableWidget(this.button_high_step_height);
		button_no_fall_damage = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_no_fall_damage"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(23, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 23, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + -40, 98, 20).build();
		this.addRenderableWidget(this.button_no_fall_damage);
		button_no_knockback = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_no_knockback"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(24, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 24, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 14, 87, 20).build();
		this.addRenderableWidget(this.button_no_knockback);
		// Id 25 takes the right reset slot on row 41, next to instabreak (id 26). The number gap
		// means ids cannot be assumed to run in screen order.
		button_reset3 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset3"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(25, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 25, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + 41, 51, 20).build();
		this.addRenderableWidget(this.button_reset3);
		button_instabreak = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_instabreak"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(26, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 26, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 41, 77, 20).build();
		this.addRenderableWidget(this.button_instabreak);
		button_next = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_next"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(27, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 27, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(this.button_next);
		// creative_flight (id 28) on row 68 pairs with id 29 (button_reset13). That reset is 50 px
		// wide while the other resets are 51.
		button_creative_flight = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_creative_flight"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(28, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 28, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 68, 100, 20).build();
		this.addRenderableWidget(this.button_creative_flight);
		button_reset13 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.attributes.button_reset13"), e -> {
			int x = this.x;
			int y = this.y;
			// Send the button press to the server
			ClientPacketDistributor.sendToServer(new AttributesButtonMessage(29, x, y, z));
			// Perform the action on the client
			AttributesButtonMessage.handleButtonAction(entity, 29, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos + 68, 50, 20).build();
		this.addRenderableWidget(this.button_reset13);
	}

}
