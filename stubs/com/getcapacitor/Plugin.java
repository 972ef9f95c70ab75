// Stand-in for Capacitor's Plugin (com.getcapacitor; Capacitor's Android core is not served): a native plugin that a BridgeActivity registers, with the bridge's activity and the results of the activities it started.
package com.getcapacitor;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class Plugin {
    Bridge bridge;

    public Bridge getBridge() {
        return bridge;
    }

    /** The activity whose bridge registered this plugin. */
    public AppCompatActivity getActivity() {
        return bridge.getActivity();
    }

    /** The result of an activity that this plugin started for a result from the bridge's activity. */
    protected void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
