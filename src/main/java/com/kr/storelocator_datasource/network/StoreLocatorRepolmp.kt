/*
 * Wraps each StoreLocatorApiInterface call in safeApiCall so callers get a Resource instead of a
 * raw response or exception. Each call fills in the current language from Constants, plus fixed
 * paging and sort values, so callers pass only the filters.
 */
package com.kr.storelocator_datasource.network

import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall
import com.kr.storelocator_datasource.network.dto.PharmaciesTypesResponseModel
import com.kr.storelocator_datasource.network.dto.StoresByAreaAndpharmacyTypeRespModel

import javax.inject.Inject

class StoreLocatorRepolmp@Inject constructor(
    private val apiInterface : StoreLocatorApiInterface
) {

    suspend fun getPharmaciesType(): Resource<PharmaciesTypesResponseModel>{
        return safeApiCall { apiInterface.getPharmaciesType(Constants.CURRENT_LANG) }
    }

    suspend fun getStoresByAreaAndPharmacyType(
        areaCode : String,
        serviceCode: String
    ) : Resource<StoresByAreaAndpharmacyTypeRespModel>{
        // Requests page 0 with at most 50 stores, sorted ascending.
        return safeApiCall { apiInterface.getStoresByAreaAndPharmacyType(
            areaCode = areaCode
            , lang = Constants.CURRENT_LANG
            , currentPage = 0
            , pageSize = 50
            , serviceCode =  serviceCode
            , sort = "asc"
        ) }
    }


    suspend fun getStoresByStoreType(
        serviceCode: String
    ) : Resource<StoresByAreaAndpharmacyTypeRespModel>{
        // Only page 0 is requested, with room for up to 1500 stores on it.
        return safeApiCall { apiInterface.getStoresByStoreType(
             serviceCode
            , lang = Constants.CURRENT_LANG
            , currentPage = 0
            , pageSize = 1500
            , sort = "asc"
            ) }
    }


    suspend fun getStoresByCity(
        serviceCode: String,
        cityCode: String
    ) : Resource<StoresByAreaAndpharmacyTypeRespModel>{
        return safeApiCall {
            // Arguments are positional: cityCode, serviceCode, then language, which is the reverse
            // of this method's own parameter order.
            apiInterface.getStoresByCity(cityCode, serviceCode ,Constants.CURRENT_LANG)
        }
    }



    suspend fun getStoresByFindLocation(
        latitude: Double,
        longitude: Double,
        serviceCode: String
    ) : Resource<StoresByAreaAndpharmacyTypeRespModel>{
        return safeApiCall {
            // Positional arguments: "DEFAULT" fills the fields query, then come the coordinates,
            // service code, page 0, page size 1500 and ascending sort.
            apiInterface.getStoresByFindLocation(
                Constants.CURRENT_LANG,
                "DEFAULT",
                latitude,
                longitude,
                serviceCode,
                0,
                1500,
                "asc"
            )
        }
    }
}
