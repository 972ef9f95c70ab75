/*
 * Keeps two composable lambdas as fields of one object, so each lambda is built once and the same
 * instance is shared wherever it is referenced. The first fills a row: a padded gap, a header
 * string in the secondary color, an icon-sized gap, then a drawable. The second draws only a
 * search icon.
 */
package com.kr.ui_home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.R
import com.kr.components.ui.theme.secondaryColor

internal object `ComposableSingletons$HomeScreenKt` {
  internal val lambda_1: @Composable RowScope.() -> Unit = @Composable {
    Spacer(modifier = Modifier.padding(5.dp))
    Text(text = stringResource(id = R.string.arbahi_header_msg),
        color = secondaryColor, style = MaterialTheme.typography.bodyLarge)
    Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
    // Color.Unspecified keeps the drawable's own colors instead of applying the default content
    // tint.
    Icon(painter = painterResource(id = com.kr.ui_home.R.drawable.arbahi_home), contentDescription = "", tint =
        Color.Unspecified)
  }

  internal val lambda_2: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(id = com.kr.ui_home.R.drawable.search), contentDescription = "")
  }

}
