/*
 * Holds one reusable composable that draws the localized cancel label in the primary color and
 * body-medium style, with 5 dp of end padding only.
 */
package com.kr.ui_checkout.ui.mokafaa

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R

object `ComposableSingletons$MokafaaSuccessViewKt` {
  /**
   * The lambda is built once as an object property, so every caller shares this same instance.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Text(text = stringResource(R.string.cancel), modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp), color = primaryColor, style = MaterialTheme.typography.bodyMedium)
  }
}
