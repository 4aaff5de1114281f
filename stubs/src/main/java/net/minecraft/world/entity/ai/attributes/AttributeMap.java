// Stand-in for the host (Minecraft): the attributes of one entity (every one the host knows).
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap() {
		for (Holder<Attribute> attribute : Attributes.BY_ID.values())
			instances.put(attribute.value(), new AttributeInstance(attribute.value()));
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return instances.containsKey(attribute.value());
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return instances.get(attribute.value());
	}
}
