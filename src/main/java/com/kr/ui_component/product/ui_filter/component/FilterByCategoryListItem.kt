/*
 * Draws one category facet value as a checkbox followed by its name. The box's state is read from
 * the value itself, and a tap only forwards that value to onItemClicked, so the caller must update
 * it for the box to change.
 */
package com.kr.ui_component.product.ui_filter.component

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.ui_component.product.productlist.ParableFilterModelModel

@Composable
fun FilterByCategoryListItem(
    item: ParableFilterModelModel.FacetModel.Value,
    isSelected:Boolean,
    onItemClicked: (ParableFilterModelModel.FacetModel.Value) -> Unit
) {
    val selected by rememberUpdatedState(newValue = isSelected)


    // Fixed 30dp rows with vertically centered children keep the checkbox and its label aligned on
    // one line down the list.
    Row(
        modifier = Modifier
            .height(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically)
    {
        Log.v("filter", " isSelected " + selected)
        // The positional colors map to checked fill, unchecked border and checkmark, so a checked
        // box is secondaryColor with a primaryColor tick.
        Checkbox(checked = item.checked,
            onCheckedChange = {     onItemClicked(item)},

                    colors = CheckboxDefaults.colors(
                secondaryColor,
                primaryColor,
                primaryColor
            ),
        )

        Text(text = item.name, color = primaryColor)
    }
}
