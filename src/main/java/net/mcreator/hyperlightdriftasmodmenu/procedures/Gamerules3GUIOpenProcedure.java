/*
 * Opens the "Gamerules3" menu for a server player and seeds it with current values. It uses the
 * same keys that Gamerules3ApplyProcedure reads back when the player applies changes. Numbers come
 * from the mod's world variables and are sent as whole-number text in type-0 entries. The five
 * boolean game rules are sent as type-1 entries, but only when they are on. The menu is opened
 * before any update is sent, so the updates reach the newly opened container.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import io.netty.buffer.Unpooled;

import java.text.DecimalFormat;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules3Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gamerules.GameRules;

public class Gamerules3GUIOpenProcedure {
	/**
	 * Does nothing for a null entity. A non-server-player entity gets no menu, but its current
	 * container still receives the updates if it accepts menu state.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			// Floors the coordinates, so (0.5, 70.9, -0.1) becomes (0, 70, -1). The same position
			// is used for both the buffer and openMenu.
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Gamerules3");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new Gamerules3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
		// DecimalFormat("#") rounds half-even and omits grouping, so 24.0 is sent as "24" and 0.5
		// as "0".
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_player, 0, "max_entity_cramming",
					new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_entity_cramming)), true);
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_player, 0, "max_snow_accumulation_height",
					new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_snow_accumulation_height)), true);
		// A rule that is off sends nothing. Since the apply step reads a missing checkbox as
		// false, unchanged off rules stay off when applied.
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.MOB_DROPS) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "mob_drops", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.MOB_EXPLOSION_DROP_DECAY) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "mob_explosion_drop_decay", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.MOB_GRIEFING) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "mob_griefing", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.NATURAL_HEALTH_REGENERATION) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "natural_health_regeneration", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.PLAYER_MOVEMENT_CHECK) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "player_movement_check", true, true);
		}
		// The two portal delays are sent as text in the same way as the cramming and snow values.
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_player, 0, "players_nether_portal_creative_delay",
					new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_nether_portal_creative_delay)), true);
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_player, 0, "players_nether_portal_default_delay",
					new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_nether_portal_default_delay)), true);
		// The last value sent. When applied, it is parsed back and cast to int for
		// PLAYERS_SLEEPING_PERCENTAGE.
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_player, 0, "players_sleeping_percentage",
					new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).players_sleeping_percentage)), true);
	}
}
