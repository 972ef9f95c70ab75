/*
 * Loads prescription or easy-order instructions for the current lang and publishes either result
 * into the same LiveData, so it holds whichever load finished last.
 */
package com.kr.aldawaa.screen.prescription.readInstructions

import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.PrescriptionInstructionResponseModel
import javax.inject.Inject

class PrescriptionInstructionRepository @Inject constructor(val apis: ApiServices) {

    internal var _response = MutableLiveData<PrescriptionInstructionResponseModel>()

    suspend fun getCategories() {
        val model = apis.prescriptionInstructions(lang).await()
        // Requires the main thread; if await() throws, the previous value stays.
        _response.value = model
    }

    suspend fun getEasyOrderInstructions() {
        val model = apis.easyOrderInstructions(lang).await()
        _response.value = model
    }
}
