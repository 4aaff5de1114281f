/*
 * Client-side pause screen over a TeleportMenu, with three text boxes named XCo, YCo and ZCo and
 * two buttons; the constructor copies the menu's world, x, y, z and player. Typing in a box
 * reports its text to the menu. updateMenuState writes values coming back from the menu, and a
 * flag stops those writes being reported again. Each button sends its numeric id and the menu
 * position to the server and runs the same handler on the client. The boxes exist only after init,
 * so rendering, key handling, resizing and state updates all depend on init having run.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.TeleportButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.TeleportMenu;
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

public class TeleportScreen extends AbstractContainerScreen<TeleportMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into the boxes; the responders check it so a
	 * value received from the menu is not sent straight back.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Added with addWidget rather than addRenderableWidget, so the screen draws these boxes itself
	 * in extractRenderState.
	 */
	private EditBox XCo;
	private EditBox YCo;
	private EditBox ZCo;
	private Button button_teleport;
	private Button button_back;
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/teleport.png");

	public TeleportScreen(TeleportMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Only element type 0 with a String state is applied, to the box whose name matches; other
	 * types, non-string states and unknown names are ignored. setValue fires the box's responder,
	 * which is why the flag is raised around the writes.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("XCo")) {
				XCo.setValue(stringState);
			} else if (name.equals("YCo")) {
				YCo.setValue(stringState);
			} else if (name.equals("ZCo")) {
				ZCo.setValue(stringState);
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
		// Buttons are drawn by super; the boxes were only added as widgets, so they are drawn
		// here, after it and on top.
		XCo.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		YCo.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		ZCo.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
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
		// A focused box gets the key and its result is returned as-is, so the key never reaches
		// super and cannot trigger the container screen's own shortcuts while typing.
		if (XCo.isFocused())
			return XCo.keyPressed(event);
		if (YCo.isFocused())
			return YCo.keyPressed(event);
		if (ZCo.isFocused())
			return ZCo.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize runs init again, which builds new, empty boxes, so the text is saved first
		// and put back afterwards; the flag is false then, so the restored text is reported to the
		// menu again.
		String XCoValue = XCo.getValue();
		String YCoValue = YCo.getValue();
		String ZCoValue = ZCo.getValue();
		super.resize(width, height);
		XCo.setValue(XCoValue);
		YCo.setValue(YCoValue);
		ZCo.setValue(ZCoValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are fixed pixel offsets, and the trailing false draws the text without a
		// shadow.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.teleport.label_teleport"), -199, -112, -10066330, false);
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.teleport.label_x"), -145, -58, -10066330, false);
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.teleport.label_y"), -4, -58, -10066330, false);
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.teleport.label_z"), 138, -57, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Each box is 120 by 20 at a fixed offset from leftPos, topPos; setMaxLength raises its
		// character limit to 8192.
		XCo = new EditBox(this.font, this.leftPos + -190, this.topPos + -31, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.teleport.XCo"));
		XCo.setMaxLength(8192);
		// Each edit sends the box's full text to the menu under element type 0 and the name "XCo",
		// the same pair updateMenuState matches on, unless updateMenuState caused the change.
		XCo.setResponder(content -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 0, "XCo", content, false);
		});
		this.addWidget(this.XCo);
		YCo = new EditBox(this.font, this.leftPos + -61, this.topPos + -31, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.teleport.YCo"));
		YCo.setMaxLength(8192);
		YCo.setResponder(content -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 0, "YCo", content, false);
		});
		this.addWidget(this.YCo);
		ZCo = new EditBox(this.font, this.leftPos + 80, this.topPos + -31, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.teleport.ZCo"));
		ZCo.setMaxLength(8192);
		ZCo.setResponder(content -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 0, "ZCo", content, false);
		});
		this.addWidget(this.ZCo);
		// Button id 0: the lambda copies x and y into locals and reads z from the field. It then
		// sends the id and position to the server and calls the handler directly on the client
		// with the same arguments, so the action runs on both sides.
		button_teleport = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.teleport.button_teleport"), e -> {
			int x = TeleportScreen.this.x;
			int y = TeleportScreen.this.y;
			ClientPacketDistributor.sendToServer(new TeleportButtonMessage(0, x, y, z));
			TeleportButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -34, this.topPos + 39, 67, 20).build();
		this.addRenderableWidget(button_teleport);
		// Same pattern with id 1; the id is all that tells the handler which button was pressed.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.teleport.button_back"), e -> {
			int x = TeleportScreen.this.x;
			int y = TeleportScreen.this.y;
			ClientPacketDistributor.sendToServer(new TeleportButtonMessage(1, x, y, z));
			TeleportButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + -208, this.topPos + 95, 46, 20).build();
		this.addRenderableWidget(button_back);
	}
}
