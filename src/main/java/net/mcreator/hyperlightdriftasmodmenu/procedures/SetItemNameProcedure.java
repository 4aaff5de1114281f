/*
 * Renames the item in slot 100 of the player's open mod menu, using the text stored under menu
 * state "inputvalue" at index 0.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SetItemNameProcedure {
	public static void execute(Entity entity) {
		// If the entity is not a player, or the open menu has no accessor, the name is set on
		// ItemStack.EMPTY and the text falls back to an empty string.
		if (entity == null)
			return;
		(entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor accessor
				? accessor.getSlots().get(100).getItem()
				: ItemStack.EMPTY).set(DataComponents.CUSTOM_NAME,
						Component.literal(entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor accessor ? accessor.getMenuState(0, "inputvalue", "") : ""));
	}
}
