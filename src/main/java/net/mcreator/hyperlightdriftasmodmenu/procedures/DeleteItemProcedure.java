/*
 * Empties slot 100 of the player's open mod menu, discarding whatever item it held; other entities
 * or menus are left unchanged.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DeleteItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.getSlots().get(100).set(ItemStack.EMPTY);
	}
}
