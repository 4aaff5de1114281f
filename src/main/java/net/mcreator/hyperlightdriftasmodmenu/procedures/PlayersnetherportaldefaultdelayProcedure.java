/*
 * Sets the players nether portal default delay game rule to 80, applied only through a ServerLevel
 * and skipped for other levels.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class PlayersnetherportaldefaultdelayProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.PLAYERS_NETHER_PORTAL_DEFAULT_DELAY, 80, world.getServer());
		}
	}
}
