/*
 * Composable lazy-list content for the validator item at a given index: it shows the item's name,
 * quantity and availability through RowItemsView, then a full-width divider between two spacers.
 */
package com.kr.ui_prescription.wasfaty.validator

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.prescription_domain.WasfatyValidatorModel
import com.kr.ui_prescription.R
import com.kr.ui_prescription.prescriptionprofile.RowItemsView

internal class WasfatyListViewItemContent(
  private val items: List<WasfatyValidatorModel.ValidatorItems>,
) : @Composable LazyItemScope.(Int) -> Unit {
  @Composable
  override fun LazyItemScope.invoke(
    index: Int,
  ) {
    // An index outside items throws.
    val item = items[index]
    // Availability is matched exactly against "Out Of Stock". A match passes the localized
    // not-available text and true; anything else passes an empty text and false. Quantity goes
    // through a string template, so qty 3 becomes "3".
    RowItemsView(
      item.item,
      "${item.qty}",
      if (item.itemAvilability ==
        "Out Of Stock")
        stringResource(id = R.string.not_available) else "",
      item.itemAvilability == "Out Of Stock",
      true,
    )
    // Each Spacer with 5 dp padding on every side measures 10 dp square.
    Spacer(modifier = Modifier.padding(5.dp))
    Divider(modifier = Modifier.fillMaxWidth(),color = primaryColor, thickness =
          1.dp)
    Spacer(modifier = Modifier.padding(5.dp))
  }
}
