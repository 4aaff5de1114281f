// Stand-in for the host (Minecraft): the items the mod names, with their vanilla stack sizes.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public class Items {
	public static final Item AIR = register("air", 64);

	private static Item register(String name, int maxStackSize) {
		return new Item(Identifier.parse(name), maxStackSize);
	}
}
