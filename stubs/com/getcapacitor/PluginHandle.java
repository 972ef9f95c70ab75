// Stand-in for Capacitor's PluginHandle (com.getcapacitor; Capacitor's Android core is not served): one registered plugin and its instance.
package com.getcapacitor;

public class PluginHandle {
    private final Plugin instance;

    PluginHandle(Plugin instance) {
        this.instance = instance;
    }

    public Plugin getInstance() {
        return instance;
    }
}
