// Stand-in for Capacitor's Bridge (com.capacitorjs:core, not served): holds the plugins an activity registered, by class name.
package com.getcapacitor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bridge {
    private final Map<String, PluginHandle> plugins = new LinkedHashMap<>();

    public Bridge(List<Class<? extends Plugin>> pluginClasses) {
        for (Class<? extends Plugin> c : pluginClasses) {
            try {
                Plugin plugin = c.getDeclaredConstructor().newInstance();
                plugin.bridge = this;
                plugins.put(c.getSimpleName(), new PluginHandle(c.getSimpleName(), plugin));
                plugin.load();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create plugin " + c.getName(), e);
            }
        }
    }

    public PluginHandle getPlugin(String pluginId) {
        return plugins.get(pluginId);
    }
}
