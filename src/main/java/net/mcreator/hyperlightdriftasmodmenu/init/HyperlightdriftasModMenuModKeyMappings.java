package net.mcreator.hyperlightdriftasmodmenu.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hyperlightdriftasmodmenu.network.MainGUIBindMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * The mod's keys. A press is taken on the next client tick while no screen is open and sent to the
 * server, where the key's message does its job.
 */
@EventBusSubscriber(Dist.CLIENT)
public class HyperlightdriftasModMenuModKeyMappings {
	public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("hyperlightdriftas_mod_menu", "hyperlightdriftas_mod_menu"));
	public static final KeyMapping MAIN_GUI_BIND = new KeyMapping("key.hyperlightdriftas_mod_menu.main_gui_bind", GLFW.GLFW_KEY_M, CATEGORY);

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MAIN_GUI_BIND);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		if (Minecraft.getInstance().screen == null) {
			while (MAIN_GUI_BIND.consumeClick())
				ClientPacketDistributor.sendToServer(new MainGUIBindMessage(0, 0));
		}
	}
}
