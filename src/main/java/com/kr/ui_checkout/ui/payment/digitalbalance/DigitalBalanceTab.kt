/*
 * Shows a horizontal strip of digital payment options in checkout. The options are loaded through
 * DigitalBalanceViewModel for either a signed-in cart or an anonymous cart. Two effects pick the
 * user type and cart id from stored preferences and ask the view model for payment types: one runs
 * on launch and whenever the applied-discount contents change, the other only on launch. A third
 * effect copies each non-empty response into a local state list that drives the tab row. The view
 * model's selectedTabIndex is shared state: it is reset to -1 on first composition and set when an
 * enabled tab is tapped, and each tab draws its content through EnabledTabItem or DisabledTabItem.
 */
package com.kr.ui_checkout.ui.payment.digitalbalance

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.checkout_domain.model.DigitalPaymentTypes
import com.kr.components.ui.theme.darKGrayColor
import com.kr.components.ui.theme.inputColorBlue
import com.kr.components.ui.theme.inputColorBlueLight
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.core.BackendUserType
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R
import kotlinx.coroutines.flow.first

@Composable
fun DigitalBalanceTab(
    userPreference: UserPreference,
    appliedDiscounts: List<String>,
    onItemSelected: (DigitalPaymentTypes) -> Unit
) {
    Log.v("Applied", " list of applied Discounts tab $appliedDiscounts ")
    val context = LocalContext.current

    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
    // selectedTabIndex, cartId and the loaded state survive recomposition of this tab.
    val model: DigitalBalanceViewModel = hiltViewModel()

    // The effects read the stored values themselves: these start as "" until the preferences emit.
    val cartGuid = userPreference.cartGuid().collectAsState("")
    val authType = userPreference.authType().collectAsState("")
    val customerCode = userPreference.cartCode().collectAsState("")

    // The outer MutableState is replaced as a whole by the response effect, which is what triggers
    // recomposition. It stays empty until a non-empty response arrives, so nothing below renders
    // before that.
    val digitalList = remember { mutableStateOf(mutableStateListOf<DigitalPaymentTypes>()) }

    // The key is a copy of the list, and List equality compares contents. Adding a discount code
    // restarts the effect, while a new list instance with the same codes does not.
    LaunchedEffect(appliedDiscounts.toList()) {
        model.setInitialDiscounts(appliedDiscounts)
        // first() suspends until the preference emits, so this reads the stored value rather than
        // the "" placeholder. Only the USER type maps to CURRENT with the cart code; any other
        // value, including empty, goes the anonymous route with the cart guid.
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            model.userType.value = BackendUserType.CURRENT.backendUserType
            model.cartId.value = userPreference.cartCode().first()
        } else {
            model.userType.value = BackendUserType.ANONYMOUS.backendUserType
            model.cartId.value = userPreference.cartGuid().first()
        }
        // Reads back the values just assigned, so the request always uses the pair chosen in this
        // branch.
        model.getDigitalPaymentTypes(model.cartId.value, model.userType.value)

    }

    // On first composition the selection is cleared before loading the payment types
    LaunchedEffect(Unit) {
        // -1 marks that no tab is selected, so no option shows the selected border until the user
        // taps one.
        model.selectedTabIndex.value = -1
        model.setInitialDiscounts(appliedDiscounts)
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            model.userType.value = BackendUserType.CURRENT.backendUserType
            model.cartId.value = userPreference.cartCode().first()
        } else {
            model.userType.value = BackendUserType.ANONYMOUS.backendUserType
            model.cartId.value = userPreference.cartGuid().first()
        }
        model.getDigitalPaymentTypes(model.cartId.value, model.userType.value)
    }

    // Keyed on the published state value, so the effect restarts each time the view model emits a
    // state that is not equal to the previous one.
    LaunchedEffect(model.getDigitalPaymentTypesState.value) {
        val digitalResponse = model.getDigitalPaymentTypesState.value.response
        // A null or empty response leaves the previous list in place, so a later empty result does
        // not clear tabs that are already shown.
        if (digitalResponse != null && digitalResponse.isNotEmpty()) {
            model.getDigitalPaymentTypesState.value.response?.let { list ->
                digitalList.value = list.toMutableStateList()
                Log.v("discounts", " digitalCode inside digitalTabs ${digitalList.value.toList()} ")
            }
        }
    }

    // The title and the tab row are both hidden while no payment types have been loaded.
    if (digitalList.value.isNotEmpty()) {
        Text(
            text = stringResource(id = R.string.digital_balance),
            modifier = Modifier.padding(start = 16.dp),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )
        ScrollableTabRow(
            selectedTabIndex = model.selectedTabIndex.value,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            containerColor = Color.Transparent,
            edgePadding = 16.dp,
            indicator = {},
            divider = {}
        ) {
            // The tab index matches the list index, which is what selectedTabIndex and the click
            // handler rely on.
            digitalList.value.forEachIndexed { index, digital: DigitalPaymentTypes ->
                Log.v("discounts", " digitalCode  inside the list $digital ")
                // Selection is read from the view model on every recomposition, so a tap redraws
                // the borders of all tabs.
                val isSelected = model.selectedTabIndex.value == index
                Tab(
                    selected = isSelected, onClick = {
                        // Only enabled items become the selected tab; disabled ones are still reported
                        if (digital.enabled) {
                            model.selectedTabIndex.value = index
                            onItemSelected(digitalList.value[index])
                        } else {
                            onItemSelected(digitalList.value[index])
                        }
                    },
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .clip(shapeBigButtons.large)
                        .background(
                            color = Color.Transparent, shape = shapeBigButtons.large
                        )
                        .border(
                            1.dp,
                            if (!digital.enabled) {
                                // Border colour is chosen in priority order: disabled comes first,
                                // then enabled tabs that are neither selected nor applied, and all
                                // others get secondaryColor. For example, an enabled, unselected
                                // tab with isApplied true gets secondaryColor.
                                inputColorBlueLight
                            } else if (!isSelected && !digital.isApplied) {
                                inputColorBlue
                            } else {
                                secondaryColor
                            },
                            shapeBigButtons.large
                        )
                        .width(90.dp)
                        .height(30.dp),
                    content = {
                        if (digital.enabled) {
                            // Icon and title are passed as resource ids; a title of 0 means the
                            // tab shows its icon only.
                            EnabledTabItem(
                                digital.icon,
                                digital.title
                            )
                        } else {
                            DisabledTabItem(
                                digital.icon,
                                digital.title
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Lays out an enabled option as an icon followed by a one-line title in primaryColor. When there
 * is no title, the icon fills the row alone with weight 0.9.
 */
@Composable
fun EnabledTabItem(icon: Int, title: Int) {

    Row(
        modifier = Modifier
            .padding(top = 5.dp, bottom = 5.dp, start = 5.dp, end = 5.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon and title split the width left after the 3 dp spacer by weight. With both
        // present, the weights are 1 and 2, so the icon gets one third of that width.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .weight(if (title != 0) 1f else 0.9f),
            tint = Color.Unspecified
        )
        if (title != 0) {
            Spacer(modifier = Modifier.width(3.dp))
            Text(
                text = stringResource(id = title),
                modifier = Modifier.weight(if (icon != 0) 2f else 0.1f),
                color = primaryColor,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1
            )
        }
    }
}

/**
 * Uses the same layout and weights as EnabledTabItem, but the icon is drawn at half opacity and
 * the title in darKGrayColor, so the option reads as unavailable.
 */
@Composable
fun DisabledTabItem(icon: Int, title: Int) {

    Row(
        modifier = Modifier
            .padding(top = 5.dp, bottom = 5.dp, start = 5.dp, end = 5.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.5f)
                .weight(if (title != 0) 1f else 0.9f), tint = Color.Unspecified
        )

        if (title != 0) {
            Spacer(modifier = Modifier.width(3.dp))
            Text(
                text = stringResource(id = title),
                modifier = Modifier.weight(if (icon != 0) 2f else 0.1f),
                color = darKGrayColor,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1
            )
        }
    }
}
