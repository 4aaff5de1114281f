/*
 * Writes the string "32768" into state 0 of the player's open menu accessor under
 * "max_block_modifications", as a state update. Entities that are not players with such a menu are
 * ignored.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MaxBlockModificationsResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheck1)
			_menuCldCheck1.sendMenuStateUpdate(_plrCldCheck1, 0, "max_block_modifications", ("32768"), true);
	}
}
