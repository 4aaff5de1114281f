/*
 * Opens the Gamerules4 menu for a server player, then fills its widgets from the current world.
 * Booleans are pushed as true, through MenuAccessor.sendMenuStateUpdate on the player's
 * containerMenu, only when the matching game rule is on. Rules that are off send nothing, so those
 * checkboxes keep whatever the menu starts with. The two numeric fields come from the stored world
 * variables rather than from the game rules and are shown as whole numbers. The menu is opened
 * first because every update targets the player's current container.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import io.netty.buffer.Unpooled;

import java.text.DecimalFormat;

import net.mcreator.hyperlightdriftasmodmenu.init.HyperlightdriftasModMenuModMenus;
import net.mcreator.hyperlightdriftasmodmenu.network.HyperlightdriftasModMenuModVariables;
import net.mcreator.hyperlightdriftasmodmenu.world.inventory.Gamerules4Menu;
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

public class Gamerules4GUIOpenProcedure {
	/**
	 * BlockPos.containing rounds x, y and z down to a block, so (1.7, 64.0, -0.2) becomes (1, 64,
	 * -1).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Other entities get no new menu, so for a non-server Player the updates below go to
		// whatever container is already open, if it is a MenuAccessor.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Gamerules4");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Hands the Gamerules4Menu constructor a fresh buffer that holds only the
					// block position.
					return new Gamerules4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
		// On a non-server level the rule reads as false, so no update is sent. Every update in
		// this method passes true as its last argument.
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.PROJECTILES_CAN_BREAK_BLOCKS) : false) == true)) {
			if ((entity instanceof Player _plr1 ? _plr1.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp1)
				_mp1.sendMenuStateUpdate((Player) entity, 1, "projectiles_can_break_blocks", true, true);
		}
		// Each following check reads one boolean rule and, when it is on, sets the checkbox with
		// the same key.
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.PVP) : false) == true)) {
			if ((entity instanceof Player _plr3 ? _plr3.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp3)
				_mp3.sendMenuStateUpdate((Player) entity, 1, "pvp", true, true);
		}
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.RAIDS) : false) == true)) {
			if ((entity instanceof Player _plr5 ? _plr5.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp5)
				_mp5.sendMenuStateUpdate((Player) entity, 1, "raids", true, true);
		}
		// Sent whether or not the rule exists on a server. DecimalFormat("#") drops the fraction
		// with half-even rounding, so 3.0 shows as "3", 2.5 as "2" and 3.5 as "4".
		if ((entity instanceof Player _plr7 ? _plr7.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp7)
			_mp7.sendMenuStateUpdate((Player) entity, 0, "random_tick_speed",
					new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).random_tick_speed)), true);
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.REDUCED_DEBUG_INFO) : false) == true)) {
			if ((entity instanceof Player _plr9 ? _plr9.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp9)
				_mp9.sendMenuStateUpdate((Player) entity, 1, "reduced_debug_info", true, true);
		}
		// Same whole-number formatting for respawn_radius, read from the world variable that the
		// apply procedure stores from this field.
		if ((entity instanceof Player _plr11 ? _plr11.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp11)
			_mp11.sendMenuStateUpdate((Player) entity, 0, "respawn_radius",
					new DecimalFormat("#").format((HyperlightdriftasModMenuModVariables.WorldVariables.get(world).respawn_radius)), true);
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.SEND_COMMAND_FEEDBACK) : false) == true)) {
			if ((entity instanceof Player _plr13 ? _plr13.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp13)
				_mp13.sendMenuStateUpdate((Player) entity, 1, "send_command_feedback", true, true);
		}
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.SHOW_ADVANCEMENT_MESSAGES) : false) == true)) {
			if ((entity instanceof Player _plr15 ? _plr15.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp15)
				_mp15.sendMenuStateUpdate((Player) entity, 1, "show_advancement_messages", true, true);
		}
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.SHOW_DEATH_MESSAGES) : false) == true)) {
			if ((entity instanceof Player _plr17 ? _plr17.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp17)
				_mp17.sendMenuStateUpdate((Player) entity, 1, "show_death_messages", true, true);
		}
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.SPAWN_MOBS) : false) == true)) {
			if ((entity instanceof Player _plr19 ? _plr19.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp19)
				_mp19.sendMenuStateUpdate((Player) entity, 1, "spawn_mobs", true, true);
		}
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.SPAWN_MONSTERS) : false) == true)) {
			if ((entity instanceof Player _plr21 ? _plr21.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp21)
				_mp21.sendMenuStateUpdate((Player) entity, 1, "spawn_monsters", true, true);
		}
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.SPAWN_PATROLS) : false) == true)) {
			if ((entity instanceof Player _plr23 ? _plr23.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp23)
				_mp23.sendMenuStateUpdate((Player) entity, 1, "spawn_patrols", true, true);
		}
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.SPAWN_PATROLS) : false) == true)) {
			if ((entity instanceof Player _plr25 ? _plr25.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp25)
				_mp25.sendMenuStateUpdate((Player) entity, 1, "spawn_patrols", true, true);
		}
		if (((world instanceof ServerLevel _level ? _level.getGameRules().get(GameRules.SPAWN_PHANTOMS) : false) == true)) {
			if ((entity instanceof Player _plr27 ? _plr27.containerMenu : null) instanceof HyperlightdriftasModMenuModMenus.MenuAccessor _mp27)
				_mp27.sendMenuStateUpdate((Player) entity, 1, "spawn_phantoms", true, true);
		}
	}
}
