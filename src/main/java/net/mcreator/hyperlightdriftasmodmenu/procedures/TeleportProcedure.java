/*
 * Moves the entity to the X, Y and Z values typed into the open menu's "XCo", "YCo" and "ZCo"
 * fields. Each field is parsed on its own. For example, X "100", a blank Y and Z "-20" send the
 * entity to (100, 0, -20). A non-player entity is sent to (0, 0, 0).
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TeleportProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.teleportTo(parseDouble(entity instanceof Player _plr1 && _plr1.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu1 ? _menu1.getMenuState(0, "XCo", "") : ""), parseDouble(entity instanceof Player _plr2 && _plr2.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu2 ? _menu2.getMenuState(0, "YCo", "") : ""),
				parseDouble(entity instanceof Player _plr3 && _plr3.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu3 ? _menu3.getMenuState(0, "ZCo", "") : ""));
	}

	/**
	 * Blank or non-numeric coordinate text becomes 0 instead of throwing.
	 */
	private static double parseDouble(String string) {
		try {
			return Double.parseDouble(string.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
