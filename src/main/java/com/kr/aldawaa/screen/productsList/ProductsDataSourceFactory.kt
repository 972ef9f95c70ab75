/*
 * Supplies the paging library with a new ProductsDataSource each time the current one is
 * invalidated. Every source gets the same search text, filter values and shared LiveData for
 * count, errors and container visibility, so observers keep listening to one set of objects across
 * reloads. The latest source is published through newsDataSourceLiveData so callers can reach it.
 */
package com.kr.aldawaa.screen.productsList

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.util.UserSharedPreferences

class ProductsDataSourceFactory(
    val applicationDs: Application,
    val apiServicesDs: ApiServices,
    val sharedPreferencesDs: UserSharedPreferences,
    val searchQueryDs: String?,
    val title: String?,
    val countDs: MutableLiveData<Int>,
    var _errorMsg: MutableLiveData<String>,
    var errorMsgID: MutableLiveData<Int>,
    var _errorImage: MutableLiveData<Int>,
    var _containerIsGone: MutableLiveData<Boolean>,
    var filter_category_valueDS: String?,
    var filter_brand_valueDS: String?,
    var filter_price_from_valueDS: String?,
    var filter_price_to_valueDS: String?


) : DataSource.Factory<Int, ProductResponseModel.Item>() {

    val newsDataSourceLiveData = MutableLiveData<ProductsDataSource>()

    /**
     * Filter and query fields are read only here, so a changed filter applies only to sources
     * created after the next invalidation.
     */
    override fun create(): DataSource<Int, ProductResponseModel.Item> {
        val newsDataSource = ProductsDataSource(
            applicationDs,
            apiServicesDs,
            sharedPreferencesDs,
            searchQueryDs, title, countDs, _errorMsg, errorMsgID, _errorImage, _containerIsGone,
            filter_category_valueDS, filter_brand_valueDS, filter_price_from_valueDS, filter_price_to_valueDS
        )
        // postValue can be called from any thread, and observers get the new source
        // asynchronously.
        newsDataSourceLiveData.postValue(newsDataSource)
        return newsDataSource
    }
}
