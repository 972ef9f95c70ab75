/*
 * Fetches product-detail data over the network and hands each result to observers through its own
 * LiveData holder. Each suspend method moves to the IO dispatcher, makes one API call, logs one
 * field of the result and posts the result. Only getChildWithSku also returns its response to the
 * caller. The calls share nothing but these holders and need no fixed order. A later request
 * overwrites the earlier value in its holder.
 */
package com.kr.aldawaa.screen.products_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.adminToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.AddReviewRequestModel
import com.kr.aldawaa.models.ChildConfigurableBySKURequestModel
import com.kr.aldawaa.models.ChildConfigurableBySKUResponseModel
import com.kr.aldawaa.models.GetChildWithSkuRequestModel
import com.kr.aldawaa.models.GetChildWithSkuResponseModel
import com.kr.aldawaa.models.ProductDetailsResponseModel2
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.models.RequestTypes
import com.kr.aldawaa.models.WishListToggelRequest
import com.kr.aldawaa.models.WishListToggelResponse
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * UserSharedPreferences supplies the user id, the bearer token and the guest flag, which decide
 * how each request is authenticated.
 */
class ProductDetailsRepo @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences
) {


    /**
     * Seeded with a default-constructed model, so observers get a non-null value before the first
     * request finishes; the child holder below works the same way.
     */
    val _detailsResponse = MutableLiveData(ProductDetailsResponseModel2())
    val detailsResponse: LiveData<ProductDetailsResponseModel2> = _detailsResponse


    val _ChildResponse = MutableLiveData(ChildConfigurableBySKUResponseModel())
    val childResponse: LiveData<ChildConfigurableBySKUResponseModel> = _ChildResponse


    /**
     * This holder starts empty, so its value stays null until the first toggle result is posted.
     */
    private val _WishlistResponse = MutableLiveData<WishListToggelResponse>()
    val wishlistResponse: LiveData<WishListToggelResponse> = _WishlistResponse


    private val _similarProductsResponse = MutableLiveData<ArrayList<ProductResponseModel.Item>>()
    val similarProductsResponse: LiveData<ArrayList<ProductResponseModel.Item>> =
        _similarProductsResponse


    private val _addReview = MutableLiveData<RequestTypes.PrescriptionResponse>()
    val addReview: LiveData<RequestTypes.PrescriptionResponse> = _addReview

    /**
     * Public and mutable, unlike the other holders; only getChildWithSku posts to it here.
     */
    val childWithSkuResponse = MutableLiveData<GetChildWithSkuResponseModel?>()

    suspend fun productDetailsRequest(productID: String) {
        // postValue is needed because this block runs off the main thread; if several posts arrive
        // before the main thread dispatches, observers see only the last.
        withContext(Dispatchers.IO)
        {

            // Nothing catches a failure here or in the sibling methods, so the exception reaches
            // the caller and nothing is posted.
            val responce = apiServices.productDetails(
                lang,
                productID,
                adminToken,
                userSharedPreferences.id
            ).await()

            LogInConsole("products_details", "repo: its sku: ${responce.sku}")
            _detailsResponse.postValue(responce)
        }
    }



    suspend fun productChildRequest(parentSKU: String, request: ChildConfigurableBySKURequestModel) {

        withContext(Dispatchers.IO)
        {

            val responce = apiServices.childConfigurableBySku(
                adminToken,
                lang,
                parentSKU,
                request
            ).await()

            LogInConsole("config", "child repo: its name: ${responce.name}")
            _ChildResponse.postValue(responce)
        }
    }


    suspend fun wishListToggelRequest(productSku: WishListToggelRequest) {
        withContext(Dispatchers.IO)
        {
            // The token is read from preferences at call time and sent with a lowercase "bearer "
            // prefix.
            val responce = apiServices.wishListToggle(
                lang, "bearer ${userSharedPreferences.token}",
                productSku
            ).await()


            LogInConsole("product_details", "wishilst repo: its result: ${responce.msg}")
            _WishlistResponse.postValue(responce)
        }
    }

    suspend fun similarProductsRequest(productID: String) {
        withContext(Dispatchers.IO)
        {

            val responce = apiServices.similarProducts(
                lang,productID
            ).await()

            LogInConsole("products_details", "repo: its sku: ${responce.items?.firstOrNull()?.sku}")
            _similarProductsResponse.postValue(responce.items as ArrayList<ProductResponseModel.Item>?)
        }
    }


    suspend fun addReviewRequest(model: AddReviewRequestModel) {
        withContext(Dispatchers.IO)
        {
           // Guests use a separate endpoint with no token; signed-in users send their bearer
           // token.
           val responce = if (userSharedPreferences.isGuest){
               apiServices.addReviewGuest(
                   lang,model
               ).await()
           }else{
               apiServices.addReviewUser(
                   lang,"bearer ${userSharedPreferences.token}",model
               ).await()
           }

            LogInConsole("products_details", "repo: its sku: ${responce.message}")
            _addReview.postValue(responce)
        }
    }

    suspend fun getChildWithSku(parentSKU: String, request: GetChildWithSkuRequestModel?): Response<GetChildWithSkuResponseModel> {
          // This method returns the whole Retrofit Response, so the caller can check the status as
          // well as the body.
          return  withContext(Dispatchers.IO){

                // The request is force-unwrapped, so a null request throws before any network call
                // is made.
                val response = apiServices.getChildWithSku(
                   adminToken,
                    lang,
                    parentSKU,
                    request!!,
                )
            // Retrofit's body() is null for an unsuccessful response, so observers can receive
            // null after a failed call.
            childWithSkuResponse.postValue(response.body())
                response
        }
        }



}
