// Stand-in for Capacitor's Bridge (com.getcapacitor; Capacitor's Android core is not served): holds the plugins registered by name; runs no web app.
package com.getcapacitor;

import java.util.HashMap;
import java.util.Map;

public class Bridge {
    private final Map<String, PluginHandle> plugins = new HashMap<>();

    void registerPlugin(Class<? extends Plugin> pluginClass) {
        try {
            plugins.put(pluginClass.getSimpleName(), new PluginHandle(pluginClass.getDeclaredConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create plugin " + pluginClass.getName(), e);
        }
    }

    public PluginHandle getPlugin(String pluginName) {
        return plugins.get(pluginName);
    }
}
