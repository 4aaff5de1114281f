/*
 * Switches the instant damage effect off when the entity already has it, and otherwise applies it
 * in a form chosen by the open mod menu. The booleans "inf" and "part" pick one of four branches.
 * The texts "effdur" and "efflvl" give the duration and amplifier. Adding only happens on the
 * server side, while removal happens on either side.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class InstantDamageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any active instance counts, so two calls in a row add the effect and then remove it.
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(MobEffects.INSTANT_DAMAGE))) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.INSTANT_DAMAGE);
		} else if (entity instanceof Player _plr12
				&& _plr12.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess12
				&& menuAccess12.getMenuState(1, "inf", false) instanceof Boolean _br13 && _br13) {
			// In the infinite branch the duration is -1, so the effect never runs out. "part" only
			// toggles the visible-particles flag, the last argument.
			if (entity instanceof Player _plr15
					&& _plr15.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess15
					&& menuAccess15.getMenuState(1, "part", false) instanceof Boolean _br16 && _br16) {
				// The amplifier comes from "efflvl" truncated to int. "1" gives amplifier 1, which
				// the game shows as level II.
				if ((entity instanceof LivingEntity _entity18 && !_entity18.level().isClientSide()))
					_entity18.addEffect(new MobEffectInstance(MobEffects.INSTANT_DAMAGE, -1, (int) InstantDamageProcedure
							.parseDouble((entity instanceof Player _plr19 && _plr19.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess19
									? menuAccess19.getMenuState(0, "efflvl", "") : "")),
							false, true));
			} else {
				if ((entity instanceof LivingEntity _entity23 && !_entity23.level().isClientSide()))
					_entity23.addEffect(new MobEffectInstance(MobEffects.INSTANT_DAMAGE, -1, (int) InstantDamageProcedure
							.parseDouble((entity instanceof Player _plr24 && _plr24.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess24
									? menuAccess24.getMenuState(0, "efflvl", "") : "")),
							false, false));
			}
		} else if (entity instanceof Player _plr27
				&& _plr27.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess27
				&& menuAccess27.getMenuState(1, "part", false) instanceof Boolean _br28 && _br28) {
			// In the timed branch "effdur" holds seconds, and multiplying by 20 converts them to
			// ticks, so "10" becomes 200. Truncation comes after the multiply, so "0.5" gives 10
			// ticks.
			if ((entity instanceof LivingEntity _entity30 && !_entity30.level().isClientSide()))
				_entity30.addEffect(new MobEffectInstance(MobEffects.INSTANT_DAMAGE,
						(int) (InstantDamageProcedure.parseDouble((entity instanceof Player _plr31 && _plr31.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess31
								? menuAccess31.getMenuState(0, "effdur", "") : "")) * 20),
						(int) InstantDamageProcedure.parseDouble((entity instanceof Player _plr29 && _plr29.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess29
								? menuAccess29.getMenuState(0, "efflvl", "") : "")),
						false, true));
		} else {
			// This fallback hides particles. A non-player entity, or a menu that is not a
			// MenuAccessor, lands here with both texts empty, and they parse to 0 for duration and
			// amplifier.
			if ((entity instanceof LivingEntity _entity36 && !_entity36.level().isClientSide()))
				_entity36.addEffect(new MobEffectInstance(MobEffects.INSTANT_DAMAGE,
						(int) (InstantDamageProcedure.parseDouble((entity instanceof Player _plr37 && _plr37.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess37
								? menuAccess37.getMenuState(0, "effdur", "") : "")) * 20),
						(int) InstantDamageProcedure.parseDouble((entity instanceof Player _plr35 && _plr35.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess35
								? menuAccess35.getMenuState(0, "efflvl", "") : "")),
						false, false));
		}
	}

		/**
		 * Catches every exception and returns 0.0, so text like "fast" never aborts the procedure.
		 */
		private static double parseDouble(String input) {
		try {
			return Double.parseDouble(input.trim());
		} catch (Exception e) {
			return 0.0;
		}
	}
}
