/*
 * Gives the player amethyst blocks, counted from the itemstack text of the open menu.
 * placeItemBackInInventory puts them in free slots and drops the rest.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class AmethystBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _setstack = (new ItemStack(Items.AMETHYST_BLOCK)).copy();
			// The count is the truncated parse of that text, so "64" gives 64 and "2.1" gives 2.
			// Unreadable text gives 0, an empty stack and nothing added.
			_setstack.setCount((int) parseDouble(entity instanceof Player _plrCldCheckStr1 && _plrCldCheckStr1.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheckStr1 ? (String) _menuCldCheckStr1.getMenuState(0, "itemstack", "") : ""));
			_player.getInventory().placeItemBackInInventory(_setstack);
		}
	}

	/**
	 * Trims and parses the text; any exception collapses to 0.
	 */
	private static double parseDouble(String string) {
		try {
			return Double.parseDouble(string.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
