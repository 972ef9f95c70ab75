/*
 * Shows a two-tab switcher and, under it, the screen for the chosen tab. The shared state is
 * viewModel.selectedIndex. It sets the outer background, each tab's highlight and which body the
 * final when renders. Tapping a tab writes its index back there, so all three change together on
 * recomposition.
 */
package com.kr.ui_prescription.wasfaty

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

import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.test
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference

@Composable
fun WasfatyPrescriptionTapViews(
    userPreference: UserPreference,
    navController: NavController,
    viewModel: WasfatyViewModel,
    reorder: Boolean
) {
    // Order matters: position 0 must be the new-request title and 1 the previous-requests title,
    // matching the branches of the when at the end.
    val tabTitles = listOf(
        stringResource(com.kr.ui_prescription.R.string.Newprescription),
        stringResource(com.kr.ui_prescription.R.string.Previouspresciption)
    )

    // The outer background is `test` only while tab 0 is selected, so it shows behind the inner
    // card's rounded bottom corners; with tab 1 it is white and those corners blend in.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (viewModel.selectedIndex.value == 0) test else whiteColor,
            ), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The top corner sizes are replaced with zero, so only the bottom corners round; the same
        // shape is used for both background and clip so they line up.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(whiteColor, shapeCard.small.copy(topEnd = ZeroCornerSize, topStart = ZeroCornerSize))
                .clip(shapeCard.small.copy(topEnd = ZeroCornerSize, topStart = ZeroCornerSize)), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The empty indicator and divider remove Material's underline and line, so the
            // selected tab shows only through its own background below; the row is 90% wide and
            // clipped to a pill.
            TabRow(
                selectedTabIndex = viewModel.selectedIndex.value,
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .clip(RoundedCornerShape(50)),
                containerColor = Color.Transparent,
                indicator = {},
                divider = {}
            ) {

                tabTitles.forEachIndexed { index, title ->
                    val isSelected = viewModel.selectedIndex.value == index
                    // Both branches clip to the same shape, so tabs keep equal geometry and only
                    // the fill changes.
                    val backgroundModifier =
                        if (isSelected) Modifier
                            .clip(shapeBigButtons.large)
                            .background(secondaryColor)
                        else Modifier
                            .clip(shapeBigButtons.large)
                            .background(Color.Transparent)
                    Tab(
                        selected = isSelected,
                        onClick = { viewModel.selectedIndex.value = index },
                        modifier = backgroundModifier,
                        text = {
                            Text(
                                text = title,
                                color = primaryColor,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    )

                }
            }
            Spacer(Modifier.padding(5.dp))

        }
        Spacer(Modifier.padding(5.dp))


    }

    // Any index other than 0 or 1 renders no body; the body is emitted after the Column, into
    // whatever layout calls this function.
    when (viewModel.selectedIndex.value) {
        // reorder reaches only the new-request screen, and userPreference only the
        // previous-requests screen.
        0 -> NewWasfatyRequestScreen(navController, viewModel, reorder)
        1 -> PreviousWasfatyRequestsScreen(navController, userPreference)
    }
}
