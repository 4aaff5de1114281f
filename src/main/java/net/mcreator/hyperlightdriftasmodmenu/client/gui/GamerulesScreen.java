/*
 * Shows a pausing container screen of rule buttons, laid out around the menu's origin. When
 * clicked, most buttons send a GamerulesButtonMessage to the server carrying a fixed index and the
 * menu's x, y and z. The same index is then run on the client through
 * GamerulesButtonMessage.handleButtonAction for the stored player. The constructor copies
 * position, level and player from the menu, and init builds the buttons from leftPos and topPos.
 * Escape closes the container itself rather than leaving the key to the parent screen.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.GamerulesButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.GamerulesMenu;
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
 * Implements ScreenAccessor so that menu state can be pushed into the screen through
 * updateMenuState.
 */
public class GamerulesScreen extends AbstractContainerScreen<GamerulesMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu once in the constructor and never reassigned, so every button message
	 * names the position the menu was opened with.
	 */
	private final int x, y, z;
	/**
	 * The player handed to handleButtonAction when the client-side copy of a button action runs.
	 */
	private final Player entity;
	/**
	 * Raised only for the length of an updateMenuState call.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_dodaylightcycle;
	private Button button_doimmediaterespawn;
	private Button button_doinsomnia;
	private Button button_domobloot;
	private Button button_domobspawning;
	private Button button_dotiledrops;
	private Button button_dotraderspawning;
	private Button button_dowardenspawning;
	private Button button_doweathercycle;
	private Button button_dokeepinventory;
	private Button button_command_block_output;
	private Button button_back;
	private Button button_announceadvancements;
	private Button button_naturalregeneration;
	private Button button_playersnetherportaldelay;
	private Button button_disableraids;
	private Button button_dolimitedcrafting;
	private Button button_dopatrolspawning;
	private Button button_mobgreifing;
	private Button button_drowningdamage;
	private Button button_firedamage;
	private Button button_freezingdamage;
	/**
	 * A namespaced texture path, parsed once and drawn over the default background in
	 * extractBackground.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/gamerules.png");

	public GamerulesScreen(GamerulesMenu container, Inventory inventory, Component text) {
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
		// The parent background is drawn first, so the texture painted afterwards sits on top of
		// it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// closeContainer closes the menu on the server as well as on this client, and returning
		// true keeps the parent handler from acting on the same Escape press.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the container origin, and x -199 matches the left
		// column of buttons. Its y of -121 + 9 = -112 puts it 18 px above the first button row at
		// -94.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.label_gamerules"), -199, -121 + 9, -10066330, false);
	}

	@Override
	public void init() {
		// super.init must run first: it sets leftPos and topPos, which every bounds call below is
		// measured from.
		super.init();
		// The grid starts at column leftPos - 199. Rows sit at topPos - 94, -67, -40, -13, +14 and
		// +40, and every button is 20 px tall, so rows spaced 27 apart leave a 7 px gap.
		button_dodaylightcycle = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_dodaylightcycle"), e -> {
		}).bounds(this.leftPos - 199, this.topPos - 67 - 27, 103, 20).build();
		this.addRenderableWidget(button_dodaylightcycle);
		button_doimmediaterespawn = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_doimmediaterespawn"), e -> {
			// Local copies of x and y shadow the fields, while z is read from the field itself;
			// all three carry the same values.
			int x = this.x;
			int y = this.y;
			// The message is sent to the server first, and then the same index runs locally. Index
			// 1 here must stay in step with what GamerulesButtonMessage maps index 1 to.
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(1, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 199 + 108, this.topPos - 67 - 27, 119, 20).build();
		this.addRenderableWidget(button_doimmediaterespawn);
		button_doinsomnia = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_doinsomnia"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(2, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 199 + 234, this.topPos - 67 - 27, 77, 20).build();
		this.addRenderableWidget(button_doinsomnia);
		button_domobloot = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_domobloot"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(3, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 199 + 315, this.topPos - 67 - 27, 72, 20).build();
		this.addRenderableWidget(button_domobloot);
		button_domobspawning = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_domobspawning"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(4, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 67, 93, 20).build();
		this.addRenderableWidget(button_domobspawning);
		button_dotiledrops = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_dotiledrops"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(5, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 199 + 99, this.topPos - 67, 82, 20).build();
		this.addRenderableWidget(button_dotiledrops);
		button_dotraderspawning = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_dotraderspawning"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(6, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos - 199 + 189, this.topPos - 67, 109, 20).build();
		this.addRenderableWidget(button_dotraderspawning);
		button_dowardenspawning = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_dowardenspawning"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(7, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 40, 109, 20).build();
		this.addRenderableWidget(button_dowardenspawning);
		button_doweathercycle = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_doweathercycle"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(8, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos - 199 + 117, this.topPos - 40, 98, 20).build();
		this.addRenderableWidget(button_doweathercycle);
		button_dokeepinventory = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_dokeepinventory"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(9, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos - 199 + 306, this.topPos - 67, 103, 20).build();
		this.addRenderableWidget(button_dokeepinventory);
		button_command_block_output = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_command_block_output"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(10, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 13, 129, 20).build();
		this.addRenderableWidget(button_command_block_output);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(11, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos - 199 - 9, this.topPos - 13 + 108, 46, 20).build();
		this.addRenderableWidget(button_back);
		button_announceadvancements = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_announceadvancements"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(12, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos - 199 + 225, this.topPos - 40, 130, 20).build();
		this.addRenderableWidget(button_announceadvancements);
		button_naturalregeneration = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_naturalregeneration"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(13, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos - 199 + 135, this.topPos - 13, 124, 20).build();
		this.addRenderableWidget(button_naturalregeneration);
		button_playersnetherportaldelay = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_playersnetherportaldelay"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(14, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 13 + 27, 151, 20).build();
		this.addRenderableWidget(button_playersnetherportaldelay);
		button_disableraids = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_disableraids"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(15, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos - 199 + 270, this.topPos - 13, 88, 20).build();
		this.addRenderableWidget(button_disableraids);
		button_dolimitedcrafting = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_dolimitedcrafting"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(16, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos - 199 + 162, this.topPos - 13 + 27, 114, 20).build();
		this.addRenderableWidget(button_dolimitedcrafting);
		button_dopatrolspawning = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_dopatrolspawning"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(17, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos - 199 + 286, this.topPos - 13 + 27, 109, 20).build();
		this.addRenderableWidget(button_dopatrolspawning);
		button_mobgreifing = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_mobgreifing"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(18, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos - 199, this.topPos - 13 + 53, 82, 20).build();
		this.addRenderableWidget(button_mobgreifing);
		button_drowningdamage = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_drowningdamage"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(19, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos - 199 + 95, this.topPos - 13 + 53, 98, 20).build();
		this.addRenderableWidget(button_drowningdamage);
		button_firedamage = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_firedamage"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(20, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 20, x, y, z);
		}).bounds(this.leftPos - 199 + 206, this.topPos - 13 + 53, 77, 20).build();
		this.addRenderableWidget(button_firedamage);
		button_freezingdamage = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.gamerules.button_freezingdamage"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new GamerulesButtonMessage(21, x, y, z));
			GamerulesButtonMessage.handleButtonAction(entity, 21, x, y, z);
		}).bounds(this.leftPos - 199 + 297, this.topPos - 13 + 53, 98, 20).build();
		this.addRenderableWidget(button_freezingdamage);
	}
}
