// Stand-in for the host (Minecraft): the registries filled at load time.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
	public static final Registry<MenuType<?>> MENU = new Registry<>();
	public static final Registry<Item> ITEM = new Registry<>();
}
