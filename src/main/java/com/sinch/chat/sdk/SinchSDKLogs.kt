/*
 * Holds one global mutable ENABLED switch in the companion object, false by default.
 */
package com.sinch.chat.sdk

class SinchSDKLogs {
    companion object {
        var ENABLED = false
    }
}
