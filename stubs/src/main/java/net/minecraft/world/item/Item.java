// Stand-in for the host (Minecraft): a kind of item, with its largest stack.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	private final Identifier id;
	private final int maxStackSize;

	public Item(Identifier id, int maxStackSize) {
		this.id = id;
		this.maxStackSize = maxStackSize;
	}

	public Identifier getId() {
		return id;
	}

	public int getDefaultMaxStackSize() {
		return maxStackSize;
	}

	@Override
	public Item asItem() {
		return this;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
