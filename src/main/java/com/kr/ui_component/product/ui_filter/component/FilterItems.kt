/*
 * Renders one collapsible filter section as a card, with a header showing the section name and a
 * rotating arrow, and a body below it. The section's code picks both the body content and whether
 * it may open: "brand" and "category" need non-empty value lists in the model, and "priceValue"
 * needs stats.all. The expanded flag drives the arrow rotation, the body height and which branch
 * draws content. Brand and category render lazy lists through BrandItemsLazyListContent and
 * CategoryItems. The price section shows a RangeSlider with start and end labels, and writes its
 * chosen min and max back into filterViewModel while composing.
 */
package com.kr.ui_component.product.ui_filter.component

import android.annotation.SuppressLint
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RangeSlider
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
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
import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import com.kr.ui_component.product.ui_filter.FilterViewModel

/**
 * Any code other than "brand", "category" or "priceValue" makes canExpanded false, so that card
 * never opens and its body keeps a height of 0 dp.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun FilterItems(
    filterItems: FilterHighLevelData,
    model: ParableFilterModelModel?,
    filterViewModel: FilterViewModel,
) {
    // rememberSaveable keeps the open or closed state across activity recreation. It has no key,
    // so it does not reset when filterItems or model change.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Reads the flag once, so the height key, the rotation target and the branch checks below all
    // use the same value in one composition.
    val isExpandedValue = expanded.value
    // Animates the arrow between 0 and 180 degrees, so it points up while the section is open.
    val rotateValue by animateFloatAsState(
        targetValue = if (isExpandedValue) 180f else 0f,
        label = ""
    )

    val context = LocalContext.current
    val sliderColors = SliderDefaults.colors(
        thumbColor = primaryColor,
        activeTickColor = primaryColor
    )
    // Fixed body height in dp for the price section when it is open, whatever the model holds.
    val greaterRangeForPriceValue = 200
    // height of a single brand or category row
    val range = 30

    // The height is recomputed only when expansion or the model changes. Example: an open "brand"
    // section with 5 brand values gives 30 * 5 = 150 dp, and a closed section of any code gives 0.
    // A null model or null list counts as 0 items.
    var height = remember(isExpandedValue, model) {
        when {
            isExpandedValue -> when (filterItems.code) {
                "brand" -> range * (model?.brands?.values?.size ?: 0)
                "category" -> (range) * (model?.categories?.values?.size ?: 0)
                else -> greaterRangeForPriceValue
            }
            else -> 0
        }
    }.dp
    // Nullable on purpose: a null model or null list gives null, and the click handlers only
    // toggle on true, so null behaves like false. It is keyed on model only, so a change of
    // filterItems.code alone does not recompute it.
    val canExpanded: Boolean? =
        remember(model) {
            when (filterItems.code) {
                "brand" -> {
                    Log.v("canExpanded", " brands " + model?.brands?.values?.isNotEmpty())
                    model?.brands?.values?.isNotEmpty()
                }

                "category" -> {
                    Log.v(
                        "canExpanded",
                        " category " + model?.categories?.values?.isNotEmpty()
                    )
                    model?.categories?.values?.isNotEmpty()
                }

                "priceValue" -> {
                    // The price section may open whenever stats.all exists, even if stats.selected
                    // is missing.
                    val status = (model?.stats?.all != null)
                    Log.v("canExpanded", " stats $status")
                    status
                }

                else -> {
                    Log.v("canExpanded", " else ")
                    false
                }
            }
        }

    // Relaunches each time the clear-all flag changes value. It only logs and changes no state
    // here.
    LaunchedEffect(filterViewModel.isClearAllChecked.value) {
        Log.v(
            "isClearAllChecked",
            " is -> ${filterViewModel.isClearAllChecked.value} filterITem"
        )
    }
    // Tapping anywhere on the card toggles the section, but only when canExpanded is exactly true.
    Card(
        onClick = {
            when (canExpanded) {
                true -> {
                    expanded.value = !expanded.value
                }

                else -> Unit
            }
        },
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .background(Color.White)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = LinearOutSlowInEasing
                )
            ),
        shape = RectangleShape
    ) {
        // fillMaxHeight fills the card's height, and that height comes mainly from the body Box's
        // computed height, animated by animateContentSize.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.White)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 6:1 weight split with the icon button gives the name six sevenths of the
                // row. Long names are cut to one line with an ellipsis.
                Text(
                    text = "${filterItems.name} ",
                    modifier = Modifier.weight(6f).padding(start = 12.dp),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Repeats the card's guarded toggle, so tapping the arrow opens and closes the
                // section the same way as tapping the card.
                IconButton(
                    onClick = {
                        when (canExpanded) {
                            true -> {
                                expanded.value = !expanded.value
                            }

                            else -> Unit
                        }
                    },
                    modifier = Modifier.weight(1f).rotate(rotateValue)
                ) {
                    // The icon has an empty content description.
                    Icon(Icons.Filled.ArrowDropDown, "")
                }
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = inputTextColor,
                thickness = 1.dp
            )
            // Adds 10 dp of padding on every side, which gives a fixed gap between the divider and
            // the body.
            Spacer(Modifier.padding(10.dp))
            // The body is sized by height, so a closed section takes 0 dp. An open brand or
            // category list gets exactly one row height per value.
            Box(
                modifier = Modifier
                    .height(height)
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                Log.v(
                    "filterUI",
                    " the expaned state " + " code " + filterItems.code + " ",
                )
                // Each branch draws content only while the section is open and the model is
                // non-null, so a closed section renders an empty box.
                when (filterItems.code) {
                    "brand" -> {
                        when {
                            isExpandedValue && model != null -> {
                                Log.v(
                                    "nav",
                                    " coming in filterScreen 'brand' " + model.brands + " "
                                )

                                // This flag is created when the open brand branch enters
                                // composition. Collapsing removes the branch, so the flag starts
                                // again as false the next time the section opens.
                                val brandRefreshValue = remember {
                                    mutableStateOf(false)
                                }
                                // The list sits inside the fixed-height box. If the rows need more
                                // than 30 dp each, the extra content scrolls instead of growing
                                // the card.
                                LazyColumn(
                                    modifier = Modifier.fillMaxWidth(),
                                    userScrollEnabled = true
                                ) {
                                    // The call returns a lambda that is invoked at once inside the
                                    // LazyColumn content scope, using the implicit receiver. The
                                    // category branch does the same but passes this explicitly.
                                    BrandItemsLazyListContent(
                                        model,
                                        filterViewModel,
                                        brandRefreshValue
                                    )()
                                }


                            }
                        }
                    }

                    "category" -> {
                        // Logs the open flag, the current arrow angle and the category count on
                        // every composition of this branch, whether open or not.
                        Log.v(
                            "filterUI",
                            " the expaned state " + isExpandedValue + " , " + rotateValue + " " + model?.categories?.values?.size
                        )

                        when {
                            isExpandedValue && model != null -> {
                                Log.v(
                                    "nav",
                                    " coming in filterScreen 'category' " + model.categories + " "
                                )

                                // Behaves like brandRefreshValue: it is fresh each time the
                                // category section opens and is handed to CategoryItems.
                                val categroryRefreshValue = remember {
                                    mutableStateOf(false)
                                }
                                LazyColumn(
                                    modifier = Modifier.fillMaxWidth(),
                                    userScrollEnabled = true
                                ) {
                                    CategoryItems(
                                        model,
                                        filterViewModel,
                                        categroryRefreshValue
                                    )(this)
                                }

                            }
                        }
                    }

                    "priceValue" -> {
                        when {
                            isExpandedValue && model != null -> {
                                height = greaterRangeForPriceValue.dp
                                Log.v("nav", " coming in filterScreen  " + model.stats + " ")
                                val priceRangeValueAll =
                                    remember { mutableStateOf(false) }
                                // The slider's full bounds come from stats.all, which is the same
                                // condition that allowed this section to open.
                                val minPriceAll =
                                    model.stats?.all?.min?.toFloat()
                                val maxPriceAll =
                                    model.stats?.all?.max?.toFloat()
                                // Precedence for the lower handle: the view model's stored min
                                // code parsed as a float, then stats.selected.min, then
                                // stats.all.min. Example: if nothing is stored, selected.min is
                                // null and all.min is 10, the result is 10.0f.
                                val minSelectedPrice = when {
                                    filterViewModel.filterPriceMin.value != null -> {
                                        filterViewModel.filterPriceMin.value?.code?.toFloat()
                                    }

                                    else -> {
                                        model.stats?.selected?.min?.toFloat() ?: minPriceAll
                                    }
                                }
                                // Uses the same precedence as the minimum: the stored max in the
                                // view model, then stats.selected.max, then stats.all.max.
                                val maxSelectedPrice = when {
                                    filterViewModel.filterPriceMax.value != null -> {
                                        filterViewModel.filterPriceMax.value?.code?.toFloat()
                                    }

                                    else -> {
                                        model.stats?.selected?.max?.toFloat() ?: maxPriceAll
                                    }
                                }
                                // This is remembered without keys, so the slider keeps its first
                                // range for as long as this branch stays in composition, even if
                                // the selected prices change later. The !! requires a min and a
                                // max from the view model, stats.selected or stats.all, or
                                // composition throws a NullPointerException.
                                val rangeValue =
                                    remember {
                                        mutableStateOf(
                                            minSelectedPrice!!.rangeTo(
                                                maxSelectedPrice!!
                                            )
                                        )
                                    }
                                // Runs on every composition of this branch, not only on slider
                                // moves. It stores the computed min as text, for example 10.0f
                                // becomes "10.0". Because of the precedence above, later
                                // compositions read this stored value back instead of the model's
                                // stats.
                                filterViewModel.filterPriceMin.value =
                                    ParableFilterQueryModel.QueryObj(
                                        minSelectedPrice.toString(),
                                        "min",
                                        "priceValue"
                                    )
                                // Same write-back for the upper bound, tagged "max" for the same
                                // "priceValue" field.
                                filterViewModel.filterPriceMax.value =
                                    ParableFilterQueryModel.QueryObj(
                                        maxSelectedPrice.toString(),
                                        "max",
                                        "priceValue"
                                    )
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .fillMaxHeight()
                                ) {
                                    // Heading text comes from the module's priceRange string
                                    // resource.
                                    Text(
                                        text = stringResource(id = R.string.priceRange),
                                        color = primaryColor,
                                        fontSize = 16.sp
                                    )
                                    // onValueChange updates only the local rangeValue state, and
                                    // onValueChangeFinished does nothing. valueRange needs both
                                    // stats.all.min and stats.all.max, or the !! throws during
                                    // composition. Zero steps make the slider continuous.
                                    RangeSlider(
                                        value = rangeValue.value,
                                        onValueChange = { newRange ->
                                            rangeValue.value = newRange
                                        },
                                        modifier = Modifier
                                            .semantics { }
                                            .fillMaxWidth(),
                                        enabled = true,
                                        valueRange = minPriceAll!!
                                            .rangeTo(maxPriceAll!!),
                                        steps = 0,
                                        onValueChangeFinished = { },
                                        colors = sliderColors
                                    )
                                    Spacer(Modifier.padding(10.dp))
                                    // Two equal-weight pill surfaces split the 40 dp row, with a 7
                                    // dp spacer between them.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(40.dp),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Surface(
                                            modifier = Modifier
                                                .weight(1f)
                                                .height(40.dp),
                                            shape = RoundedCornerShape(20.dp),
                                            contentColor = primaryColor,
                                            border = BorderStroke(2.dp, filterChip)
                                        ) {
                                            // Receives the view model, the context and the same
                                            // rangeValue state the slider changes, so it sees
                                            // every drag. The returned lambda is invoked
                                            // immediately inside the Surface.
                                            SliderStartLabel(filterViewModel, context, rangeValue)()
                                        }
                                        Spacer(Modifier.padding(7.dp))
                                        Surface(
                                            modifier = Modifier
                                                .weight(1f)
                                                .height(40.dp),
                                            shape = RoundedCornerShape(20.dp),
                                            contentColor = primaryColor,
                                            border = BorderStroke(2.dp, filterChip)
                                        ) {
                                            // The mirror of the start label, given the same view
                                            // model, context and shared rangeValue state.
                                            SliderEndLabel(filterViewModel, context, rangeValue)()
                                        }
                                    }
                                }


                            }
                        }
                    }
                }
            }
        }
    }
}
