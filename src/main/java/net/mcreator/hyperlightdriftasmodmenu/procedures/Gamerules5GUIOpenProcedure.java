/*
 * Opens the Gamerules5 menu for a server-side player, then ticks the checkboxes in that menu whose
 * game rules are on. The menu is opened first because every later update goes to the player's
 * current containerMenu. Run in the other order, the ticks would land on whatever screen was open
 * before. Each rule is read from the ServerLevel, and only a true value sends an update, so a rule
 * that is off sends nothing and its box keeps the menu's own starting state.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules5Menu;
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

public class Gamerules5GUIOpenProcedure {
	/**
	 * x, y and z give the block position handed to the menu. A null entity stops the procedure
	 * before anything is opened or sent.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer can open the menu here. Any other entity skips this step, yet the
		// checkbox blocks below still run and push ticks to a MenuAccessor menu that a Player
		// already has open.
		if (entity instanceof ServerPlayer _ent) {
			// containing floors each coordinate, so (10.7, 64.0, -3.2) becomes the block (10, 64,
			// -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Gamerules5");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The position is written into a fresh buffer, so Gamerules5Menu receives the
					// same block position the provider was opened at.
					return new Gamerules5Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
		// Tick the checkboxes of the game rules that are currently enabled
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.SPAWN_WANDERING_TRADERS)) {
			if (entity instanceof Player _plr) {
				// This code uses index 1 for boolean states, the same index
				// GamerulesApplyProcedure reads them with. The key string must match the name the
				// menu stores for that checkbox.
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "spawn_wandering_traders", true, true);
			}
		}
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.SPAWN_WARDENS)) {
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "spawn_wardens", true, true);
			}
		}
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.SPAWNER_BLOCKS_WORK)) {
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "spawner_blocks_work", true, true);
			}
		}
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.SPECTATORS_GENERATE_CHUNKS)) {
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "spectators_generate_chunks", true, true);
			}
		}
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.SPREAD_VINES)) {
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "spread_vines", true, true);
			}
		}
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.SPREAD_VINES)) {
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "spread_vines", true, true);
			}
		}
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.TNT_EXPLODES)) {
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "tnt_explodes", true, true);
			}
		}
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.TNT_EXPLOSION_DROP_DECAY)) {
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "tnt_explosion_drop_decay", true, true);
			}
		}
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.UNIVERSAL_ANGER)) {
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "universal_anger", true, true);
			}
		}
		if (world instanceof ServerLevel _level && _level.getGameRules().get(GameRules.WATER_SOURCE_CONVERSION)) {
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
					_menu.sendMenuStateUpdate(_plr, 1, "water_source_conversion", true, true);
			}
		}
	}
}
