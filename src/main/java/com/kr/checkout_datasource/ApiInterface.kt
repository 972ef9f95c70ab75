/*
 * Declares the checkout HTTP endpoints as suspend functions that Retrofit turns into requests. The
 * groups cover pickup store lookup, delivery and shipping modes, time slots, payment modes and
 * saved cards, guest details, notes and recipient data, order placement, vouchers and
 * loyalty-point redemption. Most calls address one cart through a user segment and a cart id in
 * the path, and almost every call adds a lang query value. The interface keeps no state; the calls
 * are linked only by the cart id and user segment that the caller passes to each one. Responses
 * come back as parsed DTOs, as a raw ResponseBody, or, for voucher removal, wrapped in a Response.
 */
package com.kr.checkout_datasource

import com.kr.checkout_datasource.network.dto.CompleteTransactionResponse
import com.kr.checkout_datasource.network.dto.DeliveryModesResponse
import com.kr.checkout_datasource.network.dto.DigitalPaymentTypesResponse
import com.kr.checkout_datasource.network.dto.GetAreaForPickupResmodel
import com.kr.checkout_datasource.network.dto.GetCheckoutIdResponse
import com.kr.checkout_datasource.network.dto.GetCityForPickupResModel
import com.kr.checkout_datasource.network.dto.GetStoresByAreaCheckoutRespModel
import com.kr.checkout_datasource.network.dto.GetTamaraPaymentInfoResponse
import com.kr.checkout_datasource.network.dto.NoteRequestBody
import com.kr.checkout_datasource.network.dto.OrderForSomeoneRequest
import com.kr.checkout_datasource.network.dto.PaymentModesResponse
import com.kr.checkout_datasource.network.dto.PlaceOrderResponse
import com.kr.checkout_datasource.network.dto.QitafResponse
import com.kr.checkout_datasource.network.dto.ReplaceMissingProductResponse
import com.kr.checkout_datasource.network.dto.ReplacedProductRequestModel
import com.kr.checkout_datasource.network.dto.SavedPaymentCardsResponse
import com.kr.checkout_datasource.network.dto.SetGuestDataRequestModel
import com.kr.checkout_datasource.network.dto.SharePaymentLinkResponse
import com.kr.checkout_datasource.network.dto.ShippingMethodsResponse
import com.kr.checkout_datasource.network.dto.TimeSlotsResponse
import com.kr.checkout_datasource.network.dto.UpdateTamaraPaymentStatusResponse
import com.kr.checkout_datasource.network.dto.ValidateGuestDataRequestModel
import com.kr.checkout_datasource.network.dto.ValidationMissingProductResponse
import com.kr.checkout_datasource.network.dto.VerificationResponse
import com.kr.checkout_datasource.network.dto.moqafaa.MokafaaRedeemRequest
import com.kr.checkout_datasource.network.dto.moqafaa.MokafaaRedeemResponse
import com.kr.checkout_datasource.network.dto.moqafaa.SendMoqafaaOtpRequest
import com.kr.checkout_datasource.network.dto.moqafaa.SendMoqafaaOtpResponse
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyBalanceRequestBody
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyBalanceResponse
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyOTPRequestBody
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyOtpResponse
import com.kr.checkout_datasource.network.dto.savedcards.DeleteSavedPaymentCardWalletResponse
import com.kr.checkout_datasource.network.dto.savedcards.SavedPaymentCardsWalletResponse

import kotlin.Unit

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

    // Checkout

    @GET("/occ/v2/aldawaa/users/{userType}/carts/{cartId}/delivery/pos/{areaCode}?fields=FULL")
    suspend fun getCheckoutStoresByArea(
        @Path("userType") userType: String,
        @Path("areaCode") areaCode: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): GetStoresByAreaCheckoutRespModel


    /**
     * This path and the area lookup above both start with a slash. Retrofit therefore resolves
     * them from the host root and drops any path part of the base URL, while the paths below are
     * resolved relative to it. Doubles are sent in their string form, so latitude 12.5 goes out as
     * "latitude=12.5". currentPage and pageSize select one page of the store list.
     */
    @GET("/occ/v2/aldawaa/users/{userType}/carts/{cartId}/delivery/pos/by-location?fields=FULL")
    suspend fun getStoresByLocation(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): GetStoresByAreaCheckoutRespModel


    /**
     * The chosen store travels as the deliveryPOSName query value, not in the path, and the reply
     * comes back unparsed.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/delivery/pos?fields=FULL")
    suspend fun setPickupStoreToCart(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("deliveryPOSName") deliveryPOSName: String,
        @Query("lang") lang: String,
    ): ResponseBody

    // Shipping methods

    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartId}/deliverymodes?fields=FULL")
    suspend fun getDeliveryModes(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): DeliveryModesResponse

    /**
     * The mode id is a path segment, and Retrofit URL-encodes path values by default, so an id
     * that contains a slash still fills a single segment. Unlike the getter above, this URL
     * carries no fields parameter.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/deliverymode/{deliveryModeId}")
    suspend fun setDeliveryModes(
        @Path("deliveryModeId") deliveryModeId: String,
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): ResponseBody


    // Time Slots

    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartId}/timeSlots?fields=FULL")
    suspend fun getTimeSlots(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): TimeSlotsResponse

    /**
     * The slot is chosen by the periodCode query value, on the same timeSlot path family as the
     * getter above.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/timeSlot?fields=FULL")
    suspend fun setTimeSlot(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("periodCode") periodCode: String,
        @Query("lang") lang: String,
    ): ResponseBody


    // Payment
    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartId}/paymentmodes?fields=FULL")
    suspend fun getPaymentModes(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String
    ) : PaymentModesResponse

    @POST("occ/v2/aldawaa/users/{userType}/carts/{cartId}/payment/info?fields=FULL")
    suspend fun getCheckoutId(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Query("ccPaymentInfoCode") ccPaymentInfoCode: String? = null
    ) : GetCheckoutIdResponse

    /**
     * Same path pattern and parameters as getPaymentModes, read into a separate response type.
     */
    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartId}/digitalpayments?fields=FULL")
    suspend fun getDigitalPaymentTypes(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String
    ) : DigitalPaymentTypesResponse

    /**
     * The placeholder here is named userId while the Kotlin parameter is userType. Binding follows
     * the annotation, so the value fills {userId}. checkoutId is sent as the "id" query value.
     */
    @POST("occ/v2/aldawaa/users/{userId}/carts/{cartId}/payment/transaction?fields=FULL")
    suspend fun completePaymentTransaction(
        @Path("userId") userType: String,
        @Path("cartId") cartId: String,
        @Query("id") checkoutId: String,
        @Query("lang") lang: String
    ) : CompleteTransactionResponse

    /**
     * Sends the chosen mode as paymentModeCode. deletePaymentModes below targets the same path
     * with DELETE and no code.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/paymentmode?fields=FULL")
    suspend fun setPaymentModes(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("paymentModeCode") paymentModeCode: String,
        @Query("lang") lang: String,
    ): ResponseBody

    @DELETE("occ/v2/aldawaa/users/{userType}/carts/{cartId}/paymentmode?fields=FULL")
    suspend fun deletePaymentModes(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String
    ): ResponseBody


    /**
     * Paging is fixed in the URL at currentPage=0 and pageSize=10, so this call only ever requests
     * the first page of at most ten entries. No argument can change that.
     */
    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartId}/paymentdetails?fields=FULL&currentPage=0&pageSize=10")
    suspend fun getSavedPaymentCards(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String
    ) : SavedPaymentCardsResponse


    /**
     * There is no cart here. The user segment is fixed to "current" and the currency is fixed to
     * SAR in the URL, so only lang varies.
     */
    @GET("occ/v2/aldawaa/users/current/wallet/savedCards?curr=SAR&fields=FULL")
    suspend fun getSavedPaymentCardsWallet(
        @Query("lang") lang: String,
    ) : SavedPaymentCardsWalletResponse

    /**
     * Same path and response type as the wallet call above, but without fields=FULL. The server's
     * default field set is therefore parsed into the same DTO, and fields it leaves out have to be
     * optional in that type.
     */
    @GET("occ/v2/aldawaa/users/current/wallet/savedCards?curr=SAR")
    suspend fun getSavedPaymentCardsProfile(
        @Query("lang") lang: String,
    ) : SavedPaymentCardsWalletResponse


    /**
     * The card to remove is passed as the "id" query value. The reply is parsed into its own
     * response DTO rather than returned raw.
     */
    @DELETE("occ/v2/aldawaa/users/current/wallet/deleteSavedCard?fields=FULL")
    suspend fun deleteSavedPaymentCardsWallet(
        @Query("lang") lang: String,
        @Query("id") id: String
    ) : DeleteSavedPaymentCardWalletResponse


    /**
     * Lists cities for the cart. The getter below takes one of these as cityCode to narrow the
     * areas.
     */
    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartId}/delivery/cities?fields=FULL")
    suspend fun getCitiesForPickup(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ) : GetCityForPickupResModel


    /**
     * cityCode is a third path segment, URL-encoded like the others.
     */
    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartId}/delivery/{cityCode}/areas?fields=FULL")
    suspend fun getAreasForPickup(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Path("cityCode") cityCode: String,
        @Query("lang") lang: String,
    ) : GetAreaForPickupResmodel


    /**
     * Reads the cart's alternatives list. replaceMissingProduct below then acts on one entry of
     * the cart at a time.
     */
    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartId}/alternatives?fields=FULL")
    suspend fun getMissingProduct(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): ValidationMissingProductResponse


    /**
     * entryNumber is a String path segment, and isMissingProduct=true is fixed in the URL. The
     * replacement model is serialized as the request body by whichever converter the Retrofit
     * instance was built with.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/entries/{entryNumber}/replace?fields=FULL&isMissingProduct=true")
    suspend fun replaceMissingProduct(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Path("entryNumber") entryNumber: String,
        @Query("lang") lang: String,
        @Body replacedProduct: ReplacedProductRequestModel
    ): ReplaceMissingProductResponse


    /**
     * POST with no body that asks for fields=DEFAULT rather than FULL, which changes how much of
     * the response the server includes.
     */
    @POST("occ/v2/aldawaa/users/{userType}/carts/{cartId}/hyperbill/invoice?fields=DEFAULT")
    suspend fun getSharePaymentLink(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): SharePaymentLinkResponse


    /**
     * The user segment is fixed to "anonymous", so only a guest cart id is accepted. The guest
     * data goes in the body.
     */
    @POST("occ/v2/aldawaa/users/anonymous/carts/{cartId}/email/verification?fields=FULL")
    suspend fun validateGuestData(
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Body request: ValidateGuestDataRequestModel
    ): VerificationResponse

    /**
     * Parameter order does not matter to Retrofit. The body and the lang query value are placed by
     * their annotations.
     */
    @PUT("occ/v2/aldawaa/users/anonymous/carts/{cartId}/email?fields=FULL")
    suspend fun setGuestDataToCart(
        @Path("cartId") cartId: String,
        @Body request: SetGuestDataRequestModel,
        @Query("lang") lang: String,
    ): ResponseBody

    /**
     * Lists shipping modes. setShippingMethod below stores one of them by code.
     */
    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartId}/shippingmodes?fields=FULL")
    suspend fun getShippingMethods(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): ShippingMethodsResponse


    /**
     * The chosen mode is sent as the shippingModeCode query value.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/shippingmode?fields=FULL")
    suspend fun setShippingMethod(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("shippingModeCode") shippingModeCode: String,
        @Query("lang") lang: String,
    ): ResponseBody


    /**
     * The address is referenced by the addressId query value, not sent as a body.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/addresses/delivery?fields=FULL")
    suspend fun setAddressToCart(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Query("addressId") addressId: String
    ): ResponseBody


    /**
     * The note travels as a JSON-style body through the converter, while lang stays a query value
     * even though it is declared after the body.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/note?fields=FULL")
    suspend fun setNoteToCart(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Body note: NoteRequestBody,
        @Query("lang") lang: String,
    ): ResponseBody


    /**
     * Stores recipient details on the cart. deleteOrderForSomeone below removes them through the
     * same receiverinfo path.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/receiverinfo?fields=FULL")
    suspend fun setOrderForSomeoneInCart(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Body request: OrderForSomeoneRequest,
        @Query("lang") lang: String,
    ): ResponseBody


    @DELETE("occ/v2/aldawaa/users/{userType}/carts/{cartId}/receiverinfo?fields=FULL")
    suspend fun deleteOrderForSomeone(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): ResponseBody


    /**
     * A Boolean query is sent as "true" or "false". Passing false therefore sends isGiftwrap=false
     * on a PUT instead of issuing a delete.
     */
    @PUT("occ/v2/aldawaa/users/{userType}/carts/{cartId}/giftwrap?fields=FULL")
    suspend fun setGiftCardWrapToCart(
        @Path("userType") userType: String,
        @Path("cartId") cartId: String,
        @Query("isGiftwrap") isGiftwrap: Boolean,
        @Query("lang") lang: String,

        ): ResponseBody


    /**
     * The placeholder is cartCode rather than cartId, and this URL has no fields parameter.
     */
    @DELETE("occ/v2/aldawaa/users/{userType}/carts/{cartCode}/addresses/delivery")
    suspend fun deleteAddressGuest(
        @Path("userType") userType: String,
        @Path("cartCode") cartCode: String,
        @Query("lang") lang: String,
    ): ResponseBody

    /**
     * The cart is named by a query value here, not by a path segment, because the path is under
     * the user's orders. orderSource is passed through as given.
     */
    @POST("occ/v2/aldawaa/users/{userType}/orders?fields=FULL")
    suspend fun placeOrder(
        @Path("userType") userType: String,
        @Query("cartId") cartId: String,
        @Query("lang") lang: String,
        @Query("orderSource") orderSource: String,
    ): PlaceOrderResponse

    /**
     * POST that sends the cart as a query value and reads payment details for that order flow.
     */
    @POST("occ/v2/aldawaa/users/{userType}/orders/tamara?fields=FULL")
    suspend fun getTamaraPaymentInfo(
        @Path("userType") userType: String,
        @Query("cartId") cartId: String,
        @Query("lang") lang: String
    ): GetTamaraPaymentInfoResponse

    /**
     * Identifies the order and its new status purely by the orderId and paymentStatus query
     * values. There is no cart id in this call.
     */
    @POST("occ/v2/aldawaa/users/{userType}/orders/tamara/update?fields=FULL")
    suspend fun updateTamaraStatus(
        @Path("userType") userType: String,
        @Query("orderId") orderId: String,
        @Query("paymentStatus") paymentStatus: String,
        @Query("lang") lang: String
    ): UpdateTamaraPaymentStatusResponse

    /**
     * Guest variant of placeOrder: the user segment is fixed to "anonymous" and the cart id moves
     * into the path.
     */
    @POST("occ/v2/aldawaa/users/anonymous/carts/{cartId}/orders?fields=FULL")
    suspend fun placeOrderGuest(
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Query("orderSource") orderSource: String
    ): PlaceOrderResponse


    //Voucher
    @POST("occ/v2/aldawaa/users/{userId}/carts/{cartId}/vouchers?")
    suspend fun applyVoucher(
        @Path("cartId") cartId: String,
        @Path("userId") userId: String,
        @Query("voucherId") voucherId: String,
        @Query("lang") lang: String,
    ): ResponseBody


    /**
     * Same parameters and raw return as applyVoucher, one path segment deeper.
     */
    @POST("occ/v2/aldawaa/users/{userId}/carts/{cartId}/vouchers/stc?")
    suspend fun applySTCVoucher(
        @Path("cartId") cartId: String,
        @Path("userId") userId: String,
        @Query("voucherId") voucherId: String,
        @Query("lang") lang: String,
    ): ResponseBody


    /**
     * voucherId is a URL-encoded path segment. Because the return type is Response of Unit, a
     * non-2xx status does not throw and the body is discarded, so the caller must check
     * isSuccessful or the status code.
     */
    @DELETE("occ/v2/aldawaa/users/{userId}/carts/{cartId}/vouchers/{voucherId}")
    suspend fun deleteVoucher(
        @Path("cartId") cartId: String,
        @Path("userId") userId: String,
        @Path("voucherId") voucherId: String,
        @Query("lang") lang: String,
    ): Response<Unit>


    // QiTaf
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/qitaf/redeem?fields=FULL")
    suspend fun redeemQitafAmount(
        @Path("cartId") cartId: String,
        @Query("amount") amount: Double,
        @Query("otp") otp: String,
        @Query("lang") lang: String,
    ): QitafResponse

    /**
     * The reversal needs only the cart id and lang. It is parsed into the same response type as
     * the redeem and OTP calls around it.
     */
    @DELETE("occ/v2/aldawaa/users/current/carts/{cartId}/qitaf/reverse?fields=FULL")
    suspend fun removeQitafAmount(
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): QitafResponse


    /**
     * The mobile number is sent as a query value here, whereas the other OTP requests further down
     * send it in a body.
     */
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/qitaf/otp?fields=FULL")
    suspend fun sendQitafOtp(
        @Path("cartId") cartId: String,
        @Query("mobileNumber") mobileNumber: String,
        @Query("lang") lang: String,
    ): QitafResponse


    // Neqaty

    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/loyalty/neqaty/neqatyGenerateOTP?fields=DEFAULT")
    suspend fun sendNeqatyOtp(
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Body phoneObj: NeqatyOTPRequestBody
    ): NeqatyOtpResponse


    /**
     * Confirms a redemption with the otp query value and parses the result into the same response
     * type as the earlier redemption calls.
     */
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/loyalty/neqaty/neqatyConfirmRedeem?fields=FULL")
    suspend fun redeemNeqaty(
        @Path("cartId") cartId: String,
        @Query("otp") otp: String,
        @Query("lang") lang: String,
    ): QitafResponse

    /**
     * Although it reads a balance, this is a POST because the request data is sent as a body.
     */
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/loyalty/neqaty/neqatyInquire?fields=FULL")
    suspend fun neqatyBalance(
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Body requestBody: NeqatyBalanceRequestBody
    ): NeqatyBalanceResponse

    /**
     * Cancels the redemption with a POST rather than a DELETE and returns the body unparsed.
     */
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/loyalty/neqaty/neqatyCancelRequest?fields=FULL")
    suspend fun removeNeqaty(
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): ResponseBody


    @DELETE("occ/v2/aldawaa/users/current/carts/{CartCode}/shippingmode")
    suspend fun removeSelectedPayment(
        @Path("CartCode") cartCode: String,
        @Query("lang") lang: String,
    ): ResponseBody


    // Mokafaa
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/loyalty/mokafaa/generateOTP?fields=FULL")
    suspend fun sendMoqafaaOtp(
        @Path("cartId") cartId: String,
        @Body mobileNumber: SendMoqafaaOtpRequest,
        @Query("lang") lang: String
    ): SendMoqafaaOtpResponse

    /**
     * Unlike the other calls in this group, this URL has no fields parameter. The redemption
     * details travel in the body.
     */
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/loyalty/mokafaa/redeem")
    suspend fun redeemMokafaaAmount(
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
        @Body requestBody: MokafaaRedeemRequest
    ): MokafaaRedeemResponse

    /**
     * Reverses the redemption with a POST and parses the result into the same response type as
     * redeemMokafaaAmount.
     */
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/loyalty/mokafaa/redeemReverse?fields=FULL")
    suspend fun removeMokafaaAmount(
        @Path("cartId") cartId: String,
        @Query("lang") lang: String,
    ): MokafaaRedeemResponse



}
