/*
 * Composable lazy-list item that shows one confirmation row: a checkbox bound to a shared Boolean
 * state, followed by a label. A toggle goes through WasfatyListViewCheckedChange, which stores the
 * new value and then calls onChecked. Because the checkbox reads that same state, it shows the new
 * value on the next recomposition.
 */
package com.kr.ui_prescription.wasfaty.validator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.ui_prescription.R

internal class WasfatyListViewItem(
  private val checkBoxValue: MutableState<Boolean>,
  private val onChecked: (Boolean) -> Unit,
  private val dirty: Int,
) : @Composable LazyItemScope.() -> Unit {
  @Composable
  override fun LazyItemScope.invoke() {
    // Keyed on both the state and the callback, so the same handler is reused across
    // recompositions and rebuilt only when one of them changes, which gives Checkbox a stable
    // lambda.
    val onCheckedChange = remember(checkBoxValue, onChecked) { WasfatyListViewCheckedChange(checkBoxValue, onChecked) }
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Reading checkBoxValue.value here subscribes this row to that state, so the row recomposes
      // whenever the state changes.
      Checkbox(
        checked = checkBoxValue.value,
        onCheckedChange = onCheckedChange,
        colors = CheckboxDefaults.colors(
          checkedColor = secondaryColor,
          uncheckedColor = primaryColor,
          checkmarkColor = primaryColor,
        ),
      )
      // The label may wrap onto a second line but never onto a third.
      Text(
        text = stringResource(id = R.string.i_confirm_prescriptiom_despensing),
        color = primaryColor,
        maxLines = 2,
        style = MaterialTheme.typography.bodyMedium,
      )
      // Padding of 20 dp on every side of an unsized Spacer makes it 40 dp wide, leaving that gap
      // after the label.
      Spacer(modifier = Modifier.padding(20.dp))
    }
  }
}
