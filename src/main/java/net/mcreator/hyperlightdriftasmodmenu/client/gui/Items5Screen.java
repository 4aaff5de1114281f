/*
 * Shows a client screen for the Items5Menu container, with seven text boxes and nine buttons
 * placed around the screen centre rather than on a sized panel. The constructor copies the menu's
 * world, position and player, and init builds every widget, stores each in the static guistate map
 * shared with Items5Menu, and adds it to the screen. Each button click sends an
 * Items5ButtonMessage with its own id and the stored x, y, z to the server, then calls
 * Items5ButtonMessage.handleButtonAction on the client with the same values. The text boxes are
 * drawn by hand in extractRenderState, get keys first in keyPressed, and keep their text across
 * resize.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.renderer.RenderPipelines;

import java.util.HashMap;

import net.mcreator.hyperlightdriftasmodmenu.network.Items5ButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Items5Menu;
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

public class Items5Screen extends AbstractContainerScreen<Items5Menu> {
	/**
	 * Static and the same object as Items5Menu.guistate, so every instance writes into one map;
	 * init stores widgets under "text:" and "button:" keys plus the field name, replacing the
	 * earlier entries each time it runs.
	 */
	private final static HashMap<String, Object> guistate = Items5Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; every button message carries it unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in init, so they are null until init first runs; extractRenderState,
	 * keyPressed and resize all call methods on them without a check.
	 */
	EditBox GoldenApple;
	EditBox Gapple;
	EditBox Steak;
	EditBox CookedPorkchop;
	EditBox Cake;
	EditBox milkbucket;
	EditBox cookedmutton;
	Button button_golden_apple;
	Button button_enchanted_golden_apple;
	Button button_cooked_porkchop;
	Button button_cake;
	Button button_cooked_beef;
	Button button_back;
	Button button_milk_bucket;
	Button button_cooked_mutton;
	Button button_items_list;

	public Items5Screen(Items5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero image size, AbstractContainerScreen centres a zero-size panel, so leftPos
		// and topPos become the screen centre and every offset in init is measured from there. For
		// example, a 427 by 240 screen gives leftPos 213 and topPos 120, which puts the golden
		// apple button at x 50, y 26.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	private static final Identifier texture = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/items_5.png");

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes were added with addWidget, which gives input only, so they must be drawn
		// by hand here. They come after super.extractRenderState so they sit on top of the
		// background. The buttons are drawn by super.extractRenderState.
		GoldenApple.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Gapple.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Steak.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		CookedPorkchop.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		Cake.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		milkbucket.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		cookedmutton.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int gx, int gy, float partialTicks) {
		// Uses imageWidth and imageHeight as both the drawn size and the texture size, so the
		// drawn area follows whatever the constructor set.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape closes the screen
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box returns its own result instead of falling through to super, so typed keys,
		// such as the inventory key, never reach the container screen's own key handling. The
		// first focused box in field order wins.
		if (GoldenApple.isFocused())
			return GoldenApple.keyPressed(event);
		if (Gapple.isFocused())
			return Gapple.keyPressed(event);
		if (Steak.isFocused())
			return Steak.keyPressed(event);
		if (CookedPorkchop.isFocused())
			return CookedPorkchop.keyPressed(event);
		if (Cake.isFocused())
			return Cake.keyPressed(event);
		if (milkbucket.isFocused())
			return milkbucket.keyPressed(event);
		if (cookedmutton.isFocused())
			return cookedmutton.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize rebuilds the screen through init, which replaces every EditBox with a new,
		// empty one, so the text must be read out first.
		String GoldenAppleValue = GoldenApple.getValue();
		String GappleValue = Gapple.getValue();
		String SteakValue = Steak.getValue();
		String CookedPorkchopValue = CookedPorkchop.getValue();
		String CakeValue = Cake.getValue();
		String milkbucketValue = milkbucket.getValue();
		String cookedmuttonValue = cookedmutton.getValue();
		// After this line the fields point to the new boxes, and the setValue calls below write
		// the saved text into them; without them, typed text would be lost on every window resize.
		super.resize(width, height);
		GoldenApple.setValue(GoldenAppleValue);
		Gapple.setValue(GappleValue);
		Steak.setValue(SteakValue);
		CookedPorkchop.setValue(CookedPorkchopValue);
		Cake.setValue(CakeValue);
		milkbucket.setValue(milkbucketValue);
		cookedmutton.setValue(cookedmuttonValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// extractLabels draws relative to leftPos/topPos, so this label sits up and to the left of
		// the screen centre.
		guiGraphics.text(this.font, Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.label_items"), -199, -112, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// All seven boxes share x leftPos + 45 and a size of 118 by 18, with one row every 27
		// pixels from topPos - 93 down to topPos + 69. cookedmutton is created after milkbucket
		// but sits above it, at topPos + 42.
		GoldenApple = new EditBox(this.font, this.leftPos + 45, this.topPos - 93, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.GoldenApple"));
		// Raises the limit from the EditBox default of 32 characters to 32767.
		GoldenApple.setMaxLength(32767);
		guistate.put("text:GoldenApple", GoldenApple);
		this.addWidget(this.GoldenApple);
		Gapple = new EditBox(this.font, this.leftPos + 45, this.topPos - 66, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.Gapple"));
		Gapple.setMaxLength(32767);
		guistate.put("text:Gapple", Gapple);
		this.addWidget(this.Gapple);
		Steak = new EditBox(this.font, this.leftPos + 45, this.topPos - 39, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.Steak"));
		Steak.setMaxLength(32767);
		guistate.put("text:Steak", Steak);
		this.addWidget(this.Steak);
		CookedPorkchop = new EditBox(this.font, this.leftPos + 45, this.topPos - 12, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.CookedPorkchop"));
		CookedPorkchop.setMaxLength(32767);
		guistate.put("text:CookedPorkchop", CookedPorkchop);
		this.addWidget(this.CookedPorkchop);
		Cake = new EditBox(this.font, this.leftPos + 45, this.topPos + 15, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.Cake"));
		Cake.setMaxLength(32767);
		guistate.put("text:Cake", Cake);
		this.addWidget(this.Cake);
		milkbucket = new EditBox(this.font, this.leftPos + 45, this.topPos + 69, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.milkbucket"));
		milkbucket.setMaxLength(32767);
		guistate.put("text:milkbucket", milkbucket);
		this.addWidget(this.milkbucket);
		cookedmutton = new EditBox(this.font, this.leftPos + 45, this.topPos + 42, 118, 18, Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.cookedmutton"));
		cookedmutton.setMaxLength(32767);
		guistate.put("text:cookedmutton", cookedmutton);
		this.addWidget(this.cookedmutton);
		// Each item button sits in the column at leftPos - 163, one pixel above the text box on
		// its row; for example, golden apple is at topPos - 94, beside the GoldenApple box at
		// topPos - 93. The lambda captures x, y, z and entity, sends id 0 to the server first,
		// then runs handleButtonAction locally with the same arguments.
		button_golden_apple = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.button_golden_apple"), e -> {
			ClientPacketDistributor.sendToServer(new Items5ButtonMessage(0, x, y, z));
			Items5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 94, 87, 20).build();
		guistate.put("button:button_golden_apple", button_golden_apple);
		this.addRenderableWidget(button_golden_apple);
		button_enchanted_golden_apple = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.button_enchanted_golden_apple"), e -> {
			ClientPacketDistributor.sendToServer(new Items5ButtonMessage(1, x, y, z));
			Items5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 67, 140, 20).build();
		guistate.put("button:button_enchanted_golden_apple", button_enchanted_golden_apple);
		this.addRenderableWidget(button_enchanted_golden_apple);
		// Ids follow creation order, not screen order: porkchop is 2 and cooked beef is 4, though
		// beef's row at topPos - 40 is above porkchop's. All messages share x, y, z, so the id
		// alone tells the buttons apart, and changing one changes what the button triggers.
		button_cooked_porkchop = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.button_cooked_porkchop"), e -> {
			ClientPacketDistributor.sendToServer(new Items5ButtonMessage(2, x, y, z));
			Items5ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 13, 103, 20).build();
		guistate.put("button:button_cooked_porkchop", button_cooked_porkchop);
		this.addRenderableWidget(button_cooked_porkchop);
		button_cake = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.button_cake"), e -> {
			ClientPacketDistributor.sendToServer(new Items5ButtonMessage(3, x, y, z));
			Items5ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos + 14, 46, 20).build();
		guistate.put("button:button_cake", button_cake);
		this.addRenderableWidget(button_cake);
		button_cooked_beef = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.button_cooked_beef"), e -> {
			ClientPacketDistributor.sendToServer(new Items5ButtonMessage(4, x, y, z));
			Items5ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos - 40, 82, 20).build();
		guistate.put("button:button_cooked_beef", button_cooked_beef);
		this.addRenderableWidget(button_cooked_beef);
		// Back sits apart from the item column at leftPos - 208, topPos + 95, and has id 5, in the
		// middle of the item ids. OtherScreen puts its back button at the same spot.
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.button_back"), e -> {
			ClientPacketDistributor.sendToServer(new Items5ButtonMessage(5, x, y, z));
			Items5ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 208, this.topPos + 95, 46, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
		button_milk_bucket = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.button_milk_bucket"), e -> {
			ClientPacketDistributor.sendToServer(new Items5ButtonMessage(6, x, y, z));
			Items5ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos + 68, 82, 20).build();
		guistate.put("button:button_milk_bucket", button_milk_bucket);
		this.addRenderableWidget(button_milk_bucket);
		button_cooked_mutton = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.button_cooked_mutton"), e -> {
			ClientPacketDistributor.sendToServer(new Items5ButtonMessage(7, x, y, z));
			Items5ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos - 163, this.topPos + 41, 93, 20).build();
		guistate.put("button:button_cooked_mutton", button_cooked_mutton);
		this.addRenderableWidget(button_cooked_mutton);
		// Placed at the upper right, at leftPos + 134, topPos - 117, with the last id, 8.
		button_items_list = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.items_5.button_items_list"), e -> {
			ClientPacketDistributor.sendToServer(new Items5ButtonMessage(8, x, y, z));
			Items5ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 134, this.topPos - 117, 77, 20).build();
		guistate.put("button:button_items_list", button_items_list);
		this.addRenderableWidget(button_items_list);
	}
}
