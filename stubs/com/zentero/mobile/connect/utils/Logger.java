// Stand-in for the card payment SDK's Logger (com.zentero.mobile.connect, renamed, not served): logs errors to logcat.
package com.zentero.mobile.connect.utils;

import android.util.Log;

public class Logger {
    public static void error(Throwable throwable) {
        Log.e("Connect", String.valueOf(throwable.getMessage()), throwable);
    }
}
