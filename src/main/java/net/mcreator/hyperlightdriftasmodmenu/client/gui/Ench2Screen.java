/*
 * Builds a 500×500 pause screen for an open Ench2Menu. It draws a textured panel, two labels, one
 * text field and 23 buttons. Text typed into the field is pushed to the menu as element type 0
 * under the name "itemedit". Values arriving through updateMenuState are written back into the
 * field, and a shared flag stops them from being echoed back to the menu. Each button click sends
 * an Ench2ButtonMessage with a fixed index (0–22) and the menu's x, y, z to the server. It also
 * calls Ench2ButtonMessage.handleButtonAction locally with the same arguments.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.Ench2ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Ench2Menu;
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

public class Ench2Screen extends AbstractContainerScreen<Ench2Menu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Coordinates copied once from the menu in the constructor and passed unchanged with every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into widgets; the itemedit responder checks it so
	 * that a value set from outside is not sent back as a fresh user edit.
	 */
	private boolean menuStateUpdateActive = false;

	/**
	 * The only input widget; its text is mirrored to the menu and must survive a resize, since
	 * init builds a new instance.
	 */
	private EditBox itemedit;
	private Button button_unenchant;
	private Button button_luck_of_the_sea;
	private Button button_back;
	private Button button_lure;
	private Button button_mending;
	private Button button_multishot;
	private Button button_piercing;
	private Button button_power;
	private Button button_projectile_protection;
	private Button button_protection;
	private Button button_punch;
	private Button button_quick_charge;
	private Button button_respiration;
	private Button button_riptide;
	private Button button_sharpness;
	private Button button_silk_touch;
	private Button button_smite;
	private Button button_soul_speed;
	private Button button_sweeping_edge;
	private Button button_swift_sneak;
	private Button button_thorns;
	private Button button_unbreaking;
	private Button button_wind_burst;
	/**
	 * Stretched over the whole panel in extractBackground, so the PNG is drawn at the 500×500
	 * image size.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/ench_2.png");

	public Ench2Screen(Ench2Menu container, Inventory inventory, Component text) {
		// The image is 500×500, and super.init centres it: leftPos = (width − 500) / 2. For
		// example, a 854-wide screen gives 177, and a screen narrower than 500 gives a negative
		// leftPos.
		super(container, inventory, text, 500, 500);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("itemedit")) {
				itemedit.setValue(stringState);
			}
		}
		this.menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// itemedit is registered with addWidget, which handles input but not drawing, so it must
		// be drawn here. Drawing it after super puts it on top of the background and buttons.
		itemedit.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The source region is the full image size and the texture size is given as the same, so
		// the whole PNG maps onto the panel at leftPos/topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is checked before the focus test, so it closes the container even while the text
		// field is focused.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus it receives every key and its answer is returned as is, so
		// super never sees the key. Otherwise the inventory key would close the screen in the
		// middle of typing.
		if (itemedit.isFocused())
			return itemedit.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int w, int h) {
		// super.resize rebuilds the widgets through init, which creates a new empty EditBox. The
		// text is read before and set after so that typed input is kept.
		String itemeditValue = itemedit.getValue();
		super.resize(w, h);
		itemedit.setValue(itemeditValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are offsets from the panel's top-left corner. -10066330 is 0xFF666666 as
		// packed ARGB, an opaque grey, and false turns off the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.label_enchantments"), 42, 138, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.label_enchant_slot"), 342, 165, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed at panel offset (312, 206), 120×20, below the "enchant slot" label at (342, 165).
		this.itemedit = new EditBox(this.font, this.leftPos + 312, this.topPos + 206, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.itemedit"));
		// Raises the field's length limit to 8192 characters, well above the EditBox default, so
		// long input is not cut off.
		itemedit.setMaxLength(8192);
		// Fires on every text change and sends the full current content, not a diff. It is skipped
		// while menuStateUpdateActive is set, so updateMenuState does not bounce its value back.
		itemedit.setResponder(content -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(this.entity, 0, "itemedit", content, false);
		});
		itemedit.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.itemedit"));
		// addWidget rather than addRenderableWidget, which is why extractRenderState draws the
		// field by hand.
		this.addWidget(this.itemedit);
		// Each button follows this pattern: the click sends a message with the button's index to
		// the server, then runs the same handler on the client with the same arguments. The index
		// is the only thing telling the buttons apart, so renumbering one changes which action it
		// triggers.
		button_unenchant = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_unenchant"), e -> {
			// The locals copy the fields; z is read straight from the field, so all three values
			// are the menu's coordinates.
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(0, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 338, this.topPos + 233, 70, 20).build();
		this.addRenderableWidget(button_unenchant);
		button_luck_of_the_sea = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_luck_of_the_sea"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(1, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 156, 100, 20).build();
		this.addRenderableWidget(button_luck_of_the_sea);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(2, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 411, this.topPos + 345, 45, 20).build();
		this.addRenderableWidget(button_back);
		button_lure = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_lure"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(3, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 150, this.topPos + 156, 45, 20).build();
		this.addRenderableWidget(button_lure);
		button_mending = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_mending"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(4, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 204, this.topPos + 156, 60, 20).build();
		this.addRenderableWidget(button_mending);
		button_multishot = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_multishot"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(5, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 183, 70, 20).build();
		this.addRenderableWidget(button_multishot);
		button_piercing = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_piercing"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(6, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 121, this.topPos + 183, 65, 20).build();
		this.addRenderableWidget(button_piercing);
		button_power = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_power"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(7, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 195, this.topPos + 183, 50, 20).build();
		this.addRenderableWidget(button_power);
		button_projectile_protection = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_projectile_protection"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(8, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 210, 130, 20).build();
		this.addRenderableWidget(button_projectile_protection);
		button_protection = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_protection"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(9, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 177, this.topPos + 210, 75, 20).build();
		this.addRenderableWidget(button_protection);
		button_punch = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_punch"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(10, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 237, 50, 20).build();
		this.addRenderableWidget(button_punch);
		button_quick_charge = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_quick_charge"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(11, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 100, this.topPos + 237, 85, 20).build();
		this.addRenderableWidget(button_quick_charge);
		button_respiration = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_respiration"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(12, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 193, this.topPos + 237, 80, 20).build();
		this.addRenderableWidget(button_respiration);
		button_riptide = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_riptide"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(13, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 264, 60, 20).build();
		this.addRenderableWidget(button_riptide);
		button_sharpness = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_sharpness"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(14, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + 109, this.topPos + 264, 70, 20).build();
		this.addRenderableWidget(button_sharpness);
		button_silk_touch = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_silk_touch"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(15, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + 186, this.topPos + 264, 75, 20).build();
		this.addRenderableWidget(button_silk_touch);
		button_smite = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_smite"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(16, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 291, 50, 20).build();
		this.addRenderableWidget(button_smite);
		button_soul_speed = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_soul_speed"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(17, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).bounds(this.leftPos + 101, this.topPos + 291, 75, 20).build();
		this.addRenderableWidget(button_soul_speed);
		button_sweeping_edge = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_sweeping_edge"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(18, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 18, x, y, z);
		}).bounds(this.leftPos + 186, this.topPos + 291, 90, 20).build();
		this.addRenderableWidget(button_sweeping_edge);
		button_swift_sneak = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_swift_sneak"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(19, x, y, z));
			// swift_sneak uses width 81, so thorns starts at 132 rather than lining up with the
			// column positions of other rows.
			Ench2ButtonMessage.handleButtonAction(entity, 19, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 318, 81, 20).build();
		this.addRenderableWidget(button_swift_sneak);
		button_thorns = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_thorns"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(20, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 20, x, y, z);
		}).bounds(this.leftPos + 132, this.topPos + 318, 55, 20).build();
		this.addRenderableWidget(button_thorns);
		button_unbreaking = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_unbreaking"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(21, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 21, x, y, z);
		}).bounds(this.leftPos + 195, this.topPos + 318, 75, 20).build();
		this.addRenderableWidget(button_unbreaking);
		button_wind_burst = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.ench_2.button_wind_burst"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new Ench2ButtonMessage(22, x, y, z));
			Ench2ButtonMessage.handleButtonAction(entity, 22, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 345, 75, 20).build();
		this.addRenderableWidget(button_wind_burst);
	}
}
