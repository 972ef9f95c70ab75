package com.kr.ui_component.product.ui_cart.ui

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_component.R
import com.kr.ui_component.product.ui_cart.ui.component.LoginDialogCheckout

@Composable
fun CheckoutBtn(
    navController: NavController,
    orderTotalPrice: String,
    isCheckoutDisabled: Boolean = false,
    userPreference: UserPreference,
    analyticsManager: AnalyticsManager,
    isGuestChooseBefore: Boolean,
    goLogin: () -> Unit,
    siteConfigViewModel: SiteConfigViewModel,
    goNext: () -> Unit
) {

    // remember keeps the dialog flag across recompositions but not after leaving the composition.
    val showLoanDialog = remember { mutableStateOf(false) }
    // Track whether the user is in guest mode and get cart details
    val txTypeGuest =
        userPreference.authType().collectAsState(initial = "")
    val cartGuid =
        userPreference.cartGuid().collectAsState(initial = "")
    val cartCode =
        userPreference.cartCode().collectAsState(initial = "")
    // Guest status derived from the auth type; the result is not used further
    when (txTypeGuest.value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
    }
    // Closing the dialog resets the flag. Its guest option navigates to the guest data screen and
    // does not call this function's goNext.
    if (showLoanDialog.value) {
        // Login dialog offering login or continuing as guest
        LoginDialogCheckout(
            navController = navController,
            siteConfigViewModel = siteConfigViewModel,
            setShowDialog = { showLoanDialog.value = false },
            goLogin = { goLogin() },
            goNext = {
                Log.v("guest", "isGuestChooseBefore from the btn " + isGuestChooseBefore)
                navController.navigate(Screens.CONTINUE_AS_GUEST_DATA_SCREEN.name)
            }

        )
    }
    // SpaceBetween puts the total at the start and the button at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                stringResource(R.string.order_total),
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
            // padding(1.dp) on an unsized Spacer adds 1dp on each side, giving a 2dp gap.
            Spacer(modifier = Modifier.padding(1.dp))
            if (orderTotalPrice.isNotEmpty()) {
                TextPriceComponent(orderTotalPrice.toDouble(), FontWeight.Bold, 16.sp)
            }
        }
        // The button appears together with the price, so checkout cannot be tapped before a total
        // exists.
        if (orderTotalPrice.isNotEmpty()) {
            CustomOutlinedButton(
                onclick = {
                    // Checkout button logic
                    goNext()
                },
                modifier = Modifier.width(160.dp),
                state = if (isCheckoutDisabled) BTNSTATE.INACTIVE else BTNSTATE.ACTIVE,
                text = stringResource(R.string.chekout)
            )
        }
    }

}
