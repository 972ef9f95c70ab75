/*
 * Lays out a back button and a title in one row, both in primaryColor and vertically centred.
 */
package com.kr.ui_services.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.kr.components.ui.theme.primaryColor

/**
 * The services hubs' top row: a back arrow, which calls onBackClick, and the page title.
 */
@Composable
fun ToolBar(title: String, onBackClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click goes straight to onBackClick; the toolbar does no navigation itself.
        IconButton(onClick = onBackClick) {
            // The auto-mirrored arrow flips in right-to-left layouts, so it always points toward
            // the start edge.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back", tint = primaryColor)
        }
        Text(text = title, color = primaryColor, style = MaterialTheme.typography.titleMedium)
    }
}
