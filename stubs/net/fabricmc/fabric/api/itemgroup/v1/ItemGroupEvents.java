// Stand-in for Fabric API's ItemGroupEvents: keeps each creative tab's entry listeners and runs them when the game fills the tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
    private static final Map<class_7706, List<ModifyEntries>> LISTENERS = new EnumMap<>(class_7706.class);

    private ItemGroupEvents() {}

    public static Event modifyEntriesEvent(class_7706 tab) {
        return listener -> LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>()).add(listener);
    }

    /**
     * Fabric API has no fill; here it runs the tab's listeners on a new list each call.
     */
    public static List<class_1792> fill(class_7706 tab) {
        Entries entries = new Entries();
        LISTENERS.getOrDefault(tab, List.of()).forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    public interface Event {
        void register(ModifyEntries listener);
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static final class Entries extends ArrayList<class_1792> {
        public void method_45421(class_1935 item) {
            add(item.method_8389());
        }
    }
}
