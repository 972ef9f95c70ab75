package com.kr.ui_checkout.ui

import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.checkout_datasource.network.dto.NoteRequestBody
import com.kr.checkout_datasource.network.dto.OrderForSomeoneRequest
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

private fun readDoubleState(state: MutableState<Double>): Double = state.value

private fun writeDoubleState(state: MutableState<Double>, newValue: Double) {
    state.value = newValue
}

private fun readDoubleState2(state: MutableState<Double>): Double = state.value

private fun writeDoubleState2(state: MutableState<Double>, newValue: Double) {
    state.value = newValue
}

private fun readShippingMethodState(state: MutableState<ShippingMethod>): ShippingMethod = state.value

private fun readIntState(state: MutableState<Int>): Int = state.value

internal fun writeIntState(state: MutableState<Int>, newValue: Int) {
    state.value = newValue
}

private fun readStringState(state: MutableState<String>): String = state.value

private fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

private fun writeBooleanState(state: MutableState<Boolean>, newValue: Boolean) {
    state.value = newValue
}

/**
 * Acts on the current step. Step 1 saves selections to the cart, and step 2 moves on for delivery
 * or places the order for pickup. Step 3 places the order or asks for the payment dialog.
 */
internal fun goNext(
    vm: CheckoutViewModel,
    storesVm: CheckoutStoresViewModel,
    giftVm: GiftWrapViewModel,
    noteVm: NoteViewModel,
    missingVm: MissingProductViewModel,
    nextEnabled: MutableState<Boolean>,
    othersVm: OrderForSomeoneViewModel,
    addressVm: AddressViewModel,
    isFormValid: MutableState<Boolean>,
    paymentVm: PaymentModesViewModel,
    needsPaymentDialog: MutableState<Boolean>,
    cartManagerViewModel: SharedCartViewModel,
    siteConfig: Resource<SiteConfigModel>,
    maxStep: Int,
    currentStepState: MutableState<Int>,
    shippingMethodState: MutableState<ShippingMethod>,
    orderTotalState: MutableState<Double>,
    onResult: (Boolean, String) -> Unit

) {
    when (readIntState(currentStepState)) {
        // Step 1 clears the chosen time slot, so every pass through step 2 starts without one.
        1 ->{ vm.selectedTimeSlots.value = ""
            // For pickup, gift wrap and note go to the cart at step 1. For delivery they are sent
            // at step 2 instead.
            if (readShippingMethodState(shippingMethodState).code == "PICKUP") {
            val storeName = storesVm.selectedStore.value?.displayName
            if (!storeName.isNullOrBlank()){
               giftVm.setGiftWrapToCart(vm.cartId.value, vm.userType.value, giftVm.selectedGiftWrap.value)
           if (noteVm.addNote.value.isNotEmpty()){
               noteVm.setNoteToCart(
                   noteVm.cartId.value,
                   noteVm.userType.value,
                    NoteRequestBody(noteVm.addNote.value)
               )

           }

               missingVm.getMissingProduct(vm.cartId.value, vm.userType.value)
               // For pickup, the store's display name is used as the city for events.
               missingVm.deliveryCityForEvents.value = storesVm.selectedStore.value?.displayName ?: ""
               // nextEnabled is only ever set to true here. Without a store or address it keeps
               // its earlier value.
               nextEnabled.value = true

           }

        } else {
            if (othersVm.forSomeoneElse.value) {
                othersVm.setOrderForSomeoneDataInCart(othersVm.cartId.value, othersVm.userType.value,
                    OrderForSomeoneRequest(
                        receiverName = othersVm.receiverName.value,
                        receiverMobileNumber = othersVm.receiverMobileNumber.value,
                        receiverMobileCountryCode = othersVm.receiverMobileCountryCode.value,
                    )) {
                    // Cart details are reloaded only after the receiver data is stored, so the
                    // shared cart reflects it.
                    cartManagerViewModel.getCartDetails (cartId = vm.cartId.value, userType = vm.userType.value)
                }

            } else if (othersVm.receiverName.value.isNotEmpty()) {
                othersVm.deleteOrderForSomeone(othersVm.cartId.value,othersVm.userType.value) {
                    cartManagerViewModel.getCartDetails (cartId = vm.cartId.value, userType = vm.userType.value)
                }
            }
            if (!addressVm.selectedAddress.value.id.isNullOrEmpty()){
                missingVm.getMissingProduct(vm.cartId.value, vm.userType.value)
                missingVm.deliveryCityForEvents.value = addressVm.selectedAddress.value.city?.name ?: ""
                nextEnabled.value = true
            }
        }
    }
        2 -> {
            if (readShippingMethodState(shippingMethodState).code == "PICKUP") {
                Log.v("freeOrder", " order free  total: PICKUP " + readDoubleState(orderTotalState))
                if (isFormValid.value) {
                    // A zero total places the order without checking any payment mode.
                    if (readDoubleState(orderTotalState) == 0.0) {
                        // The platform is "HUAWEI" when the manufacturer matches it ignoring case,
                        // otherwise "ANDROID".
                        vm.placeOrder(if (!Build.MANUFACTURER.equals("HUAWEI", true)) "ANDROID" else "HUAWEI" )
                    } else {
                        // A payment mode code or a saved card id counts as a choice. If there is
                        // neither, nothing happens.
                        val validMode =
                            !paymentVm.selectedPaymentMode.value?.code.isNullOrBlank() ||
                                    !paymentVm.selectedSavedCard.value?.id.isNullOrBlank()
                        if (validMode) {
                            // Cash on delivery ("cod") and "pis" place the order at once. Any
                            // other mode opens the payment dialog instead.
                            if (paymentVm.selectedPaymentMode.value?.code == "cod" || paymentVm.selectedPaymentMode.value?.code == "pis"){
                                Log.v("placeOrder", " calling from pickup "+"totalPrice !=0" )
                                vm.placeOrder(if (!Build.MANUFACTURER.equals("HUAWEI", true)) "ANDROID" else "HUAWEI" )
                            }else{
                                needsPaymentDialog.value = true

                            }

                        }

                    }


                }

            } else {
                giftVm.setGiftWrapToCart(vm.cartId.value, vm.userType.value, giftVm.selectedGiftWrap.value)
                if (noteVm.addNote.value.isNotEmpty()){
                    noteVm.setNoteToCart(
                        noteVm.cartId.value,
                        noteVm.userType.value,
                        NoteRequestBody(noteVm.addNote.value)
                    )

                }
                // Only these two delivery mode codes are considered. The list is null when the
                // cart response is absent.
                val deliveryModes = listOf("aldawaa-sa", "aldawaa-urgent-sa")
                val filteredDeliveryModes = if (cartManagerViewModel.cartWholeResponse.value?.response != null ){
                    cartManagerViewModel.cartWholeResponse.value?.response?.appliedDeliveryModes?.filter { deliveryModes.contains(it?.code) }
                }else{
                    null
                }


                // A time slot must be chosen first unless the cart skips time slots or the step is for an urgent delivery
                if (vm.selectedTimeSlots.value!!.isBlank() && siteConfig.data?.timeslotEnabled == true && filteredDeliveryModes?.isEmpty() != true && (filteredDeliveryModes.isNullOrEmpty() || cartManagerViewModel.cartWholeResponse.value?.response?.skipTimeSlots != true)) {
                    if (vm.selectedDeliveryMode.value == "URGENT"){
                        // Advancing only while the step is at most maxStep: with maxStep 3, step 2
                        // becomes 3.
                        if (readIntState(currentStepState) <= maxStep) writeIntState(currentStepState, readIntState(currentStepState) + 1)
                        // The urgent choice is cleared once used, so a later pass needs it chosen
                        // again to skip the slot check.
                        vm.selectedDeliveryMode.value=""

                    }else{
                        if (vm.selectedTimeSlots.value!!.isBlank() && cartManagerViewModel.cartWholeResponse.value?.response?.skipTimeSlots==false){

                        }
                    }
                } else {
                    if (readIntState(currentStepState) <= maxStep) writeIntState(currentStepState, readIntState(currentStepState) + 1)
                    // The slot is cleared after advancing, so coming back to step 2 asks for a new
                    // one.
                    vm.selectedTimeSlots.value = ""
                }


            }
        }
        3 -> {
            if (isFormValid.value) {
                if (readDoubleState(orderTotalState) == 0.0) {
                    Log.v("placeOrder", " calling from step 3 " + "total == 0" )
                    vm.placeOrder(if (!Build.MANUFACTURER.equals("HUAWEI", true)) "ANDROID" else "HUAWEI" )
                } else {
                    if (paymentVm.selectedPaymentMode.value?.code == "cod" || paymentVm.selectedPaymentMode.value?.code == "pis"){
                        Log.v("placeOrder", " calling from step 3 " + "total != 0" )
                        vm.placeOrder(if (!Build.MANUFACTURER.equals("HUAWEI", true)) "ANDROID" else "HUAWEI" )
                    }else{
                        needsPaymentDialog.value = true

                    }

                }

            }
        }
    }
}

/**
 * Reports through onResult whether the next action may be enabled for the current step. The
 * message is always empty.
 */
private fun checkButtonState(
    storesVm: CheckoutStoresViewModel,
    maxStep: Int,
    addressVm: AddressViewModel,
    othersVm: OrderForSomeoneViewModel,
    isFormValid: MutableState<Boolean>,
    paymentVm: PaymentModesViewModel,
    cartManagerViewModel: SharedCartViewModel,
     vm: CheckoutViewModel,
    siteConfig: Resource<SiteConfigModel>,
    currentStepState: MutableState<Int>,
    shippingMethodState: MutableState<ShippingMethod>,
    orderTotalState: MutableState<Double>,
    onResult: (Boolean, String) -> Unit
) {




    when (readIntState(currentStepState)) {
        1 -> {

            if (readShippingMethodState(shippingMethodState).code == "PICKUP") {
                val ok = !storesVm.selectedStore.value?.displayName.isNullOrBlank()
                if (ok) {
                    // When the step is above maxStep no result is reported at all, so the caller
                    // keeps whatever button state it had.
                    if (readIntState(currentStepState) <= maxStep) onResult(true, "")
                }
                else {
                          onResult(false, "")
                }

            } else {
                if (!addressVm.selectedAddress.value.id.isNullOrEmpty()){
                    Log.v("orderForSomeoneViewModel", othersVm.forSomeoneElse.value.toString() )
                    Log.v("orderForSomeoneViewModel", othersVm.receiverName.value.toString() )
                    Log.v("orderForSomeoneViewModel", othersVm.receiverMobileNumber.value.toString() )
                    // Ordering for someone else needs both a receiver name and a mobile number.
                    if (othersVm.forSomeoneElse.value) {
                        val ok =
                            othersVm.receiverName.value.isNotEmpty() && othersVm.receiverMobileNumber.value.isNotEmpty()
                        onResult(ok, "")

                    } else {
                        onResult(true, "")
                    }


                }else{
                    onResult(false, "")
                }


            }
        }

        2 -> {

            if (readShippingMethodState(shippingMethodState).code == "PICKUP") {
                if (isFormValid.value) {
                    if (readDoubleState(orderTotalState) == 0.0) {
                        onResult(true, "")
                    } else {
                        val validMode =
                            !paymentVm.selectedPaymentMode.value?.code.isNullOrBlank() ||
                                    !paymentVm.selectedSavedCard.value?.id.isNullOrBlank()
                        if (validMode ) {
                            // Hyperbill needs a saved card, while any other chosen mode is
                            // accepted as is.
                            if( paymentVm.selectedPaymentMode.value?.code == "hyperbill")
                                if (paymentVm.selectedSavedCard.value?.id.isNullOrBlank())
                                    onResult(false, "")
                                else
                                    onResult(true, "")
                            else
                                onResult(true, "")


                        } else onResult(false, "")

                    }


                } else onResult(false, "")
            } else {
                val deliveryModes = listOf("aldawaa-sa", "aldawaa-urgent-sa")
                val filteredDeliveryModes = if (cartManagerViewModel.cartWholeResponse.value?.response != null ){
                     cartManagerViewModel.cartWholeResponse.value?.response?.appliedDeliveryModes?.filter { deliveryModes.contains(it?.code) }
                }else{
                    null
                }

                Log.v("_selectedDMode", vm.selectedDeliveryMode.value.toString())
                // Urgent delivery enables the step without a time slot.
                if (vm.selectedDeliveryMode.value == "URGENT"){
                    onResult(true, "");

                }else{
                    // A null skipTimeSlots counts as skipping here, since only an explicit false
                    // with no chosen slot can disable the button.
                    if (vm.selectedTimeSlots.value!!.isBlank() && cartManagerViewModel.cartWholeResponse.value?.response?.skipTimeSlots==false)  {
                        // A missing slot blocks the step only when the site config enables time
                        // slots.
                        if (siteConfig.data?.timeslotEnabled == true){
                            onResult(false, "");
                        }else{
                            onResult(true, "")
                        }
                    }else{

                        onResult(true, "")

                    }

                }


            }

        }

        3 -> {
            if (isFormValid.value) {
                if (!paymentVm.selectedPaymentMode.value?.code.isNullOrBlank()){
                    if (paymentVm.selectedPaymentMode.value?.code == "hyperbill"){
                        // Hyperbill without a saved card is still accepted when the total is
                        // exactly 0.0, because nothing is charged.
                        if (paymentVm.selectedSavedCard.value?.id.isNullOrBlank() && readDoubleState(orderTotalState) != 0.0){
                            onResult(false, "")
                        }else{
                            onResult(true, "")
                        }

                    }else {
                        onResult(true, "")

                    }


                }
                else{
                    // With no payment mode chosen, a saved card id or a zero total is enough to
                    // continue.
                    if (paymentVm.selectedSavedCard.value?.id.isNullOrBlank() && readDoubleState(orderTotalState) != 0.0){
                        onResult(false, "")


                    }
                    else{
                        onResult(true, "")
                    }

                }


            } else onResult(false, "")
        }

    }
}
