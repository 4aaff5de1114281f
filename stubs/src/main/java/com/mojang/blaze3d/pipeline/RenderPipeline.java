// Stand-in for the host (Minecraft): names how something is drawn; nothing is drawn here.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
