/*
 * Handles the submit action of a three-step insurance prescription form. Each call reads the
 * current step and then does one of four things: shows a toast, raises a flag, moves the step
 * forward, or builds an InsuranceRequest and passes it to the view model's saveInsuranceRequest.
 * The step counter is shared with the caller through the MutableState passed in, and this class
 * only adds one to it. Collect orders are saved from step 2 and delivery orders from step 3.
 */
package com.kr.ui_prescription.insurance

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.kr.components.analytics.AnalyticsManager
import com.kr.prescription_datasource.network.dto.PrescriptionRequestBase
import com.kr.prescription_datasource.network.dto.prescriptioninsurance.InsuranceRequest
import com.kr.ui_prescription.R
import com.kr.ui_prescription.cash.attachedmentBase64
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.getApiAddressPrescription
import com.kr.ui_prescription.getCustomerDataPrescription
import com.kr.ui_profile.ui.AddressViewModel

import kotlin.jvm.internal.Ref

/**
 * Implements () -> Unit so it can be passed as a click handler. Constructor values are captured
 * once, but State and view model values are read again on every call.
 */
internal class InsuranceSubmitAction(
    private val analyticsManager: AnalyticsManager, private val viewModel: InsuranceViewModel, private val mobileNumberUpdated: Boolean, private val needCompleteSocial: Ref.ObjectRef<MutableState<Boolean>>, private val context: Context, private val addressViewModel: AddressViewModel, private val clickAndCollectViewModel: ClickAndCollectViewModel, private val isGuest: Boolean?, private val currentStep: MutableState<Int>, private val genderCode: State<String>, private val email: State<String>, private val customerId: State<String>, private val name: State<String>, private val phonecode: State<String>, private val phoneWithoutcode: State<String>
) : () -> Unit {
    override fun invoke() {
        // The event is sent on every call, before any validation, so failed attempts are counted
        // too.
        analyticsManager.prescription("insurance")
        // Step 1: member data, step 2: shipping method, step 3: delivery slot
        when (currentStep.value) {
            1 -> {
                // Step 1 passes only when all of these hold: the id is exactly ten characters, the
                // name is non-empty, a company code is set and at least one attachment exists. For
                // example, a nine-character id shows the toast.
                if (!viewModel.userId.value.isNullOrEmpty() && viewModel.userId.value.length == 10 && !viewModel.userName.value.isNullOrEmpty() && viewModel.insuranceCompanyCode.value != "" && viewModel.attachementList.isNotEmpty()) {
                    // A valid form still does not advance while the mobile number is not updated.
                    // Instead, the flag read through the shared reference is set, and the step
                    // stays at 1.
                    if (!mobileNumberUpdated) {
                        needCompleteSocial.element.value = true
                    } else {
                        currentStep.value = currentStep.value + 1
                    }
                } else
                    Toast.makeText(
                        context, "${context.resources.getString(R.string.enter_name)} / ${context.resources.getString(R.string.nId)} / ${context.resources.getString(R.string.insurance_company)}"
                        , Toast.LENGTH_SHORT
                    ).show()
            }
            2 -> {
                // Only "D" and "C" are handled; any other shipping method value makes this call do
                // nothing.
                if (viewModel.selectedShippingMethod.value == "D") {
                    // An address counts as chosen only when its id is non-null and non-empty.
                    // Delivery then moves on to step 3.
                    if (addressViewModel.selectedAddress.value.id?.isNotEmpty() == true) {
                        currentStep.value = currentStep.value + 1
                    } else {
                        Toast.makeText(context, com.kr.ui_profile.R.string.select_delivery_adress, Toast.LENGTH_SHORT).show()
                    }
                } else if (viewModel.selectedShippingMethod.value == "C") {
                    // For collect, the request is saved here once the store has a non-empty
                    // formatted address, and the step is not incremented.
                    if (clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress?.isNotEmpty() == true) {
                        // Anything other than "FEMALE" is sent as male
                        val gender = genderCode.value.let {
                            if (it == "MALE" || it != "FEMALE") {
                                "M"
                            } else {
                                "F"
                            }
                        }
                        // The phone is the code and number joined with no separator, so "12" and
                        // "345" give "12345".
                        val customerData = getCustomerDataPrescription(email.value, customerId.value, gender, phonecode.value + phoneWithoutcode.value, name.value)
                        // The first two attachments fall back to an empty string when missing,
                        // while the third and fourth fall back to null. The request therefore gets
                        // different absent values for the two groups.
                        val base64List = if (viewModel.attachementList.isNotEmpty()) attachedmentBase64(context, viewModel.attachementList.toList()[0]) else ""
                        val base64List2 = if (viewModel.attachementList.size >= 2) attachedmentBase64(context, viewModel.attachementList.toList()[1]) else ""
                        val base64List3 = if (viewModel.attachement3.isNotEmpty()) attachedmentBase64(context, viewModel.attachement3.toList()[0]) else null
                        val base64List4 = if (viewModel.attachement4.isNotEmpty()) attachedmentBase64(context, viewModel.attachement4.toList()[0]) else null
                        // The selected address is sent even for collect orders, as whatever the
                        // address view model holds.
                        val addressRequestData = getApiAddressPrescription(customerId.value, addressViewModel.selectedAddress.value)
                        // A store name is always passed. When the store or its name is null,
                        // toString gives the text "null".
                        val insuranceRequest = InsuranceRequest(
                            addressRequestData,
                            base64List,
                            base64List2,
                            base64List3,
                            base64List4,
                            customerData,
                            viewModel.selectedShippingMethod.value, viewModel.selectedDate.value,
                            viewModel.selectedTime.value,
                            PrescriptionRequestBase.Member(viewModel.insuranceCompanyCode.value, viewModel.userId.value, viewModel.userName.value ?: ""), "", viewModel.title.value, viewModel.clickandCollectPhone.value, viewModel.addNote.value,
                            clickAndCollectViewModel.selectedStore.value?.name.toString()
                        )
                        // Only an explicit true saves as "anonymous"; false and null both save as
                        // "current".
                        if (isGuest == true) {
                            viewModel.saveInsuranceRequest("anonymous", insuranceRequest)
                        } else {
                            viewModel.saveInsuranceRequest("current", insuranceRequest)
                        }
                    } else {
                        Toast.makeText(context, R.string.choose_store_to_collect_your_products, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Gender is derived before the shipping check, but step 3 acts only for delivery; with
            // collect selected it does nothing.
            3 -> {
                // Anything other than "FEMALE" is sent as male
                val gender = genderCode.value.let {
                    if (it == "MALE" || it != "FEMALE") {
                        "M"
                    } else {
                        "F"
                    }
                }
                if (viewModel.selectedShippingMethod.value == "D") {
                    // Both the date and the time slot must be non-empty before the request is
                    // built.
                    if (viewModel.selectedTime.value.length > 0 && viewModel.selectedDate.value.length > 0) {
                        val customerData = getCustomerDataPrescription(email.value, customerId.value, gender, phonecode.value + phoneWithoutcode.value, name.value)
                        val base64List = if (viewModel.attachementList.isNotEmpty()) attachedmentBase64(context, viewModel.attachementList.toList()[0]) else ""
                        val base64List2 = if (viewModel.attachementList.size >= 2) attachedmentBase64(context, viewModel.attachementList.toList()[1]) else ""
                        val base64List3 = if (viewModel.attachement3.isNotEmpty()) attachedmentBase64(context, viewModel.attachement3.toList()[0]) else null
                        val base64List4 = if (viewModel.attachement4.isNotEmpty()) attachedmentBase64(context, viewModel.attachement4.toList()[0]) else null
                        val addressRequestData = getApiAddressPrescription(customerId.value, addressViewModel.selectedAddress.value)
                        val insuranceRequest = InsuranceRequest(
                            addressRequestData,
                            base64List,
                            base64List2,
                            base64List3,
                            base64List4,
                            customerData,
                            viewModel.selectedShippingMethod.value, viewModel.selectedDate.value,
                            viewModel.selectedTime.value,
                            PrescriptionRequestBase.Member(viewModel.insuranceCompanyCode.value, viewModel.userId.value, viewModel.userName.value ?: ""), "", viewModel.title.value, viewModel.clickandCollectPhone.value, viewModel.addNote.value,
                            clickAndCollectViewModel.selectedStore.value?.name.toString()
                        )
                        if (isGuest == true) {
                            viewModel.saveInsuranceRequest("anonymous", insuranceRequest)
                        } else {
                            viewModel.saveInsuranceRequest("current", insuranceRequest)
                        }
                        // The step moves to 4 as soon as saveInsuranceRequest returns; nothing
                        // here checks the save result.
                        currentStep.value = currentStep.value + 1
                    } else {
                        // The toast text is passed as a resource id, while step 1 joins three
                        // resource strings with slashes.
                        Toast.makeText(context, R.string.choose_slot, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
