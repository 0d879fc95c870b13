// Stand-in for the server API's configuration, kept in memory.
package org.bukkit.configuration;

import java.util.HashMap;
import java.util.Map;

public class Configuration {
	private Map<String, Object> values = new HashMap<>();

	public Configuration options() {
		return this;
	}

	/**
	 * Ignored here, while in Bukkit it sets whether defaults are copied.
	 */
	public void copyDefaults(boolean value) {
	}

	public int getInt(String path) {
		return (int) getDouble(path);
	}

	public double getDouble(String path) {
		return Double.parseDouble("" + values.getOrDefault(path, 0));
	}

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}
}
