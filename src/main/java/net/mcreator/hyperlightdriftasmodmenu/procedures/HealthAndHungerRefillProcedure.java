/*
 * Restores a living entity's health to its current maximum and, for players only, sets the food
 * level to 20. Saturation is not touched.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HealthAndHungerRefillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth(_entity.getMaxHealth());
		// Food is set for players only; other living entities just get their health back.
		if (entity instanceof Player _player)
			_player.getFoodData().setFoodLevel(20);
	}
}
