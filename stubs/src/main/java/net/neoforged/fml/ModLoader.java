// Stand-in for the host (NeoForge): the loader. Reads META-INF/neoforge.mods.toml, finds the mod's
// @Mod class and its @EventBusSubscriber classes among the classes beside that file and its lang
// file (assets/<mod id>/lang/en_us.json), builds the
// mod with the mod bus, puts each subscriber method on the mod bus (IModBusEvent) or the game bus,
// then fires: registration, common setup, key mappings, menu screens, payload registration.
// Common setup comes before payload registration, as the mod adds its messages in common setup.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static IEventBus modBus;

	/** Loads every mod on the class path, once per process. */
	public static synchronized void load() {
		if (modBus != null)
			return;
		// The event bus logs through log4j's API; without an implementation, its simple logger.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		modBus = BusBuilder.builder().build();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
				String modId;
				try (InputStream in = toml.openStream()) {
					Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					if (!matcher.find())
						throw new IllegalStateException("No modId in " + toml);
					modId = matcher.group(1);
				}
				List<Class<?>> subscribers = new ArrayList<>();
				Class<?> modClass = null;
				for (Class<?> type : classesBeside(toml, loader)) {
					if (type.getAnnotation(Mod.class) != null && type.getAnnotation(Mod.class).value().equals(modId))
						modClass = type;
					EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
					// Acts as the client side: subscribers named only for DEDICATED_SERVER are
					// skipped.
					if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
						subscribers.add(type);
				}
				if (modClass == null)
					throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside " + toml);
				try (InputStream lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
					if (lang != null)
						Language.getInstance().load(new String(lang.readAllBytes(), StandardCharsets.UTF_8));
				}
				// Only a constructor taking the mod bus alone is found; NeoForge also accepts
				// ModContainer and Dist parameters.
				modClass.getConstructor(IEventBus.class).newInstance(modBus);
				for (Class<?> type : subscribers)
					subscribe(type);
			}
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Loading failed", e);
		}
		// A single RegisterEvent, for menus only; NeoForge fires one for each registry.
		modBus.post(new RegisterEvent(Registries.MENU, BuiltInRegistries.MENU));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
	}

	private static List<Class<?>> classesBeside(URL toml, ClassLoader loader) throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		return classes;
	}

	@SuppressWarnings("unchecked")
	private static void subscribe(Class<?> type) {
		for (Method method : type.getDeclaredMethods()) {
			if (method.getAnnotation(SubscribeEvent.class) == null || !Modifier.isStatic(method.getModifiers()))
				continue;
			Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
			addListener(IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS, eventType, method);
		}
	}

	private static <T extends Event> void addListener(IEventBus bus, Class<T> eventType, Method method) {
		method.setAccessible(true);
		bus.addListener(eventType, event -> {
			try {
				method.invoke(null, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}
