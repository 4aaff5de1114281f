// Stand-in for the host (Minecraft): a one-line text box; each change of its value goes to its
// responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			setValue(value);
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	/**
	 * The hint is dropped here, unlike Minecraft, whose box shows it while empty.
	 */
	public void setHint(Component hint) {
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
		if (responder != null)
			responder.accept(this.value);
	}

	/** Backspace removes the last character; a focused box takes every key. */
	@Override
	public boolean keyPressed(KeyEvent event) {
		if (!isFocused())
			return false;
		if (event.key() == GLFW.GLFW_KEY_BACKSPACE && !value.isEmpty())
			setValue(value.substring(0, value.length() - 1));
		return true;
	}
}
