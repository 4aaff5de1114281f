/*
 * Carries a numbered button press from client to server and runs the matching action there. The
 * payload is a button index plus a block position, packed by STREAM_CODEC as four ints. handleData
 * runs it only when it reaches the server, deferring handleButtonAction to the main thread.
 * handleButtonAction drops the press unless the position's chunk is loaded, then picks one
 * procedure by index. Indices 0–16 pass only the player to a food procedure; 17, 18 and 19 also
 * pass the world and position to procedures that open other menus.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BakedPotatoProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.BreadProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CakeProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CookedCOdProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CookedChickenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CookedMuttonProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CookedPorkchopProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CookedRabbitProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CookedSalmonProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.CookieProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.EnchantedGoldenAppleProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GoldenAppleProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.GoldenCarrotProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsDiscsGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsListGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.ItemsWoodGUIOpenProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MilkBucketProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.MushroomSTewProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.PumpkinPieProcedure;
import net.mcreator.hyperlightdriftasmodmenu.procedures.SteakIProcedure;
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

@EventBusSubscriber
public record ItemsFoodButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * Its path differs from the discs payload's, so the two button payloads stay distinct even
	 * though their fields and encoding match.
	 */
	public static final Type<ItemsFoodButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "items_food_buttons"));
	/**
	 * Four 4-byte ints in fixed order, 16 bytes per payload; the decoder reads them back in that
	 * order, so writer and reader must change together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemsFoodButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ItemsFoodButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ItemsFoodButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ItemsFoodButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ItemsFoodButtonMessage message, final IPayloadContext context) {
		// A clientbound copy falls through and is ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work runs on the main thread; any exception from a procedure disconnects the sending
			// player, using the exception's message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is the sender's own. A press at x = 17, z = -20 checks chunk (1, -2), since
		// blockToSectionCoord shifts right by 4; if that chunk is not loaded the method returns
		// before any procedure runs.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each index is tested separately, but no two tests share a value, so at most one
		// procedure runs; indices above 19 or below 0 match nothing and are ignored.
		if (buttonID == 0) {

			GoldenCarrotProcedure.execute(entity);
		}
		if (buttonID == 1) {

			MilkBucketProcedure.execute(entity);
		}
		if (buttonID == 2) {

			GoldenAppleProcedure.execute(entity);
		}
		if (buttonID == 3) {

			EnchantedGoldenAppleProcedure.execute(entity);
		}
		if (buttonID == 4) {

			SteakIProcedure.execute(entity);
		}
		if (buttonID == 5) {

			CookedPorkchopProcedure.execute(entity);
		}
		if (buttonID == 6) {

			CakeProcedure.execute(entity);
		}
		if (buttonID == 7) {

			CookedMuttonProcedure.execute(entity);
		}
		if (buttonID == 8) {

			CookedSalmonProcedure.execute(entity);
		}
		if (buttonID == 9) {

			BakedPotatoProcedure.execute(entity);
		}
		if (buttonID == 10) {

			BreadProcedure.execute(entity);
		}
		if (buttonID == 11) {

			PumpkinPieProcedure.execute(entity);
		}
		if (buttonID == 12) {

			CookedChickenProcedure.execute(entity);
		}
		if (buttonID == 13) {

			CookedCOdProcedure.execute(entity);
		}
		if (buttonID == 14) {

			CookieProcedure.execute(entity);
		}
		if (buttonID == 15) {

			MushroomSTewProcedure.execute(entity);
		}
		if (buttonID == 16) {

			CookedRabbitProcedure.execute(entity);
		}
		if (buttonID == 17) {

			// From here on the branches open menus instead of calling food procedures, and they
			// receive the world and the sent position.
			ItemsDiscsGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 18) {

			ItemsWoodGUIOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 19) {

			ItemsListGUIOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(ItemsFoodButtonMessage.TYPE, ItemsFoodButtonMessage.STREAM_CODEC, ItemsFoodButtonMessage::handleData);
	}
}
