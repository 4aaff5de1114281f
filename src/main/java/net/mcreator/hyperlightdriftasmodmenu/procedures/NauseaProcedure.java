/*
 * Flips the nausea effect on an entity: if present it is removed, and if absent it is added on the
 * server using the player's open menu settings. The "inf" flag chooses an unending effect over one
 * lasting "effdur" seconds, "part" chooses visible particles, and "efflvl" supplies the amplifier.
 * Number text goes through parseDouble, so unparseable input becomes 0.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class NauseaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Because removal comes first, calling this again while the effect is active turns it off,
		// whatever the menu holds.
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(MobEffects.NAUSEA))) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.NAUSEA);
		} else if (entity instanceof Player _plr12
				&& _plr12.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess12
				&& menuAccess12.getMenuState(1, "inf", false) instanceof Boolean _br13 && _br13) {
			// Endless branch, split only on whether particles are visible.
			if (entity instanceof Player _plr15
					&& _plr15.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess15
					&& menuAccess15.getMenuState(1, "part", false) instanceof Boolean _br16 && _br16) {
				// The parsed level is cast to int, so " 4 " becomes 4 and "4.9" also becomes 4.
				if ((entity instanceof LivingEntity _entity18 && !_entity18.level().isClientSide()))
					_entity18.addEffect(new MobEffectInstance(MobEffects.NAUSEA, -1, (int) NauseaProcedure
							.parseDouble((entity instanceof Player _plr19 && _plr19.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess19
									? menuAccess19.getMenuState(0, "efflvl", "") : "")),
							false, true));
			} else {
				if ((entity instanceof LivingEntity _entity23 && !_entity23.level().isClientSide()))
					_entity23.addEffect(new MobEffectInstance(MobEffects.NAUSEA, -1, (int) NauseaProcedure
							.parseDouble((entity instanceof Player _plr24 && _plr24.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess24
									? menuAccess24.getMenuState(0, "efflvl", "") : "")),
							false, false));
			}
		} else if (entity instanceof Player _plr27
				&& _plr27.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess27
				&& menuAccess27.getMenuState(1, "part", false) instanceof Boolean _br28 && _br28) {
			// Timed branch with particles: an "effdur" of "60" gives 60 * 20 = 1200 ticks.
			if ((entity instanceof LivingEntity _entity30 && !_entity30.level().isClientSide()))
				_entity30.addEffect(new MobEffectInstance(MobEffects.NAUSEA,
						(int) (NauseaProcedure.parseDouble((entity instanceof Player _plr31 && _plr31.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess31
								? menuAccess31.getMenuState(0, "effdur", "") : "")) * 20),
						(int) NauseaProcedure.parseDouble((entity instanceof Player _plr29 && _plr29.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess29
								? menuAccess29.getMenuState(0, "efflvl", "") : "")),
						false, true));
		} else {
			// Timed with no particles; also taken when the entity is not a player with a
			// MenuAccessor menu, which gives duration and amplifier 0.
			if ((entity instanceof LivingEntity _entity36 && !_entity36.level().isClientSide()))
				_entity36.addEffect(new MobEffectInstance(MobEffects.NAUSEA,
						(int) (NauseaProcedure.parseDouble((entity instanceof Player _plr37 && _plr37.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess37
								? menuAccess37.getMenuState(0, "effdur", "") : "")) * 20),
						(int) NauseaProcedure.parseDouble((entity instanceof Player _plr35 && _plr35.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess35
								? menuAccess35.getMenuState(0, "efflvl", "") : "")),
						false, false));
		}
	}

	/**
	 * Trims whitespace, then parses; any failure, including null or empty text, returns 0.0
	 * instead of propagating.
	 */
	private static double parseDouble(String input) {
		try {
			return Double.parseDouble(input.trim());
		} catch (Exception e) {
			return 0.0;
		}
	}
}
