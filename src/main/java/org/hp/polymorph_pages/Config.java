/*
 * Reads the recipesPerPage setting from a UTF-8 properties file in the Fabric config directory
 * into the public static field recipesPerPage, which other classes read directly. load() must run
 * before that field holds the configured value; until then it holds the default of 5. A missing
 * key or a value that does not parse as an integer falls back to 5, and parsed values are clamped
 * to 1..12. Any I/O failure also resets the field to 5.
 */
package org.hp.polymorph_pages;

import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;

public final class Config {
	private static final Logger LOGGER = LogUtils.getLogger();
	private static final String CONFIG_KEY = "recipesPerPage";
	private static final int DEFAULT_RECIPES_PER_PAGE = 5;
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("polymorph_pages.properties");
	/**
	 * Public and writable from anywhere, so readers such as PagedSelectionWidget clamp it again
	 * before using it.
	 */
	public static int recipesPerPage = DEFAULT_RECIPES_PER_PAGE;

	private Config() {
	}

	public static void load() {
		final Properties properties = new Properties();
		try {
			// The config directory is created first so that the first-run write further down can
			// open the file.
			Files.createDirectories(CONFIG_PATH.getParent());
			if(Files.isRegularFile(CONFIG_PATH)) {
				try(Reader reader = Files.newBufferedReader(CONFIG_PATH, StandardCharsets.UTF_8)) {
					properties.load(reader);
				}
			}
			int value = DEFAULT_RECIPES_PER_PAGE;
			String configuredValue = properties.getProperty(CONFIG_KEY);
			if(configuredValue != null) {
				try {
					value = Integer.parseInt(configuredValue.trim());
				} catch(NumberFormatException e) {
					LOGGER.warn("Invalid {} value: {}", CONFIG_KEY, configuredValue);
				}
			}
			// Clamps to 1..12: a value of 20 becomes 12, and 0 or -3 becomes 1.
			recipesPerPage = Math.max(1, Math.min(12, value));

			// Write a default file on first run
			if(!Files.exists(CONFIG_PATH)) {
				// When this point is reached the file was missing, so properties is empty and the
				// new file holds only this key, at the default rather than the clamped value.
				properties.setProperty(CONFIG_KEY, Integer.toString(DEFAULT_RECIPES_PER_PAGE));
				try(Writer writer = Files.newBufferedWriter(CONFIG_PATH, StandardCharsets.UTF_8)) {
					properties.store(writer, "Polymorph Pages client configuration");
				}
			}
		} catch(IOException e) {
			LOGGER.warn("Failed to load Polymorph Pages configuration", e);
			recipesPerPage = DEFAULT_RECIPES_PER_PAGE;
		}
	}
}
