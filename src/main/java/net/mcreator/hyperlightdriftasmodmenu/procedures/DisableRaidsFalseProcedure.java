/*
 * Sets the raids game rule to true when given a ServerLevel; for any other LevelAccessor it does
 * nothing.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class DisableRaidsFalseProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _serverLevel)
			_serverLevel.getGameRules().set(GameRules.RAIDS, true, world.getServer());
	}
}
