/*
 * Keeps one GUI element's value in step between client and server. The codec writes the element
 * type and name, then a value whose encoding depends on that type. Unlike the button messages,
 * handleData acts in both directions. Each side stores the value in the open menu's state map, and
 * the client also pushes it into the current screen so the widget shows it.
 */
package net.mcreator.hyperlightdriftasmodmenu.network;

import net.mcreator.hyperlightdriftasmodmenu.HyperlightdriftasModMenuMod;
import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * One GUI element's value (type 0: a String from a text box, type 1: a Boolean from a check box),
 * sent in either direction to the other side's open menu.
 */
@EventBusSubscriber
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {

	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(HyperlightdriftasModMenuMod.MODID, "menu_state_update"));
	/**
	 * Layout is an int type, a UTF name, then a UTF string for type 0 or one boolean for type 1.
	 * For any other type nothing follows the name, and the decoder leaves the state null. Example:
	 * type 1, name "hide", true is encoded as int 1, "hide", true.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementType == 0)
			buffer.writeUtf((String) message.elementState);
		else if (message.elementType == 1)
			buffer.writeBoolean((Boolean) message.elementState);
	}, (RegistryFriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		// Starts as null so an unknown element type still yields a message; the type check on each
		// side must match the writer's or the stream falls out of step.
		Object elementState = null;
		if (elementType == 0)
			elementState = buffer.readUtf();
		else if (elementType == 1)
			elementState = buffer.readBoolean();
		return new MenuStateUpdateMessage(elementType, name, elementState);
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		// Runs on the main thread. If the player has no open menu implementing MenuAccessor by the
		// time it runs, the update is dropped without error.
		context.enqueueWork(() -> {
			if (context.player().containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor menu) {
				// The key joins type and name with a colon, so a text box and a check box with the
				// same name, such as "0:speed" and "1:speed", stay separate entries. A repeat of
				// the same key replaces the earlier value.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The flow test comes first, so Minecraft.getInstance() is only reached for
				// client-bound packets. The server side only needs the stored value.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof HyperlightdriftasModMenuModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		}).exceptionally(e -> {
			// Any exception while applying the update closes the connection with the exception's
			// message.
			context.connection().disconnect(Component.literal(e.getMessage()));
			return null;
		});
	}

	/**
	 * Registered at common setup with its codec and handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HyperlightdriftasModMenuMod.addNetworkMessage(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
