/*
 * Shows a two-option switch between delivery and click-and-collect, then renders the screen for
 * whichever option is selected beneath it. The selected index lives in a Hilt-provided
 * DeliveryMethodViewModel, so tab clicks write to that state and the resulting recomposition
 * updates both the tab styling and the content. Each time a branch composes, the parent is told
 * which mode is active through the selectedTab callback as "D" or "C".
 */
package com.kr.ui_prescription.collectanddelivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.R
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectScreen
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.collectanddelivery.delivery.DeliveryMethodViewModel
import com.kr.ui_prescription.collectanddelivery.delivery.DeliveryScreen
import com.kr.ui_prescription.wasfaty.WasfatyViewModel
import com.kr.ui_prescription.wasfaty.validator.WasfatyValidatorViewModel
import com.kr.ui_profile.ui.AddressViewModel

@Composable
fun WasfatyDeliveryAndCollectTabView(
    isSmall: Boolean,
    navController: NavController,
    addressViewModel: AddressViewModel,
    wasfatyValidatorViewModel: WasfatyValidatorViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    wasfatyRequestviewModel: WasfatyViewModel,
    userPreference: UserPreference,
    selectedTab: (String) -> Unit,
    addNote: (String) -> Unit,
    addPhone: (String) -> Unit
) {
    // Order matters: index 0 is delivery and index 1 is click and collect, matching the branches
    // of the when block below.
    val list = listOf(
        stringResource(id = R.string.delivery),
        stringResource(id = R.string.click_collect),
    )

    // Obtained from the current ViewModelStoreOwner, so the chosen tab persists across
    // recompositions instead of resetting.
    val deliveryMethodViewModel: DeliveryMethodViewModel = hiltViewModel()
    // The indicator and divider are emptied, so the only visual cue for selection is each Tab's
    // own background.
    TabRow(
        selectedTabIndex = deliveryMethodViewModel.selectedIndex.value,
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .padding(top = 10.dp)
            .clip(RoundedCornerShape(50)),
        containerColor = Color.Transparent,
        indicator = {},
        divider = {}) {
        list.forEachIndexed { index, text ->
            val isSelected = deliveryMethodViewModel.selectedIndex.value == index
            // The selected tab gets a secondaryColor pill, while the others stay transparent with
            // the same clip shape so the layout does not shift.
            val modifier = if (isSelected) {
                Modifier
                    .clip(shapeBigButtons.large)
                    .background(secondaryColor)

            } else {
                Modifier
                    .clip(shapeBigButtons.large)
                    .background(Color.Transparent)
            }
            // Clicking stores this tab's index in the view model state, which triggers
            // recomposition of the row and of the content below.
            Tab(
                selected = isSelected,
                text = {
                    Text(
                        color = primaryColor,
                        text = text,
                        style = if (isSmall) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodyLarge
                    )
                },
                modifier = modifier,
                onClick = { deliveryMethodViewModel.selectedIndex.value = index }
            )
        }
    }

    // Any index other than 0 or 1 renders nothing under the tabs.
    when (deliveryMethodViewModel.selectedIndex.value) {
        0 -> {
            // Runs on every composition of this branch, so the parent may receive "D" repeatedly,
            // not only when the tab changes.
            selectedTab("D")
            DeliveryScreen(navController, userPreference, addressViewModel)

        }

        1 -> {
            selectedTab("C")
            // Keyed on addNote, so the same wrapper lambda is reused until the parent supplies a
            // different callback.
            val addNoteFun = remember(addNote) {
                { note: String ->
                    addNote(note)
                }
            }
            // Same pattern as addNoteFun, keyed on addPhone.
            val addPhoneFun = remember(addPhone) {
                { phone: String ->
                    addPhone(phone)
                }
            }


            ClickAndCollectScreen(navController,clickAndCollectViewModel,addNoteFun,addPhoneFun,userPreference,true)
        }
    }
}
