/*
 * Runs once when the Fabric client starts, loading the mod's screens, menus and key mappings, then
 * registering a receiver so saved-data sync payloads sent by the server reach the variables class.
 */
package net.mcreator.hyperlightdriftasmodmenu;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModKeyMappings;
import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModScreens;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;

@Environment(EnvType.CLIENT)
public class HyperlightdriftasModMenuModClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		HyperlightdriftasModMenuModScreens.clientLoad();
		HyperlightdriftasModMenuModMenus.clientLoad();
		HyperlightdriftasModMenuModKeyMappings.clientLoad();
		// Registered globally, so the receiver stays active across every server connection rather
		// than one session, passing each payload and its context unchanged to handleData.
		ClientPlayNetworking.registerGlobalReceiver(HyperlightdriftasModMenuModVariables.SavedDataSyncMessage.TYPE, (payload, context) -> HyperlightdriftasModMenuModVariables.SavedDataSyncMessage.handleData(payload, context));
	}
}
