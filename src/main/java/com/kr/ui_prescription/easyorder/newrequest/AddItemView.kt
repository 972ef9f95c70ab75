/*
 * Draws a quantity stepper and an add button in one row, using the view model only for reads. The
 * minus and plus taps go straight to the caller's callbacks, so the shown quantity changes only
 * when the caller updates the view model. The button checks the name first and then the
 * description, and calls addItem only when both are non-empty.
 */
package com.kr.ui_prescription.easyorder.newrequest

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.CustomOutlinedButton
import com.kr.components.R as ComponentsR
import com.kr.components.ui.BTNSTATE
import com.kr.ui_prescription.R
import com.kr.ui_prescription.easyorder.EasyOrderViewModel

@Composable
fun AddItemView(
    viewModel: EasyOrderViewModel,
    minsQty: () -> Unit,
    plusQty: () -> Unit,
    addItem: () -> Unit
) {
    // The context is read here during composition, because LocalContext cannot be read inside the
    // non-composable onClick lambda that shows the toasts.
    val context = LocalContext.current
    // The row takes 70% of the available width, and SpaceBetween pushes the stepper to the start
    // and the button to the end.
    Row(
        modifier = Modifier.fillMaxWidth(0.7f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This composable sets no lower or upper limit on the quantity; any limit is left to
            // minsQty and plusQty.
            Icon(painter = painterResource(id = R.drawable.ic_minus),
                contentDescription = "mins",
                modifier = Modifier.clickable { minsQty() })
            // toInt() truncates toward zero, so a quantity of 2.7 would show as "2".
            Text(text = viewModel.qty.value.toInt().toString())
            Icon(painter = painterResource(id = ComponentsR.drawable.ic_pluse),
                contentDescription = "plus",
                modifier = Modifier.clickable { plusQty() })
        }
        CustomOutlinedButton(onClick = {
            if (viewModel.name.value.isEmpty()) {
                Toast.makeText(context, R.string.product_name, Toast.LENGTH_SHORT).show()
            } else if (viewModel.desc.value.isEmpty()) {
                Toast.makeText(context, R.string.add_description, Toast.LENGTH_SHORT).show()
            } else {
                addItem()
            }
        },
            // Looks active as soon as either the name or the description has text
            statue = if (!viewModel.name.value.isNullOrEmpty() || !viewModel.desc.value.isNullOrEmpty()) {
                BTNSTATE.ACTIVEWHITEBORDER
            } else {
                BTNSTATE.INACTIVEWITHBORDER
            },
            modifier = Modifier.width(185.dp), contentText = stringResource(R.string.add_item))
    }
}
