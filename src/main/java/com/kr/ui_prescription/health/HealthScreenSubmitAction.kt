/*
 * Handles the submit press of a multi-step health prescription flow: each call reads the shared
 * step counter and validates only that step's inputs. Valid input either increments the step or
 * builds a HealthRequest and passes it to the view model's saveHealthRequest. Invalid input shows
 * a short toast and leaves the step unchanged. Form values come from Compose State holders that
 * are read at call time, so the action sees the latest input without being rebuilt.
 */
package com.kr.ui_prescription.health

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.kr.components.R
import com.kr.components.analytics.AnalyticsManager
import com.kr.prescription_datasource.network.dto.HealthRequest
import com.kr.ui_prescription.R as PrescriptionR
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.getApiAddressPrescription
import com.kr.ui_prescription.getCustomerDataPrescription
import com.kr.ui_profile.R as ProfileR
import com.kr.ui_profile.ui.AddressViewModel
import kotlin.jvm.internal.Ref

/**
 * Validates the current step of the health prescription flow and either
 * advances to the next step or submits the health request.
 */
class HealthScreenSubmitAction(
    private val analyticsManager: AnalyticsManager,
    private val numberStep: Int,
    private val viewModel: HealthViewModel,
    private val mobileNumberUpdated: Boolean,
    private val needCompleteSocial: Ref.ObjectRef<MutableState<Boolean>>,
    private val context: Context,
    private val addressViewModel: AddressViewModel,
    private val clickAndCollectViewModel: ClickAndCollectViewModel,
    private val isGuest: Boolean?,
    private var currentStepDelegate: MutableState<Int>,
    private var genderCodeDelegate: State<String>,
    private var emailDelegate: State<String>,
    private var customerIdDelegate: State<String>,
    private var nameDelegate: State<String>,
    private var phoneCodeDelegate: State<String>,
    private var phoneWithoutCodeDelegate: State<String>,
) : () -> Unit {
    /**
     * Backed by the shared MutableState, so reads give the live step and currentStep++ writes
     * value+1 back into it for anything observing that state.
     */
    private var currentStep: Int
        get() = currentStepDelegate.value
        set(value) {
            currentStepDelegate.value = value
        }
    /**
     * Each of these reads its State on every access, so values are taken when invoke runs, not
     * when the action was built.
     */
    private val genderCode: String get() = genderCodeDelegate.value
    private val email: String get() = emailDelegate.value
    private val customerId: String get() = customerIdDelegate.value
    private val name: String get() = nameDelegate.value
    /**
     * Plain concatenation with no separator: "+1" and "5551234" give "+15551234", and an empty
     * part leaves the other part alone.
     */
    private val phoneNumber: String get() = phoneCodeDelegate.value + phoneWithoutCodeDelegate.value

    override fun invoke() {
        // Logged on every press, before any validation, so failed attempts are counted too.
        analyticsManager.prescription("health")
        if (currentStep == 1) {
            // Step 1 only runs when numberStep is at least 1; otherwise the press has no effect
            // beyond the analytics event.
            if (currentStep <= numberStep) {
                // The nId must be exactly 10 characters and prescriptionId must be non-empty; for
                // example, a 9-character nId shows the toast below.
                if (viewModel.nId.value.isNotEmpty() &&
                    viewModel.nId.value.length == 10 &&
                    viewModel.prescriptionId.value.isNotEmpty()) {
                    // With valid ids, the step advances only if mobileNumberUpdated is true;
                    // otherwise the flag held in the Ref is set to true and the step stays at 1.
                    if (mobileNumberUpdated) {
                        currentStep++
                    } else {
                        needCompleteSocial.element.value = true
                    }
                } else {
                    // Show a toast message to inform the user
                    Toast.makeText(
                        context,
                        "${context.resources.getString(PrescriptionR.string.nId)} / ${
                            context.resources.getString(
                                PrescriptionR.string.prescription_number
                            )
                        }",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (currentStep == 2) {
            // Step 2 needs numberStep of at least 2. Method "D" advances to step 3, "C" submits
            // immediately, and any other value does nothing.
            if (currentStep <= numberStep) {
                if (viewModel.selectedShippingMethod.value == "D") {
                    // A null address or null id becomes "", which shows the select-address toast
                    // instead of advancing.
                    val addressId = addressViewModel.selectedAddress.value?.id.orEmpty()
                    if (addressId.isNotEmpty()) {
                        currentStep++
                    } else {
                        Toast.makeText(
                            context,
                            ProfileR.string.select_delivery_adress,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (viewModel.selectedShippingMethod.value == "C") {
                    // A missing store, address or formattedAddress all count as empty and show the
                    // choose-store toast.
                    if (clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress.orEmpty()
                            .isNotEmpty()
                    ) {
                        if (viewModel.clickandCollectPhone.value.isNotEmpty()) {
                            val gender =
                                if (genderCode != "MALE" && genderCode == "FEMALE") "F" else "M"
                            val customerPrescription = getCustomerDataPrescription(
                                email,
                                customerId,
                                gender,
                                phoneNumber,
                                name
                            )
                            val addressPrescription =
                                getApiAddressPrescription(
                                    customerId,
                                    addressViewModel.selectedAddress.value
                                )
                            // Collect requests take storeCode from the store's name and carry no
                            // delivery slot fields.
                            val prescriptionRequestBase = HealthRequest(
                                address = addressPrescription,
                                attachment1 = viewModel.photo.value,
                                customer = customerPrescription,
                                deliveryMethod = viewModel.selectedShippingMethod.value,
                                requestComments = viewModel.addNote.value,
                                storeCode = clickAndCollectViewModel.selectedStore.value?.name,
                                mobileNumber = viewModel.clickandCollectPhone.value,
                                nId = viewModel.nId.value,
                                prescriptionId = viewModel.prescriptionId.value,
                            )
                            // A null isGuest counts as not a guest, so only an explicit true uses
                            // "anonymous"; the step counter is not changed after submitting.
                            if (isGuest == true) {
                                viewModel.saveHealthRequest("anonymous", prescriptionRequestBase)
                            } else {
                                viewModel.saveHealthRequest("current", prescriptionRequestBase)
                            }
                        } else {
                            Toast.makeText(
                                context,
                                R.string.invalid_phone,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            PrescriptionR.string.choose_store_to_collect_your_products,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else if (currentStep == 3) {
            // Step 3 has no numberStep check and handles only method "D"; other methods make the
            // press do nothing. Gender follows the same rule as step 2.
            val gender = if (genderCode != "MALE" && genderCode == "FEMALE") "F" else "M"
            val customerPrescription =
                getCustomerDataPrescription(email, customerId, gender, phoneNumber, name)
            if (viewModel.selectedShippingMethod.value == "D") {
                // Both the slot date and the slot time must be non-empty; if either is missing,
                // the choose-slot toast is shown.
                if (viewModel.selectedTime.value.isNotEmpty() && viewModel.selectedDate.value.isNotEmpty()) {
                    val addressPrescription =
                        getApiAddressPrescription(customerId, addressViewModel.selectedAddress.value)
                    // Delivery requests carry the slot fields but no storeCode; mobileNumber still
                    // comes from clickandCollectPhone.
                    val prescriptionRequestBase = HealthRequest(
                        address = addressPrescription,
                        attachment1 = viewModel.photo.value,
                        customer = customerPrescription,
                        deliveryMethod = viewModel.selectedShippingMethod.value,
                        requestComments = viewModel.addNote.value,
                        deliverySlotDate = viewModel.selectedDate.value,
                        deliverySlotTime = viewModel.selectedTime.value,
                        mobileNumber = viewModel.clickandCollectPhone.value,
                        nId = viewModel.nId.value,
                        prescriptionId = viewModel.prescriptionId.value,
                    )

                    if (isGuest == true) {
                        viewModel.saveHealthRequest("anonymous", prescriptionRequestBase)
                    } else {
                        viewModel.saveHealthRequest("current", prescriptionRequestBase)
                    }
                } else {
                    // Show a toast message to inform the user
                    Toast.makeText(
                        context,
                        PrescriptionR.string.choose_slot,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
