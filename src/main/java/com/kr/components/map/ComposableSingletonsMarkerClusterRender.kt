package com.kr.components.map

import androidx.compose.runtime.Composable

// Empty content shown inside the marker dialog
internal val markerClusterLambda1: @Composable () -> Unit = {
}
