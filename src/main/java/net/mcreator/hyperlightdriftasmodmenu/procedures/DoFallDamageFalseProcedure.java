package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class DoFallDamageFalseProcedure {
	/**
	 * Disables fall damage for the whole world through the shared game rule, not per player.
	 */
	public static void execute(LevelAccessor world) {
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_FALL_DAMAGE)).set(false, world.getServer());
	}
}
