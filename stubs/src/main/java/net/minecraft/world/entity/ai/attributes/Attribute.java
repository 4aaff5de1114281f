// Stand-in for the host (Minecraft): an attribute, its default and its range.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public record Attribute(Identifier id, double defaultValue, double min, double max) {
	public double sanitizeValue(double value) {
		return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
	}
}
