// Stand-in for Capacitor's BridgeActivity (com.capacitorjs:core, not served): an activity that hosts a Bridge of plugins; no web view.
package com.getcapacitor;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

public class BridgeActivity extends AppCompatActivity {
    protected Bridge bridge;
    private final List<Class<? extends Plugin>> initialPlugins = new ArrayList<>();

    public void add(Class<? extends Plugin> plugin) {
        initialPlugins.add(plugin);
    }

    @SuppressWarnings("unchecked")
    protected void init(Bundle savedInstanceState, List<? extends Class<? extends Plugin>> plugins) {
        for (Class<? extends Plugin> plugin : plugins) {
            if (plugin != null) add(plugin);
        }
        bridge = new Bridge(initialPlugins);
    }

    public Bridge getBridge() {
        return bridge;
    }
}
