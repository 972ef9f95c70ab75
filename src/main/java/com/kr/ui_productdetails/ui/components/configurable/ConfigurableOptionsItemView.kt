package com.kr.ui_productdetails.ui.components.configurable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.ConfigurableType
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.ProductDetailsViewModel
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * A composable function that displays configurable options for a product dimension.
 *
 * This function displays a list of options for a product dimension, such as text, color, or image.
 * The selected option is scrolled into view when it is selected by default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigurableOptionsItemView(
    navController: NavController,
    dimension: ProductModel.Dimension?,
    selectedOptionItem: (String) -> Unit,
    productDetailsViewModel: ProductDetailsViewModel
) {

    // Find the index of the selected option based on the `selected` property.
    val selectedIndex = dimension?.options?.indexOfFirst { it?.selected == true } ?: -1

    // State for tracking the scroll position of the LazyRow.
    val state = rememberLazyListState()

    // Context passed on to the option items.
    val context = LocalContext.current

    // Header row to display the label of the dimension.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With a null label no header text is drawn. Otherwise the text is the resource string, a
        // space, then the label.
        dimension?.label?.let { label ->
            Text(
                text = stringResource(R.string.select_configure) + " " + label,
                color = primaryColor,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }

    // LazyRow to display the list of options.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(whiteColor),
        state = state,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = true,
    ) {
        // Loop through the options and create a UI element for each one.
        itemsIndexed(dimension?.options.orEmpty()) { _, option ->
            option?.let {
                // Check the type of the dimension to determine which UI element to use.
                when {
                    // Text-based option.
                    dimension?.type == ConfigurableType.TEXT.type -> {
                        // If code is null or empty, firstOrNull() gives null and toString() turns
                        // it into the text "null". That text is what the callback receives, and
                        // the same holds for the color and image branches.
                        SelectedSizeItems(
                            context = context,
                            option = it,
                            onChipChange = { selectedOption ->
                                // Invoke callback with the first code associated with the selected option.
                                selectedOptionItem(selectedOption.code?.firstOrNull().toString())
                            }
                        )
                    }
                    // Color-based option.
                    dimension?.type == ConfigurableType.COLOR.type -> {
                        // Color is the only type that writes the picked value into the ViewModel.
                        // The label row below reads that same state, so it follows the current
                        // pick.
                        SelectedColorItems(
                            context = context,
                            option = it,
                            onChipChange = { colorOption ->
                                // Update the ViewModel with the selected color value.
                                productDetailsViewModel.SelectedconfigurableColor.value =
                                    colorOption.value.toString()
                                // Invoke callback with the first code associated with the selected color option.
                                selectedOptionItem(colorOption.code?.firstOrNull().toString())
                            },
                            productDetailsViewModel = productDetailsViewModel
                        )
                    }
                    // Image-based option.
                    dimension?.type == ConfigurableType.IMAGE.type -> {
                        // Image options only report their code here and do not update any color
                        // state.
                        SelectedImageItems(
                            context = context,
                            option = it,
                            onChipChange = { imageOption ->
                                // Invoke callback with the first code associated with the selected image option.
                                selectedOptionItem(imageOption.code?.firstOrNull().toString())
                            },
                            productDetailsViewModel = productDetailsViewModel
                        )
                    }
                }
            }
        }
    }

    // Display the selected color option value if the dimension type is color.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only a color dimension shows the chosen value under the row. Text and image types leave
        // this row empty.
        if (dimension?.type == ConfigurableType.COLOR.type) {
            // The value is cast to String, so the state must hold a String whenever this branch
            // renders.
            Text(
                modifier = Modifier
                    .padding(start = 4.dp, top = 6.dp),
                text = productDetailsViewModel.SelectedconfigurableColor.value,
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    // LaunchedEffect to scroll the selected option into view when the selected index changes.
    LaunchedEffect(selectedIndex) {
        // indexOfFirst gives -1 when no option is selected, and the elvis also gives -1 when
        // dimension or options is null. In both cases nothing is scrolled.
        if (selectedIndex != -1) {
            // The effect is keyed on selectedIndex, so it runs again only when that index changes.
            // It jumps without animation. For example, if the third option is selected, index 2
            // becomes the first visible item.
            state.scrollToItem(selectedIndex)
        }
    }
}
