/*
 * Draws checkbox rows for filter sub-entries, with one composable for categories and one for
 * brands. Each keeps a toggled copy of the passed list in remembered state keyed on that list, so
 * a different list from the caller resets local toggles. The categories variant returns its copy,
 * the brand variant keeps it internal, and both take labels from the passed list.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components_datasource.network.dto.product.FilterModel

/**
 * Draws one checkbox row for the entry at index, which must lie in 0 until the list size or the
 * lookups throw. The box reads from the kept toggled list and the label from the list passed in.
 */
@Composable
fun FilterSubItemsCategories(filterSubItems: List<FilterModel.Filteritems.Filtersub>, index: Int): List<FilterModel.Filteritems.Filtersub> {

    // Keyed on the passed list, so when the caller supplies an unequal list the state restarts
    // from it and earlier toggles are dropped.
    var selectedItems by remember(filterSubItems) { mutableStateOf(filterSubItems) }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.height(30.dp)
    ) {
        // A click flips only the entry at index; with flags [false, false] and index 1 the kept
        // list becomes [false, true].
        Checkbox(
            checked = selectedItems[index].filtersubbolean,
            onCheckedChange = {

                // Builds a copy of the list with the selected item toggled and keeps it
                selectedItems = selectedItems.mapIndexed { i, filtersub ->

                    if (i == index) {

                        // copy builds a new entry, so the passed list's entries keep their old
                        // flags.
                        filtersub.copy(filtersubbolean = !filtersub.filtersubbolean)
                    } else {
                        filtersub
                    }
                }

          },
        colors = CheckboxDefaults.colors(
          checkedColor = secondaryColor ,
          checkmarkColor = primaryColor,
          uncheckedColor = primaryColor
      )
      )
      // Only the flag changes when toggling, so the passed list and the kept copy hold the same
      // names here.
      Text(text = filterSubItems[index].filtersubname , color = primaryColor )
  }

  // Logs the passed list on each recomposition, not the toggled copy.
  Log.d("ListList" , "is $filterSubItems")

// Hands back the list with the toggled selection.
return selectedItems
}

/**
 * Same row as the categories variant, but it returns nothing, so the caller cannot read the
 * toggles; index must lie in 0 until the list size.
 */
@Composable
fun FilterSubItemsBrand(filterSubItemsBra: List<FilterModel.Filteritems.Filtersub>, index: Int) {

  // Restarts from the passed list whenever the caller hands in an unequal one.
  var filterSubItemsBr by remember(filterSubItemsBra) { mutableStateOf(filterSubItemsBra) }

  Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier.height(30.dp)
  ) {

      Checkbox(
        checked = filterSubItemsBr[index].filtersubbolean ,
        onCheckedChange = {

            filterSubItemsBr = filterSubItemsBr.mapIndexed { i, filtersub ->

                if (i == index) {

                    filtersub.copy(filtersubbolean = !filtersub.filtersubbolean)
                } else {
                    filtersub
                }

            }

        },
        colors = CheckboxDefaults.colors(
          checkedColor = secondaryColor ,
          checkmarkColor = primaryColor,
          uncheckedColor = primaryColor
      )
    )
    Text(text = filterSubItemsBra[index].filtersubname , color = primaryColor )
  }

    Log.d("ListList" , "is $filterSubItemsBra")

}
