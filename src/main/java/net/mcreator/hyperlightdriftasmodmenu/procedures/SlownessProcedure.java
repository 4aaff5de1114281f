/*
 * Toggles slowness on a living entity, with its settings read from the player's open menu. An
 * entity that already has slowness only loses it. Otherwise, the flags "inf" and "part" at menu
 * index 1 choose one of three branches: infinite duration, timed with particles, or timed without
 * particles. The text fields "efflvl" and "effdur" at index 0 pass through parseDouble, so
 * unreadable input becomes 0.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * 应用或移除缓慢效果，参数读取自菜单状态
 *
 * @param entity 目标实体
 */
public class SlownessProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// 1. 已有缓慢时移除
		if (entity instanceof LivingEntity living && living.hasEffect(MobEffects.SLOWNESS)) {
			living.removeEffect(MobEffects.SLOWNESS);
			// Returning here is what makes the call a toggle, because no new effect is applied
			// after the old one is removed.
			return;
		}

		// 2. 检测模式（无菜单时均视为未勾选）
		boolean infMode = entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				? _menu.getMenuState(1, "inf", false)
				: false;
		// Both flags read false when there is no accessor menu, which selects the default timed
		// branch without particles.
		boolean partMode = entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
				? _menu.getMenuState(1, "part", false)
				: false;
		// 未勾选无限但勾选粒子时，进入生效模式
		boolean effMode = !infMode && partMode;

		if (infMode) {
			// —— 无限时长模式（粒子由勾选决定） ——
			if (entity instanceof LivingEntity living && !living.level().isClientSide()) {
				// A duration of -1 makes the effect infinite, and partMode sets the visible flag
				// that controls particles.
				living.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, -1, (int) parseDouble(entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
						? (String) _menu.getMenuState(0, "efflvl", "")
						: ""), false, partMode));
			}

		} else if (effMode) {
			// —— 生效模式（显示粒子） ——
			if (entity instanceof LivingEntity living && !living.level().isClientSide()) {
				// The duration is entered in seconds and multiplied by 20 ticks, so "5" gives 100
				// ticks. The level is truncated to an int, so "2.7" gives amplifier 2.
				living.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, (int) (parseDouble(entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
						? (String) _menu.getMenuState(0, "effdur", "")
						: "") * 20),
						(int) parseDouble(entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
						? (String) _menu.getMenuState(0, "efflvl", "")
						: ""), false, true));
			}

		} else {
			// —— 默认模式（不显示粒子） ——
			if (entity instanceof LivingEntity living && !living.level().isClientSide()) {
				// This branch matches the one above, but with particles hidden.
				living.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, (int) (parseDouble(entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
						? (String) _menu.getMenuState(0, "effdur", "")
						: "") * 20),
						(int) parseDouble(entity instanceof Player _plr && _plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu
						? (String) _menu.getMenuState(0, "efflvl", "")
						: ""), false, false));
			}
		}
	}

	/**
	 * 将字符串解析为 double，失败时返回 0.0
	 */
	private static double parseDouble(String text) {
		try {
			// Surrounding spaces are trimmed, so " 3 " gives 3.0, and any exception, such as from
			// null or non-numeric text, yields 0.0.
			return Double.parseDouble(text.trim());
		} catch (Exception e) {
			return 0.0;
		}
	}
}
