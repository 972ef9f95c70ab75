/*
 * Draws the FAQ card's search field above a horizontally scrolling row of topic tabs. Typed text
 * goes straight into viewModel.searchValue. The selected tab index lives in the caller's
 * MutableState: it is read here to highlight a tab and written here on click, so the caller
 * decides what each index selects. Titles come from a snapshot list, so changes to it re-run the
 * tab loop.
 */
package com.kr.ui_services.ui.faq

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons

internal class FaqTabsContent(
    private val focusManager: FocusManager,
    private val viewModel: FaqViewModel,
    private val selectedIndex: MutableState<Int>,
    private val tabNames: SnapshotStateList<String>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Spacer(modifier = Modifier.padding(10.dp))

        // Only the text is stored; the second argument is passed to the log call and nowhere else.
        SearchTxtField(
            focusManager = focusManager,
            onValueChange = { searchTxt, i ->
                viewModel.searchValue.value = searchTxt
                Log.v("searchValue", " is $searchTxt its leangh $i")
            })

        ScrollableTabRow(
            selectedTabIndex = selectedIndex.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(6.dp)
                .clip(
                    RoundedCornerShape(50)
                ),
            containerColor = Color.Transparent,
            edgePadding = 0.dp,
            // No selection indicator and no divider under the tabs
            indicator = {},
            divider = {},
        ) {
            tabNames.forEachIndexed { index, title ->
                val isSelected = index == selectedIndex.value
                // Clipping before the background makes the fill take the large button shape. Only
                // the fill differs between the two branches.
                val modifier = if (isSelected) {
                    Modifier
                        .clip(shapeBigButtons.large)
                        .background(secondaryColor)
                        .wrapContentWidth()
                } else {
                    Modifier
                        .clip(shapeBigButtons.large)
                        .background(Color.Transparent)
                        .wrapContentWidth()
                }
                // The title colour is the same for every tab, so the background alone marks the
                // selection. A click only sets the shared index, and the highlight follows on the
                // next pass.
                Tab(
                    selected = isSelected, onClick = { selectedIndex.value = index }
                    , modifier = modifier,
                    text = {
                        Text(
                            text = title,
                            color = primaryColor,
                            fontSize = 14.sp
                        )
                    }
                )
            }
        }

    }
}

/**
 * The FAQ card's search field and topic tabs, as FaqInfoScreen calls them inside its card.
 */
@Composable
fun ColumnScope.FaqInfoCardContent(
    focusManager: FocusManager,
    viewModel: FaqViewModel,
    selectedIndex: MutableState<Int>,
    tabNames: SnapshotStateList<String>
) = with(FaqTabsContent(focusManager, viewModel, selectedIndex, tabNames)) { invoke() }
