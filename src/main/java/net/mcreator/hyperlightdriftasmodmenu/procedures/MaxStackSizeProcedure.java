/*
 * Fills the item in slot 100 of the player's open MenuAccessor menu up to that item's maximum
 * stack size, so a stack of 3 of an item that stacks to 64 becomes 64. The slot is looked up
 * twice, once for the stack to change and once to read its limit. A non-player entity or any other
 * menu gets ItemStack.EMPTY instead.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MaxStackSizeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity instanceof Player _plr4
				&& _plr4.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess4
						? menuAccess4.getSlots().get(100).getItem()
						: ItemStack.EMPTY)
				.setCount((entity instanceof Player _plr5
						&& _plr5.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess5
								? menuAccess5.getSlots().get(100).getItem()
								: ItemStack.EMPTY)
						.getMaxStackSize());
	}
}
