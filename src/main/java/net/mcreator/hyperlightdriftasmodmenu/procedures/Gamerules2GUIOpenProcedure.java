/*
 * Opens the "Gamerules2" menu for a server player and then fills it with the world's current
 * values. Boolean game rules that are on are sent as type-1 state entries set to true. Three
 * counters kept in the mod's world variables are sent as type-0 entries holding whole-number text.
 * The updates go to whatever container the player has open at that moment. The menu is therefore
 * opened first, so the values land in the screen that was just created.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import io.netty.buffer.Unpooled;

import java.text.DecimalFormat;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules2Menu;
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

public class Gamerules2GUIOpenProcedure {
	/**
	 * Does nothing for a null entity. Any entity that is not a server player gets no menu, but it
	 * can still receive the state updates if its open container accepts them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			// BlockPos.containing floors each coordinate, so (10.7, 64.0, -3.2) becomes (10, 64,
			// -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Gamerules2");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The position goes into a fresh buffer, so the menu is built from the same
					// block position that was passed to openMenu.
					return new Gamerules2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
		// Only rules that are on are reported. A rule that is off sends nothing, so its checkbox
		// keeps whatever state the menu starts with. If the world is not a ServerLevel, no rule is
		// sent at all.
		if (world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.FORGIVE_DEAD_PLAYERS)) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "forgive_dead_players", true, true);
		}
		// The "? 1 : 0) == 1" form gives the same result as testing the boolean directly, as on
		// the line above.
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.FREEZE_DAMAGE) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "freeze_damage", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.GLOBAL_SOUND_EVENTS) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "global_sound_events", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.IMMEDIATE_RESPAWN) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "immediate_respawn", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.KEEP_INVENTORY) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "keep_inventory", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.LAVA_SOURCE_CONVERSION) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "lava_source_conversion", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.LIMITED_CRAFTING) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "limited_crafting", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.LOCATOR_BAR) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "locator_bar", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.LOG_ADMIN_COMMANDS) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "log_admin_commands", true, true);
		}
		// From here the keys are camelCase rather than snake_case. Each key string is passed
		// exactly as written, so it must match wherever the same state entry is read.
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.DROWNING_DAMAGE) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "drowningDamage", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.ENDER_PEARLS_VANISH_ON_DEATH) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "enderPearlsVanishOnDeath", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.FALL_DAMAGE) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "fallDamage", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.FIRE_DAMAGE) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "fireDamage", true, true);
		}
		// FORGIVE_DEAD_PLAYERS is tested a second time here, so when it is on both
		// "forgive_dead_players" and "forgiveDeadPlayers" receive true.
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.FORGIVE_DEAD_PLAYERS) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "forgiveDeadPlayers", true, true);
		}
		// Type 0 carries text. DecimalFormat("#") drops decimals with half-even rounding and no
		// grouping, so 65536.0 becomes "65536", 2.5 becomes "2" and 3.5 becomes "4".
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_player, 0, "max_block_modifications",
					new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_block_modifications)), true);
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_player, 0, "max_command_forks", new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_command_forks)),
					true);
		// The last field to be sent. All three numbers come from the world variables rather than
		// from the game rules themselves.
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_player, 0, "max_command_sequence_length",
					new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).max_command_sequence_length)), true);
	}
}
