/*
 * Chooses what MainActivity shows, taking every view model, preference and manager it passes down
 * from the activity itself.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.Composable
import com.kr.components.appMaintenance.AppUnderMaintenance

/**
 * MainActivity's content: the app (StartScreen), or the maintenance page while the realtime
 * database's showMaintancePage is set.
 */
@Composable
fun MainContent(mainActivity: MainActivity) {
    // The branch is chosen anew on each composition; while this is true, StartScreen and
    // everything under it is left out of composition.
    if (mainActivity.showMaintenance.value) {
        AppUnderMaintenance()
    } else {
        // loginFromHome is whatever saveClientAuthType returns for the activity, called again each
        // time this branch composes.
        StartScreen(
            siteConfigViewModel = mainActivity.siteConfigViewModel,
            tamaraViewModel = mainActivity.tamaraViewModel,
            tamaraPaymentViewModel = mainActivity.tamaraPaymentViewModel,
            userPreference = mainActivity.userPreference,
            checkoutViewModel = mainActivity.viewModel,
            analyticsManager = mainActivity.analyticsManager,
            mainActivity = mainActivity,
            loginFromHome = saveClientAuthType(mainActivity),
            updateAppViewModel = mainActivity.updateAppViewModel
        )
    }
}
