/*
 * Toggles Bad Omen on an entity: an active effect is removed, otherwise a new one is built from
 * the state of the player's open MenuAccessor menu. The boolean "inf" switches between an infinite
 * duration (-1) and "effdur" seconds converted to ticks. The boolean "part" sets the visible flag,
 * and "efflvl" gives the amplifier. All text values pass through parseDouble, which maps
 * unreadable input to 0.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BadOmenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An existing Bad Omen is removed and nothing else happens, so the same button both grants
		// and clears the effect.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(MobEffects.BAD_OMEN))) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.BAD_OMEN);
		} else if (entity instanceof Player _entity2 && _entity2.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu2
				&& _menu2.getMenuState(1, "inf", false) == true) {
			// Inside the infinite branch, "part" picks only the final visible flag; the duration
			// -1 and the amplifier are the same in both arms.
			if (entity instanceof Player _entity3 && _entity3.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu3
					&& _menu3.getMenuState(1, "part", false) == true) {
				// Adding is limited to the server side, while the removal branch runs on either
				// side.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(
							new MobEffectInstance(MobEffects.BAD_OMEN, -1, (int) parseDouble(entity instanceof Player _entity4 && _entity4.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu4 ? _menu4.getMenuState(0, "efflvl", "") : ""), false, true));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(
							new MobEffectInstance(MobEffects.BAD_OMEN, -1, (int) parseDouble(entity instanceof Player _entity6 && _entity6.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu6 ? _menu6.getMenuState(0, "efflvl", "") : ""), false, false));
			}
		} else if (entity instanceof Player _entity8 && _entity8.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu8
				&& _menu8.getMenuState(1, "part", false) == true) {
			// Finite duration: the "effdur" value is multiplied by 20 before truncation, so "2.5"
			// seconds becomes 50 ticks and "efflvl" "3" becomes amplifier 3.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.BAD_OMEN,
						(int) (parseDouble(entity instanceof Player _entity10 && _entity10.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu10 ? _menu10.getMenuState(0, "effdur", "") : "") * 20),
						(int) parseDouble(entity instanceof Player _entity9 && _entity9.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu9 ? _menu9.getMenuState(0, "efflvl", "") : ""), false, true));
		} else {
			// Reached both when "part" is off and when no player menu is available; in the latter
			// case the empty strings make both duration and amplifier 0.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.BAD_OMEN,
						(int) (parseDouble(entity instanceof Player _entity13 && _entity13.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu13 ? _menu13.getMenuState(0, "effdur", "") : "") * 20),
						(int) parseDouble(entity instanceof Player _entity12 && _entity12.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu12 ? _menu12.getMenuState(0, "efflvl", "") : ""), false, false));
		}
	}

	/**
	 * Any parse failure, including blank text, returns 0.0 instead of propagating; surrounding
	 * whitespace is trimmed first.
	 */
	private static double parseDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0.0;
		}
	}
}
