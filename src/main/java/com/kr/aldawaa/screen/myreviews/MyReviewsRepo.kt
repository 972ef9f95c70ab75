/*
 * Fetches the review list from the API with the stored user token on the IO dispatcher and
 * publishes it through read-only LiveData. Callers start a fetch with myReviews and read the
 * result from listMyReviews.
 */
package com.kr.aldawaa.screen.myreviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.MyReviewsListResponseModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyReviewsRepo @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences
) {


    /**
     * Only this class writes the list, and outside code sees it through listMyReviews.
     */
    private val _listMyReviews = MutableLiveData<ArrayList<MyReviewsListResponseModel.ReviewData.Review>>()
    val listMyReviews: LiveData<ArrayList<MyReviewsListResponseModel.ReviewData.Review>> = _listMyReviews


    suspend fun  myReviews(){
        return withContext(Dispatchers.IO){
            // The token is sent with a "bearer " prefix. Any exception from the call or from await
            // leaves myReviews and is handled by the caller.
            val listMyReviewsModel = apiServices.MyReviews(lang,"bearer ${userSharedPreferences.token}").await()
            LogInConsole("myReviews","repo: its count is: ${listMyReviewsModel.reviewData.reviews.size}")
            // postValue is needed because this block runs on an IO thread, and observers get the
            // list once the main thread handles the post.
            _listMyReviews.postValue(listMyReviewsModel.reviewData.reviews as ArrayList<MyReviewsListResponseModel.ReviewData.Review>)
        }
    }


}
