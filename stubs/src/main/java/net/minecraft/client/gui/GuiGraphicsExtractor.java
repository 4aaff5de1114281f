// Stand-in for the host (Minecraft): collects what a screen draws (texts, textures, widgets) as
// lines the console prints, instead of drawing it; a texture not found among the resources is noted.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
	public final List<String> texts = new ArrayList<>();
	public final List<Identifier> textures = new ArrayList<>();
	public final List<Identifier> missingTextures = new ArrayList<>();
	public final List<AbstractWidget> widgets = new ArrayList<>();
	public final List<String> items = new ArrayList<>();

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		texts.add(text.getString());
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		textures.add(texture);
		if (GuiGraphicsExtractor.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null)
			missingTextures.add(texture);
	}

	public void item(ItemStack stack, int x, int y) {
		items.add(stack.toString());
	}

	public void widget(AbstractWidget widget) {
		widgets.add(widget);
	}
}
