/*
 * Validates the address form on a Save tap and, when every check passes, sends either an update or
 * a new-address request through the view model. A failing field clears its own package-level check
 * flag, and a passing field leaves its flag as it is. A flag cleared earlier therefore stays false
 * until other code resets it, as SetAddressName does for the name. New-address requests go to the
 * cart from the checkout screen and to the profile otherwise, and the built request is kept in the
 * shared Ref.
 */
package com.kr.ui_profile.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import com.kr.profile_datasource.network.dto.update_address.UpdateAddressReqModel
import kotlin.jvm.internal.Ref

internal class SubmitAddressAction(
    private val updateAddressFlag: Boolean?,
    private val validationHelper: ValidationHelper,
    private val districtNameCheck: String,
    private val viewModel: AddressViewModel,
    private val customAddress: CustomAddress?,
    private val addNewAddressReqModel: Ref.ObjectRef<AddNewAddressReqModel?>,
    private val screenName: String?,
    private val currentLatLong: MutableState<LatLng>,
    private val addressLine: MutableState<String>,
    private val cityName: MutableState<String>,
    private val districtName: MutableState<String>,
    private val districtCode: MutableState<String>,
    private val cityCode: MutableState<String>,
    private val addressAsDefault: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (addressTypeCode.isNullOrEmpty()) addressTypeCheck =
            false
        // The 0.0,0.0 point counts as no location chosen.
        if (currentLatLong.value == LatLng(0.0, 0.0) || currentLatLong.value == null) useLocationCheck =
            false
        // Updates pass the location check regardless, because they send the _customAddress
        // coordinates rather than currentLatLong.
        if (updateAddressFlag == true) useLocationCheck = true
        if (!validationHelper.emptyvalidation(addressLine.value)) addressLineCheck = false
        if (!validationHelper.emptyvalidation(
                addressName ?: ""
            )
        ) addressNameCheck = false
        if (phoneNo.isEmpty()) phoneCheck = false
        if (cityName.value.isEmpty()) cityCheck = false
        // A district name equal to districtNameCheck fails the district check.
        if (districtName.value == districtNameCheck) districtCheck = false
        // Unlike the other flags, phoneNoCheck is negated, so it must be false for submission.
        // phoneNo is tested again here because phoneCheck is not part of this condition.
        if (addressLineCheck && !phoneNoCheck && cityCheck && districtCheck && addressTypeCheck && useLocationCheck && addressNameCheck && phoneNo.isNotEmpty()) {
            addAddressBtnClicked = true
            // The branch follows the package-level updateAddressClicked, not the updateAddressFlag
            // parameter.
            if (updateAddressClicked) {
                // The update request takes its coordinates from _customAddress and its id from
                // customAddress.
                viewModel.updateAddress(
                    "current",
                    customAddress?.id.toString(),
                    UpdateAddressReqModel(
                        addressName,
                        UpdateAddressReqModel.Area(districtCode.value),
                        UpdateAddressReqModel.City(cityCode.value),
                        addressAsDefault.value,
                        _customAddress.latitude,
                        addressLine.value,
                        _customAddress.longitude,
                        phoneNo,
                        zipCode,
                        UpdateAddressReqModel.Type(
                            addressTypeCode
                        ),
                        UpdateAddressReqModel.Country(
                            country.isocode,
                            country.isdcode
                        )
                    )
                )
            } else {
                // The request is stored in the caller's Ref so it stays available after this call.
                // Coordinates are sent as strings, and the region is SA in all three fields.
                addNewAddressReqModel.element = AddNewAddressReqModel(
                    addressName,
                    AddNewAddressReqModel.Area(districtCode.value),
                    AddNewAddressReqModel.City(cityCode.value),
                    AddNewAddressReqModel.Country(
                        country.isocode,
                        country.isdcode
                    ),
                    addressAsDefault.value,
                    "${currentLatLong.value!!.latitude}",
                    addressLine.value,
                    "${currentLatLong.value!!.longitude}",
                    phoneNo, zipCode,
                    AddNewAddressReqModel.Region(
                        "SA",
                        "SA",
                        "SA"
                    ), AddNewAddressReqModel.Type(
                        addressTypeCode
                    )
                )

                // Calling equals on a null screenName returns false here, so a null screen name
                // takes the profile path.
                if (screenName.equals(Screens.CHECKOUT_SCREEN.name)) {
                    Log.v(
                        "guest",
                        "createAndSetAddressToCart Screen ${viewModel.cartId.value} , ${viewModel.userType.value} , ${addNewAddressReqModel.element!!}"
                    )
                    viewModel.createAndSetAddressToCart(
                        viewModel.cartId.value,
                        viewModel.userType.value,
                        addNewAddressReqModel.element!!
                    )
                } else {
                    viewModel.addNewAddress(
                        "current",
                        addNewAddressReqModel.element!!
                    )
                }
                Log.v(
                    "addNewAddressReqModel",
                    addNewAddressReqModel.element!!.toString()
                )
            }


        }
    }
}
