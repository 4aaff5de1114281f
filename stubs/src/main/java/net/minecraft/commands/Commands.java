// Stand-in for the host (Minecraft): runs the commands the mod sends, with @p for the player
// nearest the source:
//   give @p <item>[<components>] [<count>]   gives the item (the components are not modelled)
//   attribute @p <attribute> base set <value>  sets the player's base value of the attribute
// A command it can't run is reported on standard error, as a failed command is to its source.
package net.minecraft.commands;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String[] words = line.split(" ", 3);
		// Any selector but @p fails here, while Minecraft also takes @s, @a, @e, @r and player
		// names.
		Player target = words.length > 1 && words[1].equals("@p")
				? source.getLevel().getNearestPlayer(source.getPosition().x(), source.getPosition().y(), source.getPosition().z(), -1, false)
				: null;
		if (target == null || words.length < 3) {
			System.err.println("[host] command failed: " + line);
			return;
		}
		if (words[0].equals("give"))
			give(target, words[2]);
		else if (words[0].equals("attribute") && words[2].matches("\\S+ base set \\S+") && Attributes.BY_ID.containsKey(Identifier.parse(words[2].split(" ")[0])))
			target.getAttribute(Attributes.BY_ID.get(Identifier.parse(words[2].split(" ")[0]))).setBaseValue(Double.parseDouble(words[2].split(" ")[3]));
		else
			System.err.println("[host] unknown command: " + line);
	}

	private void give(Player target, String arguments) {
		int end = 0;
		while (end < arguments.length() && arguments.charAt(end) != '[' && arguments.charAt(end) != ' ')
			end++;
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(arguments.substring(0, end)));
		int depth = 0;
		boolean quoted = false;
		for (; end < arguments.length(); end++) {
			char c = arguments.charAt(end);
			if (c == '"' && arguments.charAt(end - 1) != '\\')
				quoted = !quoted;
			else if (!quoted && (c == '[' || c == '{'))
				depth++;
			else if (!quoted && (c == ']' || c == '}'))
				depth--;
			else if (depth == 0 && c == ' ')
				break;
		}
		String count = arguments.substring(end).trim();
		if (item == null) {
			System.err.println("[host] unknown item in: give " + arguments);
			return;
		}
		target.getInventory().placeItemBackInInventory(new ItemStack(item, count.isEmpty() ? 1 : Integer.parseInt(count)));
	}
}
