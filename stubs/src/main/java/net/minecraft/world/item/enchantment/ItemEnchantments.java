// Stand-in for the host (Minecraft): the enchantments on an item and their levels.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.Holder;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		// Prints each name and level, as {sharpness 5, unbreaking 3}; Minecraft's own toString has
		// another format.
		levels.forEach((enchantment, level) -> out.append(out.length() > 1 ? ", " : "").append(enchantment.value().id().getPath()).append(' ').append(level));
		return out.append('}').toString();
	}

	public static class Mutable {
		private final Map<Holder<Enchantment>, Integer> levels;

		public Mutable(ItemEnchantments enchantments) {
			this.levels = new LinkedHashMap<>(enchantments.levels());
		}

		/** Raises the enchantment to level (1 to 255); a level below 1 changes nothing. */
		public void upgrade(Holder<Enchantment> enchantment, int level) {
			if (level > 0)
				levels.merge(enchantment, Math.min(level, 255), Integer::max);
		}

		public void removeIf(Predicate<Holder<Enchantment>> predicate) {
			levels.keySet().removeIf(predicate);
		}

		public ItemEnchantments toImmutable() {
			return new ItemEnchantments(Map.copyOf(levels));
		}
	}
}
