/*
 * Holds one shared, parameterless composable that draws the localized send string in the primary
 * color with bodyMedium. The object builds it once on first access, so every user of this lambda
 * gets the same instance.
 */
package com.kr.ui_checkout.ui.neqaty

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R

// "Send" label used by the Neqaty phone view.
internal object `ComposableSingletons$NeqatyPhoneViewKt` {
  /**
   * The cast restores the no-argument composable type from the generically typed wrapper, which is
   * why the unchecked warning is suppressed.
   */
  @Suppress("UNCHECKED_CAST")
  val `lambda-1`: @Composable () -> Unit =
      composableLambdaInstance(-1469600415, false, @Composable {
        // The end padding keeps 5.dp of space on the trailing side, and that side switches to the
        // left in right-to-left layouts.
        Text(
            text = stringResource(R.string.send),
            modifier = Modifier.padding(end = 5.dp),
            color = primaryColor,
            style = MaterialTheme.typography.bodyMedium
        )

      }) as @Composable () -> Unit
}
