// Stand-in for the host (Minecraft): the player on the client side, a separate object from the
// server's.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public Connection connection;

	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	/** Closes the menu here and tells the server to close its own. */
	@Override
	public void closeContainer() {
		connection.closeMenuOnServer();
		connection.closeMenuOnClient();
	}
}
