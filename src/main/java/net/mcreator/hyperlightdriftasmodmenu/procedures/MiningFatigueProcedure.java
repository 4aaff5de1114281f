/*
 * Applies or clears mining fatigue on an entity, driven by what the player has entered in their
 * open menu. If the entity already has mining fatigue, it is simply removed. Otherwise, on the
 * server, a fresh instance is added. Its duration is infinite if "inf" is set, or else "effdur"
 * seconds converted to ticks. Its amplifier is the "efflvl" number truncated to an int, and its
 * particles show only if "part" is set.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class MiningFatigueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Removal is tested before any flag and is not limited to the server side.
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(MobEffects.MINING_FATIGUE))) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MINING_FATIGUE);
		} else if (entity instanceof Player _plr12
				&& _plr12.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess12
				&& menuAccess12.getMenuState(1, "inf", false) instanceof Boolean _br13 && _br13) {
			// Under "inf", -1 is passed as the duration, which Minecraft reads as never expiring,
			// so no duration text is parsed.
			if (entity instanceof Player _plr15
					&& _plr15.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess15
					&& menuAccess15.getMenuState(1, "part", false) instanceof Boolean _br16 && _br16) {
				if ((entity instanceof LivingEntity _entity18 && !_entity18.level().isClientSide()))
					_entity18.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, -1, (int) MiningFatigueProcedure
							.parseDouble((entity instanceof Player _plr19 && _plr19.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess19
									? menuAccess19.getMenuState(0, "efflvl", "") : "")),
							false, true));
			} else {
				// Same as above, but with particles hidden because "part" is off.
				if ((entity instanceof LivingEntity _entity23 && !_entity23.level().isClientSide()))
					_entity23.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, -1, (int) MiningFatigueProcedure
							.parseDouble((entity instanceof Player _plr24 && _plr24.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess24
									? menuAccess24.getMenuState(0, "efflvl", "") : "")),
							false, false));
			}
		} else if (entity instanceof Player _plr27
				&& _plr27.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess27
				&& menuAccess27.getMenuState(1, "part", false) instanceof Boolean _br28 && _br28) {
			// Duration example: an "effdur" of "2.5" becomes 2.5 * 20 = 50 ticks, and a field of
			// "abc" becomes 0 ticks.
			if ((entity instanceof LivingEntity _entity30 && !_entity30.level().isClientSide()))
				_entity30.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE,
						(int) (MiningFatigueProcedure.parseDouble((entity instanceof Player _plr31
								&& _plr31.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess31
										? menuAccess31.getMenuState(0, "effdur", "") : "")) * 20),
						(int) MiningFatigueProcedure.parseDouble(
								(entity instanceof Player _plr29 && _plr29.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess29
										? menuAccess29.getMenuState(0, "efflvl", "") : "")),
						false, true));
		} else {
			// Fallback when no flag is set, and for any entity lacking a player MenuAccessor menu;
			// there both reads default to "" and end up as 0.
			if ((entity instanceof LivingEntity _entity36 && !_entity36.level().isClientSide()))
				_entity36.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE,
						(int) (MiningFatigueProcedure.parseDouble((entity instanceof Player _plr37
								&& _plr37.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess37
										? menuAccess37.getMenuState(0, "effdur", "") : "")) * 20),
						(int) MiningFatigueProcedure.parseDouble(
								(entity instanceof Player _plr35 && _plr35.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess35
										? menuAccess35.getMenuState(0, "efflvl", "") : "")),
						false, false));
		}
	}

	/**
	 * Catches every exception, so null input (which fails on trim) and text like "1,5" both come
	 * back as 0.0.
	 */
	private static double parseDouble(String input) {
		try {
			return Double.parseDouble(input.trim());
		} catch (Exception e) {
			return 0.0;
		}
	}
}
