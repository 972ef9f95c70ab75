/*
 * Keeps one composable lambda in a singleton object, so every caller shares the same instance. Its
 * ColumnScope receiver means it can only run as the content of a column-style slot.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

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
import com.kr.components.R
import com.kr.components.ui.theme.whiteColor

/**
 * Because the modifier chain applies background before padding, the 12dp top and 10dp bottom
 * padding are filled white too.
 */
internal object `ComposableSingletons$AvailableProductStoresFindLocationKt` {
  // Card content: centered "save selected location" caption on a white background
  internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.save_selected_location),
      fontSize = 16.sp,
      textAlign = TextAlign.Center,
      modifier = Modifier.fillMaxWidth().background(color = whiteColor).padding(bottom = 10.dp, top = 12.dp)
    )
  }
}
