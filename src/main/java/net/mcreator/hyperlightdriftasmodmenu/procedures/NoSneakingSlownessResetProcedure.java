/*
 * Sets a living entity's SNEAKING_SPEED attribute base back to 0.3, the value
 * NoSneakingSlownessProcedure raises to 1.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NoSneakingSlownessResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities without SNEAKING_SPEED are skipped, so getAttribute is only called after
		// hasAttribute confirms it.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(Attributes.SNEAKING_SPEED))
			_livingEntity0.getAttribute(Attributes.SNEAKING_SPEED).setBaseValue(0.3);
	}
}
