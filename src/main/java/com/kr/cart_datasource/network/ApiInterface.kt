/*
 * Retrofit service for a commerce REST API's cart, voucher, bundle and back-in-stock notification
 * endpoints. Every method is a suspend function, so it must be called from a coroutine. Retrofit
 * builds each request from the path template, the @Path and @Query arguments and an optional JSON
 * @Body. Most calls take a caller-chosen userId and cartId, while getUserCartInfo, mergeGuestCart
 * and checkUserBlackList put "current" in the path instead. Methods returning a DTO or
 * ResponseBody throw Retrofit's HttpException on a non-2xx status, and deleteVoucher returns the
 * status as a value.
 */
package com.kr.cart_datasource.network

import com.kr.cart_datasource.network.dto.AddProductRequestModel
import com.kr.cart_datasource.network.dto.AddProductResponse
import com.kr.cart_datasource.network.dto.CheckBlackListResponseModel
import com.kr.cart_datasource.network.dto.GetCartDetailsResponse
import com.kr.cart_datasource.network.dto.GetUserCartInfoResponseModel
import com.kr.cart_datasource.network.dto.UpdateCartItemRequestModel
import com.kr.cart_datasource.network.dto.UpdateCartItemResponseModel
import com.kr.cart_datasource.network.dto.bundle.AddBundleToCartResponse
import com.kr.cart_datasource.network.dto.bundle.UpdateCartProductBundleRespModel
import com.kr.cart_datasource.network.dto.notify.CreateNotifyResponse
import com.kr.cart_datasource.network.dto.notify.CreateNotifyResquest
import com.kr.cart_datasource.network.dto.notify.GetChannelsResponse
import com.kr.cart_datasource.network.dto.notify.GetNotifiedProductsResponse
import com.kr.cart_datasource.network.dto.productListByReferenceRespModel
import com.kr.cart_domain.model.bundle.AddBundleProductToCartRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {


    /**
     * Retrofit fills path variables by name, not by position, but positional callers must pass
     * cartId before userId here; deleteAllCart takes them in the reverse order.
     */
    @GET("occ/v2/aldawaa/users/{userId}/carts/{cartId}?fields=FULL")
    suspend fun getCartDetails(
        @Path(value = "cartId") cartId:String,
        @Path(value = "userId") userId: String,
        @Query(value = "lang") lang : String): GetCartDetailsResponse

    /**
     * Paging is fixed to the first page of 100 items, so one call returns at most 100 interests.
     * The argument named userType fills {userId}.
     */
    @GET("occ/v2/aldawaa/users/{userId}/productinterests?currentPage=0&fields=FULL&needsTotal=true&pageSize=100")
    suspend fun getNotifiedProducts(
        @Path(value = "userId") userType: String,
        @Query(value = "lang") lang : String): GetNotifiedProductsResponse

    /**
     * Reads up to 10 carts of the current user from the first page, not limited to saved carts.
     */
    @GET("occ/v2/aldawaa/users/current/carts?currentPage=0&fields=FULL&pageSize=10&savedCartsOnly=false")
    suspend fun getUserCartInfo(
        @Query(value = "lang") lang : String): GetUserCartInfoResponseModel

    /**
     * The Boolean and Int query values are sent in their text form, for example
     * isFilterPurchased=true and size=20.
     */
    @GET("occ/v2/aldawaa/users/{userId}/carts/{cartId}/references?fields=FULL")
    suspend fun getProductListByReference(
        @Path(value = "cartId") cartId: String,
        @Path(value = "userId") userId: String,
        @Query(value = "lang") lang: String,
        @Query("isFilterPurchased") isFilterPurchased: Boolean,
        @Query("referenceType")referenceType: String,
        @Query("size")size: Int) : productListByReferenceRespModel

    @GET("occ/v2/aldawaa/users/{userId}/productinterests/get-channels?")
    suspend fun getChannels(
        @Path(value = "userId") userType: String,
        @Query(value = "lang") lang : String): GetChannelsResponse

    /**
     * Because the return type is Response<Unit>, an error status does not throw; callers tell
     * success from failure through isSuccessful or the status code.
     */
    @DELETE("occ/v2/aldawaa/users/{userId}/carts/{cartId}/vouchers/{voucherId}")
    suspend fun deleteVoucher(
        @Path(value = "cartId") cartId: String,
        @Path("userId") userId: String,
        @Path("voucherId") voucherId: String,
        @Query(value = "lang") lang : String): Response<Unit>

    /**
     * Sends no lang parameter and returns the raw body unparsed.
     */
    @DELETE("occ/v2/aldawaa/users/{userId}/carts/{cartId}?fields=FULL")
    suspend fun deleteAllCart(
        @Path(value = "userId") userId :String,
        @Path(value = "cartId") cartId : String) : ResponseBody

        /**
         * The new quantity goes in the qty query parameter with no body, unlike updateCartItem,
         * which sends it in JSON.
         */
        @PUT("occ/v2/aldawaa/users/{userId}/carts/{cartId}/entrygroups/{entriesNumber}/?")
        suspend fun updateBundleProduct(
            @Path("userId") userType: String,
           @Path("cartId") cartId: String,
            @Path("entriesNumber") itemNumber : String,
            @Query("qty") qty : Int
        ):UpdateCartProductBundleRespModel
    /**
     * The Kotlin default still fills the argument, so isMissingProduct=false is sent even when the
     * caller leaves it out.
     */
    @DELETE("occ/v2/aldawaa/users/{userId}/carts/{cartId}/entrygroups/{entriesNumber}")
    suspend fun deleteBundleProduct(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("entriesNumber") itemNumber : String,
        @Query("isMissingProduct") isMissingProduct: Boolean = false
    ): ResponseBody
    /**
     * Both flags default to false and are sent as query parameters either way.
     */
    @DELETE("occ/v2/aldawaa/users/{userId}/carts/{cartId}/entries/{entriesNumber}?fields=FULL")
    suspend fun deleteCartItem(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("entriesNumber") itemNumber : String,
        @Query("persistCart") persistCart: Boolean = false ,
        @Query("isMissingProduct") isMissingProduct: Boolean = false
    ):ResponseBody

    /**
     * The notification type is fixed in the URL, and productCode picks which interest to remove.
     */
    @DELETE("occ/v2/aldawaa/users/{userId}/productinterests?notificationType=BACK_IN_STOCK")
    suspend fun deleteNotifiedProduct(
        @Path("userId") userType: String,
        @Query("lang") lang : String,
        @Query("productCode") productCode:String) : ResponseBody

    /**
     * The new quantity travels in the UpdateCartItemRequestModel JSON body, and the updated entry
     * comes back as a parsed model.
     */
    @PUT("occ/v2/aldawaa/users/{userId}/carts/{cartId}/entries/{entriesNumber}?fields=FULL")
    suspend fun updateCartItem(
        @Path("userId") userType: String,
        @Path("cartId") cartId: String,
        @Path("entriesNumber") itemNumber : String,
        @Body newQty : UpdateCartItemRequestModel
    ):UpdateCartItemResponseModel

    /**
     * The request body is a domain-layer type serialized directly, without a separate network DTO.
     */
    @POST("occ/v2/aldawaa/users/{userId}/carts/{cartId}/entrygroups/bundle?fields=FULL")
    suspend fun addBundleProductToCart(
        @Path("cartId") cartId: String,
        @Path("userId") userId: String,
        @Query("lang") lang : String,
        @Body addBundleProductRequest: AddBundleProductToCartRequest
    ):AddBundleToCartResponse

    /**
     * The guest cart goes in oldCartId and the user's cart in toMergeCartGuid, and the merged cart
     * comes back in full detail.
     */
    @POST("occ/v2/aldawaa/users/current/carts?fields=FULL")
    suspend fun mergeGuestCart(
        @Query("lang") lang: String,
        @Query("oldCartId")guestGuid: String,
        @Query("toMergeCartGuid") userGuid : String
    ):GetCartDetailsResponse
    /**
     * Returns only the nested Cart type, not the list wrapper used by getUserCartInfo.
     */
    @POST("occ/v2/aldawaa/users/{userType}/carts?fields=FULL")
    suspend fun createCart(
        @Path(value = "userType") userType: String
    ): GetUserCartInfoResponseModel.Cart

    /**
     * The chosen notification channels go in the body, and the product is named by the productCode
     * query parameter.
     */
    @POST("occ/v2/aldawaa/users/{userId}/productinterests?fields=FULL&notificationType=BACK_IN_STOCK")
    suspend fun createNotify(@Path(value = "userId") userType : String,
                             @Query(value = "lang") lang : String,
                             @Query(value = "productCode") productCode: String,
                             @Body selectedWays : CreateNotifyResquest): CreateNotifyResponse

    @POST("occ/v2/aldawaa/users/{userId}/carts/{cartId}/entries?fields=FULL")
    suspend fun addProduct(
        @Path(value = "cartId") cartId:String,
        @Path(value = "userId") userId:String,
        @Query(value = "lang") lang : String,
         @Body addProduct : AddProductRequestModel): AddProductResponse

    /**
     * The voucher code is sent as a query parameter, not in the path as deleteVoucher does, and
     * the response body is left raw.
     */
    @POST("occ/v2/aldawaa/users/{userId}/carts/{cartId}/vouchers?")
    suspend fun applyVoucher(
        @Path(value = "cartId") cartId: String,
        @Path(value = "userId") userId: String,
        @Query(value = "voucherId") voucherId: String,
        @Query(value = "lang") lang : String): ResponseBody

    /**
     * Validates the current user's current cart with the currency fixed to SAR, and reports any
     * changes as cartModifications.
     */
    @POST("occ/v2/aldawaa/users/current/carts/current/validate?curr=SAR")
    suspend fun checkUserBlackList(
        @Query(value = "lang") lang : String): CheckBlackListResponseModel

}
