// Stand-in for the host (Minecraft): a named key; each press makes consumeClick() true once.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	public record Category(Identifier id) {
		public static Category register(Identifier id) {
			return new Category(id);
		}
	}

	private final String name;
	private final int defaultKey;
	private int clickCount;

	/**
	 * The category is ignored here, unlike Minecraft's KeyMapping, which keeps it.
	 */
	public KeyMapping(String name, int defaultKey, Category category) {
		this.name = name;
		this.defaultKey = defaultKey;
	}

	public String getName() {
		return name;
	}

	public int getDefaultKey() {
		return defaultKey;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** The host presses the key. */
	public void press() {
		clickCount++;
	}
}
