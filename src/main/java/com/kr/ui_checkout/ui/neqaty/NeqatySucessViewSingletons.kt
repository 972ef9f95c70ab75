/*
 * Holds one shared, parameterless composable that draws the localized cancel string. It is styled
 * like the send label, with the primary color, bodyMedium and 5.dp end padding. It is built once
 * on first access of the object and reused afterwards.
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

// "Cancel" label used by the Neqaty success view.
internal object `ComposableSingletons$NeqatySucessViewKt` {
    /**
     * stringResource is read inside the lambda rather than when the object is built, so the label
     * follows the current configuration each time it is composed.
     */
    @Suppress("UNCHECKED_CAST")
    val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(2019951468, false, @Composable {
            // The padding is on the end side, so it sits on the right in left-to-right layouts and
            // on the left in right-to-left ones.
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier.padding(end = 5.dp),
                color = primaryColor,
                style = MaterialTheme.typography.bodyMedium
            )

        }) as @Composable () -> Unit
}
