// Stand-in for the host (Minecraft): data a level keeps. Nothing is saved to disk, so a change needs no mark.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	/**
	 * Does nothing here; Minecraft's setDirty flags the data to be written at the next save.
	 */
	public void setDirty() {
	}
}
