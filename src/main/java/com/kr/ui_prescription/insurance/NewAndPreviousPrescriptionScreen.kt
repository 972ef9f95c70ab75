/*
 * Shows a two-tab header that switches between new-prescription and previous-prescription
 * insurance content, with the chosen tab kept in viewModel.selectedIndex. Tapping a tab writes its
 * index into that state. Because the state is read during composition, the tab highlight, the
 * header background and the content below all recompose together. Index 0 shows the
 * new-prescription content and index 1 shows the previous-prescription content.
 */
package com.kr.ui_prescription.insurance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.test
import com.kr.components.ui.theme.whiteColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.shapes
import com.kr.prefrencedatastore.UserPreference

import com.kr.ui_prescription.R

/**
 * The screen keeps no selection state of its own. A caller can pick the starting tab by setting
 * viewModel.selectedIndex before this composes.
 */
@Composable
fun NewAndPreviousPrescriptionScreen(
    flag: Boolean,
    viewModel: InsuranceViewModel,
    userPreference: UserPreference,
    navController: NavController,
    reorder: Boolean,
    modalBottomSheetState: (Int) -> Unit,
) {
    val context = LocalContext.current
    // The order here fixes the tab indices: position 0 is the new prescription and position 1 is
    // the previous one. The when block below relies on that order. The labels are resolved on each
    // composition through stringResource.
    val list = listOf(
        stringResource(R.string.Newprescription),
        stringResource(R.string.Previouspresciption),
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // Only the top corners of shapes.large stay rounded, because both bottom corners are
        // replaced with ZeroCornerSize.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(shapes.large.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(6.dp))
            // This color shows in the corners left by the inner card's rounded bottom edge. It is
            // the test color while tab 0 is selected and white otherwise, so the header look
            // changes with the selected tab.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (viewModel.selectedIndex.value == 0) test
                        else whiteColor
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The same bottom-rounded, top-square shape is passed to both background and clip,
                // so the drawn white area and the clipped content bounds match.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            whiteColor,
                            shape = shapeCard.small.copy(
                                topStart = ZeroCornerSize,
                                topEnd = ZeroCornerSize
                            )
                        )
                        .clip(
                            shapeCard.small.copy(
                                topStart = ZeroCornerSize,
                                topEnd = ZeroCornerSize
                            )
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // Tabs are drawn without indicator and divider; the selected tab is highlighted by its background
                    TabRow(
                        selectedTabIndex = viewModel.selectedIndex.value,
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .clip(shape = RoundedCornerShape(50)),
                        containerColor = Color.Transparent,
                        indicator = { },
                        divider = { }
                    ) {
                        // Each tab's index is its position in the list, so the value written on
                        // click lines up with the when branches below.
                        list.forEachIndexed { index, name ->
                            val selected: Boolean = viewModel.selectedIndex.value == index
                            // The selected tab gets a secondaryColor pill. Unselected tabs are
                            // transparent over the transparent TabRow container. Both cases clip
                            // to shapeBigButtons.large, so the tab shape does not change when the
                            // selection moves.
                            val modifier = if (selected) {
                                Modifier
                                    .clip(shapeBigButtons.large)
                                    .background(
                                        secondaryColor
                                    )
                            } else {
                                Modifier
                                    .clip(shapeBigButtons.large)
                                    .background(
                                        Color.Transparent
                                    )
                            }
                            // Clicking the tab that is already selected writes the same index
                            // again, so nothing visible changes.
                            Tab(
                                selected = selected,
                                onClick = {
                                    viewModel.selectedIndex.value = index

                                },
                                modifier = modifier,
                                text = { Text(name, color = primaryColor, style = MaterialTheme.typography.bodyMedium) }
                            )
                        }
                    }

                    Spacer(modifier = Modifier.padding(5.dp))

                }
                Spacer(modifier = Modifier.padding(5.dp))
            }

            // If selectedIndex holds any value other than 0 or 1, no branch matches and only the
            // tab header is drawn.
            when (viewModel.selectedIndex.value) {
                0 -> {
                    // The bottom-sheet callback is wrapped in a lambda that forwards its Int
                    // argument unchanged to modalBottomSheetState.
                    NewPrescriptionInsuranceScreen(
                        viewModel,
                        reorder,
                        userPreference,
                        { modalBottomSheetState(it) }
                    )
                }

                // The previous-prescription content receives only the navigation controller and
                // the user preference, not the view model.
                1 -> {
                    PreviousInsuranceScreen(navController, userPreference)
                }
            }
        }
    }
}
