// Stand-in for the host (Minecraft): the data-driven registries of a world (the enchantments).
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class RegistryAccess {
	public static final RegistryAccess WORLD = new RegistryAccess();
	private final Registry<Enchantment> enchantments = new Registry<>();

	private RegistryAccess() {
		for (ResourceKey<Enchantment> key : Enchantments.ALL)
			enchantments.register(key.location(), new Enchantment(key.location()));
	}

	/**
	 * Holds only enchantments, and any other registry key throws here, unlike a real world's
	 * access.
	 */
	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
		if (!registry.equals(Registries.ENCHANTMENT))
			throw new IllegalStateException("Missing registry: " + registry.location());
		return (Registry<T>) enchantments;
	}
}
