/*
 * Loads prescription types and insurance companies and sends a prescription request, each time
 * switching to the IO dispatcher, awaiting the `apiServices` call and posting the result into a
 * private `MutableLiveData`. Callers observe the paired read-only `LiveData` fields rather than
 * getting return values. The three suspend methods share no state and can be called in any order.
 * Nothing here catches a failed call, so any exception from `await` reaches the caller and nothing
 * is posted.
 */
package com.kr.aldawaa.screen.prescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.InsuranceCompaniesModel
import com.kr.aldawaa.models.RequestTypes
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

class PrescriptionRepo @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences
) {
    /**
     * Backing holder for `prescriptionTypes`. Both names refer to the same instance, so observers
     * of `prescriptionTypes` see every value posted here.
     */
    var _prescriptionTypes = MutableLiveData<RequestTypes>()
    var prescriptionTypes: LiveData<RequestTypes> = _prescriptionTypes

    private val _InsuranceCompanies = MutableLiveData<InsuranceCompaniesModel>()
    var insuranceCompanies: LiveData<InsuranceCompaniesModel> = _InsuranceCompanies
    private val _response = MutableLiveData<RequestTypes.PrescriptionResponse>()
    var response: LiveData<RequestTypes.PrescriptionResponse> = _response
    suspend fun getPrescriptionTypes(){
        withContext(Dispatchers.IO){
            // `postValue` is used because this block runs on an IO thread, and `LiveData.setValue`
            // may only be called on the main thread.
            apiServices.prescriptionTypes(lang).await().also {
               _prescriptionTypes.postValue(it)
            }
        }
    }
    suspend fun getInsuranceCompanies(){
        withContext(Dispatchers.IO){
            apiServices.insuranceCompanies(lang).await().also {
                _InsuranceCompanies.postValue(it)
                // Logs the item count of the received list, for example "companies size: 3".
                LogInConsole("Presciption","companies size: ${it.items.size}")
            }
        }
    }

    /**
     * Each argument is forwarded unchanged, in this order, after the auth header and `lang`.
     * `medicalTransfareFile` defaults to null, so callers can leave it out.
     */
    suspend fun prescriptionRequest( address: RequestBody?,
                                     cityName: RequestBody?,
                                     cityID: RequestBody?,
                                     area: RequestBody?,
                                     country: RequestBody?,
                                     mobile: RequestBody?,
                                     noteStr: RequestBody?,
                                     type: RequestBody?,
                                     identificationNum: RequestBody?,
                                     insuranceCompanyID: RequestBody?,
                                     prescriptionNum: RequestBody?,
                                     invoiceDetailsFile: MultipartBody.Part?,
                                     medicalTransfareFile: MultipartBody.Part? = null,
                                     prescriptionImage: MultipartBody.Part? ){
        withContext(Dispatchers.IO){
            apiServices.prescriptionRequest(
                "bearer "+userSharedPreferences.token,
                lang,
                address,
                cityName,
                cityID,
                area,
                country,
                mobile,
                noteStr,
                type,
                identificationNum,
                insuranceCompanyID,
                prescriptionNum,
                invoiceDetailsFile,
                medicalTransfareFile,
                prescriptionImage
            ).await().also {
                // With `postValue`, if two responses are posted before the main thread runs,
                // observers receive only the later one.
                _response.postValue(it)
                LogInConsole("Presciption"," request msg: ${it.message}")
            }
        }
    }
}
