/*
 * Wraps the address endpoints of ApiInterface: listing, deleting, creating, updating, verifying,
 * reverse-locating and attaching addresses to a cart, plus address-type and district lookups. Each
 * call reads Constants.CURRENT_LANG when it runs, so a language change affects the next request.
 * Most methods run inside safeApiCall and return a Resource. The two lookup methods return the
 * model directly.
 */
package com.kr.profile_datasource.network

import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressResponseModel
import com.kr.profile_datasource.network.dto.add_address.AddressTypeResponseModel
import com.kr.profile_datasource.network.dto.add_address.DistrictResponseModel
import com.kr.profile_datasource.network.dto.add_address.FindLocationResponseModel
import com.kr.profile_datasource.network.dto.add_address.VerifiesAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.VerifiesAddressResponseModel
import com.kr.profile_datasource.network.dto.address.GetAddressesResponse
import com.kr.profile_datasource.network.dto.update_address.UpdateAddressReqModel

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Holds no state besides the injected apiInterface, so its methods can be called in any order and
 * concurrently.
 */
class AddressRepoImp @Inject constructor(
    private val apiInterface: ApiInterface
) {

    // Addresses List
    suspend fun getAddresses(): Resource<GetAddressesResponse> = safeApiCall {
        apiInterface.getAddresses(Constants.CURRENT_LANG)
    }

    // Delete Address
    suspend fun deleteAddress(id: String): Resource<ResponseBody> = safeApiCall {
        apiInterface.deleteAddress(id, Constants.CURRENT_LANG)
    }


    // Add New Address
    suspend fun addNewAddressRequest(
        userId: String,
        addNewAddressReqModel: AddNewAddressReqModel
    ): Resource<AddNewAddressResponseModel> = safeApiCall {
        apiInterface.addNewAddress(userId, Constants.CURRENT_LANG ,addNewAddressReqModel)
    }

    // Address Types
    suspend fun addressTypesRequest(): AddressTypeResponseModel {
        // Not wrapped in safeApiCall, so any exception thrown by the API call reaches the caller
        // instead of becoming a Resource.
        return apiInterface.addressTypes(Constants.CURRENT_LANG)
    }

    // District By City Code
    suspend fun districtRequest(cityCode: String): DistrictResponseModel {
        // The city code is forwarded unchanged; like addressTypesRequest, failures are thrown, not
        // wrapped.
        return apiInterface.getDistrict(cityCode, Constants.CURRENT_LANG)
    }

    // Verifies Address
    suspend fun verifiesAddressRequest(
        userId: String,
        verifiesAddressReqModel: VerifiesAddressReqModel
    ): Resource<VerifiesAddressResponseModel> {
        return safeApiCall {
            apiInterface.verifiesAddress(
                userId,
                Constants.CURRENT_LANG,
                verifiesAddressReqModel
            )
        }
    }

    // Find location by coordinates
    suspend fun findLocationRequest(
        userId: String,
        latitude: Double,
        longitude: Double
    ): Resource<FindLocationResponseModel> {
        return safeApiCall {
            // Latitude and longitude are passed as given, with no range check here.
            apiInterface.findLocation(
                userId,
                Constants.CURRENT_LANG,
                latitude,
                longitude
            )
        }
    }

    // Update Existing Address
    suspend fun updateAddressRequest(
        userId: String,
        addressId: String,
        updateAddressReqModel: UpdateAddressReqModel
    ): Resource<ResponseBody> = safeApiCall { apiInterface.updateAddress(userId, addressId,Constants.CURRENT_LANG, updateAddressReqModel) }

    /**
     * Takes a user type rather than a user id as its first argument, and sends the same request
     * model that addNewAddressRequest uses.
     */
    suspend fun createAndSetAddressToCart(userType: String, cartId: String, request: AddNewAddressReqModel): Resource<AddNewAddressResponseModel> =
        safeApiCall { apiInterface.createAndSetAddressToCart(userType, cartId, Constants.CURRENT_LANG, request) }

}
