/*
 * Sets the default nether portal delay game rule from the "netherportalsurvival" string in state 0
 * of the player's open menu accessor. This happens only on a server level, and missing or bad text
 * sets 0.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class NetherPortalSurvivalDelayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.getGameRules().set(GameRules.PLAYERS_NETHER_PORTAL_DEFAULT_DELAY,
					(int) parseDouble(entity instanceof Player _plr1 && _plr1.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu1 ? _menu1.getMenuState(0, "netherportalsurvival", "") : ""), world.getServer());
	}

	/**
	 * Any exception yields 0. The int cast in execute drops the fraction, so "40.9" becomes 40.
	 */
	private static double parseDouble(String string) {
		try {
			return Double.parseDouble(string.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
