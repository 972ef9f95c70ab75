// Stand-in for Capacitor's Plugin (com.capacitorjs:core, not served): a native plugin a Bridge loads.
package com.getcapacitor;

public class Plugin {
    protected Bridge bridge;

    public Bridge getBridge() {
        return bridge;
    }

    public void load() { }
}
