/*
 * Exposes a static, parameterless execute entry point that changes no game state.
 */
package net.mcreator.hyperlightdriftasmodmenu.procedures;

public class UnbreakingIIIProcedure {
	public static void execute() {
	}
}
