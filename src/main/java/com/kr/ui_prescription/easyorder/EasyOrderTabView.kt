/*
 * Shows a two-tab pill selector for the easy-order flow, with the matching screen below it. The
 * selected tab lives in the view model's selectedIndex state, not in local composable state.
 * Clicking a tab writes its index there. That change recomposes both the tab row and the body,
 * which swaps between the new-request screen and the previous-requests screen.
 */
package com.kr.ui_prescription.easyorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.components.analytics.AnalyticsManager
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.R
import com.kr.ui_prescription.easyorder.newrequest.NewRequestScreen
import com.kr.ui_prescription.easyorder.prevrequests.PreviousRequestsScreen

/**
 * The view model, attachment list, reorder flag, analytics manager and bottom-sheet callback are
 * passed through unchanged to NewRequestScreen when the first tab is selected.
 */
@Composable
fun EasyOrderTabView(
    flag: Boolean,
    userPreference: UserPreference,
    navController: NavController, viewModel: EasyOrderViewModel,
    reorder: Boolean,
    analyticsManager: AnalyticsManager,
    attachedList: MutableList<AttachedFileModel>,
    modalBottomSheetState: () -> Unit
) {
    // The position of each title is its tab index, and the when block below keys on that same
    // index: "new requests" is 0 and "previous requests" is 1. Reordering this list without
    // changing the when branches would show each title over the wrong screen.
    val list: List<String> = listOf(
        stringResource(R.string.new_requests),
        stringResource(R.string.previous_requests)
    )
    // The indicator and divider are empty lambdas, so the only mark of the selected tab is the
    // background set in each Tab's modifier.
    TabRow(
        selectedTabIndex = viewModel.selectedIndex.value,
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(50)),
        containerColor = Color.Transparent,
        indicator = {},
        divider = {},
    ) {
        // Each tab compares its own index against the shared state, so exactly one tab matches at
        // a time.
        list.forEachIndexed { index, title ->
            Tab(
                selected = viewModel.selectedIndex.value == index,
                onClick = { viewModel.selectedIndex.value = index },
                modifier = if (viewModel.selectedIndex.value == index) Modifier
                    .clip(shapeBigButtons.large)
                    .background(secondaryColor)
                else Modifier
                    .clip(shapeBigButtons.large)
                    .background(Color.Transparent),
                text = {
                    Text(
                        text = title,
                        color = primaryColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            )
        }
    }

    Spacer(modifier = Modifier.height(5.dp))
    // This reads the same state the tabs write, so a click recomposes this block. Any value other
    // than 0 or 1 renders no body.
    when (viewModel.selectedIndex.value) {
        0 -> NewRequestScreen(
            navController,
            viewModel,
            attachedList,
            reorder,
            analyticsManager,
            modalBottomSheetState
        )
        1 -> PreviousRequestsScreen(navController,userPreference)
    }
}
