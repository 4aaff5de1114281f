/*
 * Removes any Haste effect from a living entity. It has no client or server check, and non-living
 * entities are ignored.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HasteDisableProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.HASTE);
	}
}
