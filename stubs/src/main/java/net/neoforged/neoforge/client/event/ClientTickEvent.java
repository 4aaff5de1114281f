// Stand-in for the host (NeoForge): fired on the game bus after each client step.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/**
 * Only Post exists here; NeoForge also has Pre.
 */
public abstract class ClientTickEvent extends Event {
	public static class Post extends ClientTickEvent {
	}
}
