/*
 * Renders a fixed-height scrolling list of shipping methods and keeps a remembered selection,
 * which the caller's selectShippingMethod overrides whenever its code is non-empty. Tapping an
 * enabled row updates that selection and reports it through shippingMethod. Tapping a disabled row
 * leaves the selection unchanged and reports a blocked choice through disabledSelection.
 */
package com.kr.ui_checkout.ui.shippingmethod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.kr.checkout_domain.model.ShippingMethod

@Composable
fun ShippingMethodList(
    list: List<ShippingMethod>,
    selectShippingMethod: ShippingMethod,
    shippingMethod: (ShippingMethod) -> Unit,
    disabledSelection: (Boolean, String) -> Unit,
) {
    // Starts as a default ShippingMethod() and survives recomposition. A tap on an enabled row
    // replaces it.
    val selectedItem = remember { mutableStateOf(ShippingMethod()) }
    // Runs on every recomposition, so a caller value with a non-empty code wins over a local tap
    // once the parent recomposes.
    if (!selectShippingMethod.code.isNullOrEmpty()) selectedItem.value = selectShippingMethod
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        LazyColumn(
            modifier = Modifier.padding(10.dp).height(180.dp).background(color = Color.White),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(vertical = 5.dp),
        ) {
            items(count = list.size) { item ->
                val itemCompose = list[item]
                if (itemCompose.enabled) {
                    ShippingMethodItems(item = itemCompose, selected = selectedItem.value) {
                        // Clears any earlier disabled-row flag with an empty message before the
                        // new choice is stored and reported.
                        disabledSelection.invoke(false, "")
                        selectedItem.value = it
                        shippingMethod.invoke(it)
                    }
                } else {
                    DisabledShippingMethodItems(item = itemCompose) {
                        // Any code other than "PICKUP", including null, is reported as "DELIVERY".
                        disabledSelection(true,
                            if(itemCompose.code == "PICKUP")
                                "PICKUP"
                            else "DELIVERY")
                    }
                }
                Spacer(modifier = Modifier.padding(7.dp))
            }
        }
    }

}
