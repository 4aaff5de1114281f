// Stand-in for the host (Minecraft): a player, with an inventory and the menu open on its side.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	public AbstractContainerMenu containerMenu = inventoryMenu;

	protected Player(Level level) {
		super(level);
		setPos(8.5, 64, 8.5);
		level.players().add(this);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void closeContainer() {
		doCloseContainer();
	}

	/** Closes this side's menu only. */
	public void doCloseContainer() {
		AbstractContainerMenu menu = containerMenu;
		containerMenu = inventoryMenu;
		if (menu != inventoryMenu)
			menu.removed(this);
	}
}
