// Stand-in for the host (Minecraft): the blocks the mod names, by their items.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
	public static final Block QUARTZ_BLOCK = new Block(Items.QUARTZ_BLOCK);
	public static final Block RED_BED = new Block(Items.RED_BED);
	public static final Block REDSTONE_BLOCK = new Block(Items.REDSTONE_BLOCK);
	public static final Block REDSTONE_ORE = new Block(Items.REDSTONE_ORE);
	public static final Block REDSTONE_WIRE = new Block(Items.REDSTONE);
}
