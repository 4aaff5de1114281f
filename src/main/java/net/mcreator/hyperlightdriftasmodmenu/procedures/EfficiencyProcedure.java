/*
 * Enchants the item in slot index 100 of the player's open MenuAccessor menu with Efficiency. The
 * level is parsed from the "itemedit" text in its index 0 state. The menu must have at least 101
 * slots, or get(100) throws. Without a player in such a menu, ItemStack.EMPTY is the target.
 * Efficiency is looked up in the world's enchantment registry, and lookupOrThrow and getOrThrow
 * throw if the registry or entry is missing.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class EfficiencyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheck1 ? _menuCldCheck1.getSlots().get(100).getItem() : ItemStack.EMPTY).enchant(
				(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)).getOrThrow(Enchantments.EFFICIENCY),
				(int) parseDouble(entity instanceof Player _plrCldCheckStr2 && _plrCldCheckStr2.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheckStr2 ? (String) _menuCldCheckStr2.getMenuState(0, "itemedit", "") : ""));
	}

	/**
	 * The caller truncates the result to int, so "5.8" becomes level 5, and blank or unparsable
	 * text becomes 0.
	 */
	private static double parseDouble(String string) {
		try {
			return Double.parseDouble(string.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
