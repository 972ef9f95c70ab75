/*
 * Handles the next action of a multi-step easy-order flow as a function object whose invoke reads
 * the shared currentStepState and either moves it forward or builds an EasyOrderRequest for
 * viewModel.saveEasyOrder. Step 1 needs a non-empty item list and an updated mobile number. Step 2
 * checks the delivery address, or for collect orders the store and phone, and submits collect
 * orders straight away. Step 3 submits delivery orders once a date and slot are chosen. Most
 * failed checks show a short Toast and leave the step unchanged, and every State field is read at
 * invoke time, so each call uses its latest value.
 */
package com.kr.ui_prescription.easyorder

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.kr.prescription_datasource.network.dto.EasyOrderRequest
import com.kr.ui_prescription.R
import com.kr.ui_prescription.getApiAddress
import com.kr.ui_prescription.getCustomerData
import com.kr.ui_prescription.getEasyOrderItems
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_profile.ui.AddressViewModel

// Advances the easy-order steps or submits the order, depending on the current step.
class EasyOrderScreenNextAction(
    private val numberStep: Int,
    private val viewModel: EasyOrderViewModel,
    private val mobileNumberUpdated: Boolean,
    private val needCompleteSocial: MutableState<Boolean>,
    private val context: Context,
    private val addressViewModel: AddressViewModel,
    private val clickAndCollectViewModel: ClickAndCollectViewModel,
    private val isGuest: Boolean?,
    private val currentStepState: MutableState<Int>,
    private val genderCodeState: State<String>,
    private val emailState: State<String>,
    private val customerIdState: State<String>,
    private val nameState: State<String>,
    private val phoneCodeState: State<String>,
    private val phoneWithoutCodeState: State<String>
) :
    () -> Unit {
    /**
     * Branches on currentStepState.value; only values 1, 2 and 3 do anything, and any other value
     * falls through with no effect.
     */
    override fun invoke() {
        if (currentStepState.value == 1) {
            // Passes only when numberStep is at least 1; with numberStep 0 the handler does
            // nothing at step 1.
            if (currentStepState.value <= numberStep) {
                // An empty item list blocks the step and shows the product-name and description
                // labels joined by " / ".
                if (viewModel.list.isNotEmpty()) {
                    // Without an updated mobile number the step stays at 1 and only
                    // needCompleteSocial is set to true; otherwise the step goes from 1 to 2.
                    if (!mobileNumberUpdated)
                        needCompleteSocial.value = true
                    else currentStepState.value = currentStepState.value + 1
                } else {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.product_name_easy) + " / " + context.resources.getString(
                            R.string.add_description
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (currentStepState.value == 2) {
            // Requires numberStep to be at least 2.
            if (currentStepState.value <= numberStep) {
                // Shipping method "D" only advances to step 3 here, "C" submits the order straight
                // from step 2, and any other value does nothing.
                if (viewModel.selectedShippingMethod.value == "D") {
                    // A null or empty id counts as no address chosen.
                    if (addressViewModel.selectedAddress.value.id?.isNotEmpty() == true) {
                        currentStepState.value = currentStepState.value + 1
                    } else {
                        Toast.makeText(
                            context,
                            com.kr.ui_profile.R.string.select_delivery_adress,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (viewModel.selectedShippingMethod.value == "C") {
                    // The ?. chain makes a null store, address or formattedAddress count the same
                    // as an empty one, so the store Toast is shown.
                    if (clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress?.isNotEmpty() == true
                    ) {
                        // The collect phone is checked only for being non-empty, not for its
                        // format.
                        if (viewModel.clickandCollectPhone.value.isNotEmpty()) {
                            // Any gender code other than "FEMALE", including an unknown or empty
                            // one, becomes "M".
                            val gender = if (genderCodeState.value == "MALE") {
                                "M"
                            } else if (genderCodeState.value == "FEMALE") {
                                "F"
                            } else {
                                "M"
                            }
                            // The phone given to getCustomerData is the code and number
                            // concatenated, so "+1" and "5551234" give "+15551234".
                            val customer = getCustomerData(
                                emailState.value,
                                customerIdState.value,
                                gender,
                                phoneCodeState.value + phoneWithoutCodeState.value,
                                nameState.value
                            )
                            // An address is still sent for collect orders.
                            val address = getApiAddress(
                                customerIdState.value,
                                addressViewModel.selectedAddress.value
                            )
                            val note = viewModel.addNote.value
                            // The store name can still be null even though the store itself was
                            // checked above, so the field is nullable.
                            val store: String? =
                                clickAndCollectViewModel.selectedStore.value?.name
                            val shippingMethod = viewModel.selectedShippingMethod.value
                            val orderItems = getEasyOrderItems(viewModel.list)
                            val phone = viewModel.clickandCollectPhone.value
                            // Collect orders carry no delivery date or time slot, so both are sent
                            // as null.
                            val delivery_date = null
                            val delivery_time_slot_id = null
                            // Arguments are positional, so this order is what EasyOrderRequest
                            // receives; the delivery request below uses the same order with phone
                            // and store null.
                            val easyOrderRequest = EasyOrderRequest(
                                address,
                                customer,
                                shippingMethod,
                                delivery_date,
                                delivery_time_slot_id,
                                orderItems,
                                phone,
                                note,
                                store
                            )
                            // isGuest is nullable; only an explicit true saves the order under
                            // "anonymous", while false or null uses "current".
                            if (isGuest == true) {
                                    viewModel.saveEasyOrder("anonymous", easyOrderRequest)
                            } else {
                                    viewModel.saveEasyOrder("current", easyOrderRequest)
                            }
                        } else {
                            Toast.makeText(
                                context,
                                com.kr.components.R.string.invalid_phone,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            R.string.choose_store_to_collect_your_products,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else {
            // Step 3 is reached only through the delivery branch of step 2, and unlike steps 1 and
            // 2 no numberStep check is made here.
            if (currentStepState.value == 3) {
                // Customer data is built exactly as in the collect branch, so the same gender
                // mapping and phone concatenation apply.
                val gender = if (genderCodeState.value == "MALE") {
                    "M"
                } else if (genderCodeState.value == "FEMALE") {
                    "F"
                } else {
                    "M"
                }
                val customer = getCustomerData(
                    emailState.value,
                    customerIdState.value,
                    gender,
                    phoneCodeState.value + phoneWithoutCodeState.value,
                    nameState.value
                )
                // Only delivery orders are submitted at step 3; with any other shipping method the
                // call does nothing.
                if (viewModel.selectedShippingMethod.value == "D") {
                    // Both the time slot and the date must be chosen.
                    if (viewModel.selectedTime.value.isNotEmpty() && viewModel.selectedDate.value.isNotEmpty()) {
                        val note = viewModel.addNote.value
                        val delivery_date = viewModel.selectedDate.value
                        // The selected time value is sent as the delivery time slot id.
                        val delivery_slot_idd: String? = viewModel.selectedTime.value
                        val shippingMethod = viewModel.selectedShippingMethod.value
                        val orderItems = getEasyOrderItems(viewModel.list)
                        // The delivery address comes from addressViewModel's selected address,
                        // while the collect-only phone and store fields are null.
                        val easyOrderRequest = EasyOrderRequest(
                            getApiAddress(
                                customerIdState.value,
                                addressViewModel.selectedAddress.value
                            ),
                            customer,
                            shippingMethod,
                            delivery_date,
                            delivery_slot_idd,
                            orderItems,
                            null,
                            note,
                            null
                        )
                        // The same guest rule applies: only isGuest == true saves as "anonymous".
                        if (isGuest == true) {
                                viewModel.saveEasyOrder("anonymous", easyOrderRequest)

                        } else {
                                viewModel.saveEasyOrder("current", easyOrderRequest)
                        }
                    } else {
                        Toast.makeText(
                            context,
                            R.string.choose_slot,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        }
    }

}
