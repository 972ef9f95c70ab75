/*
 * Click handler that runs these steps in order: it records a login analytics event tagged with the
 * CLIENT type name, resets the shared cart count, requests client credentials from the current id
 * and secret states, and marks the continue button as clicked.
 */
package com.kr.ui_entry.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.sharedmanager.SharedCartViewModel
import ui_register.ui.ClientCredentialsViewModel

class ContinueClickAction(private val analyticsManager: AnalyticsManager,
    private val sharedCartViewModel: SharedCartViewModel,
    private val clientCredentialsViewModel: ClientCredentialsViewModel,
    private val continueBtn: MutableState<Boolean>,
    private val clientId: State<String>,
    private val clientSecret: State<String>): ()-> Unit{
    override fun invoke() {
        analyticsManager.loginEvent(PreferencesDataStore.Types.CLIENT.name)
        Log.v("loginevent", "loginevent")

        sharedCartViewModel.resetCartCount()
        Log.v("sharedstateeee","is -> ${sharedCartViewModel._cartCount.value}")
        // The State values are read at click time, so the latest id and secret are sent.
        clientCredentialsViewModel.clientCredentials(clientId.value, clientSecret.value,true)
        continueBtn.value = true
    }

}
