/*
 * Client-side pause screen over an XPGUIMenu, with one text box named XP and five buttons; the
 * constructor copies the menu's world, x, y, z and player. Typed text is reported to the menu
 * under the name "XP". updateMenuState writes incoming values into the box, and a flag stops those
 * values being sent back. Buttons 0 to 4 each send their id and the menu position to the server
 * and run the same handler on the client. The message carries only the id and position, not the
 * box text.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.XPGUIButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.XPGUIMenu;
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

public class XPGUIScreen extends AbstractContainerScreen<XPGUIMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into the box; the responder checks it so a
	 * received value is not echoed back to the menu.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Added with addWidget, not addRenderableWidget, so extractRenderState draws it explicitly.
	 */
	private EditBox XP;
	private Button button_add_xp_points;
	private Button button_add_xp_levels;
	private Button button_remove_xp_points;
	private Button button_remove_xp_levels;
	private Button button_back;
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/xpgui.png");

	public XPGUIScreen(XPGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Applies a String state for element type 0 named "XP"; any other type, state or name is
	 * ignored. The flag is raised because setValue fires the responder.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("XP")) {
				XP.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true lets the game pause while this screen is open in single-player.
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn after super so the box appears above the background and buttons.
		XP.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws the whole texture, with its size taken as imageWidth by imageHeight, at leftPos,
		// topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the screen
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box is focused, its own result is returned and super is skipped, so typed keys
		// cannot trigger the container screen's shortcuts.
		if (XP.isFocused())
			return XP.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize runs init again and replaces the box with an empty one, so the text is
		// saved before and restored after; the restore is reported to the menu because the flag is
		// false.
		String XPValue = XP.getValue();
		super.resize(width, height);
		XP.setValue(XPValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Fixed pixel offset; the trailing false draws the label without a shadow.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.xpgui.label_xp"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// The box is 120 by 20 at a fixed offset from leftPos, topPos; setMaxLength raises its
		// limit to 8192 characters.
		XP = new EditBox(this.font, this.leftPos + -64, this.topPos + -58, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.xpgui.XP"));
		XP.setMaxLength(8192);
		// Each edit sends the full text under element type 0 and the name "XP", matching what
		// updateMenuState accepts, unless updateMenuState caused the edit.
		XP.setResponder(content -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 0, "XP", content, false);
		});
		// The hint shows the same translated text as the box's label while the box is empty.
		XP.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.xpgui.XP"));
		this.addWidget(this.XP);
		// Button id 0: x and y are copied into locals and z is read from the field. The id and
		// position are sent to the server, and the handler runs on the client with the same
		// arguments.
		button_add_xp_points = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.xpgui.button_add_xp_points"), e -> {
			int x = XPGUIScreen.this.x;
			int y = XPGUIScreen.this.y;
			ClientPacketDistributor.sendToServer(new XPGUIButtonMessage(0, x, y, z));
			XPGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -145, this.topPos + 5, 92, 20).build();
		this.addRenderableWidget(button_add_xp_points);
		// Ids 0 and 1 form the left column and 2 and 3 the right, with rows at topPos + 5 and
		// topPos + 41.
		button_add_xp_levels = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.xpgui.button_add_xp_levels"), e -> {
			int x = XPGUIScreen.this.x;
			int y = XPGUIScreen.this.y;
			ClientPacketDistributor.sendToServer(new XPGUIButtonMessage(1, x, y, z));
			XPGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -145, this.topPos + 41, 92, 20).build();
		this.addRenderableWidget(button_add_xp_levels);
		button_remove_xp_points = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.xpgui.button_remove_xp_points"), e -> {
			int x = XPGUIScreen.this.x;
			int y = XPGUIScreen.this.y;
			ClientPacketDistributor.sendToServer(new XPGUIButtonMessage(2, x, y, z));
			XPGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 44, this.topPos + 5, 108, 20).build();
		this.addRenderableWidget(button_remove_xp_points);
		button_remove_xp_levels = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.xpgui.button_remove_xp_levels"), e -> {
			int x = XPGUIScreen.this.x;
			int y = XPGUIScreen.this.y;
			ClientPacketDistributor.sendToServer(new XPGUIButtonMessage(3, x, y, z));
			XPGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 44, this.topPos + 41, 108, 20).build();
		this.addRenderableWidget(button_remove_xp_levels);
		// Id 4 uses the same 46 by 20 size and offset as the back buttons on the other two
		// screens.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.xpgui.button_back"), e -> {
			int x = XPGUIScreen.this.x;
			int y = XPGUIScreen.this.y;
			ClientPacketDistributor.sendToServer(new XPGUIButtonMessage(4, x, y, z));
			XPGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
	}
}
