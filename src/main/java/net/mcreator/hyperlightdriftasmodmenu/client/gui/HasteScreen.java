/*
 * Builds a pausing menu screen of seven buttons over a container menu, taking the world, the x/y/z
 * position and the player from that menu when it is constructed. When clicked, each button sends a
 * HasteButtonMessage with its own id and the saved position to the server. It then passes the same
 * id and position, with the stored player, to HasteButtonMessage.handleButtonAction on the client.
 * Escape closes the container directly, and one label is drawn at a fixed offset from the layout
 * origin.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.HasteButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.HasteMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class HasteScreen extends AbstractContainerScreen<HasteMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private Button button_page_1;
	private Button button_haste_1;
	private Button button_haste_5;
	private Button button_haste_10;
	private Button button_haste_50;
	private Button button_haste_255;
	private Button button_disable;

	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/haste.png");

	public HasteScreen(HasteMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero image size, the base class init sets leftPos and topPos to the screen's
		// centre, so every widget and label offset below counts from the middle; the page button's
		// left edge, for example, sits 208 pixels left of centre.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	private boolean menuStateUpdateActive = false;

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The same imageWidth and imageHeight serve as both the drawn region and the full texture
		// size, so the whole image is stretched to the layout size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape is consumed here with true, so the base handler never sees it, and closeContainer
		// goes through the player so the open menu is closed on both sides.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos, so this text starts 208 pixels
		// left of and 112 above the screen centre, drawn without a shadow.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.haste.label_effects"), -208, -112, -10066330,
				false);
	}

	@Override
	public void init() {
		// super.init has to run first because it sets leftPos and topPos, which every bounds call
		// below reads.
		super.init();
		// The packet and the local handler receive the same id: 0 here, 1 to 5 for the haste
		// buttons in declaration order, and 6 for disable.
		button_page_1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.haste.button_page_1"), e -> {
			// Copying the fields into locals just passes the position saved at construction into
			// both calls.
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new HasteButtonMessage(0, x, y, z));
			HasteButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 56, 20).build();
		this.addRenderableWidget(button_page_1);
		button_haste_1 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.haste.button_haste_1"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new HasteButtonMessage(1, x, y, z));
			HasteButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 85, 61, 20).build();
		this.addRenderableWidget(button_haste_1);
		button_haste_5 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.haste.button_haste_5"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new HasteButtonMessage(2, x, y, z));
			HasteButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 89, this.topPos - 85, 61, 20).build();
		this.addRenderableWidget(button_haste_5);
		button_haste_10 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.haste.button_haste_10"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new HasteButtonMessage(3, x, y, z));
			HasteButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 22, 66, 20).build();
		this.addRenderableWidget(button_haste_10);
		button_haste_50 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.haste.button_haste_50"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new HasteButtonMessage(4, x, y, z));
			HasteButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 83, this.topPos - 22, 66, 20).build();
		this.addRenderableWidget(button_haste_50);
		button_haste_255 = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.haste.button_haste_255"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new HasteButtonMessage(5, x, y, z));
			HasteButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 37, this.topPos + 50, 72, 20).build();
		this.addRenderableWidget(button_haste_255);
		button_disable = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.haste.button_disable"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			ClientPacketDistributor.sendToServer(new HasteButtonMessage(6, x, y, z));
			HasteButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 143, this.topPos + 95, 61, 20).build();
		this.addRenderableWidget(button_disable);
	}
}
