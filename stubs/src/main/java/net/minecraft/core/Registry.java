// Stand-in for the host (Minecraft): entries of one kind by id, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<Identifier, T> entries = new LinkedHashMap<>();
	private final Map<Identifier, Holder<T>> holders = new LinkedHashMap<>();

	public void register(Identifier id, T value) {
		entries.put(id, value);
	}

	/**
	 * An unknown id gives null here, while Minecraft's item registry, a defaulted one, gives its
	 * default, air.
	 */
	public T getValue(Identifier id) {
		return entries.get(id);
	}

	/** The entry of this key; a key that is not registered fails. */
	public Holder<T> getOrThrow(ResourceKey<T> key) {
		T value = entries.get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing key: " + key.location());
		return holders.computeIfAbsent(key.location(), id -> Holder.direct(value));
	}

	public Identifier getKey(T value) {
		for (Map.Entry<Identifier, T> entry : entries.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}

	public Set<Identifier> keySet() {
		return entries.keySet();
	}
}
