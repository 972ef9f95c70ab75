package com.kr.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor

/**
 * The small spinner shown under a paged list while its next page loads.
 */
@Composable
fun PaginationLoading(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier
            .padding(8.dp)
            .size(32.dp),
        color = primaryColor
    )
}
