/*
 * Renders one sort-filter query as a full-width, 40 dp rounded input chip that shows the query's
 * name and a close icon. Tapping that icon hands the same query object back through onItemClicked,
 * which is the only way the chip reports interaction. The chip is drawn unselected, and its own
 * onClick does nothing.
 */
package com.kr.ui_component.product.ui_search

import android.content.Context
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kr.ui_component.product.productlist.ParableFilterQueryModel

/**
 * Filter by sort show down the chips list
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterBySortSearchItem(
  context: Context,
  item: ParableFilterQueryModel.QueryObj,
  onItemClicked: (ParableFilterQueryModel.QueryObj) -> Unit
) {

  val isSelected by rememberUpdatedState(newValue = item.checked)

  // Runs on every composition of this item and logs the checked flag and name at verbose level
  // under the "nav" tag.
  Log.v(
    "nav",
    " coming in FilterBySortListItem " + " " + item.checked + " -> " + item.name + " "
  )

      // A null name shows as empty text, and the border is transparent. Because selected is fixed
      // to false, the checked state never changes how the chip looks.
      InputChip(
        selected = false,
        onClick = {
        },
        label = { Text(text = item.name ?: "") },
        modifier = Modifier
          .fillMaxWidth()
          .height(40.dp),
        leadingIcon = null,
        trailingIcon = {
          Icon(
            Icons.Filled.Close,
            contentDescription = "popular chip close",
            modifier = Modifier.clickable {
              // Passes the query object unchanged, so the caller decides what removing it means.
              onItemClicked(item)
            })
        },
        shape = RoundedCornerShape(20.dp),
        border = InputChipDefaults.inputChipBorder(enabled = true, selected = false, borderColor = Color.Transparent),
        colors = InputChipDefaults.inputChipColors(
          containerColor = com.kr.components.ui.theme.secondaryColor,
          labelColor = com.kr.components.ui.theme.primaryColor
        )
      )

}
