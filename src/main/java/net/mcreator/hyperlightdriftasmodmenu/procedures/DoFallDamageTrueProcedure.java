package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class DoFallDamageTrueProcedure {
	public static void execute(LevelAccessor world) {
		// Game rules are held server-side, so a client level is ignored.
		if (world instanceof ServerLevel _level)
			_level.getGameRules().set(GameRules.FALL_DAMAGE, true, world.getServer());
	}
}
