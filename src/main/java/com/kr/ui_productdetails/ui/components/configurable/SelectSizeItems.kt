/*
 * Draws one size option as a rounded, borderless chip followed by a small spacer, and reports a
 * tap to the caller through onChipChange. The option's selected flag sets the chip's background
 * color and decides whether a tap is reported. The caller is expected to update the option list
 * when it receives the callback, which then redraws the chip with its new color.
 */
package com.kr.ui_productdetails.ui.components.configurable

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.ui.theme.filterChip
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor

@ExperimentalMaterial3Api
@Composable
fun SelectedSizeItems(context: Context, option: ProductModel.Dimension.Option, onChipChange: (ProductModel.Dimension.Option) -> Unit) {

    SuggestionChip(
        onClick = {
            if (option.selected==false){
                onChipChange(option)
            }
        },
        label = {
            option.value?.let { it1 ->
                Text(
                    text = it1,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
                },
        modifier = Modifier
            .height(36.dp),
        shape = RoundedCornerShape(20.dp),
        border = SuggestionChipDefaults.suggestionChipBorder(enabled = true,  borderColor = Color.Transparent),
        colors = SuggestionChipDefaults.suggestionChipColors(containerColor =if (option.selected==true) secondaryColor else filterChip,
        labelColor = primaryColor)
    )


    // The spacer adds 3dp of padding after every chip, which gives the gap between chips placed
    // next to each other.
    Spacer(modifier = Modifier.padding(3.dp))

}
