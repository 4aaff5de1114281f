/*
 * Edits an item through a container screen built from one text field and six buttons. Each change
 * to the text is pushed to the menu through sendMenuStateUpdate. Text sent back arrives through
 * updateMenuState and is written into the field, while menuStateUpdateActive keeps that write from
 * being echoed. Each button sends an ItemEditorButtonMessage with its index (0 to 5) and the menu
 * position to the server, then runs the same index locally. Escape closes the container, a focused
 * field takes all other keys, and resize keeps the typed text.
 */
package net.mcreator.hyperlightdriftasmodmenu.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.ItemEditorButtonMessage;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.ItemEditorMenu;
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

public class ItemEditorScreen extends AbstractContainerScreen<ItemEditorMenu> implements HyperlightdriftasModMenuModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState writes pushed text into the field, so the responder knows
	 * the change did not come from the user.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox inputvalue;
	private Button button_delete_item;
	private Button button_back;
	private Button button_set_stack_size;
	private Button button_set_name;
	private Button button_enchantments;
	private Button button_max_stack_size;
	private static final Identifier BACKGROUND = Identifier.parse("hyperlightdriftas_mod_menu:textures/screens/item_editor.png");

	public ItemEditorScreen(ItemEditorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 500, 500);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only element type 0 with a String state named "inputvalue" is applied; any other
		// combination is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("inputvalue")) {
				inputvalue.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The field is added with addWidget rather than as a renderable, so it is drawn here,
		// after super, to appear above the other widgets.
		inputvalue.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus, its own result is returned even when false, so no other key
		// reaches the parent screen's handling.
		if (inputvalue.isFocused())
			return inputvalue.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize runs init again, which replaces inputvalue with a new empty EditBox. The
		// text is therefore saved first and set on the new field, and that setValue also fires the
		// responder, so the restored text is sent again.
		String inputvalueValue = inputvalue.getValue();
		super.resize(width, height);
		inputvalue.setValue(inputvalueValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Both labels are placed relative to the container origin.
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.label_item_editor"), 42, 138, -10066330, false);
		guiGraphics.text(font, Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.label_edit_slot"), 226, 237, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed at leftPos + 191, topPos + 210 and sized 120 by 20, above the button row at
		// topPos + 156.
		inputvalue = new EditBox(this.font, this.leftPos + 191, this.topPos + 210, 120, 20, Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.inputvalue"));
		// Set before any value is written, so both typed and pushed text are held to 8192
		// characters.
		inputvalue.setMaxLength(8192);
		inputvalue.setResponder(content -> {
			// Skips the send during updateMenuState, which stops text received from the menu being
			// sent straight back to it.
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "inputvalue", content, false);
		});
		inputvalue.setHint(Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.inputvalue"));
		this.addWidget(this.inputvalue);
		button_delete_item = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.button_delete_item"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemEditorButtonMessage(0, x, y, z));
			ItemEditorButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 254, this.topPos + 156, 80, 20).build();
		this.addRenderableWidget(button_delete_item);
		button_back = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			// Index 1 must match the back action that ItemEditorButtonMessage maps it to, both on
			// the server and in the local call below.
			ClientPacketDistributor.sendToServer(new ItemEditorButtonMessage(1, x, y, z));
			ItemEditorButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 345, 45, 20).build();
		this.addRenderableWidget(button_back);
		button_set_stack_size = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.button_set_stack_size"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemEditorButtonMessage(2, x, y, z));
			ItemEditorButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 51, this.topPos + 156, 95, 20).build();
		this.addRenderableWidget(button_set_stack_size);
		button_set_name = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.button_set_name"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemEditorButtonMessage(3, x, y, z));
			ItemEditorButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 168, this.topPos + 156, 65, 20).build();
		this.addRenderableWidget(button_set_name);
		button_enchantments = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.button_enchantments"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemEditorButtonMessage(4, x, y, z));
			ItemEditorButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 375, this.topPos + 345, 85, 20).build();
		this.addRenderableWidget(button_enchantments);
		button_max_stack_size = Button.builder(Component.translatable("gui.hyperlightdriftas_mod_menu.item_editor.button_max_stack_size"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new ItemEditorButtonMessage(5, x, y, z));
			ItemEditorButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 355, this.topPos + 156, 95, 20).build();
		this.addRenderableWidget(button_max_stack_size);
	}
}
