/*
 * Draws a two-option pill selector for Delivery and Click & Collect, then shows the screen for
 * whichever option is selected. The selected index lives in the `selectedIndex` state of a
 * Hilt-provided `DeliveryMethodViewModel`, so tapping a tab writes that state and the
 * recomposition swaps the screen below. Each time a branch is composed it reports "D" or "C"
 * through `selectedTab`, and Click & Collect also gets the note and phone callbacks.
 */
package com.kr.ui_prescription.collectanddelivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.R
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectScreen
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.collectanddelivery.delivery.DeliveryMethodViewModel
import com.kr.ui_prescription.collectanddelivery.delivery.DeliveryScreen
import com.kr.ui_profile.ui.AddressViewModel

@Composable
fun DeliveryAndCollectTabView(
    isSmall: Boolean,
    navController: NavController,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    userPreference: UserPreference,
    selectedTab: (String) -> Unit,
    addNote: (String) -> Unit,
    addPhone: (String) -> Unit,
    currentStep: Int,
) {


    // The order sets the tab indexes: 0 is delivery and 1 is click-and-collect. The `when` at the
    // end relies on that mapping.
    val deliveryMethodList = listOf(
        stringResource(id = R.string.delivery),
        stringResource(id = R.string.click_collect)
    )

    // The view model is resolved from the nearest `ViewModelStoreOwner`, so the selected index
    // survives recomposition instead of resetting each time.
    val viewModel = hiltViewModel<DeliveryMethodViewModel>()

    // The background switches to `profileBackground` only on step 2 with click-and-collect
    // selected (index 1). In every other case it is white.
    Column(

        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (currentStep == 2 && viewModel.selectedIndex.value == 1)
                    profileBackground
                else
                    whiteColor

            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The card shape is copied with its first two corners set to zero, so only the remaining
        // corners stay rounded.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(whiteColor, shapeCard.small.copy(ZeroCornerSize, ZeroCornerSize))
                .clip(shapeCard.small.copy(ZeroCornerSize, ZeroCornerSize)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With the indicator and divider emptied and a transparent container, the only sign of
            // selection is each tab's own background. The 50% corner clip on 90% width makes the
            // row a pill.
            TabRow(
                selectedTabIndex = viewModel.selectedIndex.value,
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(
                        top = 10.dp
                    )
                    .clip(RoundedCornerShape(50)),
                containerColor = Color.Transparent,
                indicator = {},
                divider = {}

            ) {
                for (collectAndDelivery in deliveryMethodList.withIndex()) {
                    val isSelected = viewModel.selectedIndex.value == collectAndDelivery.index
                    // The selected tab is filled with `secondaryColor`, while the others stay
                    // transparent. Clicking a tab only sets the index, and the recomposition does
                    // the rest.
                    Tab(
                        text = {
                            Text(
                                text = collectAndDelivery.value,
                                color = primaryColor,
                                style = if (isSmall) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodyLarge
                            )
                        },
                        modifier = if (isSelected) Modifier
                            .clip(shapeBigButtons.large)
                            .background(secondaryColor) else Modifier
                            .clip(shapeBigButtons.large)
                            .background(Color.Transparent),
                        selected = isSelected,
                        onClick = { viewModel.selectedIndex.value = collectAndDelivery.index }
                    )
                }
            }
            // The 10dp padding on an empty `Spacer` applies to every side, so it adds 20dp of
            // height below the tabs.
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }

    // This `when` sits outside both columns, so the chosen screen is emitted in the caller's
    // layout. An index other than 0 or 1 would render no screen and call no callback.
    when (viewModel.selectedIndex.value) {
        0 -> {
            // This runs during composition, so `selectedTab` fires again on every recomposition of
            // this branch, not only when the tab changes.
            selectedTab("D")
            DeliveryScreen(navController, userPreference, addressViewModel)
        }
        1 -> {
            selectedTab("C")
            // Wrapping with `remember` keyed on each callback passes the same lambda instance
            // until that callback changes.
            ClickAndCollectScreen(
                navController = navController,
                viewModel = clickAndCollectViewModel,
                addNote = remember(addNote) { { note: String -> addNote(note) } },
                addPhone = remember(addPhone) { { phone: String -> addPhone(phone) } },
                userPreference = userPreference
            )


        }

    }


}
