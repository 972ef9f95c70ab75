/*
 * Lazily creates one shared configuration provider and one handler. The handler is built with that
 * same provider instance, so handled configurations and the flag read by the plugin go through one
 * object.
 */
package com.instabug.compose

import com.instabug.compose.configurations.ComposeConfigurationHandler
import com.instabug.compose.configurations.ComposeConfigurationHandlerImp
import com.instabug.compose.configurations.ComposeConfigurationProvider
import com.instabug.compose.configurations.ComposeConfigurationProviderImp

internal object ComposeServiceLocator {

    @JvmStatic
    val composeConfigurationProvider: ComposeConfigurationProvider by lazy {
        ComposeConfigurationProviderImp()
    }

    @JvmStatic
    val composeConfigurationHandler: ComposeConfigurationHandler by lazy {
        ComposeConfigurationHandlerImp(composeConfigurationProvider)
    }
}
