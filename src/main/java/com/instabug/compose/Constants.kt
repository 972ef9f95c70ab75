/*
 * Holds the Compose module's log tag and a fifteen-character limit.
 */
package com.instabug.compose

internal object Constants {

    internal val LOG_TAG = "IBG-Compose"

    internal const val TAG_CHAR_LIMIT = 15
}
