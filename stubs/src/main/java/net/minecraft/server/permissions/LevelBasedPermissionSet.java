// Stand-in for the host (Minecraft): permission levels of a command source.
package net.minecraft.server.permissions;

public enum LevelBasedPermissionSet {
	OWNER
}
