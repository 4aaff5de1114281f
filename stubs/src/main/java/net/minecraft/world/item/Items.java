// Stand-in for the host (Minecraft): the items the mod names, with their vanilla stack sizes.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Items {
	public static final Item AIR = register("air", 64);
	public static final Item NETHERITE_CHESTPLATE = register("netherite_chestplate", 1);

	private static Item register(String name, int maxStackSize) {
		Item item = new Item(Identifier.parse(name), maxStackSize);
		BuiltInRegistries.ITEM.register(item.getId(), item);
		return item;
	}
}
