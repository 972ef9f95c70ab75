// Stand-in for Capacitor's ui.Toast (com.getcapacitor; Capacitor's Android core is not served): shows the text as an Android toast, long from 2 s on.
package com.getcapacitor.ui;

import android.content.Context;

public class Toast {
    public static void show(Context context, String text, int duration) {
        android.widget.Toast.makeText(context, text, duration > 2000 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }
}
