/*
 * Gives a player diamond blocks, taking the count from the EditBox stored under
 * "text:DiamondBlock" in the screen state map; a missing box or unparsable text gives a count of
 * 0, and non-player entities get nothing.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Items3DiamondBlockProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _setstack = (new ItemStack(Items.DIAMOND_BLOCK)).copy();
			_setstack.setCount((int) parseDouble(guistate.containsKey("text:DiamondBlock") ? ((EditBox) guistate.get("text:DiamondBlock")).getValue() : ""));
			_player.getInventory().placeItemBackInInventory(_setstack);
		}
	}

	private static double parseDouble(String string) {
		try {
			// Trimming lets " 12 " parse as 12, and the int cast in execute then truncates "2.9"
			// to 2.
			return Double.parseDouble(string.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
