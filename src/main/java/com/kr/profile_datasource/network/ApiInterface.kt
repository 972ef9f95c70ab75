/*
 * Declares the Retrofit endpoints the profile data layer calls for addresses, account details,
 * wallet and friends, gift cards, orders, notifications, menstrual cycle data and media upload.
 * Retrofit builds the implementation at runtime. Each suspend function sends one HTTP request
 * built from its annotations and returns the body converted to the declared model. Functions
 * declared to return ResponseBody hand back the raw body for the caller to read or drop. A non-2xx
 * status makes the call throw Retrofit's HttpException instead of returning. Most calls send a
 * lang query, and many templates fix a fields level that Retrofit merges with the annotated query
 * parameters. Paths with a literal current segment take no user argument, while those with userId
 * or userType placeholders take the user from the caller.
 */
package com.kr.profile_datasource.network

import com.kr.profile_datasource.network.dto.MobileNumberRequestModel
import com.kr.profile_datasource.network.dto.ProfileInfoResponseModel
import com.kr.profile_datasource.network.dto.ProfileUpdateRequestModel
import com.kr.profile_datasource.network.dto.UploadProfilePhotoRequestModel
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressResponseModel
import com.kr.profile_datasource.network.dto.add_address.AddressTypeResponseModel
import com.kr.profile_datasource.network.dto.add_address.DistrictResponseModel
import com.kr.profile_datasource.network.dto.add_address.FindLocationResponseModel
import com.kr.profile_datasource.network.dto.add_address.VerifiesAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.VerifiesAddressResponseModel
import com.kr.profile_datasource.network.dto.address.GetAddressesResponse
import com.kr.profile_datasource.network.dto.giftcard.ALLGiftCardResponse
import com.kr.profile_datasource.network.dto.giftcard.AddGiftCardRequest
import com.kr.profile_datasource.network.dto.giftcard.GetAllRequestsResponse
import com.kr.profile_datasource.network.dto.giftcard.GiftCardResponse
import com.kr.profile_datasource.network.dto.menstural_cycle.CreateMenstrualCycleReqModel
import com.kr.profile_datasource.network.dto.menstural_cycle.CreateMenstrualCycleResponseModel
import com.kr.profile_datasource.network.dto.menstural_cycle.GetMensturalCycleResponse
import com.kr.profile_datasource.network.dto.menstural_cycle.MenstrualCycleDownloadICSFileResponse
import com.kr.profile_datasource.network.dto.notification.NotificationResponse
import com.kr.profile_datasource.network.dto.notification.ReadNotificationRequest
import com.kr.profile_datasource.network.dto.notification.ReadNotificationResponse
import com.kr.profile_datasource.network.dto.orders.CancelOrderReasonsResponse
import com.kr.profile_datasource.network.dto.orders.OrderDetailsResponse
import com.kr.profile_datasource.network.dto.orders.OrdersResponse
import com.kr.profile_datasource.network.dto.orders.ShipmentDetailsResponse
import com.kr.profile_datasource.network.dto.update_address.UpdateAddressReqModel
import com.kr.profile_datasource.network.dto.verify_update_mobile.VerifyUpdateMobileNumberReqModel
import com.kr.profile_datasource.network.dto.verify_update_mobile.VerifyUpdateMobileNumberRespModel
import com.kr.profile_datasource.network.dto.wallet.FriendRequest
import com.kr.profile_datasource.network.dto.wallet.PopulatesCustomerNameResponse
import com.kr.profile_datasource.network.dto.wallet.SavedFriendsResponse
import com.kr.profile_datasource.network.dto.wallet.SendCreditToFriendResponse
import com.kr.profile_datasource.network.dto.wallet.WalletBalanceResponse
import com.kr.profile_datasource.network.dto.wallet.WalletTransactionsResponse
import com.kr.profile_domain.model.MediaUploadResponseModel
import com.kr.profile_domain.model.orders.CancelRequest

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    /**
     * Sends the lang query; the overload below hits the same path with no query at all, so the
     * language used in that case is not set here.
     */
    @GET("occ/v2/aldawaa/address-types")
    suspend fun addressTypes(@Query("lang") lang: String): AddressTypeResponseModel

    @GET("occ/v2/aldawaa/address-types")
    suspend fun addressTypes(): AddressTypeResponseModel

    /**
     * cityCode fills the path segment and lang is appended after the fixed fields value, so
     * cityCode "X" with lang "en" requests cities/X/areas/delivery?fields=FULL&lang=en.
     */
    @GET("occ/v2/aldawaa/cities/{cityCode}/areas/delivery?fields=FULL")
    suspend fun getDistrict(
        @Path("cityCode") cityCode: String,
        @Query("lang") lang: String
    ): DistrictResponseModel

    /**
     * Coordinates are Double query values that Retrofit turns into text with toString, so 24.7
     * goes out as latitude=24.7; the user is placed in the path rather than using the current
     * alias.
     */
    @GET("occ/v2/aldawaa/users/{userId}/addresses/find-location?fields=FULL")
    suspend fun findLocation(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): FindLocationResponseModel

    /**
     * Posts to the current-user path with no lang; the overload below takes the user and lang
     * explicitly but sends the same body type and expects the same response model.
     */
    @POST("occ/v2/aldawaa/users/current/addresses")
    suspend fun addNewAddress(@Body param: AddNewAddressReqModel): AddNewAddressResponseModel

    @POST("occ/v2/aldawaa/users/{userId}/addresses")
    suspend fun addNewAddress(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Body param: AddNewAddressReqModel
    ): AddNewAddressResponseModel

    /**
     * This overload omits lang; both verifiesAddress variants post the same model to the same
     * verification URL.
     */
    @POST("occ/v2/aldawaa/users/{userId}/addresses/verification?fields=FULL")
    suspend fun verifiesAddress(
        @Path("userId") userId: String,
        @Body param: VerifiesAddressReqModel
    ): VerifiesAddressResponseModel

    @POST("occ/v2/aldawaa/users/{userId}/addresses/verification?fields=FULL")
    suspend fun verifiesAddress(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Body param: VerifiesAddressReqModel
    ): VerifiesAddressResponseModel

    @GET("occ/v2/aldawaa/users/current/addresses?fields=FULL")
    suspend fun getAddresses(@Query("lang") lang: String): GetAddressesResponse

    /**
     * Returns the raw body, so no model is parsed and success shows only as the call not throwing.
     */
    @PUT("occ/v2/aldawaa/users/{userId}/addresses/{addressId}")
    suspend fun updateAddress(
        @Path("userId") userId: String,
        @Path("addressId") addressId: String,
        @Query("lang") lang: String,
        @Body param: UpdateAddressReqModel
    ): ResponseBody

    /**
     * Uses the current-user path, unlike updateAddress, which takes the user id explicitly.
     */
    @DELETE("occ/v2/aldawaa/users/current/addresses/{id}")
    suspend fun deleteAddress(
        @Path("id") id: String,
        @Query("lang") lang: String
    ): ResponseBody

    @GET("occ/v2/aldawaa/users/current")
    suspend fun profileInfo(
        @Query("lang") lang: String,
    ): ProfileInfoResponseModel

    /**
     * Both the password and lang travel as query parameters on a DELETE that has no body.
     */
    @DELETE("occ/v2/aldawaa/users/current")
    suspend fun deleteProfile(
        @Query("password") password: String,
        @Query("lang") lang: String
    ): ResponseBody

    @HTTP(hasBody = true, method = "PATCH", path = "occ/v2/aldawaa/users/current")
    suspend fun profileUpdate(
        @Body updateBody: ProfileUpdateRequestModel,
        @Query("lang") lang: String,
    ): ResponseBody

    /**
     * Looks up a name for the number in FriendRequest; saveNewFriend and sendCreditToFriend post
     * the same request type.
     */
    @POST("occ/v2/aldawaa/users/current/wallet/populateNameForMobileNumber?fields=Full")
    suspend fun populatesCustomerName(
        @Query("lang") lang: String,
        @Body request: FriendRequest
    ): PopulatesCustomerNameResponse

    @POST("occ/v2/aldawaa/users/current/wallet/saveNewFriend?fields=FULL")
    suspend fun saveNewFriend(
        @Query("lang") lang: String,
        @Body request: FriendRequest
    ): ResponseBody

    /**
     * The Kotlin parameter balance is sent under the query name redeemAmount, converted with
     * toString, so 15.0 goes out as redeemAmount=15.0.
     */
    @POST("occ/v2/aldawaa/users/current/wallet/sendCreditToFriend")
    suspend fun sendCreditToFriend(
        @Query("redeemAmount") balance: Double,
        @Query("lang") lang: String,
        @Body request: FriendRequest
    ): SendCreditToFriendResponse

    /**
     * The friend is chosen by the friendUid query, and the response reuses the send-credit model.
     */
    @DELETE("occ/v2/aldawaa/users/current/wallet/deleteSavedFriend?fields=FULL")
    suspend fun deleteSavedFriend(
        @Query("lang") lang: String,
        @Query("friendUid") friendUid: String
    ): SendCreditToFriendResponse

    /**
     * The parameter named userType fills the userId placeholder in the path.
     */
    @POST("occ/v2/aldawaa/users/{userId}/giftcard/request/addGiftCardByNumber?fields=FULL")
    suspend fun addGiftCard(
        @Path("userId") userType: String,
        @Query("lang") lang: String,
        @Body request: AddGiftCardRequest
    ): GiftCardResponse

    /**
     * Kotlin callers may omit pageNum, which then sends 1; pageSize has no default and must always
     * be given.
     */
    @GET("occ/v2/aldawaa/users/current/giftcard/requests?fields=FULL")
    suspend fun getAllRequests(
        @Query("lang") lang: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int
    ): GetAllRequestsResponse

    @GET("occ/v2/aldawaa/users/current/giftcard/request/getGiftCardAccountForUser?fields=FULL")
    suspend fun getAllGiftCards(
        @Query("lang") lang: String
    ): ALLGiftCardResponse

    @GET("occ/v2/aldawaa/users/current/giftcard/requests/{entityId}?fields=FULL")
    suspend fun getGiftCardByEntityID(
        @Path("entityId") entityId: String,
        @Query("lang") lang: String
    ): GiftCardResponse

    /**
     * fields=FULL and isUpdate=true are fixed in the template; redeemAmount is a String, so the
     * caller controls its format, for example "12.50" is sent unchanged.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/digitalpayments/walletPayment?fields=FULL&isUpdate=true")
    suspend fun redeemWalletBalance(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("redeemAmount") redeemAmount: String,
        @Query("lang") lang: String
    ): ResponseBody

    /**
     * Hits the walletPayment path with a cancel suffix and sends no amount.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/digitalpayments/walletPayment/cancel?fields=FULL")
    suspend fun removeWalletBalance(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String
    ): ResponseBody

    /**
     * The amount and the card number both go as query strings; cancelGiftCard sends the same
     * giftCardNumber query name.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/digitalpayments/giftcard/redeem?fields=FULL")
    suspend fun redeemGiftCard(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("redeemAmount") redeemAmount: String,
        @Query("giftCardNumber") giftCardNumber: String,
        @Query("lang") lang: String
    ): ResponseBody

    /**
     * The parameter usedGiftCardCode is sent under the query name giftCardNumber.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/digitalpayments/giftcard/remove?fields=FULL")
    suspend fun cancelGiftCard(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Query("giftCardNumber") usedGiftCardCode: String,
    ): ResponseBody

    /**
     * currentPage defaults to 0 here while getAllRequests defaults pageNum to 1, so a first page
     * is currentPage=0 for orders but pageNum=1 for gift card requests.
     */
    @GET("occ/v2/aldawaa/users/current/orders?fields=FULL")
    suspend fun getAllOrders(
        @Query("lang") lang: String,
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int
    ): OrdersResponse

    @GET("occ/v2/aldawaa/users/current/wallet?fields=FULL")
    suspend fun getWalletBalance(
        @Query("lang") lang: String
    ): WalletBalanceResponse

    @POST("occ/v2/aldawaa/notification/current/getUserNotifications?")
    suspend fun getNotifications(
        @Query("lang") lang: String
    ): NotificationResponse


    /**
     * Posts the same request model as addNewAddress but to a cart's delivery address path, with
     * fields=DEFAULT rather than FULL.
     */
    @POST("occ/v2/aldawaa/users/{userType}/carts/{cartId}/addresses/delivery?fields=DEFAULT")
    suspend fun createAndSetAddressToCart(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Body request: AddNewAddressReqModel
    ): AddNewAddressResponseModel

    @POST("occ/v2/aldawaa/notification/current/read?")
    suspend fun readNotifications(
        @Query("lang") lang: String,
        @Body request: ReadNotificationRequest
    ): ReadNotificationResponse

    @GET("occ/v2/aldawaa/users/current/orders/{orderId}?fields=FULL")
    suspend fun getOrderDetails(
        @Path("orderId") orderId: String,
        @Query("lang") lang: String
    ): OrderDetailsResponse

    /**
     * The body is the domain-layer CancelRequest, serialized directly without a separate network
     * model.
     */
    @POST("occ/v2/aldawaa/users/current/orders/{orderId}/consignment/{shipmentId}/cancellation?fields=FULL")
    suspend fun cancelOrder(
        @Path("orderId") orderId: String,
        @Path("shipmentId") shipmentId: String,
        @Query("lang") lang: String,
        @Body request: CancelRequest
    ): ResponseBody


    /**
     * Keyed by cart id and consignment code; the result is the raw body, left unparsed.
     */
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/consignment/{consignmentCode}/reorder?fields=FULL")
    suspend fun reorder(
        @Path("cartId") cartId: String,
        @Path("consignmentCode") consignmentCode: String,
        @Query("lang") lang: String
    ): ResponseBody

    /**
     * Takes the same orderId and shipmentId pair as cancelOrder, so reasons can be fetched for the
     * shipment about to be cancelled.
     */
    @GET("occ/v2/aldawaa/users/current/orders/{orderId}/consignment/{shipmentId}/cancellation/reasons?fields=FULL")
    suspend fun getCancelOrderReasons(
        @Path("orderId") orderId: String,
        @Path("shipmentId") shipmentId: String,
        @Query("lang") lang: String
    ): CancelOrderReasonsResponse

    /**
     * tempPassword=true is fixed in the template and the new password goes in the query named new;
     * changePassword uses the same path without the flag and also sends old.
     */
    @PUT("occ/v2/aldawaa/users/current/password?tempPassword=true")
    suspend fun setTempPassword(
        @Query("new") newPassword: String,
        @Query("lang") lang: String
    ): ResponseBody

    @GET("occ/v2/aldawaa/users/current/wallet/getSavedFriends?fields=DEFAULT")
    suspend fun getSavedFriends(
        @Query("lang") lang: String
    ): SavedFriendsResponse

    /**
     * All three paging values are Strings sent verbatim, so currentPage "0" and needsTotal "true"
     * reach the server exactly as given.
     */
    @GET("occ/v2/aldawaa/users/current/wallet/paginatedWalletTransactions?fields=FULL")
    suspend fun getWalletTransactions(
        @Query("lang") lang: String,
        @Query("currentPage") currentPage: String,
        @Query("needsTotal") needsTotal: String,
        @Query("pageSize") pageSize: String
    ): WalletTransactionsResponse

    @GET("occ/v2/aldawaa/users/current/consignments/{shipmentId}?fields=FULL")
    suspend fun getShipmentDetails(
        @Path("shipmentId") shipmentId: String,
        @Query("lang") lang: String
    ): ShipmentDetailsResponse

    /**
     * Create and update below share one request model and one response model and differ only in
     * POST versus PUT on the same path.
     */
    @GET("occ/v2/aldawaa/users/current/menstrual-cycle/?fields=FULL")
    suspend fun getMensturalCycle(
        @Query("lang") lang: String
    ): GetMensturalCycleResponse

    @POST("occ/v2/aldawaa/users/current/menstrual-cycle/?fields=FULL")
    suspend fun createMenstrualCycle(
        @Query("lang") lang: String,
        @Body request: CreateMenstrualCycleReqModel
    ): CreateMenstrualCycleResponseModel

    @PUT("occ/v2/aldawaa/users/current/menstrual-cycle/?fields=FULL")
    suspend fun updateMenstrualCycle(
        @Query("lang") lang: String,
        @Body request: CreateMenstrualCycleReqModel
    ): CreateMenstrualCycleResponseModel

    /**
     * Declared to return a parsed model rather than a raw ResponseBody.
     */
    @GET("occ/v2/aldawaa/users/current/menstrual-cycle/downloadICSFile")
    suspend fun downloadICSFileMenstrualCycle(
        @Query("lang") lang: String
    ): MenstrualCycleDownloadICSFileResponse

    /**
     * The amount is a Double query value converted with toString, while the card number goes under
     * giftCardNumber.
     */
    @POST("occ/v2/aldawaa/users/current/wallet/redeemGiftcardOnWallet")
    suspend fun redeemGiftcardOnWallet(
        @Query("giftCardNumber") giftCardCode: String,
        @Query("lang") lang: String,
        @Query("redeemAmount") amount: Double
    ) : ResponseBody

    @Multipart
    @POST("occ/v2/aldawaa/media?")
    suspend fun uploadMedia(
        @Query("folder") folder: String,
        @Query("mediaType") mediaType: String,
        @Query("mime") mime: String,
        @Query("lang") lang: String,
        @Part file: MultipartBody.Part?,): MediaUploadResponseModel

    /**
     * Sends a request model as the body rather than a multipart upload.
     */
    @PUT("occ/v2/aldawaa/users/current/avatar")
    suspend fun uploadProfilePhoto(
        @Query("lang") lang: String,
        @Body uploadePhoto: UploadProfilePhotoRequestModel,): ResponseBody

    @DELETE("occ/v2/aldawaa/users/current/avatar")
    suspend fun deleteProfilePhoto(
        @Query("lang") lang: String
    ): ResponseBody

    /**
     * The new email is sent under the query name newLogin and the current password under password.
     */
    @PUT("occ/v2/aldawaa/users/current/login")
    suspend fun changeEmail(
        @Query("lang") lang: String,
        @Query("newLogin") newEmail: String,
        @Query("password") currentPassword: String,
    ): ResponseBody

    @PUT("occ/v2/aldawaa/users/current/password")
    suspend fun changePassword(
        @Query("lang") lang: String,
        @Query("new") newPassword: String,
        @Query("old") currentPassword: String,
    ): ResponseBody

    /**
     * Posts to the sendOTP path; updateMobileNumber below sends the same body type and password
     * query with PUT.
     */
    @POST("occ/v2/aldawaa/users/current/mobileNumberUpdate/sendOTP?fields=FULL")
    suspend fun verifyUpdateMobileNumber(
        @Query("lang") lang: String,
        @Query("password") password: String,
        @Body request: VerifyUpdateMobileNumberReqModel
    ): VerifyUpdateMobileNumberRespModel

    @PUT("occ/v2/aldawaa/users/current/mobileNumberUpdate?fields=FULL")
    suspend fun updateMobileNumber(
        @Query("lang") lang: String,
        @Query("password") password: String,
        @Body request: VerifyUpdateMobileNumberReqModel
    ): ResponseBody

    /**
     * Uses MobileNumberRequestModel, a different body type from the two mobileNumberUpdate calls
     * above.
     */
    @PUT("occ/v2/aldawaa/users/current/mobile?")
    suspend fun changeMobile(
        @Query("lang") lang: String,
        @Query("password") password: String,
        @Body mobile: MobileNumberRequestModel,
    ): ResponseBody
}
