/*
 * A screen with two text fields and three buttons: a survival field and button in an upper row, a
 * creative field and button in a lower row, and a back button at the bottom. Each field's
 * responder sends its text to the menu under a fixed name. updateMenuState writes text that
 * arrives under those same names back into the fields, and the menuStateUpdateActive flag stops
 * those writes from being sent again. Each button sends a PlayersNetherPortalDelayButtonMessage
 * with its index (0 to 2) and the menu position to the server, and also runs the same handler on
 * the client.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.PlayersNetherPortalDelayButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.PlayersNetherPortalDelayMenu;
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

public class PlayersNetherPortalDelayScreen extends AbstractContainerScreen<PlayersNetherPortalDelayMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only while updateMenuState is writing into a field; the responders check it so that a
	 * value that came from the menu is not sent straight back as a new update.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * The two fields are created in init and re-created on every resize, so references to them are
	 * only valid after init has run.
	 */
	private EditBox netherportalsurvival;
	private EditBox netherportalcreative;
	private Button button_survival;
	private Button button_creative;
	private Button button_back;

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/players_nether_portal_delay.png");

	public PlayersNetherPortalDelayScreen(PlayersNetherPortalDelayMenu container, Inventory inventory, Component text) {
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
		// Only element type 0 with a String value is applied; a null value fails the instanceof
		// test, and unknown names are ignored. setValue fires the field's responder, which the
		// flag set above keeps from sending.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("netherportalsurvival")) {
				netherportalsurvival.setValue(stringState);
			} else if (name.equals("netherportalcreative")) {
				netherportalcreative.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
		// The fields are registered with addWidget, not addRenderableWidget, so they are not drawn
		// with the other widgets; they have to be drawn here, after super, so they appear over the
		// screen.
		netherportalsurvival.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTick);
		netherportalcreative.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// When a field has focus, its result is returned directly and the key is never passed to
		// super. This stops keys typed into a field, such as the inventory key, from acting on the
		// screen.
		if (netherportalsurvival.isFocused())
			return netherportalsurvival.keyPressed(event);
		if (netherportalcreative.isFocused())
			return netherportalcreative.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int w, int h) {
		// The text is read before super.resize because resize runs init again, which replaces both
		// fields with new, empty ones.
		String netherportalsurvivalValue = netherportalsurvival.getValue();
		String netherportalcreativeValue = netherportalcreative.getValue();
		super.resize(w, h);
		// Restoring the text with the flag off fires the responders, so the restored values are
		// sent to the menu again.
		netherportalsurvival.setValue(netherportalsurvivalValue);
		netherportalcreative.setValue(netherportalcreativeValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label offsets are relative to the container origin: the title at y -112, one two-line
		// description at y -31 and -21 between the two rows, and another at y 68 and 80 below the
		// creative row.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.label_playersnetherportaldelay"), -208, -112, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.label_controls_the_time_that_a_creativ"), -193, -31, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.label_before_changing_dimensions"), -75, -21, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.label_controls_the_time_that_a_noncre"), -163, 68, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.label_nether_portal_before_changing_di"), -101, 80, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// The survival field sits at leftPos + 8, topPos - 58, on the same row as the survival
		// button, which spans leftPos - 127 to -60.
		netherportalsurvival = new EditBox(this.font, this.leftPos + 8, this.topPos - 58, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.netherportalsurvival"));
		// Raises the text limit from EditBox's default of 32 characters, so long input is not cut
		// off.
		netherportalsurvival.setMaxLength(8192);
		netherportalsurvival.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "netherportalsurvival", content, false);
		});
		this.addWidget(this.netherportalsurvival);
		// The creative field is 99 pixels lower, at topPos + 41, level with the creative button.
		netherportalcreative = new EditBox(this.font, this.leftPos + 8, this.topPos + 41, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.netherportalcreative"));
		netherportalcreative.setMaxLength(8192);
		netherportalcreative.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "netherportalcreative", content, false);
		});
		this.addWidget(this.netherportalcreative);
		button_survival = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.button_survival"), e -> {
			// These locals hide the x and y fields with the same values, while z is read from the
			// field; each message carries the menu's position unchanged.
			int x = PlayersNetherPortalDelayScreen.this.x;
			int y = PlayersNetherPortalDelayScreen.this.y;
			// The server is sent index 0 first, and then handleButtonAction runs on the client
			// with the same arguments. The text in the fields is not part of the message; it
			// reaches the menu only through the responders.
			ClientPacketDistributor.sendToServer(new PlayersNetherPortalDelayButtonMessage(0, x, y, z));
			PlayersNetherPortalDelayButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 127, this.topPos - 58, 67, 20).build();
		this.addRenderableWidget(button_survival);
		button_creative = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.button_creative"), e -> {
			int x = PlayersNetherPortalDelayScreen.this.x;
			int y = PlayersNetherPortalDelayScreen.this.y;
			ClientPacketDistributor.sendToServer(new PlayersNetherPortalDelayButtonMessage(1, x, y, z));
			PlayersNetherPortalDelayButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 127, this.topPos + 41, 67, 20).build();
		this.addRenderableWidget(button_creative);
		// The back button (index 2) is placed at the bottom left, at leftPos - 208, topPos + 95,
		// below the lower label.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.players_nether_portal_delay.button_back"), e -> {
			int x = PlayersNetherPortalDelayScreen.this.x;
			int y = PlayersNetherPortalDelayScreen.this.y;
			ClientPacketDistributor.sendToServer(new PlayersNetherPortalDelayButtonMessage(2, x, y, z));
			PlayersNetherPortalDelayButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
	}
}
