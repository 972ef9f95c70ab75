/*
 * Draws a Material pull-to-refresh indicator driven by the caller's refreshing flag and refresh
 * callback.
 */
package com.kr.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomPullRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier
) {
    // The remembered state survives recomposition and is updated with the latest isRefreshing and
    // onRefresh.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    PullRefreshIndicator(
        isRefreshing,
        state = pullRefreshState,
        modifier = modifier

    )


}
