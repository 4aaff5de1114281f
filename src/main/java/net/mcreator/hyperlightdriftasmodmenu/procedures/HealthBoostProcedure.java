/*
 * Toggles Health Boost on an entity using the effect settings from its open menu. If the effect is
 * active it is removed. Otherwise the "inf" checkbox chooses an infinite duration or one read in
 * seconds from the "effdur" field. The "part" checkbox chooses whether particles show, and
 * "efflvl" gives the amplifier. Every text field goes through parseDouble, which turns blank or
 * unreadable input into 0.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HealthBoostProcedure {
	/**
	 * Removal has no side check and runs wherever the method is called, while every addEffect
	 * below runs only on the server side.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Toggles the effect: removes it if active, otherwise applies it with the menu's settings
		// ("inf" = infinite duration, "part" = visible particles)
		if (entity instanceof LivingEntity _entity ? _entity.hasEffect(MobEffects.HEALTH_BOOST) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.HEALTH_BOOST);
		} else {
			if (entity instanceof Player _plrInf
					&& _plrInf.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuInf
					&& _menuInf.getMenuState(1, "inf", false)) {
				if (entity instanceof Player _plrPart
						&& _plrPart.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuPart
						&& _menuPart.getMenuState(1, "part", false)) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						// A duration of -1 means infinite. The amplifier is zero-based, so efflvl
						// "1" gives level II and "2.7" truncates to 2. The last two flags are
						// ambient, always false, and visible, true here and false in the next
						// branch.
						_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, -1, (int) parseDouble(
								entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "efflvl", "") : ""), false, true));
					}
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, -1, (int) parseDouble(
								entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "efflvl", "") : ""), false, false));
					}
				}
			} else if (entity instanceof Player _plrPart
					&& _plrPart.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuPart
					&& _menuPart.getMenuState(1, "part", false)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					// Seconds convert to ticks at 20 per second: effdur "30" gives 600 ticks and
					// "1.5" gives 30. A blank field gives 0 ticks.
					_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST,
							(int) (parseDouble(entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "effdur", "") : "") * 20), (int) parseDouble(
									entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "efflvl", "") : ""),
							false, true));
				}
			} else {
				// A LivingEntity that is not a Player also lands here. It has no menu to read, so
				// both fields parse as "" and the effect is built with duration 0 and amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST,
							(int) (parseDouble(entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "effdur", "") : "") * 20), (int) parseDouble(
									entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "efflvl", "") : ""),
							false, false));
				}
			}
		}
	}

	/**
	 * Unlike the version in GamerulesApplyProcedure there is no caller-supplied fallback: input
	 * that cannot be parsed, including null, always becomes 0. Surrounding spaces are trimmed
	 * first.
	 */
	private static double parseDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
