package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.core.Resource
import com.kr.core_domain.model.SiteConfigModel
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone.OrderForSomeoneViewModel
import com.kr.ui_checkout.ui.giftwrap.GiftWrapViewModel
import com.kr.ui_checkout.ui.missingProduct.MissingProductViewModel
import com.kr.ui_checkout.ui.note.NoteViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel
import com.kr.ui_checkout.ui.pickup.CheckoutStoresViewModel
import com.kr.ui_profile.ui.AddressViewModel
import kotlin.jvm.internal.Lambda

internal class SummaryDialogPlaceOrderAction(
    private val validationSnackbarMsg: MutableState<String>,
    private val checkoutViewModel: CheckoutViewModel,
    private val checkoutStoresViewModel: CheckoutStoresViewModel,
    private val giftWrapViewModel: GiftWrapViewModel,
    private val noteViewModel: NoteViewModel,
    private val missingProductViewModel: MissingProductViewModel,
    private val isMissingProduct: MutableState<Boolean>,
    private val orderForSomeoneViewModel: OrderForSomeoneViewModel,
    private val addressViewModel: AddressViewModel,
    private val isTermsChecked: MutableState<Boolean>,
    private val paymentModesViewModel: PaymentModesViewModel,
    private val openSdk: MutableState<Boolean>,
    private val sharedCartViewModel: SharedCartViewModel,
    private val siteConfig: Resource<SiteConfigModel>,
    private val numberStep: Int,
    private val currentStep: MutableState<Int>,
    private val shippingMode: MutableState<ShippingMethod>,
    private val totalOrder: MutableState<Double>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A new SummaryDialogValidationMessageUpdater is created per invocation. It only writes the snackbar
        // text and leaves button state alone. Arguments are positional and must follow goNext's
        // parameter order. The state holders are passed by reference, so goNext reads their values
        // at click time. The snackbar state itself goes only into the updater, never directly to
        // goNext.
        goNext(
            checkoutViewModel,
            checkoutStoresViewModel,
            giftWrapViewModel,
            noteViewModel,
            missingProductViewModel,
            isMissingProduct,
            orderForSomeoneViewModel,
            addressViewModel,
            isTermsChecked,
            paymentModesViewModel,
            openSdk,
            sharedCartViewModel,
            siteConfig,
            numberStep,
            currentStep,
            shippingMode,
            totalOrder,
            SummaryDialogValidationMessageUpdater(validationSnackbarMsg),
        )
    }
}
