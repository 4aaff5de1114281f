/*
 * Turns presses on the gamerules list screen into calls that open a per-rule screen on the server.
 * Like the other screen messages, a four-int payload is decoded, accepted only when serverbound
 * and queued onto the server thread. The press is ignored if the chunk at the client's x,z is not
 * loaded. Every branch calls a procedure with the same arguments: world, x, y, z and the player.
 * Each button therefore passes on the same position that the chunk check accepted.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.AnnounceAdvancementsIGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DisableRaidsGUIGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoCommandBlockOutputGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoImmediateRespawnGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoKeepInventoryGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoLimitedCraftingGUIGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoMobLootGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoMobSpawningGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoPatrolSpawningGUIGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoTileDropsGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoTraderSpawningGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoWardenSpawningGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoWeatherCycleGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DoinsomniaGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.DrowningDamageGUIGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FireDamageGUIGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.FreezeDamageGUIGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MainGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MobGreifingGUIGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.NaturalRegenerationGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PlayersNetherPortalDelayGUIOpenProcedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The payload is a button index and a block position. Indexes here run from 1 to 21.
 */
@EventBusSubscriber
public record GamerulesButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The path gamerules_buttons identifies this list screen's payload; it must stay distinct from
	 * the numbered screens' paths.
	 */
	public static final Type<GamerulesButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "gamerules_buttons"));
	/**
	 * Serialized as four ints in the fixed order buttonID, x, y, z, 16 bytes in total.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GamerulesButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GamerulesButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GamerulesButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GamerulesButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final GamerulesButtonMessage message, final IPayloadContext context) {
		// Only client-to-server packets are handled.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work goes to the main thread, and an exception there disconnects the player with its
			// message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * x and z are reduced to chunk coordinates by a right shift of four, so x = 200 is chunk 12
	 * and z = -200 is chunk -13. y takes no part in the check.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// No branch tests 0, so the handled range is 1 through 21 and every other value, including
		// 0 and negatives, does nothing. The ifs are independent, and only the one matching the
		// distinct ID runs.
		if (buttonID == 1) {

			DoImmediateRespawnGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			DoinsomniaGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			DoMobLootGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			DoMobSpawningGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			DoTileDropsGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			DoTraderSpawningGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			DoWardenSpawningGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			DoWeatherCycleGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			DoKeepInventoryGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {

			DoCommandBlockOutputGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		// ID 11 is the one branch that leads back to the main screen rather than to a per-rule
		// screen.
		if (buttonID == 11) {

			MainGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		// IDs 12 and up continue the list with the same call shape, so adding a button means
		// picking an unused ID and adding another if with the same five arguments.
		if (buttonID == 12) {

			AnnounceAdvancementsIGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 13) {

			NaturalRegenerationGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {

			PlayersNetherPortalDelayGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 15) {

			DisableRaidsGUIGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 16) {

			DoLimitedCraftingGUIGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 17) {

			DoPatrolSpawningGUIGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 18) {

			MobGreifingGUIGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 19) {

			DrowningDamageGUIGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 20) {

			FireDamageGUIGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 21) {

			FreezeDamageGUIGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Registers this payload and its handler during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(GamerulesButtonMessage.TYPE, GamerulesButtonMessage.STREAM_CODEC, GamerulesButtonMessage::handleData);
	}
}
