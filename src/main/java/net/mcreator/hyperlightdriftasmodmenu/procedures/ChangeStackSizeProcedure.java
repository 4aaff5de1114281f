/*
 * Sets the stack size of the item in slot index 100 of the player's open MenuAccessor menu to the
 * number in its "inputvalue" text state. If the entity is not a player or the menu is something
 * else, the call targets ItemStack.EMPTY instead.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChangeStackSizeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuSlotItem ? _menuSlotItem.getSlots().get(100).getItem() : ItemStack.EMPTY)
				.setCount(
						(int) parseDouble(entity instanceof Player _entity0 && _entity0.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu0 ? _menu0.getMenuState(0, "inputvalue", "") : ""));
	}

	/**
	 * Returns 0.0 for blank or non-numeric text; the cast at the call site truncates, so "12.7"
	 * sets a count of 12.
	 */
	private static double parseDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0.0;
		}
	}
}
