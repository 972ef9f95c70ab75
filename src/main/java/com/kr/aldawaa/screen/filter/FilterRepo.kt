/*
 * Fetches filter factors for a category through ApiServices and exposes them as LiveData.
 * getFilterFactors awaits the response, posts the whole filtersTypes list to factorsResponse, then
 * posts the first entry whose code is "price" to priceFactor. Because postValue is used, the
 * method can run on a background coroutine.
 */
package com.kr.aldawaa.screen.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.FilterFactorsResposeModel
import com.kr.aldawaa.util.LogInConsole
import javax.inject.Inject

class FilterRepo @Inject constructor(val apis: ApiServices) {

    private var _factorsResponse = MutableLiveData<List<FilterFactorsResposeModel.FilterFactorsResposeModelItem>>()
    val factorsResponse: LiveData<List<FilterFactorsResposeModel.FilterFactorsResposeModelItem>> = _factorsResponse


    private var _priceFactor = MutableLiveData<FilterFactorsResposeModel.FilterFactorsResposeModelItem>()
    val priceFactor: LiveData<FilterFactorsResposeModel.FilterFactorsResposeModelItem> = _priceFactor


    private var _Response = MutableLiveData<List<FilterFactorsResposeModel>>()
    val Response: LiveData<List<FilterFactorsResposeModel>> = _Response

    /**
     * If await throws, the exception reaches the caller and neither LiveData changes; an empty
     * filtersTypes posts an empty list and leaves priceFactor untouched.
     */
    suspend fun getFilterFactors(categoryId: Int) {
        val response =
            apis.filterFactors(lang, categoryId).await()
        _factorsResponse.postValue(response.filtersTypes)
        LogInConsole("filter", "repo: 1 factors " + response.filtersTypes.firstOrNull())
        // The scan stops at the first match: for codes brand, price, price it logs the brand entry
        // and posts only the first price entry.
        for ((index, _) in response.filtersTypes.withIndex()) {
            if (response.filtersTypes[index].code == "price") {
                _priceFactor.postValue(response.filtersTypes[index])
                LogInConsole("filter", "repo: 2 factors " + response.filtersTypes[index].max_price)
                break
            } else {
                LogInConsole("filter", "factors " + response.filtersTypes[index])
            }
        }
    }

    suspend fun getFilterAction(
        langStr: String?,
        token: String?,
        category_key: String?,
        category_value: Int?,
        category_criteria: String?,
        brand_key: String?,
        brand_value: Int?,
        brand_criteria: String?,
        price_from_key: String?,
        price_from_value: String?,
        price_from_criteria: String?,
        price_to_key: String?,
        price_to_value: String?,
        price_to_criteria: String?
    ) {

    }
}
