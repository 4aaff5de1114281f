/*
 * Toggles poison on the entity using settings from the player's open MenuAccessor menu: if the
 * entity is already poisoned the effect is removed, otherwise a new one is added. The menu's "inf"
 * flag chooses an endless effect over a timed one, "part" chooses whether particles show, and the
 * "effdur" and "efflvl" texts are turned into the duration in seconds and the amplifier by
 * parseDouble.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class PoisonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Checked first, so calling again while poisoned clears the effect rather than refreshing
		// it; a non-living entity fails every later instanceof LivingEntity test, so nothing
		// happens to it.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.POISON) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.POISON);
		} else if (entity instanceof Player _plrCldCheck16 && _plrCldCheck16.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheck16
				&& (Boolean) _menuCldCheck16.getMenuState(1, "inf", false)) {
			// "part" only changes the last MobEffectInstance argument, which controls particle
			// visibility; the ambient argument before it is always false.
			if (entity instanceof Player _plrCldCheck17 && _plrCldCheck17.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheck17
					&& (Boolean) _menuCldCheck17.getMenuState(1, "part", false)) {
				// A duration of -1 keeps the effect until it is removed. The client-side check
				// means the effect is added only on the server. efflvl is truncated toward zero,
				// so "2.9" gives amplifier 2, which shows as level III.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(
							new MobEffectInstance(MobEffects.POISON, -1, (int) parseDouble(entity instanceof Player _plrCldCheckStr18 && _plrCldCheckStr18.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheckStr18 ? (String) _menuCldCheckStr18.getMenuState(0, "efflvl", "") : ""),
									false, true));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(
							new MobEffectInstance(MobEffects.POISON, -1, (int) parseDouble(entity instanceof Player _plrCldCheckStr19 && _plrCldCheckStr19.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheckStr19 ? (String) _menuCldCheckStr19.getMenuState(0, "efflvl", "") : ""),
									false, false));
			}
		} else if (entity instanceof Player _plrCldCheck21 && _plrCldCheck21.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheck21
				&& (Boolean) _menuCldCheck21.getMenuState(1, "part", false)) {
			// Timed branch: effdur is in seconds and is multiplied by 20 ticks per second before
			// truncation, so "7.5" becomes 150 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.POISON,
						(int) (parseDouble(entity instanceof Player _plrCldCheckStr22 && _plrCldCheckStr22.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheckStr22 ? (String) _menuCldCheckStr22.getMenuState(0, "effdur", "") : "") * 20),
						(int) parseDouble(entity instanceof Player _plrCldCheckStr23 && _plrCldCheckStr23.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheckStr23 ? (String) _menuCldCheckStr23.getMenuState(0, "efflvl", "") : ""), false, true));
		} else {
			// Reached when both flags are false, or when the entity isn't a player with a
			// MenuAccessor menu open.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.POISON,
						(int) (parseDouble(entity instanceof Player _plrCldCheckStr25 && _plrCldCheckStr25.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheckStr25 ? (String) _menuCldCheckStr25.getMenuState(0, "effdur", "") : "") * 20),
						(int) parseDouble(entity instanceof Player _plrCldCheckStr26 && _plrCldCheckStr26.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menuCldCheckStr26 ? (String) _menuCldCheckStr26.getMenuState(0, "efflvl", "") : ""), false, false));
		}
	}

	/**
	 * Trims spaces before parsing, so " 4 " gives 4.0; any exception, from non-numeric text or a
	 * null string, yields 0 instead of propagating.
	 */
	private static double parseDouble(String string) {
		try {
			return Double.parseDouble(string.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
