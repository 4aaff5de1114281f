/*
 * Removal runs on either logical side. Adding runs only on the server, so a client-side call for
 * an entity without the effect does nothing.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Night vision without end from the Effects page, which has no fields; pressed again, it is removed.
 */
public class EffectsNightVisionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(MobEffects.NIGHT_VISION)) {
			_livEnt0.removeEffect(MobEffects.NIGHT_VISION);
		} else if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
			// Duration -1 is the game's infinite duration, amplifier 0 is level I, and the final
			// true keeps particles visible.
			_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, -1, 0, false, true));
		}
	}
}
