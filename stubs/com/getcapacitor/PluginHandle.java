// Stand-in for Capacitor's PluginHandle (com.capacitorjs:core, not served): one loaded plugin of a Bridge.
package com.getcapacitor;

public class PluginHandle {
    private final String id;
    private final Plugin instance;

    public PluginHandle(String id, Plugin instance) {
        this.id = id;
        this.instance = instance;
    }

    public String getId() {
        return id;
    }

    public Plugin getInstance() {
        return instance;
    }
}
