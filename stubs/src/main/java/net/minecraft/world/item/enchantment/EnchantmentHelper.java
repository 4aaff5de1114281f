// Stand-in for the host (Minecraft): changes the enchantments of an item.
package net.minecraft.world.item.enchantment;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static void updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> change) {
		// Always uses ENCHANTMENTS; Minecraft uses STORED_ENCHANTMENTS for enchanted books.
		ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
		change.accept(mutable);
		stack.set(DataComponents.ENCHANTMENTS, mutable.toImmutable());
	}
}
