/*
 * Keeps compose availability in a property delegated to composePref with the COMPOSE_AVAILABILITY
 * pair, and reports enabled as that same value.
 */
package com.instabug.compose.configurations

import com.instabug.compose.Constants
import com.instabug.compose.SPConstants
import com.instabug.compose.preferences.composePref

internal class ComposeConfigurationProviderImp : ComposeConfigurationProvider {
    /**
     * JvmName renames the generated setter, which would otherwise clash on the JVM with
     * setComposeFeatureAvailable(Boolean).
     */
    @set:JvmName("setComposeFeatureAvailablePref")
    private var composeFeatureAvailable by composePref(SPConstants.COMPOSE_AVAILABILITY)
    override val tagsCharLimit: Int
        get() = Constants.TAG_CHAR_LIMIT

    override fun isComposeFeatureAvailable(): Boolean {
        return composeFeatureAvailable
    }

    override fun setComposeFeatureAvailable(isAvailable: Boolean) {
        composeFeatureAvailable = isAvailable
    }

    /**
     * Enabled adds no condition beyond availability.
     */
    override fun isComposeFeatureEnabled(): Boolean {
        return isComposeFeatureAvailable()
    }
}
