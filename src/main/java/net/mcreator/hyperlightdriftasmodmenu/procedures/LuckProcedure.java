/*
 * Switches the luck effect on or off for an entity according to the player's open menu. If the
 * effect is present it is removed. If not, a new instance is added on the server: endless when the
 * "inf" flag is set, otherwise lasting "effdur" seconds, with the amplifier taken from "efflvl"
 * and particles shown when "part" is set. Both text values are converted by parseDouble, which
 * falls back to 0.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class LuckProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This is checked first, so a second call with the same menu settings undoes the first.
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(MobEffects.LUCK))) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.LUCK);
		} else if (entity instanceof Player _plr12
				&& _plr12.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess12
				&& menuAccess12.getMenuState(1, "inf", false) instanceof Boolean _br13 && _br13) {
			// With "inf" set, the two adds differ only in the last argument, which controls
			// particle visibility.
			if (entity instanceof Player _plr15
					&& _plr15.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess15
					&& menuAccess15.getMenuState(1, "part", false) instanceof Boolean _br16 && _br16) {
				if ((entity instanceof LivingEntity _entity18 && !_entity18.level().isClientSide()))
					_entity18.addEffect(new MobEffectInstance(MobEffects.LUCK, -1, (int) LuckProcedure
							.parseDouble((entity instanceof Player _plr19 && _plr19.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess19
									? menuAccess19.getMenuState(0, "efflvl", "") : "")),
							false, true));
			} else {
				// By Java's narrowing rules, a parsed "NaN" casts to amplifier 0 and a very large
				// number casts to Integer.MAX_VALUE.
				if ((entity instanceof LivingEntity _entity23 && !_entity23.level().isClientSide()))
					_entity23.addEffect(new MobEffectInstance(MobEffects.LUCK, -1, (int) LuckProcedure
							.parseDouble((entity instanceof Player _plr24 && _plr24.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess24
									? menuAccess24.getMenuState(0, "efflvl", "") : "")),
							false, false));
			}
		} else if (entity instanceof Player _plr27
				&& _plr27.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess27
				&& menuAccess27.getMenuState(1, "part", false) instanceof Boolean _br28 && _br28) {
			// Example: an "effdur" of "10" and an "efflvl" of "3" give 200 ticks at amplifier 3,
			// with particles shown.
			if ((entity instanceof LivingEntity _entity30 && !_entity30.level().isClientSide()))
				_entity30.addEffect(new MobEffectInstance(MobEffects.LUCK,
						(int) (LuckProcedure.parseDouble((entity instanceof Player _plr31 && _plr31.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess31
								? menuAccess31.getMenuState(0, "effdur", "") : "")) * 20),
						(int) LuckProcedure.parseDouble((entity instanceof Player _plr29 && _plr29.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess29
								? menuAccess29.getMenuState(0, "efflvl", "") : "")),
						false, true));
		} else {
			// Without either flag the effect is timed and hidden; this is also the path for
			// entities that are not players with a MenuAccessor menu.
			if ((entity instanceof LivingEntity _entity36 && !_entity36.level().isClientSide()))
				_entity36.addEffect(new MobEffectInstance(MobEffects.LUCK,
						(int) (LuckProcedure.parseDouble((entity instanceof Player _plr37 && _plr37.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess37
								? menuAccess37.getMenuState(0, "effdur", "") : "")) * 20),
						(int) LuckProcedure.parseDouble((entity instanceof Player _plr35 && _plr35.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menuAccess35
								? menuAccess35.getMenuState(0, "efflvl", "") : "")),
						false, false));
		}
	}

	/**
	 * Trims before parsing so that surrounding spaces in the menu text are accepted; anything
	 * unparseable yields 0.0.
	 */
	private static double parseDouble(String input) {
		try {
			return Double.parseDouble(input.trim());
		} catch (Exception e) {
			return 0.0;
		}
	}
}
