// Stand-in for Instabug Compose's ComposeConfigurationHandler (instabug-compose, not served): takes the features response.
package com.instabug.compose.configurations

internal interface ComposeConfigurationHandler {
    fun handleConfiguration(configuration: String?)
}
