// Stand-in for Capacitor's BridgeActivity (com.getcapacitor; Capacitor's Android core is not served): an activity whose bridge registers the given plugins and passes them its activity results; it loads no web app.
package com.getcapacitor;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class BridgeActivity extends AppCompatActivity {
    private final Bridge bridge = new Bridge(this);

    public Bridge getBridge() {
        return bridge;
    }

    protected void init(Bundle savedInstanceState, List<Class<? extends Plugin>> plugins) {
        for (Class<? extends Plugin> plugin : plugins) {
            bridge.registerPlugin(plugin);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        bridge.onActivityResult(requestCode, resultCode, data);
    }
}
