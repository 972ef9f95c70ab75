package com.kr.ui_storelocator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.whiteColor

// Centered "save selected location" label on a white background.
private val lambda1: @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.save_selected_location), modifier = Modifier
            .fillMaxWidth()
            .background(whiteColor)
            .padding(
                start = 0.dp,
                top = 12.dp,
                end = 0.dp,
                bottom = 10.dp
            ), fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}
