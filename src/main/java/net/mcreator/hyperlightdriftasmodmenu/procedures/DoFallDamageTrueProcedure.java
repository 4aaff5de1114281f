package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class DoFallDamageTrueProcedure {
	/**
	 * Re-enables fall damage world-wide; undoes DoFallDamageFalseProcedure by setting the same
	 * rule.
	 */
	public static void execute(LevelAccessor world) {
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_FALL_DAMAGE)).set(true, world.getServer());
	}
}
