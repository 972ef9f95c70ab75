/*
 * Renders one sort option as a full-width chip whose fill marks whether the option is chosen.
 * Tapping it only reports the option upward through onItemClicked, leaving selection state to the
 * caller, who must supply an updated item for the fill to change.
 */
package com.kr.ui_component.product.ui_filter.component

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.filterChip
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.ui_component.product.productlist.ParableFilterModelModel

@ExperimentalMaterial3Api
@Composable
fun FilterBySortListItem(
    context: Context,
    item: ParableFilterModelModel.SortModel,
    isSelected : Boolean,
    onItemClicked: (ParableFilterModelModel.SortModel) -> Unit
){
    // rememberUpdatedState keeps the latest item.checked readable across recompositions. Because
    // the colors below compare it with true, a null checked value renders the same as unselected,
    // using filterChip.
    val isChecked by rememberUpdatedState(newValue = item.checked)

    Log.v("nav", " coming in FilterBySortListItem  "+item.checked+" -> "+item.name+" ")
    // The 20dp corner radius is half the 40dp height, giving fully rounded ends. The transparent
    // border leaves only the fill to show selection, and a null name shows an empty label.
    SuggestionChip(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        onClick = { onItemClicked(item)},
      label = { Text(item.name?: "") },
        shape = RoundedCornerShape(20.dp),
        colors = SuggestionChipDefaults.suggestionChipColors(
            containerColor = if(isChecked ==  true)
                secondaryColor
            else
                filterChip ,
            labelColor = primaryColor
        ),
        border = SuggestionChipDefaults.suggestionChipBorder(enabled = true, borderColor = Color.Transparent),
    )
}
