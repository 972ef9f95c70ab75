/*
 * Holds one shared row-content lambda for a "see all" control: a navy 16sp label, a 2dp spacer,
 * then a 27dp arrow icon. The label and arrow come from this module's resources and the color from
 * the components module. That module's R is imported under an alias because both modules expose an
 * R class.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.R as ComponentsR
import com.kr.ui_productdetails.R

/**
 * The RowScope receiver means this must be passed as the content of a Row-style slot. Children are
 * laid out left to right in the order they are declared here.
 */
internal object `ComposableSingletons$MainAvailablePharmaciesScreenKt` {
  // "See all" text button content: label followed by an arrow icon
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.see_all),
      color = colorResource(id = ComponentsR.color.navy),
      fontSize = 16.sp
    )
    Spacer(modifier = Modifier.size(2.dp))
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow),
      contentDescription = "arrow",
      modifier = Modifier.height(27.dp).width(27.dp)
    )
  }
}
