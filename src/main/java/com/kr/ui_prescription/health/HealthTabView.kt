/*
 * Shows a two-tab header and, below it, the screen for whichever tab is chosen in the view model's
 * selectedIndex state. Tapping a tab writes its index into that shared state. The same state
 * drives the outer background colour, each tab's highlight and the branch that picks the content
 * screen. Index 0 shows the new-request screen with the attached files, the reorder flag and the
 * bottom-sheet callback. Index 1 shows the previous-requests screen with the user preference.
 */
package com.kr.ui_prescription.health

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.test
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.R

/**
 * The content chosen by the when block is emitted after the outer Column, not inside it, so the
 * caller's layout decides where it sits relative to the header.
 */
@Composable
fun HealthTabView(
    flag: Boolean,
    userPreference: UserPreference,
    navController: NavController,
    viewModel: HealthViewModel,
    reorder:Boolean,
    attachedList: MutableList<AttachedFileModel>,
    modalBottomSheetState:()->Unit,

) {

    // Titles are resolved at composition, and their order matters: list position 0 and 1 become
    // the tab indices that the when block below maps to screens.
    val tabTitles =
        listOf(
            stringResource(id = R.string.Newprescription),
            stringResource(id = R.string.Previouspresciption)
        )


    // The outer background is test while index 0 is selected and whiteColor otherwise; it shows
    // around the inner card's rounded bottom corners.
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                color = if (viewModel.selectedIndex.value == 0)
                    test else whiteColor
            )
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner card uses shapeCard.small with both top corners set to zero, so only the
        // bottom corners are rounded; the same shape is used for both background and clip so
        // children cannot draw past it.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    color = whiteColor,
                    shape = shapeCard.small.copy(
                        topEnd = ZeroCornerSize,
                        topStart = ZeroCornerSize
                    )
                )

                .clip(
                    shapeCard.small.copy(
                        topEnd = ZeroCornerSize,
                        topStart = ZeroCornerSize
                    )
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Spacer(modifier = Modifier.padding(5.dp))
            // The container is transparent and the indicator and divider are empty lambdas, so a
            // selection shows only through each Tab's own background; RoundedCornerShape(50) means
            // 50 percent, which makes a pill around the 90 percent width row.
            TabRow(
                selectedTabIndex = viewModel.selectedIndex.value,
                modifier = Modifier
                    .fillMaxWidth(.9f)
                    .clip(shape = RoundedCornerShape(50)),
                containerColor = Color.Transparent,
                indicator = @Composable {},
                divider = @Composable {}
            ) {
                // The selected tab gets a secondaryColor background clipped to
                // shapeBigButtons.large, and the others stay transparent; a click stores its
                // index, which recomposes the header and the content below.
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = viewModel.selectedIndex.value == index,
                        onClick = {
                            viewModel.selectedIndex.value =
                                index

                        },
                        modifier = if (viewModel.selectedIndex.value == index)
                            Modifier
                                .clip(
                                    shape = shapeBigButtons.large
                                )
                                .background(
                                    color = secondaryColor
                                )
                        else Modifier
                            .clip(
                                shape = shapeBigButtons.large
                            )
                            .background(
                                color = Color.Transparent
                            ),
                        text = {
                            Text(
                                text = title,
                                color = primaryColor,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        })
                }
            }
            Spacer(modifier = Modifier.padding(5.dp))
        }
        Spacer(modifier = Modifier.padding(5.dp))
    }
    // The when has no else branch, so any selectedIndex other than 0 or 1 shows the header with
    // nothing beneath it.
    when (viewModel.selectedIndex.value) {
        0 ->
            NewHealthRequestScreen(

                navController,
                viewModel = viewModel,
                attachedList,
                reorder,
                modalBottomSheetState = { modalBottomSheetState() }
            )

        // The previous-requests screen receives only navigation and the user preference, not the
        // attachments or bottom-sheet callback.
        1 ->
            PreviousHealthRequestsScreen(
                navController = navController,userPreference
            )
    }
}
