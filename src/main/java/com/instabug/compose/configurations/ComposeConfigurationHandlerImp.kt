/*
 * Reads the compose flag from a features response and stores it through the provider. A null
 * response stores the default from COMPOSE_AVAILABILITY instead, and any exception is reported and
 * logged rather than thrown.
 */
package com.instabug.compose.configurations

import com.instabug.compose.Constants
import com.instabug.compose.SPConstants
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class ComposeConfigurationHandlerImp(
    private val configProvider: ComposeConfigurationProvider
) : ComposeConfigurationHandler {
    private val errorMessage =
        "Something went wrong while parsing compose response from features response"

    override fun handleConfiguration(configuration: String?) {
        runCatching {
            configuration?.let {
                // A non-null string is parsed and its flag is stored. A null string skips parsing
                // and stores the pair's second element.
                handleJsonResponse(it).also(::updateAvailability)
            } ?: updateAvailability(SPConstants.COMPOSE_AVAILABILITY.second)
        }.onFailure {
            // Malformed JSON makes the JSONObject constructor throw before updateAvailability
            // runs, so the stored flag keeps its earlier value.
            val message = constructErrorMessage(errorMessage, it)
            InstabugCore.reportError(it, message)
            InstabugSDKLogger.e(Constants.LOG_TAG, message, it)
        }
    }

    private fun handleJsonResponse(configuration: String): Boolean {
        val features = JSONObject(configuration)
        // optBoolean falls back to the default when the key is missing or holds a value it can't
        // read as a boolean; the string "true" yields true.
        return features.optBoolean(
            SPConstants.COMPOSE_RESPONSE_KEY,
            SPConstants.COMPOSE_AVAILABILITY.second
        )
    }

    private fun updateAvailability(isFeatureAvailable: Boolean) {
        configProvider.setComposeFeatureAvailable(isFeatureAvailable)
    }
}
