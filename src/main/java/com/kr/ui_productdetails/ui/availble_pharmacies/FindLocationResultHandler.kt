/*
 * Applies a find-location response to product-details state: the view model's selected city and
 * area, the caller's city and area states, and shared address flags from the profile module. An
 * out-of-service result wipes the address and city selections and sets a localized error message.
 * Otherwise the city and the area are each accepted only when both their name and code are
 * non-empty. cityCheck and districtCheck record whether each was accepted. The area and the error
 * holder come wrapped in Ref objects, so the caller sees updates made through element.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState

import com.google.android.gms.maps.model.LatLng
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.profile_datasource.network.dto.add_address.FindLocationResponseModel
import com.kr.ui_productdetails.ui.ProductDetailsViewModel
import com.kr.ui_profile.R
import com.kr.ui_profile.ui.addressLineCheck
import com.kr.ui_profile.ui.addressData
import com.kr.ui_profile.ui.cityCheck
import com.kr.ui_profile.ui.districtCheck
import com.kr.ui_profile.ui._customAddress

import kotlin.jvm.internal.Ref

internal fun handleFindLocationResult(
    result: FindLocationResponseModel,
    viewModel: ProductDetailsViewModel,
    errorMsg: Ref.ObjectRef<MutableState<String>>,
    context: Context,
    areaFromFindLocation: Ref.ObjectRef<MutableState<Area>>,
    cityName: MutableState<String>,
    cityCode: MutableState<String>,
    areaCode: MutableState<String>,
) {
    // The selected user location is reset to (0.0, 0.0) on every call, before either branch runs.
    viewModel.selectedUserLocation.value = LatLng(0.0, 0.0)

    // Only an explicit true counts as out of service, so null or false takes the in-service
    // branch.
    if (result.isOutOfService == true) {
        addressLineCheck = false
        addressData?.address = ""
        _customAddress.line1 = ""
        viewModel.selectedArea.value = Area()
        viewModel.selectedCity.value = City()
        cityName.value = ""
        cityCode.value = ""
        // areaCode is left untouched here, unlike cityName and cityCode.
        errorMsg.element.value = context.getString(R.string.out_of_service)
    } else {
        val viewModelCityName = result.city?.name
        val viewModelCityCode = result.city?.code
        val viewModelAreaName = result.area?.name
        val viewModelAreaCode = result.area?.code
        Log.v(
            "stores",
            " result of : findLocation   $viewModelCityCode  , $viewModelCityName",
        )

        // For example, a city whose name is set but whose code is empty leaves cityName, cityCode
        // and selectedCity unchanged, and only sets cityCheck to false.
        if (!viewModelCityName.isNullOrEmpty() && !viewModelCityCode.isNullOrEmpty()) {
            cityName.value = viewModelCityName
            cityCode.value = viewModelCityCode
            viewModel.selectedCity.value = City(
                code = result.city?.code,
                name = result.city?.name,
                lat = result.city?.latitude,
                lng = result.city?.longitude,
            )
            cityCheck = true
        } else {
            cityCheck = false
        }

        if (!viewModelAreaName.isNullOrEmpty() && !viewModelAreaCode.isNullOrEmpty()) {
            // The area's city is read after the city step, so it is the newly set city or, if that
            // step was skipped, whatever was selected before.
            areaFromFindLocation.element.value = Area(
                code = result.area?.code,
                latitude = result.area?.latitude,
                longitude = result.area?.longitude,
                name = result.area?.name,
                city = viewModel.selectedCity.value,
            )
            // This logs the current value of areaCode, which the area code from the response is
            // never written into.
            Log.v("codeArea", areaCode.value)
            Log.v(
                "stores",
                " from pdp before filter ${areaFromFindLocation.element.value}",
            )
            districtCheck = true
        } else {
            districtCheck = false
        }
    }
}
