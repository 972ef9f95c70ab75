/*
 * Holds one shared composable lambda that draws the localized cancel label in the primary color,
 * with body-medium type and a small trailing gap.
 */
package com.kr.ui_checkout.ui.arbahi

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R

internal object ComposableSingletons {
  /**
   * The object creates this lambda once, so every caller reuses it, while the string and theme are
   * looked up each time it composes.
   */
  val lambda1: @Composable () -> Unit = {
          Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier.padding(
              start = 0.dp,
              top = 0.dp,
              end = 5.dp,
              bottom = 0.dp
            ),
            color = primaryColor,
            style = MaterialTheme.typography.bodyMedium
          )
      }

}
