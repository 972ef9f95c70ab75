/*
 * Fetches the offer products for one product ID on the IO dispatcher and publishes them as a list
 * through LiveData. xyRequest writes to _xyResponse, and observers read the same object through
 * the read-only xyResponse.
 */
package com.kr.aldawaa.screen.gifts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.adminToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GiftsXYRepo @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences
) {

    val _xyResponse = MutableLiveData<ArrayList<LandingScreenResponseModel.Product>>()
    val xyResponse : LiveData<ArrayList<LandingScreenResponseModel.Product>> = _xyResponse

    suspend fun xyRequest(productID: String) {
        // postValue is needed because this block runs on an IO thread, where LiveData.setValue
        // would throw; any error from the request is not caught here and reaches the caller.
        withContext(Dispatchers.IO){
            val response = apiServices.getXYProducts(lang, productID, adminToken).await()
            LogInConsole("xy_gifts", "repo: its sku: ${response.offerProducts?.size}")
            // The cast needs offerProducts to be an ArrayList; a null list is posted as an empty
            // list.
            _xyResponse.postValue((response.offerProducts ?: arrayListOf<LandingScreenResponseModel.Product>()) as ArrayList<LandingScreenResponseModel.Product>)
        }
    }

}
