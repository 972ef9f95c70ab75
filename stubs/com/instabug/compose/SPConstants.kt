// Stand-in for Instabug Compose's SPConstants (instabug-compose, not served): its preference key and the features-response key.
package com.instabug.compose

internal object SPConstants {
    /** Preference key and its default value. */
    val COMPOSE_AVAILABILITY = "ibg_compose_availability" to true

    const val COMPOSE_RESPONSE_KEY = "compose"
}
