/*
 * Sets the entity's base scale attribute to the number typed into the open menu's "playerscale"
 * text field.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class ChangePlayerScaleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The attribute's presence is checked before getAttribute is dereferenced. The value is
		// used as a raw double with no truncation, so "0.5" sets a base of 0.5. A blank or invalid
		// field sets 0.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(Attributes.SCALE))
			_livingEntity0.getAttribute(Attributes.SCALE).setBaseValue(
					parseDouble(entity instanceof Player _plr1 && _plr1.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu1 ? _menu1.getMenuState(0, "playerscale", "") : ""));
	}

	private static double parseDouble(String string) {
		try {
			return Double.parseDouble(string.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
