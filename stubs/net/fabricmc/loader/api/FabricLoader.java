// Stand-in for Fabric Loader: the config folder, and a start that runs each mod's main entrypoints, then fills and prints the creative tabs and registries.
package net.fabricmc.loader.api;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final Pattern MAIN_ENTRYPOINTS = Pattern.compile("\"main\"\\s*:\\s*\\[([^\\]]*)]");
    private static final Pattern STRING = Pattern.compile("\"([^\"]+)\"");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike Fabric Loader, the config folder comes from the gameDir system property, defaulting
     * to the working directory.
     */
    public Path getConfigDir() {
        return Path.of(System.getProperty("gameDir", ".")).resolve("config");
    }

    public static void launch() throws Exception {
        ClassLoader loader = FabricLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                Matcher list = MAIN_ENTRYPOINTS.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // Only main entrypoints are read, by regex instead of a JSON parser.
                Matcher name = STRING.matcher(list.find() ? list.group(1) : "");
                while (name.find()) {
                    ((ModInitializer) Class.forName(name.group(1), true, loader)
                            .getDeclaredConstructor().newInstance()).onInitialize();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        launch();
        for (class_7706 tab : class_7706.values()) {
            System.out.println("tab " + tab.title + ": "
                    + ItemGroupEvents.fill(tab).stream().map(class_7923.field_41178::method_10221).toList());
        }
        System.out.println("blocks: " + class_7923.field_41175.entries().keySet());
        System.out.println("items: " + class_7923.field_41178.entries().keySet());
    }
}
