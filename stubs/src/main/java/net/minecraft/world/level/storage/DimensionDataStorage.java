// Stand-in for the host (Minecraft): a level's saved data by id (kept in memory).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionDataStorage {
	private final Map<String, SavedData> data = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		// Never reads a file; Minecraft first tries to load the data from disk.
		return (T) data.computeIfAbsent(type.id(), id -> type.constructor().get());
	}
}
