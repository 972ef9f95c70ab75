/*
 * Shows a two-tab switch between entering a new prescription and viewing earlier ones, with the
 * content below it following the chosen tab. The selected tab is kept in viewModel.selectedIndex.
 * A tab click writes that index, and the when block at the bottom reads it to choose the screen.
 * NewPrescriptionScreen receives the reorder data, the attachment list, the bottom-sheet callback
 * and the click-and-collect view model. PreviousPrescriptionScreen receives only navigation and
 * user preferences.
 */
package com.kr.ui_prescription.cash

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

import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.test
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.R
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel

@Composable
fun PrescriptionEntryScreen(
    isSmall: Boolean,
    viewModel: PrescriptionViewModel,
    userPreference: UserPreference,
    navController: NavController,
    reorder:Boolean,
    reorderResponse: PrescriptionListItems,
    modalBottomSheetState: () -> Unit,
    attachedList: MutableList<AttachedFileModel>,
    clickAndCollectViewModel: ClickAndCollectViewModel, ) {
    val context = LocalContext.current
    // The order of these labels sets the tab indices: 0 is new prescription and 1 is previous. It
    // must match the branches of the when block below.
    val list = listOf(
        stringResource(R.string.Newprescription), stringResource(
            R.string.Previouspresciption
        )
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Clips with the large shape but zeroes the bottom corners, so only the top corners of the
        // whole screen are rounded.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(shapes.large.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tabs here only ever set 0 or 1, so whiteColor shows only if selectedIndex is
            // given some other value elsewhere.
            Column(
                modifier = Modifier
                    .fillMaxWidth()

                    .background(
                        if (viewModel.selectedIndex.value == 1 || viewModel.selectedIndex.value == 0) test else whiteColor
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Uses the same shape for background and clip so the content stays inside the
                // white card. The card's bottom corners are rounded against the strip colour
                // behind it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            whiteColor,
                            shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)
                        )
                        .clip(shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // Takes 90% of the width, and a 50 percent corner radius gives the row
                    // pill-shaped ends.
                    TabRow(
                        selectedTabIndex = viewModel.selectedIndex.value,
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .clip(RoundedCornerShape(50)),
                        containerColor = Color.Transparent,
                        // No indicator or divider; the selected tab is marked by its background
                        indicator = {},
                        divider = {},
                    ) {
                        list.forEachIndexed { index, text ->
                            val selected = viewModel.selectedIndex.value == index

                            // Both branches clip to the same shape, so the tab keeps one outline
                            // whether selected or not and only the fill changes.
                            val modifier: Modifier = if (selected) {
                                Modifier
                                    .clip(shapeBigButtons.large)
                                    .background(secondaryColor)
                            } else {
                                Modifier
                                    .clip(shapeBigButtons.large)
                                    .background(Color.Transparent)
                            }
                            // Writing the index to the view model both highlights this tab and
                            // swaps the content below. The label colour stays primaryColor in
                            // either state.
                            Tab(
                                selected = selected,
                                onClick = { viewModel.selectedIndex.value = index },
                                modifier = modifier,
                                text = {
                                    Text(
                                        text = text,
                                        color = primaryColor,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            )
                        }
                    }
                    // Padding on an empty Spacer gives it a 10dp size, which leaves a gap under
                    // the tabs inside the white card.
                    Spacer(Modifier.padding(5.dp))
                }
                // This gap sits outside the white card, so it shows the strip's background colour
                // below the card.
                Spacer(Modifier.padding(5.dp))

            }
            // Renders nothing below the tabs for any index other than 0 or 1.
            when (viewModel.selectedIndex.value) {
                // Wraps the bottom-sheet callback in a new lambda, so each call from the child
                // runs modalBottomSheetState.
                0 -> NewPrescriptionScreen(viewModel, reorder, reorderResponse, { modalBottomSheetState()}, attachedList, clickAndCollectViewModel)
                1 -> PreviousPrescriptionScreen(navController, userPreference)
            }

        }
    }
}
