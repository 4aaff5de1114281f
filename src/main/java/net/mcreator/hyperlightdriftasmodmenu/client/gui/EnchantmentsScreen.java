/*
 * Client screen for the enchantments menu: a 414 by 239 textured panel with eight labelled buttons
 * down the left and eight text boxes beside them. The position and player come from the menu at
 * construction. init builds the widgets each time the screen is laid out and records each one in
 * the menu's static guistate map under a "text:" or "button:" key. Every button sends an indexed
 * EnchantmentsButtonMessage to the server and also runs the same action locally. Typed keys go to
 * whichever box has focus, and resize carries the typed text across the rebuild.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.renderer.RenderPipelines;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.network.EnchantmentsButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.EnchantmentsMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class EnchantmentsScreen extends AbstractContainerScreen<EnchantmentsMenu> {
	/**
	 * Static map owned by EnchantmentsMenu and shared by every instance of this screen. Each init
	 * call overwrites the entries under the same keys, so after a rebuild they point at the
	 * widgets of the latest layout.
	 */
	private final static HashMap<String, Object> guistate = EnchantmentsMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu. They are sent unchanged in every button message and
	 * passed to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Text boxes, one per enchantment row. They are created in init and are null until it first
	 * runs, so keyPressed, resize and extractRenderState all depend on init having run.
	 */
	EditBox SwiftSneak;
	EditBox FireAspect;
	EditBox Thorns;
	EditBox Protection;
	EditBox Fortune;
	EditBox Efficiency;
	EditBox Sharpness;
	EditBox Unbreaking;
	/**
	 * Buttons created in init. Their click lambdas differ only by the index they send.
	 */
	Button button_back;
	Button button_sharpness;
	Button button_effeciency;
	Button button_fortune;
	Button button_protection;
	Button button_thorns;
	Button button_fire_aspect;
	Button button_swift_sneak;
	Button button_unbreaking;

	/**
	 * Position and player are copied before init runs because the button lambdas read these fields
	 * when clicked.
	 */
	public EnchantmentsScreen(EnchantmentsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must match the texture size blitted in extractBackground. The base class centres the panel
		// from them; for example, a 480-wide window gives leftPos (480 - 414) / 2 = 33.
		this.imageWidth = 414;
		this.imageHeight = 239;
	}

	private static final Identifier texture = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/enchantments.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The edit boxes are registered with addWidget rather than addRenderableWidget, so
		// super.extractRenderState does not draw them. They are drawn here after it, so they sit
		// above the background.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		SwiftSneak.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		FireAspect.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Thorns.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Protection.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Fortune.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Efficiency.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Sharpness.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Unbreaking.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The drawn region and the declared texture size are both imageWidth by imageHeight, so
		// the whole image fills the panel at leftPos, topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape closes the container through the player rather than the screen alone, and returns
		// true so that no other handler sees the key.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box gets every other key, and its result is returned directly. Keys the base
		// class would act on, such as the inventory key that closes container screens, reach the
		// box instead. Only the first focused box in this order is checked.
		if (SwiftSneak.isFocused())
			return SwiftSneak.keyPressed(event);
		if (FireAspect.isFocused())
			return FireAspect.keyPressed(event);
		if (Thorns.isFocused())
			return Thorns.keyPressed(event);
		if (Protection.isFocused())
			return Protection.keyPressed(event);
		if (Fortune.isFocused())
			return Fortune.keyPressed(event);
		if (Efficiency.isFocused())
			return Efficiency.keyPressed(event);
		if (Sharpness.isFocused())
			return Sharpness.keyPressed(event);
		if (Unbreaking.isFocused())
			return Unbreaking.keyPressed(event);
		// No box has focus, so the default container handling applies.
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize rebuilds the screen by calling init again, which replaces each box with a
		// new empty one. The text is therefore read out first and written into the new boxes
		// afterwards.
		String SwiftSneakValue = SwiftSneak.getValue();
		String FireAspectValue = FireAspect.getValue();
		String ThornsValue = Thorns.getValue();
		String ProtectionValue = Protection.getValue();
		String FortuneValue = Fortune.getValue();
		String EfficiencyValue = Efficiency.getValue();
		String SharpnessValue = Sharpness.getValue();
		String UnbreakingValue = Unbreaking.getValue();
		super.resize(width, height);
		SwiftSneak.setValue(SwiftSneakValue);
		FireAspect.setValue(FireAspectValue);
		Thorns.setValue(ThornsValue);
		Protection.setValue(ProtectionValue);
		Fortune.setValue(FortuneValue);
		Efficiency.setValue(EfficiencyValue);
		Sharpness.setValue(SharpnessValue);
		Unbreaking.setValue(UnbreakingValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner. The second label sits at x
		// 286, to the right of the text-box column, which ends at 99 + 118 = 217.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.label_enchantments"), 8, 7, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.label_enchanting_slot"), 286, 35, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// The boxes share x = leftPos + 99 and a size of 118 by 18 and are spaced 27 pixels apart,
		// each one pixel below its matching button: Sharpness at 26, Efficiency 53, Fortune 80,
		// Protection 107, Thorns 134, Fire Aspect 161, Swift Sneak 188, Unbreaking 215. They are
		// created from the bottom up apart from Unbreaking, so creation order does not follow the
		// rows on screen.
		SwiftSneak = new EditBox(this.font, this.leftPos + 99, this.topPos + 188, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.SwiftSneak"));
		SwiftSneak.setMaxLength(32767);
		// The key is "text:" plus the field name, so code reading guistate finds each box under a
		// fixed name.
		guistate.put("text:SwiftSneak", SwiftSneak);
		this.addWidget(this.SwiftSneak);
		FireAspect = new EditBox(this.font, this.leftPos + 99, this.topPos + 161, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.FireAspect"));
		FireAspect.setMaxLength(32767);
		guistate.put("text:FireAspect", FireAspect);
		this.addWidget(this.FireAspect);
		Thorns = new EditBox(this.font, this.leftPos + 99, this.topPos + 134, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.Thorns"));
		Thorns.setMaxLength(32767);
		guistate.put("text:Thorns", Thorns);
		this.addWidget(this.Thorns);
		Protection = new EditBox(this.font, this.leftPos + 99, this.topPos + 107, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.Protection"));
		Protection.setMaxLength(32767);
		guistate.put("text:Protection", Protection);
		this.addWidget(this.Protection);
		Fortune = new EditBox(this.font, this.leftPos + 99, this.topPos + 80, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.Fortune"));
		Fortune.setMaxLength(32767);
		guistate.put("text:Fortune", Fortune);
		this.addWidget(this.Fortune);
		Efficiency = new EditBox(this.font, this.leftPos + 99, this.topPos + 53, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.Efficiency"));
		Efficiency.setMaxLength(32767);
		guistate.put("text:Efficiency", Efficiency);
		this.addWidget(this.Efficiency);
		Sharpness = new EditBox(this.font, this.leftPos + 99, this.topPos + 26, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.Sharpness"));
		Sharpness.setMaxLength(32767);
		guistate.put("text:Sharpness", Sharpness);
		this.addWidget(this.Sharpness);
		Unbreaking = new EditBox(this.font, this.leftPos + 99, this.topPos + 215, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.Unbreaking"));
		Unbreaking.setMaxLength(32767);
		guistate.put("text:Unbreaking", Unbreaking);
		this.addWidget(this.Unbreaking);
		// Each button sends its index and the menu coordinates to the server, then calls the same
		// handler on the client at once with the same arguments. Indices run from 0 for back to 8
		// for unbreaking. The index is the only thing that tells the actions apart, so renumbering
		// a button changes what it does on both sides.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.button_back"), e -> {
			ClientPacketDistributor.sendToServer(new EnchantmentsButtonMessage(0, x, y, z));
			EnchantmentsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 363, this.topPos + 5, 46, 20).build();
		// The key is "button:" plus the field name.
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
		// Enchantment buttons sit at x = leftPos + 8 with widths from 56 to 82, so all of them end
		// before the text boxes at 99. The widest, fire aspect and swift sneak, end at 8 + 82 =
		// 90.
		button_sharpness = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.button_sharpness"), e -> {
			ClientPacketDistributor.sendToServer(new EnchantmentsButtonMessage(1, x, y, z));
			EnchantmentsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 25, 72, 20).build();
		guistate.put("button:button_sharpness", button_sharpness);
		this.addRenderableWidget(button_sharpness);
		button_effeciency = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.button_effeciency"), e -> {
			ClientPacketDistributor.sendToServer(new EnchantmentsButtonMessage(2, x, y, z));
			EnchantmentsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 52, 77, 20).build();
		guistate.put("button:button_effeciency", button_effeciency);
		this.addRenderableWidget(button_effeciency);
		button_fortune = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.button_fortune"), e -> {
			ClientPacketDistributor.sendToServer(new EnchantmentsButtonMessage(3, x, y, z));
			EnchantmentsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 79, 61, 20).build();
		guistate.put("button:button_fortune", button_fortune);
		this.addRenderableWidget(button_fortune);
		button_protection = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.button_protection"), e -> {
			ClientPacketDistributor.sendToServer(new EnchantmentsButtonMessage(4, x, y, z));
			EnchantmentsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 106, 77, 20).build();
		guistate.put("button:button_protection", button_protection);
		this.addRenderableWidget(button_protection);
		button_thorns = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.button_thorns"), e -> {
			ClientPacketDistributor.sendToServer(new EnchantmentsButtonMessage(5, x, y, z));
			EnchantmentsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 133, 56, 20).build();
		guistate.put("button:button_thorns", button_thorns);
		this.addRenderableWidget(button_thorns);
		button_fire_aspect = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.button_fire_aspect"), e -> {
			ClientPacketDistributor.sendToServer(new EnchantmentsButtonMessage(6, x, y, z));
			EnchantmentsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 160, 82, 20).build();
		guistate.put("button:button_fire_aspect", button_fire_aspect);
		this.addRenderableWidget(button_fire_aspect);
		button_swift_sneak = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.button_swift_sneak"), e -> {
			ClientPacketDistributor.sendToServer(new EnchantmentsButtonMessage(7, x, y, z));
			EnchantmentsButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 187, 82, 20).build();
		guistate.put("button:button_swift_sneak", button_swift_sneak);
		this.addRenderableWidget(button_swift_sneak);
		// Unbreaking gets the last index, 8, and also the lowest row on the panel, at topPos +
		// 214.
		button_unbreaking = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.enchantments.button_unbreaking"), e -> {
			ClientPacketDistributor.sendToServer(new EnchantmentsButtonMessage(8, x, y, z));
			EnchantmentsButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 214, 77, 20).build();
		guistate.put("button:button_unbreaking", button_unbreaking);
		this.addRenderableWidget(button_unbreaking);
	}
}
