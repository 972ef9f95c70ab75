/*
 * Sends the notify-me request when invoked, then hides the bottom sheet. It builds a
 * CreateNotifyResquest from the view model's selected city and area codes and one Preference per
 * selected channel string. It calls shareViewModel.createNotify with userType "anonymous" for
 * guests and "current" otherwise. Only the guest request carries an email and phone number.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.kr.cart_datasource.network.dto.notify.CreateNotifyResquest
import com.kr.sharedmanager.SharedCartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NotifyMeSendAction(
    private val isGuest: Boolean?,
    private val shareViewModel: SharedCartViewModel,
    private val productCode: MutableState<String>,
    private val notifyMeItemsSelectedGuest: MutableState<ArrayList<String>>,
    private val newPhone: MutableState<String>,
    private val newEmail: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val notifyMeItemsSelected: MutableState<ArrayList<String>>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // As in the list content, a null isGuest is treated as signed in.
        if (isGuest == true) {
            val productCode = productCode.value
            val cityCode = shareViewModel.selectedCity.value.code
            val areaCode = shareViewModel.selectedArea.value.code

            // Each selected string becomes one Preference, in the same order. An empty guest
            // selection still sends a request, with no preferences.
            val preferences = notifyMeItemsSelectedGuest.value.map {
                CreateNotifyResquest.Preference(it)
            }

            // For example, the selection ["SMS"] sends newPhone with an empty email, and ["SMS",
            // "EMAIL"] sends both typed values.
            val mobileNumber = if (notifyMeItemsSelectedGuest.value.contains("SMS")) {
                newPhone.value
            } else {
                ""
            }

            val email = if (notifyMeItemsSelectedGuest.value.contains("EMAIL")) {
                newEmail.value
            } else {
                ""
            }

            shareViewModel.createNotify(
                userType = "anonymous",
                productCode = productCode.orEmpty(),
                selectedWays = CreateNotifyResquest(
                    areaCode = areaCode,
                    cityCode = cityCode,
                    email = email,
                    phoneNumber = mobileNumber,
                    preferences = preferences
                )
            )


            // hide() is a suspending call, so it runs in a coroutine launched after createNotify
            // has returned.
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
        } else {
            // When the signed-in user has selected nothing, no request is sent and the sheet stays
            // open.
            if (!notifyMeItemsSelected.value.isEmpty() && productCode.value != null) {
                val productCode = productCode.value
                val cityCode = shareViewModel.selectedCity.value.code
                val areaCode = shareViewModel.selectedArea.value.code
                val preferences = notifyMeItemsSelected.value.map {
                    CreateNotifyResquest.Preference(it)
                }

                // Only the location codes and preferences are sent here, with no email or phone
                // number.
                shareViewModel.createNotify(
                    userType = "current",
                    productCode = productCode.orEmpty(),
                    selectedWays = CreateNotifyResquest(
                        areaCode = areaCode,
                        cityCode = cityCode,
                        preferences = preferences
                    )
                )

                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
        }

    }
}
