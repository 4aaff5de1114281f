/*
 * Menu with one edit slot backed by a private one-slot container, followed by the player's 27
 * main-inventory slots and 9 hotbar slots. Shift-click moves stacks between the edit slot and the
 * player's slots. On the server, whatever is still in the edit slot goes back when the menu
 * closes. menuState and customSlots are exposed live through the MenuAccessor getters.
 */
package net.mcreator.hyperlightdriftasmodmenu.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Ench1Menu extends AbstractContainerMenu implements HyperlightdriftasModMenuModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Created per menu and tied to no block, so its item exists only while this menu is open.
	 */
	private final Container internal = new SimpleContainer(1);

	public Ench1Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HyperlightdriftasModMenuModMenus.ENCH_1.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Slot 100 holds the item being edited; the player's inventory and hotbar follow.
		this.customSlots.put(100, this.addSlot(new Slot(internal, 0, 241, 250)));
		// Inventory indices 9 to 35 become menu slots 1 to 27; for example si=1, sj=2 maps
		// inventory index 20 to x 206, y 352.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 170 + sj * 18, 334 + si * 18));
		// Hotbar indices 0 to 8 become menu slots 28 to 36, below the main rows.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 170 + si * 18, 392));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * Shift-click moves the edited item to the inventory, and an inventory stack into slot 100.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Menu index 0 is the edit slot, since map key 100 is not a menu index. From it the
			// stack goes to slots 1 to 36, filled from the end because of the true flag.
			if (index < 1) {
				if (!this.moveItemStackTo(itemstack1, 1, this.slots.size(), true))
					return ItemStack.EMPTY;
			} else if (!this.moveItemStackTo(itemstack1, 0, 1, false)) {
				return ItemStack.EMPTY;
			}
			// moveItemStackTo shrinks itemstack1 in place; once all of it has moved, the source
			// slot is cleared.
			if (itemstack1.isEmpty())
				slot.set(ItemStack.EMPTY);
		}
		return itemstack;
	}

	/**
	 * The item left in slot 100 goes back to the player when the menu closes on the server.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Only the server-side player receives the item, so the hand-back happens once, not on
		// both sides.
		if (playerIn instanceof ServerPlayer serverPlayer)
			serverPlayer.getInventory().placeItemBackInInventory(internal.removeItemNoUpdate(0));
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}
}
