/*
 * Flow collector that copies each navigation entry's destination route into titleState, logging
 * before and after.
 */
package com.kr.aldawaa.ui.nested

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

internal class StartScreenRouteCollector(
    private val titleState: MutableState<String>
) : FlowCollector<NavBackStackEntry> {
    override suspend fun emit(value: NavBackStackEntry) {
        Log.v("AppNavigation route 1", "${value.destination.route}")
        // The string template turns a null route into the text "null" rather than leaving the
        // title unchanged.
        titleState.value = "${value.destination.route}"
        Log.v("AppNavigation route 1", titleState.value.toString())
    }
}
