// Stand-in for the host (Minecraft): the key of a key event.
package com.mojang.blaze3d.platform;

import net.minecraft.client.input.KeyEvent;

public class InputConstants {
	public static final int KEY_ESCAPE = 256;

	public record Key(int getValue) {
	}

	public static Key getKey(KeyEvent event) {
		return new Key(event.key());
	}
}
