/*
 * Renders one collapsible filter facet as a card whose header shows the facet name and a rotating
 * arrow, and whose body lists the facet's values as selectable rows. The open state is saved
 * across recreation and drives both the body height and the arrow angle, while the Card's
 * content-size animation eases the height change. Selection is kept in two places that move
 * together: each value's checked flag on the model, and QueryObj entries in the view model's
 * filterQueryList, built from value code, value name and facet code. When the values first appear,
 * and whenever they change, values already checked are copied into that list.
 */
package com.kr.ui_component.product.ui_filter.component

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_component.product.productlist.FilterHighLevelData
import com.kr.ui_component.product.productlist.ParableFilterModelModel
import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import com.kr.ui_component.product.ui_filter.FilterViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterFacetsItems(
    filterItems: FilterHighLevelData,
    model: ParableFilterModelModel.FacetModel?,
    filterViewModel: FilterViewModel,
) {

    // rememberSaveable keeps the open or closed state across configuration changes, so an open
    // facet stays open after rotation.
    var expanded by rememberSaveable {
        mutableStateOf(false)
    }

    // Animates the arrow between 0 and 180 degrees, so it points up while the facet is open.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f, label = ""
    )

    val context = LocalContext.current

    val colors = SliderDefaults.colors(
        thumbColor = primaryColor,
        activeTickColor = primaryColor,
    )

    // Body height in dp is zero when collapsed, which hides the list. When open, it is a fixed 200
    // for the "priceValue" facet and 30 per value otherwise, so 4 values give 120dp. It is
    // recomputed only when expanded or model changes.
    val heigh: Dp = remember(expanded, model) {
        if (expanded) {
            (if (filterItems.code == "priceValue") 200 else (model?.values?.size ?: 0) * 30)
        } else {
            0
        }
    }.dp

    // The result is nullable: null when model or its values are null, and false when the values
    // are empty. Both click handlers compare it with true, so either case blocks expanding.
    val canExpand = remember(model?.values) {
        model?.values?.isNotEmpty()
    }

    // This effect restarts and logs each time the clear-all flag changes value.
    LaunchedEffect(filterViewModel.isClearAllChecked.value) {
        Log.v("isClearAllChecked", " is -> ${filterViewModel.isClearAllChecked.value} filterITem")
    }

    // Adds every value that is already checked to the query list, once
    LaunchedEffect(model?.values) {
        // Guards against a missing model and against null or empty values before iterating.
        if (model != null && !model.values.isNullOrEmpty()) {
            model.values?.forEach {
                // An entry is added only when no equal QueryObj is already present, so re-running
                // this effect does not duplicate a query for the same value.
                if (it.checked && !filterViewModel.filterQueryList.value.contains(
                        ParableFilterQueryModel.QueryObj(
                            it.code,
                            it.name,
                            model.code
                        )
                    )
                ) {
                    // Adds into the list the state already holds, rather than assigning a new list
                    // to the state.
                    filterViewModel.filterQueryList.value.add(
                        ParableFilterQueryModel.QueryObj(
                            it.code,
                            it.name,
                            model.code
                        )
                    )
                }
            }
        }
    }

    // The card click and the arrow button run the same toggle, and both are gated on canExpand.
    Card(onClick = {
        if (canExpand == true) {
            expanded = !expanded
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
        shape = RectangleShape,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.White)
            ) {
                // Weights of 6 and 1 give the name about six sevenths of the row and the arrow the
                // rest. A long name is cut to one line with an ellipsis.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = filterItems.name + " ",
                        modifier = Modifier
                            .weight(6f, true)
                            .padding(start = 12.dp),
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    IconButton(onClick = {
                        if (canExpand == true) {
                            expanded = !expanded
                        }
                    },
                        content = {
                            Icon(
                                Icons.Default.KeyboardArrowDown,
                                contentDescription = "",
                                modifier = Modifier
                                    .height(30.dp)
                                    .width(30.dp)
                            )
                        },
                        modifier = Modifier
                            .weight(1f, true)
                            .rotate(rotation)
                    )
                }
                // The separator between header and body is shown even while the facet is
                // collapsed.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = inputTextColor,
                    thickness = 1.dp
                )
                // At height zero the box shows nothing. The list is also composed only while
                // expanded, so a collapsed facet builds no rows.
                Box(
                    modifier = Modifier
                        .height(heigh)
                        .fillMaxWidth()
                        .background(Color.White),
                    content = {
                        Log.v("filterUI", " the expaned state  code ${filterItems.code} ")
                        if (expanded && model != null) {
                            Spacer(Modifier.padding(7.dp))
                            Log.v("nav", " coming in filterScreen 'category' $model ")

                            // This single flag is shared by every row and flipped on each click.
                            // It is remembered inside the expanded branch, so it resets to false
                            // when the facet collapses and leaves composition.
                            val isCategorySelected = remember {
                                mutableStateOf(false)
                            }

                            // Rows are keyed by value code, and LazyColumn requires keys to be
                            // unique, so codes must not repeat within one facet.
                            LazyColumn(
                                modifier = Modifier.fillMaxWidth(),
                                content = {
                                    items(model.values as ArrayList<ParableFilterModelModel.FacetModel.Value>,
                                        key = {
                                            it.code
                                        }) { item ->
                                        FilterByCategoryListItem(
                                            item,
                                            isCategorySelected.value,
                                            onItemClicked = { selectedItem ->
                                                model.values?.forEach {
                                                    // Every value equal to the clicked item is toggled,
                                                    // not only the first match.
                                                    if (it == selectedItem) {
                                                        isCategorySelected.value =
                                                            !isCategorySelected.value
                                                        // The checked flag on the model object decides below
                                                        // whether to add or remove, and it is also what the
                                                        // startup effect reads.
                                                        it.checked = !it.checked

                                                        // A checked value is added under this facet's code.
                                                        // An unchecked value removes the query with the
                                                        // same code, name and facet code.
                                                        if (it.checked)
                                                            // For example, clicking the unchecked value with
                                                            // code "red" and name "Red" in facet "color" sets
                                                            // checked and adds QueryObj("red", "Red", "color").
                                                            // A second click clears checked and removes that
                                                            // entry.
                                                            filterViewModel.apply {
                                                                filterQueryList.value.add(
                                                                    ParableFilterQueryModel.QueryObj(
                                                                        selectedItem.code,
                                                                        selectedItem.name,
                                                                        model.code
                                                                    )
                                                                )
                                                            }
                                                        else filterViewModel.filterQueryList.value.removeAll { query ->
                                                            query == ParableFilterQueryModel.QueryObj(
                                                                it.code,
                                                                it.name,
                                                                model.code
                                                            )
                                                        }

                                                    }
                                                }
                                            }
                                        )
                                    }
                                })
                        }
                    }
                )
            }
        }
    )
}
