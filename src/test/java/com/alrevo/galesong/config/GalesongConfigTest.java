/*
 * Checks that loading creates the properties file with defaults under the game folder, replaces or
 * clamps each bad value and writes the corrected values back. It also checks that fromProperties
 * applies the same rules to an in-memory set.
 */
package com.alrevo.galesong.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GalesongConfigTest {
    private static final GalesongConfig DEFAULTS = new GalesongConfig(8.0D, 1.45D, 100, 1.05D, 0.65D, 240);

    @Test
    void loadCreatesMissingFileThenClampsAndRewritesIt(@TempDir Path gameDir) throws IOException {
        // The stub loader resolves the config folder from this property, so the file lands in the
        // temporary folder.
        System.setProperty("gameDir", gameDir.toString());
        Path file = gameDir.resolve("config/galesong.properties");

        GalesongConfig.load();
        assertEquals(DEFAULTS, GalesongConfig.get());
        assertEquals(DEFAULTS, GalesongConfig.fromProperties(read(file)));

        Files.writeString(file, "gale-range=abc\ngale-strength=Infinity\ngale-cooldown-ticks=5\n"
                + "updraft-cooldown-ticks=2147483648\nupdraft-forward-velocity=0.9\n");
        GalesongConfig.load();
        // Each bad value traced: abc falls back to range 8, Infinity becomes strength 0.25 and
        // cooldown 5 rises to 20. 2147483648 is too large for an int and falls back to 240, while
        // 0.9 is kept.
        GalesongConfig clamped = new GalesongConfig(8.0D, 0.25D, 20, 1.05D, 0.9D, 240);
        assertEquals(clamped, GalesongConfig.get());
        assertEquals("0.25", read(file).getProperty("gale-strength"));
        assertEquals(clamped, GalesongConfig.fromProperties(read(file)));
    }

    @Test
    void fromPropertiesClampsDoublesAndInts() {
        Properties properties = new Properties();
        assertEquals(DEFAULTS, GalesongConfig.fromProperties(properties));

        properties.setProperty("gale-range", "99");
        properties.setProperty("gale-strength", "NaN");
        properties.setProperty("updraft-forward-velocity", "-1");
        properties.setProperty("gale-cooldown-ticks", "30.5");
        properties.setProperty("updraft-cooldown-ticks", "5000");
        // 99 caps at 16, NaN becomes 0.25 and -1 rises to 0.0. 30.5 is not a whole number, so it
        // gives the default 100, and 5000 caps at 1200.
        assertEquals(new GalesongConfig(16.0D, 0.25D, 100, 1.05D, 0.0D, 1200),
                GalesongConfig.fromProperties(properties));
    }

    private static Properties read(Path file) throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        }
        return properties;
    }
}
