/*
 * Draws a single line of empty-state text in the primary color and title style, centered at the
 * top of a full-width box. Neither parameter is read by the body.
 */
package com.kr.ui_prescription.easyorder.newrequest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_prescription.R

/**
 * Shown under the easy-order form while no product has been added yet.
 */
@Composable
fun EmptyListView(navController: NavController, analyticsManager: AnalyticsManager) {
    // The full-width box with TopCenter alignment centers the text horizontally, whatever its
    // length.
    Box(modifier = Modifier.fillMaxWidth(), Alignment.TopCenter) {
        // The 16dp top padding keeps a gap between this text and whatever sits above it.
        Text(
            stringResource(id = R.string.empty_view),
            modifier = Modifier.padding(top = 16.dp),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
