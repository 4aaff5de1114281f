// Stand-in for the host (Minecraft): a game rule, by id, with its vanilla default.
package net.minecraft.world.level.gamerules;

public record GameRule<T>(String id, T defaultValue) {
}
