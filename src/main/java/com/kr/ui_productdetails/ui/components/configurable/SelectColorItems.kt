/*
 * Draws one color option as a small circular chip filled with the option's hex color. The
 * checkmark tint and the border show whether the option is selected. When the option becomes
 * selected, an effect copies its value into the view model's SelectedconfigurableColor state. A
 * tap on an unselected chip passes the option to onChipChange, and the caller then updates the
 * selection.
 */
package com.kr.ui_productdetails.ui.components.configurable

import android.content.Context
import android.util.Log
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.R
import com.kr.components.ui.theme.blackColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.isValidHexColor
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

@ExperimentalMaterial3Api
@Composable
fun SelectedColorItems(
    context: Context,
    option: ProductModel.Dimension.Option,
    onChipChange: (ProductModel.Dimension.Option) -> Unit,
    productDetailsViewModel: ProductDetailsViewModel
) {
    Log.v("option.value", "Value: ${option.value}")
    // Only strings that pass isValidHexColor reach parseColor, so a null or rejected colorValue
    // leaves colorCode null and the chip falls back to black.
    val colorCode = option.colorValue?.takeIf { isValidHexColor(it) }
    // parseColor can still throw IllegalArgumentException, so the catch turns that case into null
    // instead of letting it escape composition.
    val parsedColor = colorCode?.let {
        try {
            Color(AndroidColor.parseColor(it))
        } catch (e: IllegalArgumentException) {
            Log.e("DEBUG", "Invalid color format: $it", e)
            null
        }
    }
    // A null selected flag counts as unselected. For example, an unselected red option draws a red
    // label on a red fill, while the same option when selected draws a white label.
    val chipContentColor = if (option.selected == true) whiteColor else parsedColor ?: blackColor
    val chipBackgroundColor = parsedColor ?: blackColor
    val chipBorderColor = if (option.selected == true) secondaryColor else whiteColor
    // The effect is keyed on option.selected, so it reruns only when selection changes. It writes
    // only on selection, so deselecting leaves the stored value in place.
    LaunchedEffect(option.selected) {
        if (option.selected == true) {
            productDetailsViewModel.SelectedconfigurableColor.value = "${option.value}"
        }
    }
    SuggestionChip(
        colors = SuggestionChipDefaults.suggestionChipColors(
            containerColor = chipBackgroundColor,
            labelColor = chipContentColor,
        ),
        border = SuggestionChipDefaults.suggestionChipBorder(enabled = true, 
            borderColor = chipBorderColor,
            borderWidth = 1.5.dp,
        ),
        icon = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = "iconscheck",
                tint = if (option.selected == true) whiteColor else chipContentColor,
            )
        },
        shape = CircleShape,
        label = { Text("") },
        modifier = Modifier.size(28.dp),
        onClick = {
            if (option.selected != true) {
                // The enclosing check ignores taps on an already selected chip, so onChipChange
                // fires only for a real change.
                onChipChange(option)
            }
        },
    )
}
