/*
 * Keeps a set of numeric world values saved with the server level and mirrors them to every
 * connected client. Server code reads the values through WorldVariables.get on a ServerLevel,
 * which loads the stored entry or creates one with the field defaults. After changing fields, code
 * must call markSyncDirty. That marks the data for saving and broadcasts a SavedDataSyncMessage
 * holding every field to all players. Each client replaces its static clientSide copy on its main
 * thread when the message arrives. On any non-server level, get returns that copy. The sync
 * message is registered during common setup.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public class HyperlightdriftasModMenuModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message together with its codec and client-side handler before any
		// world data can be sent.
		HyperlightdriftasModMenuMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
	}

	/**
	 * The game-rule values the game-rule pages edit, kept with the level and starting at the rules'
	 * vanilla defaults. The client holds a copy that markSyncDirty brings up to date.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * The string is the name the data is stored under in the level's data storage.
		 * WorldVariables::new supplies the starting instance, with the field defaults, when
		 * nothing is stored yet.
		 */
		public static final SavedDataType<WorldVariables> TYPE = new SavedDataType<>("hyperlightdriftas_mod_menu_worldvars", WorldVariables::new);
		/**
		 * Holds the client's view of the values. It starts with the field defaults until the first
		 * sync arrives, and each sync replaces the whole object rather than editing it.
		 */
		static WorldVariables clientSide = new WorldVariables();
		/**
		 * Every field is a double. Each one must also appear in the sync codec, at the same
		 * position in both the writer and the reader.
		 */
		public double fire_spread_radius_around_player = 128;
		public double max_block_modifications = 32768;
		public double max_command_forks = 65536;
		public double max_command_sequence_length = 65536;
		public double max_entity_cramming = 24;
		public double max_snow_accumulation_height = 1;
		public double players_nether_portal_creative_delay = 0;
		public double players_nether_portal_default_delay = 80;
		public double players_sleeping_percentage = 100;
		public double random_tick_speed = 3;
		public double respawn_radius = 10;

		/**
		 * setDirty marks the data for saving, and then the full current state goes to every
		 * player. If a field changes without this call, clients keep stale values and the change
		 * is not marked for saving.
		 */
		public void markSyncDirty() {
			this.setDirty();
			PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(this));
		}

		/**
		 * On a ServerLevel this returns the single stored instance, creating it on first use.
		 * Every other accessor, including a client level, gets clientSide, so edits made through
		 * it on a client stay local.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(TYPE);
			return clientSide;
		}
	}

	public record SavedDataSyncMessage(WorldVariables data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(HyperlightdriftasModMenuMod.MODID, "saved_data_sync"));
		/**
		 * Writes the eleven fields as 8-byte doubles, 88 bytes in total, in a fixed order that the
		 * reader below must follow exactly.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeDouble(message.data.fire_spread_radius_around_player);
			buffer.writeDouble(message.data.max_block_modifications);
			buffer.writeDouble(message.data.max_command_forks);
			buffer.writeDouble(message.data.max_command_sequence_length);
			buffer.writeDouble(message.data.max_entity_cramming);
			buffer.writeDouble(message.data.max_snow_accumulation_height);
			buffer.writeDouble(message.data.players_nether_portal_creative_delay);
			buffer.writeDouble(message.data.players_nether_portal_default_delay);
			buffer.writeDouble(message.data.players_sleeping_percentage);
			buffer.writeDouble(message.data.random_tick_speed);
			buffer.writeDouble(message.data.respawn_radius);
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decoding always builds a fresh instance, so the received values live in their own
			// object, which then becomes the client copy.
			WorldVariables data = new WorldVariables();
			data.fire_spread_radius_around_player = buffer.readDouble();
			data.max_block_modifications = buffer.readDouble();
			data.max_command_forks = buffer.readDouble();
			data.max_command_sequence_length = buffer.readDouble();
			data.max_entity_cramming = buffer.readDouble();
			data.max_snow_accumulation_height = buffer.readDouble();
			data.players_nether_portal_creative_delay = buffer.readDouble();
			data.players_nether_portal_default_delay = buffer.readDouble();
			data.players_sleeping_percentage = buffer.readDouble();
			data.random_tick_speed = buffer.readDouble();
			data.respawn_radius = buffer.readDouble();
			return new SavedDataSyncMessage(data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Only messages that travel server to client are acted on, because the values are only
			// ever pushed outward from the server.
			if (context.flow() == PacketFlow.CLIENTBOUND) {
				// Swaps the client copy on the main thread, so readers on that thread never see a
				// half-updated set. If the swap fails, the connection closes with the error
				// message.
				context.enqueueWork(() -> WorldVariables.clientSide = message.data).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
