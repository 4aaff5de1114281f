/*
 * Opens the Gamerules1 menu for a server-side player and then fills it with the current values of
 * a set of boolean game rules and one stored world value. The menu is opened first, so the
 * player's containerMenu already refers to it when updates are pushed through
 * MenuAccessor.sendMenuStateUpdate. Boolean rules are pushed with type 1 and only when they are
 * true, so a false rule sends no update for its key. The fire spread radius is pushed as text with
 * type 0.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import io.netty.buffer.Unpooled;

import java.text.DecimalFormat;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules1Menu;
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

public class Gamerules1GUIOpenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer gets a menu opened. Any other entity skips straight to the updates
		// below, which then go only to a container that entity already has open, and only if it is
		// a MenuAccessor.
		if (entity instanceof ServerPlayer _ent) {
			// BlockPos.containing floors each coordinate, so (1.7, 64.2, -0.5) becomes (1, 64,
			// -1).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Gamerules1");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The block position is written into a fresh buffer as extra data for the menu
					// constructor, and the same position is also passed to openMenu below.
					return new Gamerules1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
		// The ternary binds looser than &&, so the test is (ServerLevel and rule true) ? 1 : 0. On
		// a level that is not a ServerLevel it is always 0 and nothing is sent. Each block below
		// repeats this pattern with one key per rule, and every one of them only ever sends true.
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.ADVANCE_TIME) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "advance_time", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.ADVANCE_WEATHER) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "advance_weather", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.BLOCK_DROPS) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "block_drops", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.BLOCK_EXPLOSION_DROP_DECAY) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "block_explosion_drop_decay", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.COMMAND_BLOCK_OUTPUT) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "command_block_output", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.COMMAND_BLOCKS_WORK) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "command_blocks_work", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.DROWNING_DAMAGE) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "drowning_damage", true, true);
		}
		// The key sent here follows the same naming as the rule constant. The menu side must use
		// this exact string for the value to land on the right control.
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.ALLOW_ENTERING_NETHER_USING_PORTALS) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "allow_entering_nether_using_portals", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.ELYTRA_MOVEMENT_CHECK) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "elytra_movement_check", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.ENDER_PEARLS_VANISH_ON_DEATH) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "ender_pearls_vanish_on_death", true, true);
		}
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.ENTITY_DROPS) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "entity_drops", true, true);
		}
		// This is the last boolean rule pushed by this procedure. Any rule added to the menu needs
		// its own block like this one, or its control never receives the current value.
		if ((world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().get(GameRules.FALL_DAMAGE) ? 1 : 0) == 1) {
			if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 1, "fall_damage", true, true);
		}
		// Unlike the rule keys, this update is sent on any level type, and as text with type 0.
		// DecimalFormat("#") prints no fraction and rounds half-even, so 3.6 becomes "4" and 2.5
		// becomes "2".
		if (entity instanceof Player _player && _player.containerMenu instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_player, 0, "fire_spread_radius_around_player", new DecimalFormat("#").format(HyperlightdriftasModMenuModVariables.WorldVariables.get(world).fire_spread_radius_around_player), true);
	}
}
