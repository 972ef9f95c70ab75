/*
 * Creates a new reviews paging source for one product whenever the paging library asks for one. It
 * hands each source the same shared LiveData holders for the count, error text, error id, error
 * image and container visibility, so every replacement source reports to the same observers.
 */
package com.kr.aldawaa.screen.products_details.productReviews

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.models.ReviewsResponseModel
import com.kr.aldawaa.util.UserSharedPreferences

class ProductReviewDataSourceFactory(
    val applicationDs: Application,
    val apiServicesDs: ApiServices,
    val sharedPreferencesDs: UserSharedPreferences,
    val productId: String,
    val countDs: MutableLiveData<Int>,

    var _errorMsg: MutableLiveData<String>,
    var errorMsgID: MutableLiveData<Int>,
    var _errorImage: MutableLiveData<Int>,
    var _containerIsGone: MutableLiveData<Boolean>
) : DataSource.Factory<Int, ReviewsResponseModel.ReviewData.Review>() {
    /**
     * Exposes the latest created source so a refresh can call invalidate on it; because it is set
     * with postValue, the value arrives later on the main thread rather than at once.
     */
    val newsDataSourceLiveData = MutableLiveData<ProductsReviewsDataSource>()
    override fun create(): DataSource<Int, ReviewsResponseModel.ReviewData.Review> {
        val productReviewsDataSource = ProductsReviewsDataSource(
            applicationDs,
            apiServicesDs,
            sharedPreferencesDs,
            productId,
            countDs,
            _errorMsg,
            errorMsgID,
            _errorImage,
            _containerIsGone
        )
        newsDataSourceLiveData.postValue(productReviewsDataSource)
        return productReviewsDataSource
    }
}
