/*
 * Holds one reusable piece of column content that draws the localized save-selected-location
 * label. It is full-width, centered, 16sp text on a white background, with vertical padding only.
 */
package com.kr.ui_clinics.ui.add_appointment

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
import com.kr.ui_clinics.R

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsGetUserLocationKt {
    /**
     * The ColumnScope receiver means this can only be passed where the content slot runs in a
     * column scope. With zero horizontal padding, the white background spans the full width, and
     * only the 12dp top and 10dp bottom padding add height.
     */
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.save_selected_location),
            modifier = Modifier
                .fillMaxWidth()
                .background(color = whiteColor)
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 10.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
