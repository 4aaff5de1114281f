/*
 * Adds experience points to a player, taking the amount from the XP text of the open mod menu.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AddXPPointsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The value is truncated before it is given, so "25.6" adds 25 points.
		// giveExperiencePoints handles any resulting level-ups itself.
		if (entity instanceof Player _player)
			_player.giveExperiencePoints((int) parseDouble(entity instanceof Player _plr1 && _plr1.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu1 ? _menu1.getMenuState(0, "XP", "") : ""));
	}

	/**
	 * Any parse failure results in 0, so bad input adds no points.
	 */
	private static double parseDouble(String string) {
		try {
			return Double.parseDouble(string.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
