// Stand-in for the host (Minecraft): an enchantment, known by its id.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.Identifier;

/**
 * Holds only an id, unlike Minecraft's record of description, definition, exclusive set and
 * effects.
 */
public record Enchantment(Identifier id) {
}
