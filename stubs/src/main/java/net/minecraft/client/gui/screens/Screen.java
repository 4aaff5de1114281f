// Stand-in for the host (Minecraft): a screen of the client, with its widgets.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> renderables = new ArrayList<>();
	private final List<AbstractWidget> children = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	/** Every widget that takes input, in the order added. */
	public List<AbstractWidget> children() {
		return children;
	}

	/** A widget that super draws and that takes input. */
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return addWidget(widget);
	}

	/** A widget that takes input; the screen draws it itself. */
	protected <T extends AbstractWidget> T addWidget(T widget) {
		children.add(widget);
		return widget;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		rebuildWidgets(width, height);
	}

	/** The window changed size: the widgets are built anew. */
	public void resize(int width, int height) {
		rebuildWidgets(width, height);
	}

	private void rebuildWidgets(int width, int height) {
		this.width = width;
		this.height = height;
		renderables.clear();
		children.clear();
		init();
	}

	protected void init() {
	}

	public boolean isPauseScreen() {
		return true;
	}

	/** Escape closes the screen; other keys go to the focused widget. */
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the screen every time here, while Minecraft first asks shouldCloseOnEsc
		// and also moves focus with Tab and the arrow keys.
		if (event.key() == InputConstants.KEY_ESCAPE) {
			onClose();
			return true;
		}
		for (AbstractWidget widget : children)
			if (widget.isFocused())
				return widget.keyPressed(event);
		return false;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : renderables)
			widget.extractWidgetRenderState(graphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Draws nothing here, while Minecraft's screen draws its menu background.
	 */
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
	}
}
