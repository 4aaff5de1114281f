// Stand-in for the host (Minecraft): what ServerPlayer.openMenu opens.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	Component getDisplayName();

	AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);

	/** False: a menu already open is closed on the server only, the client's being replaced. */
	default boolean shouldTriggerClientSideContainerClosingOnOpen() {
		return true;
	}
}
