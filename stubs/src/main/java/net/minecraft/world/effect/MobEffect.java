// Stand-in for the host (Minecraft): a kind of status effect.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public record MobEffect(Identifier id) {
}
