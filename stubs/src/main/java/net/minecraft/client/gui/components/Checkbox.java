// Stand-in for the host (Minecraft): a check box; each press flips it and reports the new value.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	public interface OnValueChange {
		void onValueChange(Checkbox checkbox, boolean value);
	}

	private boolean selected;
	private final OnValueChange onValueChange;

	private Checkbox(int x, int y, Component message, boolean selected, OnValueChange onValueChange) {
		super(x, y, 17, 17, message);
		this.selected = selected;
		this.onValueChange = onValueChange;
	}

	/**
	 * The font is ignored here; Minecraft's builder uses it to measure the label's width.
	 */
	public static Builder builder(Component message, Font font) {
		return new Builder(message);
	}

	public boolean selected() {
		return selected;
	}

	@Override
	public void onPress(InputWithModifiers input) {
		selected = !selected;
		if (onValueChange != null)
			onValueChange.onValueChange(this, selected);
	}

	public static class Builder {
		private final Component message;
		private int x, y;
		private OnValueChange onValueChange;

		private Builder(Component message) {
			this.message = message;
		}

		public Builder pos(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		public Builder onValueChange(OnValueChange onValueChange) {
			this.onValueChange = onValueChange;
			return this;
		}

		public Checkbox build() {
			return new Checkbox(x, y, message, false, onValueChange);
		}
	}
}
