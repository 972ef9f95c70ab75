/*
 * Renders a full-width placeholder that tells the user there is no amount, using the module's
 * no_amount_text string in the theme's primary color. It takes no parameters and holds no state,
 * so callers decide when it appears.
 */
package com.kr.ui_checkout.ui.neqaty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R

// Placeholder shown when there is no Neqaty amount to display.
@Composable
fun EmptyNeqatyView() {
  // The Column fills the available width and centers its child on both axes. Because the Text
  // below also fills the width, the text's position inside it follows the Text's own default
  // alignment.
  Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Padding is applied after fillMaxWidth, so it insets the text by 10.dp inside the full width
    // instead of widening it.
    Text(
        text = stringResource(R.string.no_amount_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        fontSize = 16.sp,
        color = primaryColor
    )

  }
}
