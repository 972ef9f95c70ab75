/*
 * Declares Retrofit calls to the Cura service, each returning a Deferred for the caller to await.
 * The payment calls send the Authorization token and Accept-Language with every request.
 * getPaymentMethods and getCheckOutId post request bodies, and getPaymentStatus reads back a
 * checkout by the id placed in its path. The discount calls pass everything as query parameters,
 * plus an ApplicationId. The session, switch and account-deletion calls carry a fixed module-name:
 * cura header.
 */
package com.kr.aldawaa.internet

import com.kr.aldawaa.screen.cura.curavisability.CuraVisabilityRequest
import com.kr.aldawaa.screen.cura.curavisability.CuraVisablityResponse
import com.kr.aldawaa.screen.cura.deleteaccounts.DeleteUserAccountsRequestModel
import com.kr.aldawaa.screen.cura.discountskmodels.CuraCouponsResponseModel
import com.kr.aldawaa.screen.cura.firebasetokensession.DeleteFirebaseTokenRquestModel
import com.kr.aldawaa.screen.cura.firebasetokensession.RefreshFirebaseTokenResponseModel
import com.kr.aldawaa.screen.cura.firebasetokensession.SaveFirebaseTokenRquestModel
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraCheckoutIdRequestModel
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraCheckoutIdResponseModel
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodRequestModel
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentStatusResponseModel
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Cura consultation service: payment of a consultation, its discounts, the device session and
 * the feature switches.
 */
interface CuraApiServices {

    @POST("Consltation/InitiatePaymentRequest")
    fun getPaymentMethods(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Body request: CuraPaymentMethodRequestModel
    ): Deferred<CuraPaymentMethodResponseModel2>

    @POST("Consltation/GetCheckOutId")
    fun getCheckOutId(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Body request: CuraCheckoutIdRequestModel
    ): Deferred<CuraCheckoutIdResponseModel>

    /**
     * checkoutId fills {checkout_id} in the path. Retrofit throws when a path value is null, so a
     * checkout id must be present before this is called.
     */
    @GET("Consltation/CheckAndUpdateStatus/{checkout_id}")
    fun getPaymentStatus(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Path("checkout_id") checkoutId: String?
    ): Deferred<CuraPaymentStatusResponseModel>

    /**
     * Retrofit leaves null query values out of the URL, so a null RequestId, CouponType or Code is
     * simply not sent. ApplicationId is non-null and is always sent.
     */
    @POST("Discounts/ApplyCoupon")
    fun applyCoupons(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Query("RequestId") requestId: String?,
        @Query("CouponType") couponType: String?,
        @Query("Code") couponCode: String?,
        @Query("ApplicationId") applicationId: String
    ): Deferred<CuraCouponsResponseModel>

    @POST("Discounts/CanacelCoupon")
    fun cancelCoupons(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Query("RequestId") requestId: String?,
        @Query("ApplicationId") applicationId: String
    ): Deferred<CuraCouponsResponseModel>

    /**
     * Unlike the coupon calls, the request id goes out under the lower-case key requestId. Each
     * query name must match the server's exactly as written.
     */
    @POST("Discounts/ApplyArbhy")
    fun applyArbahi(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Query("requestId") requestId: String?,
        @Query("Arbhy") arbahi: String?,
        @Query("ApplicationId") applicationId: String
    ): Deferred<CuraCouponsResponseModel>

    @POST("Discounts/CancelArbhy")
    fun cancelArbahi(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Query("requestId") requestId: String?,
        @Query("ApplicationId") applicationId: String
    ): Deferred<CuraCouponsResponseModel>

    @Headers("module-name: cura")
    @HTTP(method = "DELETE", path = "Account/DeleteUserSession", hasBody = true)
    fun deleteFirebaseTokenSession(
        @Header("Authorization") token: String,
        @Body request: DeleteFirebaseTokenRquestModel
    ): Deferred<RefreshFirebaseTokenResponseModel>

    @Headers("module-name: cura")
    @POST("Account/SaveUserSession")
    fun saveFirebaseTokenSessionDefferd(
        @Header("Authorization") token: String,
        @Body request: SaveFirebaseTokenRquestModel
    ): Deferred<RefreshFirebaseTokenResponseModel>

    /**
     * Sends no Authorization header, only the fixed module-name header and the request body.
     */
    @Headers("module-name: cura")
    @POST("Switches/GetSwitchesValuesList")
    fun CuraVisabilityKeys(
        @Body curaVisabilityRequest: CuraVisabilityRequest
    ): Deferred<CuraVisablityResponse>

    /**
     * Uses the same DELETE-with-body form as deleteFirebaseTokenSession, but adds Accept-Language
     * and answers with the same RefreshFirebaseTokenResponseModel.
     */
    @Headers("module-name: cura")
    @HTTP(method = "DELETE", path = "Account/DeleteAldawaaUser", hasBody = true)
    fun deleteUserAccounts(
        @Header("Authorization") curaToken: String,
        @Header("Accept-Language") lang: String,
        @Body deleteUserRequestModel: DeleteUserAccountsRequestModel
    ): Deferred<RefreshFirebaseTokenResponseModel>
}
