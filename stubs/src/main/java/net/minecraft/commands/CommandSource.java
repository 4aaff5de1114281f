// Stand-in for the host (Minecraft): where command output goes.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
