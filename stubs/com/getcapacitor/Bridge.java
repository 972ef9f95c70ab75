// Stand-in for Capacitor's Bridge (com.getcapacitor; Capacitor's Android core is not served): holds the plugins registered by name and hands them the activity results of its activity; runs no web app.
package com.getcapacitor;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class Bridge {
    private final Map<String, PluginHandle> plugins = new HashMap<>();
    private final AppCompatActivity activity;

    Bridge(AppCompatActivity activity) {
        this.activity = activity;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    void registerPlugin(Class<? extends Plugin> pluginClass) {
        try {
            Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
            plugin.bridge = this;
            plugins.put(pluginClass.getSimpleName(), new PluginHandle(plugin));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create plugin " + pluginClass.getName(), e);
        }
    }

    public PluginHandle getPlugin(String pluginName) {
        return plugins.get(pluginName);
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (PluginHandle handle : plugins.values()) {
            handle.getInstance().handleOnActivityResult(requestCode, resultCode, data);
        }
    }
}
