/*
 * Renders a collapsible price filter inside a card: a title row with a rotating toggle button, a
 * divider, and below it a box whose height switches between 0 and 200 dp. Clicking the card or the
 * button flips a saved expanded flag, but only when the stats object has an overall price range.
 * When expanded, a range slider starts from the view model's stored min and max, or from the
 * stats' selected range if none is stored, clamped into the overall range. During composition the
 * code writes the current bounds back into the view model's filterPriceMin and filterPriceMax
 * states as QueryObj values, first as seeded and then from the slider, so those states carry the
 * chosen range out of this composable.
 */
package com.kr.ui_component.product.ui_filter.component

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.filterChip
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_component.R
import com.kr.ui_component.product.productlist.FilterHighLevelData
import com.kr.ui_component.product.productlist.ParableFilterModelModel
import com.kr.ui_component.product.productlist.ParableFilterQueryModel.QueryObj
import com.kr.ui_component.product.ui_filter.FilterViewModel
import kotlin.math.round

/**
 * Takes the filter heading, the optional price stats and the view model whose price states it both
 * reads and writes. Nothing is returned; all output goes through those states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterItemsPrice(
    filterItems: FilterHighLevelData,
    filterFactorsObject: ParableFilterModelModel.StatsModel?,
    filterViewModel: FilterViewModel,
) {
    // rememberSaveable keeps the expanded flag across configuration changes, so a rotated screen
    // reopens with the slider still showing.
    var expandedState by rememberSaveable { mutableStateOf(false) }
    // Drives the toggle button's rotation: 0 degrees when collapsed, animated to 180 when
    // expanded.
    val rotationState by animateFloatAsState(targetValue = if (expandedState) 180f else 0f, label = "")

    val context = LocalContext.current
    val colors =
        SliderDefaults.colors(
            thumbColor = primaryColor,
            activeTickColor = primaryColor,
        )
    // Height in dp for the content box: 200 when expanded and 0 when collapsed, so collapsing
    // hides the slider area without removing the box. It is recomputed when either key changes.
    val heighValue = remember(expandedState, filterFactorsObject) {
        if (expandedState) 200 else 0
    }
    var heigh = heighValue.dp
    // Expansion is allowed only if the stats exist and have an overall range. With null stats both
    // click handlers do nothing and the row stays collapsed.
    val canExpand = remember(filterFactorsObject) { filterFactorsObject?.all != null }


    // Runs again each time the clear-all flag's value changes and only logs it. It does not reset
    // the price states.
    LaunchedEffect(filterViewModel.isClearAllChecked.value) {
        Log.v("isClearAllChecked", " is -> ${filterViewModel.isClearAllChecked.value} filterITem")
    }

    // animateContentSize on the card turns the 0 to 200 dp height jump into a 500 ms eased
    // transition.
    Card(
        onClick = {
            if (canExpand) {
                expandedState = !expandedState
            }
        },
        modifier =
            Modifier
                .fillMaxWidth(0.9f)
                .background(
                    color = Color.White,
                ).animateContentSize(
                    animationSpec = tween(
                        durationMillis = 500,
                        easing = LinearOutSlowInEasing,
                    ),
                ),
        shape = RectangleShape,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(color = Color.White),
        ) {
            // The title takes six of seven weight parts and the toggle button takes the remaining
            // one. The title is cut to one line with an ellipsis.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = filterItems.name + " ",
                    modifier =
                        Modifier
                            .weight(6f)
                            .padding(start = 12.dp),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // Uses the same toggle rule as the card's onClick. The button has no content, so
                // only its rotation changes.
                IconButton(
                    onClick = {
                        if (canExpand) {
                            expandedState = !expandedState
                        }
                    },
                    modifier = Modifier.weight(1f).rotate((rotationState)),
                ) {
                }
            }
            Divider(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                color = inputTextColor,
                thickness = 1.dp,
            )
            Spacer(Modifier.padding(10.dp))

            // Filter UI
            Box(modifier = Modifier.height(heigh).fillMaxWidth().background(Color.White)) {
                Log.v("filterUI", " the expaned state  code ${filterItems.code} ")
                // The slider subtree exists only while expanded. Collapsing disposes it, including
                // the remembered slider position below.
                if (expandedState) {
                    filterFactorsObject?.let {
                        heigh = 200.dp
                        // The overall bounds become the slider's valueRange; for example, all.min
                        // 50 and all.max 500 give 50f..500f.
                        val minimumPrice = it.all.min.toFloat()
                        val maximumPrice = it.all.max.toFloat()
                        // A stored view model value wins over the stats' selected value. Because
                        // this composable writes those states itself, later recompositions read
                        // back the last slider bounds rather than the stats.
                        val minimumPriceSelectedValue = filterViewModel.filterPriceMin.value?.code?.toFloat()
                            ?: it.selected.min.toFloat()
                        val maximumPriceSelectedValue = filterViewModel.filterPriceMax.value?.code?.toFloat()
                            ?: it.selected.max.toFloat()

                        // A selection of 0..0 means nothing was chosen yet, so the full range is shown
                        val hasSelectedPrice = !(minimumPriceSelectedValue == 0f && maximumPriceSelectedValue == 0f)
                        // Clamping keeps the start inside the track; for example, a stored 20 with
                        // a range of 50..500 starts at 50. With no selection (0 and 0) the thumbs
                        // span the full 50..500.
                        val sliderStartValue =
                            if (hasSelectedPrice) minimumPriceSelectedValue.coerceIn(minimumPrice, maximumPrice) else minimumPrice
                        val sliderEndValue =
                            if (hasSelectedPrice) maximumPriceSelectedValue.coerceIn(minimumPrice, maximumPrice) else maximumPrice

                        // Remembered without keys, so the start and end computed above seed the
                        // slider only the first time this branch composes after expanding. Later
                        // changes to the stats or the view model do not move the thumbs until
                        // collapsing disposes the branch and expanding recreates it.
                        var sliderPosition by remember { mutableStateOf(sliderStartValue..sliderEndValue) }

                        // Set initial min/max
                        filterViewModel.filterPriceMin.value =
                            QueryObj(
                                minimumPriceSelectedValue.toString(),
                                "min",
                                "priceValue",
                            )
                        // Together with the write above, this stores the unclamped seeded values
                        // as text; for example, 150f becomes "150.0". The chips below overwrite
                        // both values in the same pass with the slider's bounds.
                        filterViewModel.filterPriceMax.value =
                            QueryObj(
                                maximumPriceSelectedValue.toString(),
                                "max",
                                "priceValue",
                            )

                        Column(
                            Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                        ) {
                            // Label
                            Text(
                                text = stringResource(id = R.string.priceRange),
                                color = primaryColor,
                                fontSize = 16.sp,
                            )

                            // Slider
                            RangeSlider(
                                value = sliderPosition,
                                onValueChange = { sliderPosition = it },
                                modifier = Modifier.semantics { contentDescription = "Description" }.fillMaxWidth(),
                                enabled = true,
                                valueRange = minimumPrice..maximumPrice,
                                onValueChangeFinished = {
                                },
                                colors = colors,
                            )
                            Spacer(Modifier.padding(10.dp))
                            // Two equal-width rounded chips show the current min and max. Each
                            // chip's content also publishes its bound to the view model whenever
                            // it recomposes.
                            Row(
                                modifier = Modifier.fillMaxWidth().height(40.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Min and max select view UI
                                Surface(
                                    modifier = Modifier.weight(1f).height(40.dp),
                                    shape = RoundedCornerShape(20.dp),
                                    contentColor = primaryColor,
                                    border = BorderStroke(2.dp, filterChip),
                                ) {
                                    val startRangeValue = sliderPosition.start
                                    // Rounds to two decimals by scaling: 123.456 times 100 is
                                    // 12345.6, round gives 12346, and dividing by 100 gives
                                    // 123.46.
                                    val roundUp = round(startRangeValue * 100) / 100
                                    // Runs on every recomposition of this chip, so each drag step
                                    // that changes sliderPosition updates filterPriceMin, not only
                                    // the end of a drag.
                                    filterViewModel.filterPriceMin.value = QueryObj(
                                        "$roundUp",
                                        "min",
                                        "priceValue",
                                    )

                                    // The displayed text truncates instead of rounding: a start of
                                    // 123.99 displays as 123 while 123.99 is stored. The number is
                                    // followed by the currency string resource.
                                    val minRangeText = "${sliderPosition.start.toInt()} ${context.getString(R.string.sar_currency)}"

                                    Text(
                                        text = minRangeText,
                                        modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
                                    )
                                }

                                Spacer(Modifier.padding(7.dp))

                                Surface(
                                    modifier = Modifier.weight(1f).height(40.dp),
                                    shape = RoundedCornerShape(20.dp),
                                    contentColor = primaryColor,
                                    border = BorderStroke(2.dp, filterChip),
                                ) {
                                    // Applies the same two-decimal rounding to the end bound; for
                                    // example, 499.996 becomes 500.0.
                                    val roundUp =
                                        round(sliderPosition.endInclusive * 100) / 100
                                    val maxRangeText = "${
                                        sliderPosition.endInclusive.toInt().toString()
                                    } ${context.getString(R.string.sar_currency)}"
                                    // Publishes the rounded end bound on every recomposition of
                                    // this chip, mirroring the minimum chip so both view model
                                    // states follow the thumbs.
                                    filterViewModel.filterPriceMax.value = QueryObj(
                                        roundUp.toString(),
                                        "max",
                                        "priceValue",
                                    )
                                    Text(
                                        text = maxRangeText,
                                        modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
