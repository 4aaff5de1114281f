// Stand-in for the host (Minecraft): a text, either literal or a translation key.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

/**
 * A final class holding one text with no style or siblings, unlike Minecraft's Component
 * interface.
 */
public class Component {
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	/** The text, a translation key translated through the loaded lang files. */
	public String getString() {
		return translatable ? Language.getInstance().getOrDefault(text) : text;
	}

	/** The translation key, or the literal text. */
	public String getKey() {
		return text;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Component component && component.text.equals(text) && component.translatable == translatable;
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}

	@Override
	public String toString() {
		return getString();
	}
}
