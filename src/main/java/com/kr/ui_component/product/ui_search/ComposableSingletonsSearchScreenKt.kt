/*
 * Holds two composable lambdas as fields of one object, so the same instance is reused wherever it
 * is passed instead of building a new lambda.
 */
package com.kr.ui_component.product.ui_search

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.ui_component.R

// Composable lambdas shared by the search screen.
internal object ComposableSingletonsSearchScreenKt {
  /**
   * Draws the search drawable as an icon; the empty content description gives it no spoken label.
   */
  internal val lambda1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.search),
      contentDescription = "",
    )
  }

  /**
   * Emits nothing when invoked.
   */
  internal val lambda2: @Composable () -> Unit = {
  }
}
