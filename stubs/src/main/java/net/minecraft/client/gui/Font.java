// Stand-in for the host (Minecraft): the client's font; text is collected, not drawn.
package net.minecraft.client.gui;

public class Font {
}
