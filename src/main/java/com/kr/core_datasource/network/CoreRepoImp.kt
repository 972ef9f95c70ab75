/*
 * Wraps each network call on the injected ApiInterface in a suspend function and adds the current
 * language to every request. Constants.CURRENT_LANG is read on each call, so a language change
 * applies from the next request onward. Most methods pass the call to safeApiCall and return its
 * Resource, which holds either the response or the error. The two paged store lookups are
 * different: they call the API directly and convert the response into a plain list of domain Store
 * objects. The class keeps no state besides the API handle, so its methods can be called in any
 * order.
 */
package com.kr.core_datasource.network

import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall
import com.kr.core_datasource.network.dto.CountryCodePhoneResponse
import com.kr.core_datasource.network.dto.GenderResponseModel
import com.kr.core_datasource.network.dto.SiteConfigResp
import com.kr.core_datasource.network.dto.TitlesResponseModel
import com.kr.core_datasource.network.dto.cities.CitiesResponseModel
import com.kr.core_datasource.network.dto.districts.DistrictResponseModel
import com.kr.core_datasource.network.dto.stores.GetStoresResponseModel
import com.kr.core_datasource.network.dto.stores.toStores
import com.kr.core_datasource.network.findlocation.FindLocationResponseModel
import com.kr.core_domain.model.MediaUploadResponseModel
import com.kr.core_domain.model.Store
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * The constructor-injected ApiInterface is the only dependency, and every method forwards to it.
 */
class CoreRepoImp @Inject constructor(
    private val apiInterface: ApiInterface
) {
    /**
     * Gender
     */
    suspend fun genderRequest(): Resource<GenderResponseModel> {
        return safeApiCall { apiInterface.genders(Constants.CURRENT_LANG) }
    }

    /**
     * Title
     */
     suspend fun titlesRequest(): Resource<TitlesResponseModel> {
        return safeApiCall { apiInterface.titles(Constants.CURRENT_LANG) }
    }

    /**
     * Cities
     */
    suspend fun citiesRequest(): Resource<CitiesResponseModel> {
        return safeApiCall { apiInterface.cities(Constants.CURRENT_LANG) }
    }

    /**
     * Country code
     */
      suspend fun countryCode(): Resource<CountryCodePhoneResponse> {
        return safeApiCall { apiInterface.countryCode(Constants.CURRENT_LANG) }
    }

    /**
     * Districts
     */
      suspend fun districtRequest(cityCode: String): Resource<DistrictResponseModel> {
        // cityCode is passed through unchanged, so an empty or unknown code is left for the server
        // to handle.
        return safeApiCall { apiInterface.getDistrict(cityCode, Constants.CURRENT_LANG) }
    }

    /**
     * Districts address
     */
    suspend fun getDistrictAddress(cityCode: String): Resource<DistrictResponseModel> {
        // This has the same shape as districtRequest but calls a different endpoint that returns
        // the same DistrictResponseModel type.
        return safeApiCall { apiInterface.getDistrictAddress(cityCode, Constants.CURRENT_LANG) }
    }

    /**
     * Find location
     */
    suspend fun findLocationRequest(
        userId: String,
        latitude: Double,
        longitude: Double
    ): Resource<FindLocationResponseModel> {
        // Coordinates are sent here as Double values, while the store-by-location calls below take
        // them as strings.
        return safeApiCall {
            apiInterface.findLocation(
                userId,
                Constants.CURRENT_LANG,
                latitude,
                longitude
            )
        }
    }

    /**
     * Media upload
     */
     suspend fun mediaUpload(
        folder: String,
        mediaType: String,
        mime: String,
        file: MultipartBody.Part?
    ): Resource<MediaUploadResponseModel> {
        // file is nullable and is forwarded as-is, so a null part reaches uploadMedia unchanged.
        return safeApiCall {
            apiInterface.uploadMedia(
                folder,
                mediaType,
                mime,
                Constants.CURRENT_LANG,
                file
            )
        }
    }

    /**
     * Site config
     */
    suspend fun getSiteConfig(): Resource<SiteConfigResp> {
        return safeApiCall { apiInterface.getSiteConfig(Constants.CURRENT_LANG) }
    }

    /**
     * Cities address
     */
      suspend fun citiesAddress(): Resource<CitiesResponseModel> {
        return safeApiCall { apiInterface.citiesAddress(Constants.CURRENT_LANG) }
    }

    /**
     * get delivery cities
     */
     suspend fun getCitiesForDelivery(): Resource<CitiesResponseModel> {
        // The delivery lookups return the same model types as the general city and district calls
        // but come from separate endpoints.
        return safeApiCall { apiInterface.getCitiesForDelivery(Constants.CURRENT_LANG) }
    }

    /**
     * get delivery area
     */
     suspend fun getAreaForDelivery(cityCode: String): Resource<DistrictResponseModel> {
        return safeApiCall { apiInterface.getAreaForDelivery(cityCode, Constants.CURRENT_LANG) }
    }

    /**
     * get stores by city
     */
    suspend fun getStoresByCity(cityCode: String, currentPage : Int, pageSize : Int): List<Store> {
        // This call is not wrapped in safeApiCall, so anything the request throws goes to the
        // caller. toStores() can yield null, and orEmpty() turns that into an empty list. Named
        // arguments keep pageSize and currentPage from being swapped.
        return apiInterface.getStoresByCity(cityCode, Constants.CURRENT_LANG,
            pageSize = pageSize, currentPage = currentPage).toStores().orEmpty()
    }

    /**
     * get stores by area
     */
     suspend fun getStoresByArea(areaCode: String, currentPage : Int, pageSize : Int): List<Store> {
        // This works like getStoresByCity but filters by area code: failures go to the caller, and
        // a null mapping becomes an empty list.
        return apiInterface.getStoresByArea(areaCode, Constants.CURRENT_LANG,
            pageSize = pageSize, currentPage = currentPage).toStores().orEmpty()
    }

    /**
     * get stores from Location
     */
      suspend fun getStoresByLocation(
        pharmacyCode: String,
        service: String,
        lat: String,
        lng: String
    ): Resource<GetStoresResponseModel> {
        // lat and lng are forwarded as strings without parsing or range checks.
        return safeApiCall {
            apiInterface.getStoresByLocation(
                pharmacyCode,
                service,
                lat,
                lng,
                Constants.CURRENT_LANG
            )
        }
    }

    /**
     * get stores from Location for checkout
     */
      suspend fun getStoresByLocationCheckout(
        cartId: String,
        userType: String,
        lat: String,
        lng: String
    ): Resource<GetStoresResponseModel> {
        // The result is wrapped in a Resource, like getStoresByLocation, but the lookup is scoped
        // by cart and user type instead of pharmacy and service.
        return safeApiCall {
            apiInterface.getStoresByLocationCheckout(
                 userType,
                 cartId,
                lat,
                lng,
                Constants.CURRENT_LANG
            )
        }
    }
}
