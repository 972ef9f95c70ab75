/*
 * Builds the composable label for the bottom of the price slider. On every composition it stores
 * the range start, rounded to two decimals, in filterPriceMin as a "min" "priceValue" query. It
 * shows that start, truncated to an integer, with the currency string.
 */
package com.kr.ui_component.product.ui_filter.component

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.ui_component.R
import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import com.kr.ui_component.product.ui_filter.FilterViewModel
import kotlin.math.round
import kotlin.ranges.ClosedFloatingPointRange

/**
 * For example, a start of 10.5 becomes 1050 after scaling and rounding, then 10.5 again. The query
 * holds "10.5", while toInt makes the label show 10.
 */
@Composable
internal fun SliderStartLabel(
    filterViewModel: FilterViewModel,
    context: Context,
    sliderPosition: MutableState<ClosedFloatingPointRange<Float>>
): @Composable () -> Unit = {
    // Minimum price, rounded to two decimals
    filterViewModel.filterPriceMin.value =
        ParableFilterQueryModel.QueryObj(
            (
                    (round((sliderPosition.value.start) * 100f) / 100f).toString()
                    ),
            "min", "priceValue"
        )

    Text(
        text =
        "${sliderPosition.value.start.toInt()} ${context.getString(R.string.sar_currency)}",
        modifier = Modifier.padding(
            start = 20.dp,
            top = 10.dp,
            end = 20.dp
        ),
    )
}
