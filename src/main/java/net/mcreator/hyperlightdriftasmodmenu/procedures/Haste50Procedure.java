/*
 * Gives a living entity an endless Haste 50 effect (amplifier 49, zero-based) with ambient off and
 * visible on, added only on the server side.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Haste50Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.HASTE, -1, 49, false, true));
	}
}
