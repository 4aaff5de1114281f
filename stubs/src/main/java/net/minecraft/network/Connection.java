// Stand-in for the host (Minecraft): the in-process link between the server player and the client.
// Payloads cross it encoded with their type's codec and decoded again, in order; the vanilla menu
// packets (open, close) are plain calls.
package net.minecraft.network;

import io.netty.buffer.Unpooled;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Connection {
	private final ServerPlayer serverPlayer;
	private final LocalPlayer localPlayer;

	public Connection(ServerPlayer serverPlayer, LocalPlayer localPlayer) {
		this.serverPlayer = serverPlayer;
		this.localPlayer = localPlayer;
	}

	public void sendToServer(CustomPacketPayload payload) {
		deliver(payload, PacketFlow.SERVERBOUND, serverPlayer);
	}

	public void sendToClient(CustomPacketPayload payload) {
		deliver(payload, PacketFlow.CLIENTBOUND, localPlayer);
	}

	@SuppressWarnings("unchecked")
	private <T extends CustomPacketPayload> void deliver(T payload, PacketFlow flow, Player receiver) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.lookup(payload.type(), flow);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, payload);
		registration.handler().handle(registration.codec().decode(buffer), new IPayloadContext() {
			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable work) {
				// Runs the work at once on the calling thread, while NeoForge queues it for the
				// game's main thread.
				try {
					work.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					return CompletableFuture.failedFuture(e);
				}
			}

			@Override
			public Connection connection() {
				return Connection.this;
			}
		});
	}

	/**
	 * Only prints the reason, while a real connection closes its channel.
	 */
	public void disconnect(Component reason) {
		System.err.println("[host] disconnected: " + reason.getString());
	}

	/** The server opened a menu: the client builds its own from the menu type and the position. */
	public void openMenuOnClient(int containerId, MenuType<?> type, Component title, BlockPos pos) {
		AbstractContainerMenu menu = type.create(containerId, localPlayer.getInventory(), (RegistryFriendlyByteBuf) new RegistryFriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
		closeMenuOnClient();
		localPlayer.containerMenu = menu;
		Minecraft.getInstance().setScreen(MenuScreens.create(type, menu, localPlayer.getInventory(), title));
	}

	/** The server's slots are copied into the client's open menu (or inventory), as each tick. */
	public void syncMenuToClient() {
		AbstractContainerMenu serverMenu = serverPlayer.containerMenu, clientMenu = localPlayer.containerMenu;
		if (serverMenu.containerId == clientMenu.containerId && serverMenu.slots.size() == clientMenu.slots.size())
			for (int i = 0; i < serverMenu.slots.size(); i++)
				clientMenu.slots.get(i).set(serverMenu.slots.get(i).getItem().copy());
	}

	public void closeMenuOnClient() {
		Minecraft.getInstance().setScreen(null);
		localPlayer.doCloseContainer();
	}

	public void closeMenuOnServer() {
		serverPlayer.doCloseContainer();
	}
}
