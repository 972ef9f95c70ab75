/*
 * Wraps each prescription endpoint of ApiInterface in a suspend function, so callers work with
 * this object instead of the raw interface. Every call appends the language read from
 * Constants.CURRENT_LANG at the moment of the call, so a change to that value applies to the next
 * request without rebuilding this object. Submissions, lookups and details go through safeApiCall
 * and come back as Resource, while the paged history lists return the mapped domain model
 * directly. Where a DTO-to-domain mapper is used, it runs on the result of the same call before
 * the value is returned.
 */
package com.kr.prescription_datasource.network

import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall
import com.kr.prescription_datasource.network.dto.BasicResponse
import com.kr.prescription_datasource.network.dto.EasyOrderRequest
import com.kr.prescription_datasource.network.dto.HealthRequest
import com.kr.prescription_datasource.network.dto.PrescriptionMethodResponse
import com.kr.prescription_datasource.network.dto.PrescriptionRequestBase
import com.kr.prescription_datasource.network.dto.PrescriptionsSlotsResponseModel
import com.kr.prescription_datasource.network.dto.WasfatyRequest
import com.kr.prescription_datasource.network.dto.WasfatyValidatorRequest
import com.kr.prescription_datasource.network.dto.WasfatyValidatorResponse
import com.kr.prescription_datasource.network.dto.prescriptioncollect.toPickUpCitiesRespModel
import com.kr.prescription_datasource.network.dto.prescriptioncollect.toPickUpDistrictRespModel
import com.kr.prescription_datasource.network.dto.prescriptioncollect.toPickUpStoreRespModel
import com.kr.prescription_datasource.network.dto.prescriptioninsurance.toInsuranceCompaniesResponModel
import com.kr.prescription_datasource.network.dto.prescriptioninsurance.InsuranceRequest
import com.kr.prescription_datasource.network.dto.prescriptionprofile.toAllPrescriptionList
import com.kr.prescription_datasource.network.dto.prescriptionprofile.toPrescriptionCashList
import com.kr.prescription_datasource.network.dto.prescriptionprofile.toPrescriptionEasyOrderList
import com.kr.prescription_datasource.network.dto.prescriptionprofile.toPrescriptionHealthList
import com.kr.prescription_datasource.network.dto.prescriptionprofile.toPrescriptionInsuranceList
import com.kr.prescription_datasource.network.dto.prescriptionprofile.PrescriptionListDetailsResponse
import com.kr.prescription_datasource.network.dto.prescriptionprofile.toPrescriptionWasfatyList
import com.kr.prescription_domain.prescriptioncollect.PickUpCitiesModel
import com.kr.prescription_domain.prescriptioncollect.PickUpDistrictsModel
import com.kr.prescription_domain.prescriptioncollect.PickUpStoresModel
import com.kr.prescription_domain.prescriptioninsurance.InsuranceCompaniesModel
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

import javax.inject.Inject

/**
 * Keeps no state of its own beyond the injected ApiInterface, and each method below is a single
 * forwarding call.
 */
class PrescriptionRepoImp @Inject constructor(
    private val apiInterface: ApiInterface
) {

   /**
    * Arguments are forwarded in order with the language appended last; distrct and requestType
    * pass through unchanged, and the raw response is wrapped in Resource without any mapping.
    */
   suspend fun slotsDetails(userId: String,city:String,distrct:String,requestType:String): Resource<PrescriptionsSlotsResponseModel> =
        safeApiCall { apiInterface.getSlotsDetails(userId,city,distrct,requestType,Constants.CURRENT_LANG) }

    suspend fun getPrescriptionMethod(userId: String): Resource<PrescriptionMethodResponse> =
        safeApiCall { apiInterface.getPrescriptionMethod(userId,Constants.CURRENT_LANG) }

    suspend fun saveEasyOrderRequest(userId: String,request: EasyOrderRequest): Resource<BasicResponse> =
        safeApiCall { apiInterface.saveEasyOrderRequest(userId,Constants.CURRENT_LANG,request) }

    suspend fun saveCashRequest(userId: String,request: PrescriptionRequestBase): Resource<BasicResponse> =
        safeApiCall { apiInterface.saveCashRequest(userId,Constants.CURRENT_LANG,request) }

    /**
     * Unlike the save and lookup methods, this one is not wrapped in safeApiCall and has no catch,
     * so an exception from the request or from toPrescriptionCashList reaches the caller, which
     * must handle it. The same holds for the other paged list methods that return
     * PrescriptionListResponseModel.
     */
    suspend fun getPrescriptionCashList(userId: String,customerExternalId:String,page:String): PrescriptionListResponseModel =
       apiInterface.getPrescriptionCashList(userId,customerExternalId,page,Constants.CURRENT_LANG).toPrescriptionCashList()

    suspend fun getPrescriptionInsuranceList(userId: String,customerExternalId:String,page:String): PrescriptionListResponseModel =
        apiInterface.getPrescriptionInsuranceList(userId,customerExternalId,page,Constants.CURRENT_LANG).toPrescriptionInsuranceList()

    suspend fun getPrescriptionHealthList(userId: String,customerExternalId:String,page:String): PrescriptionListResponseModel =
        apiInterface.getPrescriptionHealthList(userId,customerExternalId,page,Constants.CURRENT_LANG).toPrescriptionHealthList()

    suspend fun getPrescriptionWasfatyList(userId: String,customerExternalId:String,page:String): PrescriptionListResponseModel =
        apiInterface.getPrescriptionWasfatyList(userId,customerExternalId,page,Constants.CURRENT_LANG).toPrescriptionWasfatyList()

    /**
     * The mapper runs inside the safeApiCall block, so a failure while mapping is treated the same
     * way as a failed request.
     */
    suspend fun getPickUpCities(userId: String): Resource<PickUpCitiesModel> =
        safeApiCall { apiInterface.getPickUpCities(userId,Constants.CURRENT_LANG).toPickUpCitiesRespModel() }

    suspend fun getPickUpDistrict(userId: String,cityEN:String): Resource<PickUpDistrictsModel> =
        safeApiCall { apiInterface.getPickUpDistricts(userId,Constants.CURRENT_LANG,cityEN).toPickUpDistrictRespModel() }

    /**
     * All three filters may be null and are passed as they are. The fifth argument is always null
     * and the language comes last, so the order here must follow the parameter order of
     * ApiInterface.getPickUpStore.
     */
    suspend fun getPickUpStore(userId: String,cityEN:String?,districtEN:String?,gps:String?): Resource<PickUpStoresModel> =
        safeApiCall { apiInterface.getPickUpStore(userId,cityEN,districtEN,gps,null,Constants.CURRENT_LANG).toPickUpStoreRespModel() }

    suspend fun getPrevEasyOrderList(userId: String,customerExternalId:String,page:String): PrescriptionListResponseModel =
        apiInterface.getPrevEasyOrderList(userId,customerExternalId,page,Constants.CURRENT_LANG).toPrescriptionEasyOrderList()

    suspend fun getInsuranceCompanies(userId: String): Resource<InsuranceCompaniesModel> =
        safeApiCall { apiInterface.getInsuranceCompanies(userId,Constants.CURRENT_LANG).toInsuranceCompaniesResponModel() }

    suspend fun saveInsuranceRequest(userId: String,request: InsuranceRequest): Resource<BasicResponse> =
        safeApiCall { apiInterface.saveInsuranceRequest(userId,Constants.CURRENT_LANG,request) }

    suspend fun saveHealthRequest(userId: String,request: HealthRequest): Resource<BasicResponse> =
        safeApiCall { apiInterface.saveHealthRequest(userId,Constants.CURRENT_LANG,request) }

    suspend fun saveWasfatyRequest(userId: String,request: WasfatyRequest): Resource<BasicResponse> =
        safeApiCall { apiInterface.saveWasfatyRequest(userId,Constants.CURRENT_LANG,request) }

    suspend fun checkWasfatyValidator(userId: String,request: WasfatyValidatorRequest): Resource<WasfatyValidatorResponse> =
        safeApiCall { apiInterface.checkWasfatyValidator(userId,Constants.CURRENT_LANG,request) }

    /**
     * Here the language is the second argument, ahead of customerExternalId, unlike the list
     * methods that put it last. Because the arguments are positional, changing this order would
     * send values under the wrong parameters.
     */
    suspend fun getPrescriptionListDetails(userId: String,customerExternalId:String,requestId:String,requestType:String): Resource<PrescriptionListDetailsResponse> =
        safeApiCall { apiInterface.getPrescriptionListDetails(userId, Constants.CURRENT_LANG,customerExternalId,requestId,requestType) }

    /**
     * This uses the same language-second order as the details call. Like the other list methods,
     * it returns the mapped model with no Resource wrapper, so any failure reaches the caller.
     */
    suspend fun getAllPrescriptionList(userId: String,customerExternalId:String,page:String): PrescriptionListResponseModel =
    apiInterface.getAllPrescriptionList(userId, Constants.CURRENT_LANG,customerExternalId,page).toAllPrescriptionList()

}
