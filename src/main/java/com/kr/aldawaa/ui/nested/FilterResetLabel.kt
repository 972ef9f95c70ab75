/*
 * Draws a white reset-filter text label whose click runs ClearFilterAndGoBack with the given view
 * model and nav controller, while isSmall picks the text style.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.aldawaa.R
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_component.product.ui_filter.FilterViewModel

private class FilterResetLabel(
    private val isSmall: MutableState<Boolean>,
    private val filterViewModel: FilterViewModel,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        val text = stringResource(id = R.string.reset_filter)
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 2.dp)
                .clickable(onClick = ClearFilterAndGoBack(filterViewModel, navController)),
            color = whiteColor,
            style = if (isSmall.value) MaterialTheme.typography.labelMedium else {
                MaterialTheme.typography.titleSmall
            }
        )
    }
}
