/*
 * Builds the click handler for the cash prescription screen's main button. Each click reads the
 * shared step state and other Compose states at that moment, not when the lambda is created.
 * Depending on the step, it either moves to the next step, shows a toast, or builds a
 * PrescriptionRequestBase and passes it to viewModel.saveCashRequest. Method "C" is submitted from
 * step 2, and method "D" is submitted from step 3 after step 2 has accepted an address. Submitting
 * never changes currentStep, so each further click on the same step builds and sends the request
 * again.
 */
package com.kr.ui_prescription.cash

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.kr.components.analytics.AnalyticsManager
import com.kr.components.camera.componant.util.getBase64SizeInMB
import com.kr.prescription_datasource.network.dto.PrescriptionRequestBase
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.R
import com.kr.ui_prescription.getApiAddressPrescription
import com.kr.ui_prescription.getCustomerDataPrescription
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_profile.ui.AddressViewModel

/**
 * Read/write access to the current step of the prescription flow held by the state.
 */
private var MutableState<Int>.current_step: Int
    get() = value
    set(v) { value = v }

/**
 * Action of the cash prescription screen's main button: advances the steps and sends
 * the cash request once the shipping data is complete.
 */
internal fun cashRequestAction(
    analyticsManager: AnalyticsManager,
    mobileNumberUpdated: Boolean,
    needCompleteSocial: MutableState<Boolean>,
    isEnable: MutableState<Boolean>,
    viewModel: PrescriptionViewModel,
    addressViewModel: AddressViewModel,
    context: Context,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    isGuest: Boolean?,
    currentStep: MutableState<Int>,
    genderCode: State<String>,
    email: State<String>,
    customerId: State<String>,
    name: State<String>,
    phonecode: State<String>,
    phoneWithoutcode: State<String>,
): () -> Unit = {
    // Analytics event sent when the action button is clicked
    analyticsManager.prescription("cash")
    if (currentStep.current_step == 1) {
        // When the mobile number has not been updated, the step stays at 1 and only
        // needCompleteSocial is set to true.
        if (!mobileNumberUpdated)
            needCompleteSocial.value = true
        else  {
            // With isEnable false the click has no effect beyond the analytics event, so the user
            // stays on step 1.
            if (isEnable.value) {
                currentStep.current_step += 1
            }
        }

    } else if (currentStep.current_step == 2) {

        // A shipping method other than "D" or "C" leaves step 2 unchanged without any message.
        if (viewModel.selectedShippingMethod.value == "D") {

            // A null or empty id keeps the user on step 2.
            if (!addressViewModel.selectedAddress.value.id.isNullOrEmpty()) {
                currentStep.current_step += 1
            } else {
                // The toast uses a string resource from the profile module rather than this
                // module's R.
                Toast.makeText(
                    context,
                    com.kr.ui_profile.R.string.select_delivery_adress,
                    Toast.LENGTH_SHORT
                ).show()
            }

        } else if (viewModel.selectedShippingMethod.value == "C") {

            // The store is read once here. A null store, address or formattedAddress takes the
            // same toast branch as an empty one.
            val store = clickAndCollectViewModel.selectedStore.value
            if (store?.address?.formattedAddress.isNullOrEmpty()) {
                Log.v("choose_store_to_collect" , "store  ${clickAndCollectViewModel.selectedStore.value} ")
                Toast.makeText(
                    context,
                    R.string.choose_store_to_collect_your_products,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Only emptiness is checked, so any non-empty phone string is accepted and sent as
                // mobileNumber.
                if (viewModel.clickandCollectPhone.value.isNotEmpty()) {

                    // Only "FEMALE" maps to "F". For example, "MALE", "" and "OTHER" all fail the
                    // "FEMALE" test and give "M".
                    val gender = if (genderCode.value == "MALE" || genderCode.value != "FEMALE") "M" else "F"
                    // The phone is the plain concatenation of code and number. For example, code
                    // "12" and number "3456" give "123456".
                    val customer = getCustomerDataPrescription(
                        email.value,
                        customerId.value,
                        gender,
                        phonecode.value+ phoneWithoutcode.value,
                        name.value
                    )
                    Log.v("reorder", " cashObj is in beforeRequest1  ${viewModel.attachementList.size} ")
                    // The first four list entries go into the four attachment slots in list order,
                    // and entries beyond the fourth are not sent. Missing slots 1 and 2 become "",
                    // while missing slots 3 and 4 become null. For example, three images fill
                    // attachment1 to attachment3 and leave attachment4 null.
                    val attachment1 = if (viewModel.attachementList.isEmpty()) "" else attachedmentBase64(
                        context,
                        viewModel.attachementList.toList()[0]
                    )
                    // The size is computed from the encoded string of the first attachment, which
                    // is "" when there is none.
                    Log.v("getBase64SizeInMB", " cashObj   ${getBase64SizeInMB(attachment1)} ")
                    val attachment2 = if (viewModel.attachementList.size >= 2) attachedmentBase64(
                        context,
                        viewModel.attachementList.toList()[1]
                    ) else ""
                    val attachment3 = if (viewModel.attachementList.size >= 3) attachedmentBase64(
                        context,
                        viewModel.attachementList.toList()[2]
                    ) else null
                    val attachment4 = if (viewModel.attachementList.size >= 4) attachedmentBase64(
                        context,
                        viewModel.attachementList.toList()[3]
                    ) else null
                    // The request carries the selected address even for method "C", along with the
                    // store name as storeCode. It also sends an empty paymentMethod, null items
                    // and null for the last three positional parameters.
                    val prescriptionObject = PrescriptionRequestBase(
                        address = getApiAddressPrescription(
                            customerId.value,
                            addressViewModel.selectedAddress.value
                        ),
                        customer = customer,
                        deliveryMethod = viewModel.selectedShippingMethod.value, // C
                        deliverySlotDate = viewModel.selectedDate.value,
                        deliverySlotTime = viewModel.selectedTime.value,
                        mobileNumber = viewModel.clickandCollectPhone.value,
                        requestComments = viewModel.addNote.value,
                        storeCode = clickAndCollectViewModel.selectedStore.value?.name,
                        items = null,
                        attachment1 = attachment1,
                        attachment2 = attachment2,
                        attachment3 = attachment3,
                        paymentMethod = "",
                        title = viewModel.title.value,
                        attachment4 = attachment4,
                        null,
                        null,
                        null
                    )

                    Log.v("reorder", " cashObj is in beforeRequest2  ${viewModel.attachementList.size} ")

                    // A null isGuest is treated like false, so only an explicit true sends the
                    // request as "anonymous".
                    if(isGuest == true){
                        viewModel.saveCashRequest("anonymous", prescriptionObject)
                    } else {
                        viewModel.saveCashRequest("current", prescriptionObject)
                    }
                } else {
                    Toast.makeText(
                        context,
                        com.kr.components.R.string.invalid_phone,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    } else if (currentStep.current_step == 3) {
        // The gender uses the same rule as step 2 and is computed before the method check, even
        // when no request follows.
        val gender = if (genderCode.value== "MALE" || genderCode.value != "FEMALE") "M" else "F"

        // At step 3 only method "D" does anything. Any other method, or a step value outside 1 to
        // 3, makes the click a no-op apart from analytics.
        if (viewModel.selectedShippingMethod.value == "D") {

            // Both slot fields must be non-empty. If either one is empty, the toast asks the user
            // to choose a slot and nothing is sent.
            if (viewModel.selectedTime.value.isNotEmpty() && viewModel.selectedDate.value.isNotEmpty()) {
                val customer = getCustomerDataPrescription(
                    email.value,
                    customerId.value,
                    gender,
                    phonecode.value+ phoneWithoutcode.value,
                    name.value
                )
                Log.v(
                    "reorder",
                    " cashObj is in beforeRequest1 " + customer.mobileNumber + " " +
                            phoneWithoutcode.value + " " + phonecode.value + " " +
                            viewModel.attachementList.size + " "
                )
                // The attachments are encoded exactly as in the step 2 branch: "" for missing
                // slots 1 and 2, null for missing slots 3 and 4.
                val attachment1 = if (viewModel.attachementList.isEmpty()) "" else attachedmentBase64(
                    context,
                    viewModel.attachementList.toList()[0]
                )
                Log.v("getBase64SizeInMB", " cashObj   ${getBase64SizeInMB(attachment1)} ")
                val attachment2 = if (viewModel.attachementList.size >= 2) attachedmentBase64(
                    context,
                    viewModel.attachementList.toList()[1]
                ) else ""
                val attachment3 = if (viewModel.attachementList.size >= 3) attachedmentBase64(
                    context,
                    viewModel.attachementList.toList()[2]
                ) else null
                val attachment4 = if (viewModel.attachementList.size >= 4) attachedmentBase64(
                    context,
                    viewModel.attachementList.toList()[3]
                ) else null
                // The address relies on step 2 having already accepted a CustomAddress with a
                // non-empty id.
                val prescriptionObject = PrescriptionRequestBase(
                    address = getApiAddressPrescription(
                        customerId.value,
                        addressViewModel.selectedAddress.value
                    ),
                    customer = customer,
                    deliveryMethod = viewModel.selectedShippingMethod.value, // D
                    deliverySlotDate = viewModel.selectedDate.value,
                    deliverySlotTime = viewModel.selectedTime.value,
                    mobileNumber = viewModel.clickandCollectPhone.value,
                    requestComments = viewModel.addNote.value,
                    storeCode = clickAndCollectViewModel.selectedStore.value?.name,
                    items = null,
                    attachment1 = attachment1,
                    attachment2 = attachment2,
                    attachment3 = attachment3,
                    paymentMethod = "",
                    title = viewModel.title.value,
                    attachment4 = attachment4,
                    null,
                    null,
                    null
                )

                Log.v("reorder", " cashObj is in beforeRequest2  ${viewModel.attachementList.size} ")
                // The endpoint choice matches step 2: "anonymous" only for an explicit guest, and
                // "current" otherwise.
                if(isGuest == true){
                    viewModel.saveCashRequest("anonymous", prescriptionObject)
                } else {
                    viewModel.saveCashRequest("current", prescriptionObject)
                }

            } else
                Toast.makeText(
                    context,
                    R.string.choose_slot,
                    Toast.LENGTH_SHORT
                ).show()
        }
    }
}
