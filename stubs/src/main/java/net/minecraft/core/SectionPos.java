// Stand-in for the host (Minecraft): block to chunk (16-block section) coordinates.
package net.minecraft.core;

public class SectionPos {
	public static int blockToSectionCoord(int block) {
		return block >> 4;
	}
}
