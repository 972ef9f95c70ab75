/*
 * Shows the bundle's product options in a dropdown, keeps the open state, title text and selected
 * option locally, and reports each choice through selectedBundleProduct. On entering composition
 * it may preselect the option flagged isDefault, but only while the view model's firstInitiat flag
 * is false. Picking an item sets that flag false, and a back press sets it true before popping
 * navigation.
 */
package com.kr.ui_productdetails.ui.components.bundle

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.NavController
import com.kr.component_domain.model.product.bundle.BundleItem
import com.kr.components.text_drop_down.DROPDOWNSTATE
import com.kr.components.text_drop_down.TextDropDownComponent
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

@Composable
fun BundleProductDropDown(
    selectedTheProduct: String,
    list: List<BundleItem.ProductBundleItemOption?>?,
    productDetailsViewModel: ProductDetailsViewModel,
    navController: NavController,
    selectedBundleProduct: (bundleProduct: BundleItem.ProductBundleItemOption?) -> Unit
) {

    // Back presses are always taken over here. Setting firstInitiat true before popping means the
    // default preselection below is skipped when this dropdown is composed again while the flag
    // stays true.
    BackHandler(true) {
        productDetailsViewModel.firstInitiat.value = true // Handle back button press
        navController.popBackStack()
    }

    var expanded by remember {
        mutableStateOf(false)
    }

    var selectedProduct by remember {
        mutableStateOf(selectedTheProduct)
    }

    // Starts null even when selectedTheProduct is given, so the title can show a name while no
    // option is marked selected until a default or a user pick sets it.
    val selectedBundleProductState = remember {
        mutableStateOf<BundleItem.ProductBundleItemOption?>(null)
    }

    val hasSelectedDefault = remember {
        mutableStateOf(false)
    }
    // Keyed on Unit, so this runs once each time the dropdown enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        // Only set default if firstInitiat is false AND we don't already have a selected product
        if (!productDetailsViewModel.firstInitiat.value && selectedBundleProductState.value == null) {
            Log.v("listAfterRemove111", "${selectedBundleProductState.value} === ${hasSelectedDefault.value}")

            // Takes the first option whose isDefault is true. A null list or no flagged option
            // gives null, leaving the title, selection and callback untouched.
            val defaultOption = list.let { it?.firstOrNull { option -> option?.isDefault == true } }
            if (defaultOption != null) {
                selectedProduct = defaultOption.product?.productName.toString()
                selectedBundleProductState.value = defaultOption
                selectedBundleProduct(defaultOption)
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Options whose stockLevelStatus is outOfStock or forceOutOfStock are listed but cannot be
        // picked. A null or empty list disables the whole dropdown.
        TextDropDownComponent(
            currentState = if (list.isNullOrEmpty()) DROPDOWNSTATE.DISABLED else DROPDOWNSTATE.NORMAL,
            modifier = Modifier.clip(shapeBigButtons.small),
            dropDownTitle = "$selectedProduct ",
            selectedItem = selectedBundleProductState.value,
            items = list ?: emptyList(),
            expanded = expanded,
            itemEnabled = { !listOf("outOfStock","forceOutOfStock").contains(it?.product?.stock?.stockLevelStatus) },
            onExpandedChange = { expanded = it },
            itemLabel = { it?.product?.productName.toString() },
            onItemSelected = {
                selectedProduct = it?.product?.productName.toString()
                expanded = false
                if (it != null) {
                    // Only a non-null pick reaches the callback and clears firstInitiat. A null
                    // pick still updates the title and the selection state.
                    selectedBundleProduct(it)
                    productDetailsViewModel.firstInitiat.value = false
                }
                selectedBundleProductState.value = it
            },
            dropdownBackgroundColor = whiteColor,
            shape = shapeBigButtons.small,
        )
    }

}
