/*
 * Renders the checkout discount section: a heading, a hint, an entry widget for normal vouchers,
 * one for STC vouchers, and an optional STC message from site config. Each widget reports "redeem"
 * or "remove" to its callback. The screen then asks the shared cart view model to reload the cart
 * and records which action is pending. When a new cart value arrives, the effect copies the first
 * applied codes into state passed back to the widgets. Only then does it call onRedeem or
 * onRemove, so the parent hears of a change after the cart has been re-requested.
 */
package com.kr.ui_checkout.ui.payment.vouchers

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.payment.ApplySTCVoucherScreen

/**
 * The cart ID, cart GUID and auth type come from user preferences. The view models supply the
 * voucher actions, the current cart and the site config flags.
 */
@Composable
fun VoucherScreen(
    siteConfigViewModel: SiteConfigViewModel,
    voucherViewModel: VoucherViewModel,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference,
    analyticsManager: AnalyticsManager,
    onRemove:()-> Unit,
    onRedeem:()-> Unit

    ) {
    // Pending-action flags shared by both widgets, so a redeem from either one ends in the same
    // onRedeem call; plain remember keeps them across recompositions only.
    val isRedeem = remember { mutableStateOf(false) }
    val isRemove = remember { mutableStateOf(false) }
    // Each preference flow shows "" until its first emission, so the widgets can briefly get empty
    // IDs.
    val authType = userPreference.authType().collectAsState(initial = "")
    val cartGuid = userPreference.cartGuid().collectAsState(initial = "")
    val cartCode = userPreference.cartCode().collectAsState(initial = "")
    // Codes passed to the widgets as the applied voucher; they stay empty until a cart with a
    // usable code arrives.
    val voucherApplied = remember { mutableStateOf("") }
    val voucherSTCApplied = remember { mutableStateOf("") }
    // Reading the state value here recomposes the screen when the cart changes, and the new value
    // restarts the LaunchedEffect keyed on it.
    val cartList=sharedCartViewModel.cartDetails.value

    val getSiteConfigData =
        siteConfigViewModel.siteConfig.collectAsState().value


    // Picks up the applied voucher codes and finishes a pending redeem/remove once the cart is reloaded
    LaunchedEffect(key1 = cartList) {
        when (cartList) {
            is SharedCartViewModel.CartListState.CartListData -> {
                // Takes only the first normal voucher, and only if its code is neither "0", null
                // nor empty; a first code "SAVE10" becomes voucherApplied, while "0" leaves the
                // old value unchanged.
                if (cartList.data.normalVouchers?.firstOrNull() != null) {
                    if (cartList.data.normalVouchers?.firstOrNull()?.code != "0") {
                        if (!cartList.data.normalVouchers?.firstOrNull()?.code
                                .isNullOrEmpty()
                        ) {
                            voucherApplied.value = cartList.data.normalVouchers?.firstOrNull()?.code.orEmpty()
                            Log.v("Voucher"," code from details "+cartList.data.normalVouchers?.firstOrNull()?.code)
                        }
                    }
                }

                // Same rule for the first STC voucher, filling voucherSTCApplied.
                if (cartList.data.stcVouchers?.firstOrNull() != null) {
                    if (cartList.data.stcVouchers?.firstOrNull()?.code != "0") {
                        if (!cartList.data.stcVouchers?.firstOrNull()?.code.isNullOrEmpty()
                        ) {
                            voucherSTCApplied.value = cartList.data.stcVouchers?.firstOrNull()?.code.orEmpty()
                        }
                    }
                }

                // Redeem wins if both flags are set; both are cleared before the callback, so a
                // later cart emission does not fire it again.
                if (isRedeem.value) {
                    isRedeem.value = false
                    isRemove.value = false
                    onRedeem()
                } else if (isRemove.value) {
                    isRedeem.value = false
                    isRemove.value = false
                    onRemove()
                }
            }
            else -> {}
        }
    }
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.add_discount),
            modifier = Modifier
                .padding(start = 4.dp)
                .fillMaxWidth(),
            color = primaryColor, style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(R.string.you_can_apply_only_discount),
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp)
                .fillMaxWidth(),
            color = inputTextColor, style = MaterialTheme.typography.titleSmall
        )

        // On either action the cart is reloaded first, using the view model's userType rather than
        // the stored authType. The flag is then set for the effect to pick up once the reloaded
        // cart is emitted.
        ApplyVoucherScreen(
            paymentViewModel = voucherViewModel,
            cartId = cartCode.value,
            cartGuid = cartGuid.value,
            userType = authType.value,
            voucherApplied = voucherApplied.value,
            analyticsManager= analyticsManager
        ) { isFlag: String ->
            sharedCartViewModel.getCartDetails(
                cartId = cartCode.value,
                userId = voucherViewModel.userType.value)
            // Any other flag string reloads the cart but leaves no pending action, so neither
            // parent callback runs.
            if (isFlag == "redeem") {
                isRedeem.value = true
            } else if (isFlag == "remove") {
                isRemove.value = true
            }
        }
        // Handles STC vouchers the same way and shares the same pending flags.
        ApplySTCVoucherScreen(
            paymentViewModel = voucherViewModel,
            userType = authType.value,
            cartGuid = cartGuid.value,
            cartId = cartCode.value,
            voucherApplied = voucherSTCApplied.value,
            analyticsManager=analyticsManager
        ) { isFlag: String ->
            sharedCartViewModel.getCartDetails(
                cartId = cartCode.value,
                userId = voucherViewModel.userType.value)
            if (isFlag == "redeem") {
                isRedeem.value = true
            } else if (isFlag == "remove") {
                isRemove.value = true
            }
        }
        // The message appears only when config data is present and stcCouponEnabled is exactly
        // true (null counts as off). The message must also be non-empty; a null message counts as
        // length 0.
        getSiteConfigData.data?.let {
            if (it.stcCouponEnabled == true) {
                if (it.stcCouponMsg?.length?:0 > 0) {
                    Text(
                        text = it.stcCouponMsg.toString(),
                        modifier = Modifier
                            .padding(start = 16.dp, top = 12.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                        color = inputTextColor, style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }

    }





}
