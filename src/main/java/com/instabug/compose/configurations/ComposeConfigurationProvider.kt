/*
 * Exposes the stored compose availability, whether compose is enabled, and the tag character
 * limit.
 */
package com.instabug.compose.configurations

internal interface ComposeConfigurationProvider {
    val tagsCharLimit: Int
    fun isComposeFeatureAvailable(): Boolean
    fun setComposeFeatureAvailable(isAvailable: Boolean)
    fun isComposeFeatureEnabled(): Boolean
}
