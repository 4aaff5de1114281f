// Stand-in for the host (Minecraft): the texts of translation keys, from the mods' lang files
// (assets/<mod id>/lang/en_us.json, a flat JSON object of strings).
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Language {
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static final Language INSTANCE = new Language();
	private final Map<String, String> texts = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	/** Adds the entries of one lang file. */
	public void load(String json) {
		Matcher matcher = ENTRY.matcher(json);
		while (matcher.find())
			texts.put(unescape(matcher.group(1)), unescape(matcher.group(2)));
	}

	public String getOrDefault(String key) {
		return texts.getOrDefault(key, key);
	}

	private static String unescape(String text) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c != '\\' || i + 1 == text.length()) {
				out.append(c);
				continue;
			}
			char next = text.charAt(++i);
			if (next == 'u') {
				out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
				i += 4;
			} else
				out.append(next == 'n' ? '\n' : next == 't' ? '\t' : next);
		}
		return out.toString();
	}
}
