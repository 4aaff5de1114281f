// Stand-in for the host (Minecraft): the registries filled at load time.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.inventory.MenuType;

public class BuiltInRegistries {
	public static final Registry<MenuType<?>> MENU = new Registry<>();
}
