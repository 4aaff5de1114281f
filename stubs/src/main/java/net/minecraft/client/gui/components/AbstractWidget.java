// Stand-in for the host (Minecraft): a widget of a screen, with its place and text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final Component message;
	private boolean focused;

	/**
	 * Position and size are dropped here, unlike Minecraft, whose widget keeps them.
	 */
	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		graphics.widget(this);
	}

	public boolean keyPressed(KeyEvent event) {
		return false;
	}

	/** A click on the widget. */
	public void onPress(InputWithModifiers input) {
	}
}
