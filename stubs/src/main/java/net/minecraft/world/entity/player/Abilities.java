// Stand-in for the host (Minecraft): what a player may do (fly, build instantly).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean flying;
	public boolean mayfly;
	public boolean instabuild;
}
