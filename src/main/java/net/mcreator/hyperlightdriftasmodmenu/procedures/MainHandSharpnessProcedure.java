/*
 * Puts Sharpness on a living entity's main-hand item, at the level typed into the guistate EditBox
 * keyed "text:Sharpness". If the key is missing or the entity is not living, the level is 0 or the
 * target is ItemStack.EMPTY.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class MainHandSharpnessProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SHARPNESS),
				(int) parseDouble(guistate.containsKey("text:Sharpness") ? ((EditBox) guistate.get("text:Sharpness")).getValue() : ""));
	}

	/**
	 * Returns 0 for any text that fails to parse. Otherwise the double is truncated by the caller,
	 * so " 5 " gives level 5.
	 */
	private static double parseDouble(String string) {
		try {
			return Double.parseDouble(string.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
