/*
 * Builds the composable label for the top of the price slider. Each time it composes, it reads the
 * slider range and stores its upper end in filterPriceMax as a "max" "priceValue" query. It also
 * shows that end as a whole number followed by the currency string.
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
 * The stored value is rounded to two decimals, while the label truncates. For example, an end of
 * 1234.567 becomes 123456.7, then 123457, then 1234.57, so the query holds "1234.57" while the
 * label shows 1234. kotlin.math.round sends exact halves to the even neighbour.
 */
@Composable
internal fun SliderEndLabel(
    filterViewModel: FilterViewModel,
    context: Context,
    sliderPosition: MutableState<ClosedFloatingPointRange<Float>>
): @Composable () -> Unit = {
    // Maximum price, rounded to two decimals
    filterViewModel.filterPriceMax.value =
        ParableFilterQueryModel.QueryObj(
            (
                    (round((sliderPosition.value.endInclusive) * 100f) / 100f).toString()
                    ),
            "max", "priceValue"
        )
    Text(
        text =
        "${sliderPosition.value.endInclusive.toInt()} ${context.getString(R.string.sar_currency)}",
        modifier = Modifier.padding(
            start = 20.dp,
            top = 10.dp,
            end = 20.dp
        ),
    )
}
