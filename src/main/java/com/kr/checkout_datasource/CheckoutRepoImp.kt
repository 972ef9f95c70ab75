/*
 * Exposes a cart's checkout steps as suspend functions: pickup store lookup, guest details,
 * shipping and delivery choices, time slots, vouchers, payment modes, loyalty point redemption,
 * order placement, missing product replacement and saved cards. Each method makes exactly one call
 * on the injected ApiInterface inside safeApiCall, so callers get what safeApiCall builds, which
 * is a Resource wherever the return type is written out. Nearly all calls add the CURRENT_LANG
 * language value. The class holds no state beyond the injected interface and enforces no order
 * between calls.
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
import com.kr.core.Constants.CURRENT_LANG
import com.kr.core.Resource
import com.kr.core.safeApiCall

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Built through the javax.inject constructor; the single ApiInterface is its only dependency and
 * every method shares it, so a fake interface is enough to exercise all of them.
 */
class CheckoutRepoImp @Inject constructor(
    private val apiInterface: ApiInterface,
) {
    /**
     * userType and cartId together select the cart and are passed through unchanged, so any format
     * they must follow is the caller's concern.
     */
    suspend fun getCitiesForPickup(
        userType: String, cartId: String
    ): Resource<GetCityForPickupResModel> = safeApiCall {
        apiInterface.getCitiesForPickup(userType, cartId, CURRENT_LANG)
    }

    suspend fun getAreasForPickup(
        userType: String, cartId: String, cityCode: String
    ): Resource<GetAreaForPickupResmodel> = safeApiCall {
        apiInterface.getAreasForPickup(userType, cartId, cityCode, CURRENT_LANG)
    }

    /**
     * Requests page 0 with a page size of 20 and never asks for later pages, so a caller that
     * needs more than the first 20 stores must change these values. Named arguments keep the
     * mapping right even though areaCode is given before cartId.
     */
    suspend fun getCheckoutStoresByArea(
        userType: String,
        cartId: String,
        areaCode: String,
    ): Resource<GetStoresByAreaCheckoutRespModel> = safeApiCall {
        apiInterface.getCheckoutStoresByArea(
            userType = userType,
            areaCode = areaCode,
            cartId = cartId,
            lang = CURRENT_LANG,
            currentPage = 0,
            pageSize = 20
        )
    }

    /**
     * Uses the same fixed paging as getCheckoutStoresByArea (page 0, 20 per page) but finds stores
     * by coordinates. Latitude and longitude go through with no range check, so a value like 91.0
     * reaches the API unchanged.
     */
    suspend fun getStoresByLocation(
        userType: String,
        cartId: String,
        latitude: Double,
        longitude: Double
    ): Resource<GetStoresByAreaCheckoutRespModel> = safeApiCall {
        apiInterface.getStoresByLocation(
            userType = userType,
            cartId = cartId,
            lang = CURRENT_LANG,
            latitude = latitude,
            longitude = longitude,
            currentPage = 0,
            pageSize = 20
        )
    }

    /**
     * Returns the raw ResponseBody, so a caller that needs data from the reply has to parse it
     * itself.
     */
    suspend fun setPickupStoreToCart(
        userType: String,
        cartId: String,
        deliveryPOSName: String,
    ): Resource<ResponseBody> = safeApiCall {
        apiInterface.setPickupStoreToCart(userType, cartId, deliveryPOSName, CURRENT_LANG)
    }

    /**
     * No return type is written, so it follows whatever ApiInterface.validateGuestData declares.
     * lang is passed by name in the middle and the request positionally after it.
     */
    suspend fun validateGuestData(
        cartId: String,
        request: ValidateGuestDataRequestModel
    ) = safeApiCall {
        apiInterface.validateGuestData(cartId, lang = CURRENT_LANG, request)
    }

    /**
     * Takes no userType, unlike the registered-user calls, so cartId alone identifies the cart.
     */
    suspend fun setGuestDataToCart(cartId: String, request: SetGuestDataRequestModel) =
        safeApiCall {
            apiInterface.setGuestDataToCart(cartId, request, lang = CURRENT_LANG)
        }

    suspend fun getShippingMethods(
        userType: String,
        cartId: String
    ): Resource<ShippingMethodsResponse> =
        safeApiCall {
            apiInterface.getShippingMethods(userType, cartId, CURRENT_LANG)
        }

    /**
     * shippingModeCode and lang are passed by name, so their place in the interface signature does
     * not matter here.
     */
    suspend fun setShippingMethod(
        userType: String,
        cartId: String,
        shippingModeCode: String
    ): Resource<ResponseBody> =
        safeApiCall {
            apiInterface.setShippingMethod(
                userType, cartId, shippingModeCode = shippingModeCode, lang = CURRENT_LANG
            )
        }

    suspend fun setGiftCardWrapToCart(
        userType: String,
        cartId: String,
        isGiftwrap: Boolean
    ): Resource<ResponseBody> = safeApiCall {
        apiInterface.setGiftCardWrapToCart(userType, cartId, isGiftwrap, CURRENT_LANG)
    }

    suspend fun setNoteToCart(
        userType: String,
        cartId: String,
        note: NoteRequestBody
    ): Resource<ResponseBody> =
        safeApiCall { apiInterface.setNoteToCart(userType, cartId, note, CURRENT_LANG) }

    suspend fun setOrderForSomeoneInCart(
        userType: String,
        cartId: String,
        request: OrderForSomeoneRequest
    ): Resource<ResponseBody> =
        safeApiCall { apiInterface.setOrderForSomeoneInCart(userType, cartId, request, CURRENT_LANG) }

    suspend fun deleteOrderForSomeone(
        userType: String,
        cartId: String
    ): Resource<ResponseBody> =
        safeApiCall { apiInterface.deleteOrderForSomeone(userType, cartId, CURRENT_LANG) }

    /**
     * CURRENT_LANG comes before addressId in this call, unlike most calls where the language is
     * last, so this positional order must follow the interface signature.
     */
    suspend fun setAddressToCart(userType: String, cartId: String, addressId: String) = safeApiCall {
        apiInterface.setAddressToCart(userType, cartId, CURRENT_LANG, addressId)
    }

    suspend fun getDeliveryModes(userType: String, cartId: String) = safeApiCall {
        apiInterface.getDeliveryModes(userType, cartId, CURRENT_LANG)
    }

    /**
     * deliveryModeId is the last parameter of this method but the first argument of the interface
     * call. All four values are positional Strings, so reordering either signature without the
     * other would still compile and send values to the wrong place.
     */
    suspend fun setDeliveryModes(
        userType: String,
        cartId: String,
        deliveryModeId: String
    ) = safeApiCall {
        apiInterface.setDeliveryModes(deliveryModeId, userType, cartId, CURRENT_LANG)
    }

    suspend fun getTimeSlots(userType: String, cartId: String) = safeApiCall {
        apiInterface.getTimeSlots(userType, cartId, CURRENT_LANG)
    }

    suspend fun setTimeSlots(userType: String, cartId: String, periodCode: String) = safeApiCall {
        apiInterface.setTimeSlot(userType, cartId, periodCode, lang = CURRENT_LANG)
    }

    /**
     * Voucher calls take cartId then userId, the reverse of the userType-then-cartId order most
     * cart calls use. Every argument is a String, so a swapped call compiles and sends the wrong
     * values.
     */
    suspend fun applyVoucher(
        cartId: String,
        userId: String,
        voucherId: String
    ): Resource<ResponseBody> = safeApiCall {
        apiInterface.applyVoucher(cartId, userId, voucherId, lang = CURRENT_LANG)
    }

    suspend fun getPaymentMode(
        userType: String,
        cartId: String
    ): Resource<PaymentModesResponse> = safeApiCall {
        apiInterface.getPaymentModes(userType, cartId, lang = CURRENT_LANG)
    }

    suspend fun setPaymentMode(
        userType: String,
        cartId: String,
        paymentModeCode: String
    ): Resource<ResponseBody> = safeApiCall {
        apiInterface.setPaymentModes(userType, cartId, paymentModeCode, lang = CURRENT_LANG)
    }

    suspend fun deletePaymentMode(
        userType: String,
        cartId: String
    ): Resource<ResponseBody> = safeApiCall {
        apiInterface.deletePaymentModes(userType, cartId, lang = CURRENT_LANG)
    }

    /**
     * Has the same argument order and result type as applyVoucher but forwards to a separate STC
     * call on the interface.
     */
    suspend fun applySTCVoucher(
        cartId: String,
        userId: String,
        voucherId: String
    ): Resource<ResponseBody> = safeApiCall {
        apiInterface.applySTCVoucher(cartId, userId, voucherId, lang = CURRENT_LANG)
    }

    /**
     * Returns the Retrofit Response itself inside the Resource, so the caller can read the HTTP
     * status of a delete that carries no body.
     */
    suspend fun deleteVoucher(
        cartId: String,
        userId: String,
        voucherId: String
    ): Resource<Response<Unit>> = safeApiCall {
        apiInterface.deleteVoucher(cartId, userId, voucherId, lang = CURRENT_LANG)
    }

    suspend fun getDigitalPaymentTypes(
        userType: String,
        cartId: String
    ): Resource<DigitalPaymentTypesResponse> = safeApiCall {
        apiInterface.getDigitalPaymentTypes(userType, cartId, lang = CURRENT_LANG)
    }

    /**
     * The parameter named mobileNumber is a whole SendMoqafaaOtpRequest object rather than a
     * string, and it is forwarded by name.
     */
    suspend fun sendMoqafaaOtp(
        cartId: String,
        mobileNumber: SendMoqafaaOtpRequest
    ): Resource<SendMoqafaaOtpResponse> = safeApiCall {
        apiInterface.sendMoqafaaOtp(
            cartId = cartId,
            mobileNumber = mobileNumber,
            lang = CURRENT_LANG
        )
    }

    suspend fun redeemMoqafaa(
        cartId: String,
        requestBody: MokafaaRedeemRequest
    ): Resource<MokafaaRedeemResponse> = safeApiCall {
        apiInterface.redeemMokafaaAmount(cartId, CURRENT_LANG, requestBody)
    }

    /**
     * Removal takes only cartId yet returns the same MokafaaRedeemResponse type as redeemMoqafaa.
     */
    suspend fun removeMoqafaa(
        cartId: String
    ): Resource<MokafaaRedeemResponse> = safeApiCall {
        apiInterface.removeMokafaaAmount(cartId, CURRENT_LANG)
    }

    /**
     * Qitaf calls take the mobile number and OTP as plain strings, whereas the Moqafaa and Neqaty
     * calls wrap theirs in request objects.
     */
    suspend fun sendQitafOtp(
        cartId: String,
        mobileNumber: String
    ): Resource<QitafResponse> = safeApiCall {
        apiInterface.sendQitafOtp(cartId, mobileNumber, CURRENT_LANG)
    }

    suspend fun getNeqatyBalance(
        cartId: String,
        requestBody: NeqatyBalanceRequestBody,
    ): Resource<NeqatyBalanceResponse> = safeApiCall {
        apiInterface.neqatyBalance(cartId, "en", requestBody)
    }

    suspend fun sendNeqatyOtp(
        cartId: String,
        phoneObj: NeqatyOTPRequestBody
    ): Resource<NeqatyOtpResponse> = safeApiCall {
        // The first two arguments are named and the body is passed positionally last. Kotlin
        // allows that only while the named ones stay in their own positions in the interface
        // signature.
        apiInterface.sendNeqatyOtp(
            cartId = cartId, lang = CURRENT_LANG, phoneObj
        )
    }

    /**
     * amount is passed through with no rounding or sign check, so 12.5 is sent as 12.5 and a
     * negative value is not rejected here.
     */
    suspend fun redeemQitafAmount(
        cartId: String,
        amount: Double,
        otp: String
    ): Resource<QitafResponse> = safeApiCall {
        apiInterface.redeemQitafAmount(cartId, amount, otp, CURRENT_LANG)
    }

    suspend fun removeQitafAmount(cartId: String) = safeApiCall {
        apiInterface.removeQitafAmount(cartId, CURRENT_LANG)
    }

    suspend fun redeemNeqaty(cartId: String, otp: String) = safeApiCall {
        apiInterface.redeemNeqaty(cartId, otp, CURRENT_LANG)
    }

    suspend fun removeNeqaty(cartId: String) = safeApiCall {
        apiInterface.removeNeqaty(cartId, CURRENT_LANG)
    }

    suspend fun getCheckoutId(
        cartId: String,
        userType: String,
        ccPaymentInfoCode: String? = null
    ): Resource<GetCheckoutIdResponse> = safeApiCall {
        // A blank ccPaymentInfoCode becomes null before the call, so "" and "   " behave like
        // omitting the argument, while "abc" is sent as is.
        apiInterface.getCheckoutId(
            userType = userType,
            cartId = cartId,
            lang = CURRENT_LANG,
            ccPaymentInfoCode = ccPaymentInfoCode?.takeIf { it.isNotBlank() }
        )
    }

    /**
     * checkoutId is forwarded as given; nothing here checks that it came from getCheckoutId for
     * the same cart.
     */
    suspend fun completePaymentTransaction(
        userType: String,
        cartId: String,
        checkoutId: String
    ): Resource<CompleteTransactionResponse> = safeApiCall {
        apiInterface.completePaymentTransaction(userType, cartId, checkoutId, CURRENT_LANG)
    }

    /**
     * Callers pass cartId before userType, but the interface receives userType first. Both are
     * Strings, so a positional mix-up here would compile and swap them.
     */
    suspend fun placeOrder(
        cartId: String,
        userType: String,
        orderSource: String
    ): Resource<PlaceOrderResponse> = safeApiCall {
        apiInterface.placeOrder(userType, cartId, lang = CURRENT_LANG, orderSource = orderSource)
    }

    /**
     * Guest orders carry no userType; only cartId, the language and orderSource reach the
     * interface.
     */
    suspend fun placeOrderGuest(
        cartId: String,
        orderSource: String
    ): Resource<PlaceOrderResponse> = safeApiCall {
        apiInterface.placeOrderGuest(cartId, lang = CURRENT_LANG, orderSource = orderSource)
    }

    suspend fun deleteAddressGuest(
        userType: String,
        cartId: String
    ) = safeApiCall {
        apiInterface.deleteAddressGuest(userType, cartId, CURRENT_LANG)
    }

    suspend fun removeSelectedPayment(
        cartId: String
    ) = safeApiCall {
        apiInterface.removeSelectedPayment(cartId, CURRENT_LANG)
    }

    suspend fun getMissingProduct(
        cartId: String,
        userType: String
    ): Resource<ValidationMissingProductResponse> = safeApiCall {
        apiInterface.getMissingProduct(
            userType = userType,
            cartId = cartId,
            lang = CURRENT_LANG
        )
    }

    /**
     * entryNumber stays a String and is sent by name together with the replacement body; nothing
     * in this class parses it or checks its range.
     */
    suspend fun replaceMissingProduct(
        cartId: String,
        userType: String,
        entryNumber: String,
        replacedProduct: ReplacedProductRequestModel
    ): Resource<ReplaceMissingProductResponse> = safeApiCall {
        apiInterface.replaceMissingProduct(
            userType = userType,
            cartId = cartId,
            entryNumber = entryNumber,
            lang = CURRENT_LANG,
            replacedProduct = replacedProduct
        )
    }

    /**
     * This card list is tied to a cart, whereas getSavedPaymentCardsProfile and
     * getSavedPaymentCardsWallet take only the language.
     */
    suspend fun getSavedPaymentCards(userType: String, cartId: String) = safeApiCall {
        apiInterface.getSavedPaymentCards(userType, cartId, CURRENT_LANG)
    }

    suspend fun getSavedPaymentCardsProfile() = safeApiCall {
        apiInterface.getSavedPaymentCardsProfile(CURRENT_LANG)
    }

    suspend fun getTamaraPaymentInfo(cartId: String, userType: String) = safeApiCall {
        apiInterface.getTamaraPaymentInfo(userType, cartId, CURRENT_LANG)
    }

    /**
     * orderId, not a cart id, fills the second argument, and paymentStatus is forwarded as free
     * text with no check against a fixed set of values.
     */
    suspend fun updateTamaraStatus(orderId: String, userType: String, paymentStatus: String) =
        safeApiCall {
            apiInterface.updateTamaraStatus(userType, orderId, paymentStatus, CURRENT_LANG)
        }

    suspend fun getSavedPaymentCardsWallet() = safeApiCall {
        apiInterface.getSavedPaymentCardsWallet(CURRENT_LANG)
    }

    /**
     * id is the last argument, after the language, which is the reverse of where identifiers sit
     * in most other calls.
     */
    suspend fun deleteSavedPaymentCardsWallet(id: String) = safeApiCall {
        apiInterface.deleteSavedPaymentCardsWallet(CURRENT_LANG, id)
    }

    /**
     * Like getTamaraPaymentInfo, it takes cartId first but passes userType first. Both are
     * Strings, so the positional order must match the interface.
     */
    suspend fun getSharePaymentLink(cartId: String, userType: String) = safeApiCall {
        apiInterface.getSharePaymentLink(userType, cartId, CURRENT_LANG)
    }
}
