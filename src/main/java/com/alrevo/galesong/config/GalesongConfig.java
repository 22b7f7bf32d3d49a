/*
 * Holds six gameplay tuning values and a current instance that the item code reads through get().
 * load() starts from defaults, overlays values from the properties file in the config directory,
 * clamps each one into its own range and publishes the result. It then rewrites the file with the
 * effective values, so every key appears there. A read error is logged and parsing goes on with
 * whatever properties were loaded; a write error is only logged.
 */
package com.alrevo.galesong.config;

import com.alrevo.galesong.Galesong;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Immutable, dependency-free gameplay config using a small Java properties file. Values are clamped
 * on every load.
 */
public record GalesongConfig(
        double galeRange,
        double galeStrength,
        int galeCooldownTicks,
        double updraftVerticalVelocity,
        double updraftForwardVelocity,
        int updraftCooldownTicks
) {
    /**
     * Each default lies inside its range in fromProperties, so a missing key keeps its default
     * unchanged; for example, gale-range 8.0 lies within 3 to 16.
     */
    private static final GalesongConfig DEFAULTS =
            new GalesongConfig(8.0D, 1.45D, 100, 1.05D, 0.65D, 240);

    /**
     * The field is volatile so that a record swapped in by load() is seen on other threads, and
     * each reader gets one whole immutable record, never a mix of old and new values.
     */
    private static volatile GalesongConfig current = DEFAULTS;

    public static GalesongConfig get() {
        return current;
    }

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("galesong.properties");
        // Starting from the defaults means keys missing from the file keep their default values.
        Properties properties = defaultsAsProperties();

        // A missing file is not an error: the defaults are used and then written out below.
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                properties.load(reader);
            } catch (IOException exception) {
                Galesong.LOGGER.warn("Could not read {}; using safe defaults", path, exception);
            }
        }

        // The new values are published before the write, so a failed write still leaves them
        // active.
        current = fromProperties(properties);
        try {
            // Creates the config directory if it is absent, then rewrites the file with clamped
            // values, so an out-of-range gale-range=40 is stored back as 16.0.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                propertiesFor(current).store(writer,
                        "Galesong server gameplay settings. Cooldowns are in ticks (20 ticks = 1 second). "
                                + "Values are clamped to safe ranges.");
            }
        } catch (IOException exception) {
            Galesong.LOGGER.warn("Could not write normalized Galesong config to {}", path, exception);
        }
    }

    /**
     * Each key is read and clamped on its own; a malformed value falls back to that key's default
     * instead of failing the whole load.
     */
    public static GalesongConfig fromProperties(Properties properties) {
        return new GalesongConfig(
                readDouble(properties, "gale-range", DEFAULTS.galeRange, 3.0D, 16.0D),
                readDouble(properties, "gale-strength", DEFAULTS.galeStrength, 0.25D, 3.0D),
                readInt(properties, "gale-cooldown-ticks", DEFAULTS.galeCooldownTicks, 20, 600),
                readDouble(properties, "updraft-vertical-velocity",
                        DEFAULTS.updraftVerticalVelocity, 0.35D, 2.0D),
                readDouble(properties, "updraft-forward-velocity",
                        DEFAULTS.updraftForwardVelocity, 0.0D, 1.5D),
                readInt(properties, "updraft-cooldown-ticks", DEFAULTS.updraftCooldownTicks, 40, 1200));
    }

    private static Properties defaultsAsProperties() {
        return propertiesFor(DEFAULTS);
    }

    private static Properties propertiesFor(GalesongConfig config) {
        Properties result = new Properties();
        result.setProperty("gale-range", Double.toString(config.galeRange));
        result.setProperty("gale-strength", Double.toString(config.galeStrength));
        result.setProperty("gale-cooldown-ticks", Integer.toString(config.galeCooldownTicks));
        result.setProperty("updraft-vertical-velocity",
                Double.toString(config.updraftVerticalVelocity));
        result.setProperty("updraft-forward-velocity",
                Double.toString(config.updraftForwardVelocity));
        result.setProperty("updraft-cooldown-ticks", Integer.toString(config.updraftCooldownTicks));
        return result;
    }

    private static double readDouble(Properties properties, String key, double fallback,
                                     double minimum, double maximum) {
        try {
            // A missing key parses the fallback's own string form; "NaN" and "Infinity" do parse
            // and then reach clamp().
            return clamp(Double.parseDouble(properties.getProperty(key, Double.toString(fallback))),
                    minimum, maximum);
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    /**
     * Out-of-range numbers are clamped, e.g. a gale cooldown of 5 becomes 20. Numbers beyond int
     * range, or with a decimal point, fail to parse and use the default rather than a bound.
     */
    private static int readInt(Properties properties, String key, int fallback, int minimum, int maximum) {
        try {
            return Math.max(minimum, Math.min(maximum,
                    Integer.parseInt(properties.getProperty(key, Integer.toString(fallback)))));
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    private static double clamp(double value, double minimum, double maximum) {
        // Any non-finite value maps to the minimum, not to the nearest bound: "Infinity" for
        // gale-range gives 3.0, not 16.0.
        if (!Double.isFinite(value)) {
            return minimum;
        }
        return Math.max(minimum, Math.min(maximum, value));
    }
}
