// Stand-in for the host (NeoForge): events of this kind go to the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
