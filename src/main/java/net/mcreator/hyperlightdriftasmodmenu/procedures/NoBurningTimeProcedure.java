/*
 * Sets a living entity's BURNING_TIME attribute base to 0, while NoBurningTimeResetProcedure sets
 * it back to 1.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NoBurningTimeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living or have no BURNING_TIME attribute are left alone, and the
		// hasAttribute check runs before getAttribute is called.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(Attributes.BURNING_TIME))
			_livingEntity0.getAttribute(Attributes.BURNING_TIME).setBaseValue(0);
	}
}
