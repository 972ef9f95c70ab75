/*
 * Declares Retrofit endpoints for checkout, payment methods, coupon and Arbhy discounts, payment
 * status, and session and account deletion. Each suspend method returns the response body
 * deserialized into its declared model. Every call sends the caller's token as Authorization, and
 * most also send Accept-Language. The Discounts calls carry their identifiers as query parameters
 * instead of a body.
 */
package com.kr.cura_datasource.network

import com.kr.cura_datasource.network.dto.DeleteUserAccountsRequestModel
import com.kr.cura_datasource.network.dto.checkoutId.CuraCheckoutIdRequestModel
import com.kr.cura_datasource.network.dto.checkoutId.CuraCheckoutIdResponseModel
import com.kr.cura_datasource.network.dto.coupons.CuraCouponsResponseModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.DeleteFirebaseTokenRquestModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.SaveSessionRequestModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.SaveSessionResponseModel
import com.kr.cura_datasource.network.dto.paymentMethods.CuraPaymentMethodRequestModel
import com.kr.cura_datasource.network.dto.paymentMethods.CuraPaymentMethodResponseModel
import com.kr.cura_datasource.network.dto.paymentStatus.CuraPaymentStatusResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    /**
     * The request model becomes the body through the converter configured where Retrofit is built.
     */
    @POST("Consltation/GetCheckOutId")
    suspend fun getCheckOutId(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String,
        @Body request: CuraCheckoutIdRequestModel
    ): CuraCheckoutIdResponseModel

    @POST("Consltation/InitiatePaymentRequest")
    suspend fun getPaymentMethods(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String,
        @Body request: CuraPaymentMethodRequestModel
    ): CuraPaymentMethodResponseModel


    /**
     * This is a POST with no body. For example, requestId 12, couponType A, code X1 and
     * applicationId 3 produce ?RequestId=12&CouponType=A&Code=X1&ApplicationId=3.
     */
    @POST("Discounts/ApplyCoupon")
    suspend fun applyCoupons(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String,
        @Query ("RequestId") requestId:String,
        @Query ("CouponType") couponType:String,
        @Query ("Code") couponCode:String,
        @Query ("ApplicationId") applicationId: String): CuraCouponsResponseModel

    /**
     * Only the request and application IDs are sent, with no coupon code.
     */
    @POST("Discounts/CanacelCoupon")
    suspend fun cancelCoupons(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String,
        @Query("RequestId") requestId:String,
        @Query("ApplicationId") applicationId: String): CuraCouponsResponseModel

    /**
     * The couponType argument is sent under the query key Arbhy. The request key is lowercase
     * requestId here, and keys go out with exactly this casing.
     */
    @POST("Discounts/ApplyArbhy")
    suspend fun applyArbahi(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String,
        @Query("requestId") requestId:String,
        @Query("Arbhy") couponType:String,
        @Query("ApplicationId") applicationId: String): CuraCouponsResponseModel

    @POST("Discounts/CancelArbhy")
    suspend fun cancelArbahi(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String,
        @Query("requestId") requestId:String,
        @Query("ApplicationId") applicationId: String): CuraCouponsResponseModel

    /**
     * The checkout ID replaces {checkout_id} in the URL path, so this GET carries no body.
     */
    @GET("Consltation/CheckAndUpdateStatus/{checkout_id}")
    suspend fun getPaymentStatus(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String,
        @Path("checkout_id") checkOutId:String?): CuraPaymentStatusResponseModel

    /**
     * The fixed module-name header is sent with Authorization. Both DELETE calls below also return
     * this response model.
     */
    @Headers("module-name: cura")
    @POST("Account/SaveUserSession")
    suspend fun saveFirebaseTokenSession(
        @Header("Authorization") token: String?,
        @Body request: SaveSessionRequestModel?
    ): SaveSessionResponseModel

    @Headers("module-name: cura")
    @HTTP(method = "DELETE", path = "Account/DeleteUserSession",hasBody = true)
    suspend fun deleteFirebaseTokenSession(
        @Header("Authorization") token: String?,
        @Body request: DeleteFirebaseTokenRquestModel?
    ): SaveSessionResponseModel

    @Headers("module-name: cura")
    @HTTP(method = "DELETE", path = "Account/DeleteAldawaaUser",hasBody = true)
    suspend fun deleteUserAccounts(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String,
        @Body request: DeleteUserAccountsRequestModel?
    ): SaveSessionResponseModel

}
