// Stand-in for the host (Minecraft): the player on the server side.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public Connection connection;
	private int containerCounter;
	private GameType gameMode = GameType.SURVIVAL;

	public ServerPlayer(ServerLevel level) {
		super(level);
		level.getServer().getPlayers().add(this);
	}

	/** Opens the provider's menu here and the same menu type, at pos, on the client. */
	public void openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != inventoryMenu) {
			if (provider.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return;
		containerMenu = menu;
		if (BuiltInRegistries.MENU.getKey(menu.getType()) != null)
			connection.openMenuOnClient(menu.containerId, menu.getType(), provider.getDisplayName(), pos);
	}

	public GameType gameMode() {
		return gameMode;
	}

	@Override
	public boolean isSpectator() {
		return gameMode == GameType.SPECTATOR;
	}

	/** Sets the game mode and the abilities that go with it; false if it was already set. */
	public boolean setGameMode(GameType gameMode) {
		if (this.gameMode == gameMode)
			return false;
		this.gameMode = gameMode;
		getAbilities().mayfly = gameMode == GameType.CREATIVE || gameMode == GameType.SPECTATOR;
		// Creative turns flying off here, where Minecraft leaves it as it was; Minecraft also sets
		// invulnerability, which this stub leaves out.
		getAbilities().flying = gameMode == GameType.SPECTATOR;
		getAbilities().instabuild = gameMode == GameType.CREATIVE;
		return true;
	}

	@Override
	public void closeContainer() {
		connection.closeMenuOnClient();
		doCloseContainer();
	}
}
