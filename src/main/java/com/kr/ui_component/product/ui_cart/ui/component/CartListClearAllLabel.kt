/*
 * Shows the cart list's clear-all label as full-width text in the error color with the theme's
 * titleMedium style.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.kr.components.ui.theme.ErrorColor
import com.kr.ui_component.R

/**
 * The RowScope receiver means this can only be passed where row content is expected, although the
 * body never uses the scope.
 */
internal val CartListClearAllLabel: @Composable RowScope.() -> Unit = {
    val modifier = Modifier
    val titleMedium = MaterialTheme.typography.titleMedium
    Text(
        text = stringResource(R.string.clear_all),
        modifier = modifier.fillMaxWidth(),
        color = ErrorColor,
        style = titleMedium
    )
}
