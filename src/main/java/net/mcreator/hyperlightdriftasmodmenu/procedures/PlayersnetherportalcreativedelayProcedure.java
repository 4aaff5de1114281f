/*
 * Sets the players nether portal creative delay game rule to 0 when given a ServerLevel; any other
 * level is skipped.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class PlayersnetherportalcreativedelayProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level) {
			_level.getGameRules().set(GameRules.PLAYERS_NETHER_PORTAL_CREATIVE_DELAY, 0, world.getServer());
		}
	}
}
