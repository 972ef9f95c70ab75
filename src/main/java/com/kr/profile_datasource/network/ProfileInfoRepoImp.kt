/*
 * Wraps the profile area's remote calls as suspend functions over one injected ApiInterface. They
 * cover account details, password, email and mobile changes, media and profile photos, menstrual
 * cycle data, gift cards, wallet and friends, orders, notifications and reorder. Every method
 * forwards its arguments plus CURRENT_LANG to exactly one ApiInterface call and keeps nothing
 * between calls. Most calls run inside safeApiCall and return a Resource, but getAllRequests,
 * getWalletTransactions, getAllOrders and getShipmentDetails call the interface directly and
 * return plain values. Some results are mapped to domain models with toResponse, toOrder,
 * toOrdersList or toReasonsList before they return.
 */
package com.kr.profile_datasource.network

import com.kr.core.Constants.CURRENT_LANG
import com.kr.core.Resource
import com.kr.core.safeApiCall
import com.kr.profile_datasource.network.dto.MobileNumberRequestModel
import com.kr.profile_datasource.network.dto.ProfileInfoResponseModel
import com.kr.profile_datasource.network.dto.ProfileUpdateRequestModel
import com.kr.profile_datasource.network.dto.UploadProfilePhotoRequestModel
import com.kr.profile_datasource.network.dto.giftcard.ALLGiftCardResponse
import com.kr.profile_datasource.network.dto.giftcard.AddGiftCardRequest
import com.kr.profile_datasource.network.dto.giftcard.GiftCardResponse
import com.kr.profile_datasource.network.dto.giftcard.toResponse
import com.kr.profile_datasource.network.dto.menstural_cycle.CreateMenstrualCycleReqModel
import com.kr.profile_datasource.network.dto.menstural_cycle.CreateMenstrualCycleResponseModel
import com.kr.profile_datasource.network.dto.menstural_cycle.GetMensturalCycleResponse
import com.kr.profile_datasource.network.dto.menstural_cycle.MenstrualCycleDownloadICSFileResponse
import com.kr.profile_datasource.network.dto.notification.NotificationResponse
import com.kr.profile_datasource.network.dto.notification.ReadNotificationRequest
import com.kr.profile_datasource.network.dto.notification.ReadNotificationResponse
import com.kr.profile_datasource.network.dto.orders.ShipmentDetailsResponse
import com.kr.profile_datasource.network.dto.orders.toOrder
import com.kr.profile_datasource.network.dto.orders.toOrdersList
import com.kr.profile_datasource.network.dto.orders.toReasonsList
import com.kr.profile_datasource.network.dto.verify_update_mobile.VerifyUpdateMobileNumberReqModel
import com.kr.profile_datasource.network.dto.verify_update_mobile.VerifyUpdateMobileNumberRespModel
import com.kr.profile_datasource.network.dto.wallet.FriendRequest
import com.kr.profile_datasource.network.dto.wallet.PopulatesCustomerNameResponse
import com.kr.profile_datasource.network.dto.wallet.SavedFriendsResponse
import com.kr.profile_datasource.network.dto.wallet.SendCreditToFriendResponse
import com.kr.profile_datasource.network.dto.wallet.WalletBalanceResponse
import com.kr.profile_datasource.network.dto.wallet.toResponse
import com.kr.profile_domain.model.GiftCardOrder
import com.kr.profile_domain.model.MediaUploadResponseModel
import com.kr.profile_domain.model.orders.CancelOrderReasons
import com.kr.profile_domain.model.orders.CancelRequest
import com.kr.profile_domain.model.orders.OrderDetailsModel
import com.kr.profile_domain.model.orders.OrderListModel
import com.kr.profile_domain.model.wallet.WalletTransactionsResponseModel

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * The only field is apiInterface, so each call's outcome depends only on its arguments,
 * CURRENT_LANG and that interface; the argument order in each method follows the matching
 * ApiInterface signature, which varies between endpoints.
 */
class ProfileInfoRepoImp @Inject constructor(private val apiInterface: ApiInterface) {

    /**
     * Reads the current profile in the language given by CURRENT_LANG; failures come back inside
     * the Resource rather than as a return type change.
     */
    suspend fun profileInfo(): Resource<ProfileInfoResponseModel> {
        return safeApiCall {
            apiInterface.profileInfo(CURRENT_LANG)
        }
    }

    /**
     * The request body is passed through unchanged; the raw ResponseBody is returned, so callers
     * parse it themselves if they need content.
     */
    suspend fun profileUpdate(updateBody: ProfileUpdateRequestModel): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.profileUpdate(updateBody, CURRENT_LANG)
        }
    }

    /**
     * The new password comes before the current one here and in the interface call, so swapping
     * the two arguments at a call site would still compile.
     */
    suspend fun changePassword(newPassword: String, currentPassword: String): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.changePassword(CURRENT_LANG, newPassword, currentPassword)
        }
    }

    /**
     * Needs the current password alongside the new email, passed as two plain strings after the
     * language.
     */
    suspend fun changeEmail(newEmail: String, currentPassword: String): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.changeEmail(CURRENT_LANG, newEmail, currentPassword)
        }
    }

    /**
     * Unlike most calls, the language goes last here because deleteProfile takes the password
     * first.
     */
    suspend fun deleteProfile(userPassword: String): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.deleteProfile(userPassword, CURRENT_LANG)
        }
    }

    /**
     * Passes folder, media type and mime as given; file may be null and is forwarded as null
     * without any check here.
     */
    suspend fun mediaUpload(
        folder: String,
        mediaType: String,
        mime: String,
        file: MultipartBody.Part?
    ): Resource<MediaUploadResponseModel> {
        return safeApiCall {
            apiInterface.uploadMedia(
                folder,
                mediaType,
                mime,
                CURRENT_LANG,
                file
            )
        }
    }

    /**
     * Sends an already built photo request model; the language comes before the model in this
     * call.
     */
    suspend fun uploadProfilePhoto(model: UploadProfilePhotoRequestModel): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.uploadProfilePhoto(
                CURRENT_LANG,
                model
            )
        }
    }

    /**
     * Takes no arguments besides the language, so it acts on whatever profile the request itself
     * identifies.
     */
    suspend fun deleteProfilePhoto(): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.deleteProfilePhoto(CURRENT_LANG)
        }
    }

    /**
     * Wraps the bare mobile string in a MobileNumberRequestModel; the password goes as a separate
     * argument, not inside the model.
     */
    suspend fun changeMobile(mobile: String, password: String): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.changeMobile(CURRENT_LANG, password, MobileNumberRequestModel(mobile))
        }
    }


    /**
     * Fetches the stored menstrual cycle data as a GetMensturalCycleResponse.
     */
    suspend fun getMensturalCycle(): Resource<GetMensturalCycleResponse> {
        return safeApiCall {
            apiInterface.getMensturalCycle(CURRENT_LANG)
        }
    }

    /**
     * Create and update share the same request model and response type and differ only in the
     * interface method they call.
     */
    suspend fun createMenstrualCycle(request: CreateMenstrualCycleReqModel): Resource<CreateMenstrualCycleResponseModel> {
        return safeApiCall {
            apiInterface.createMenstrualCycle(CURRENT_LANG, request)
        }
    }

    /**
     * Uses the same request model as creation, so callers send the full model for an update too.
     */
    suspend fun updateMenstrualCycle(request: CreateMenstrualCycleReqModel): Resource<CreateMenstrualCycleResponseModel> {
        return safeApiCall {
            apiInterface.updateMenstrualCycle(CURRENT_LANG, request)
        }
    }

    /**
     * Returns a typed response for the ICS download, not a raw ResponseBody.
     */
    suspend fun downloadICSFileMenstrualCycle(): Resource<MenstrualCycleDownloadICSFileResponse> {
        return safeApiCall {
            apiInterface.downloadICSFileMenstrualCycle(CURRENT_LANG)
        }
    }

    /**
     * Parameter order here is request then password, while updateMobileNumber takes password then
     * request; both end up as password then request in the interface call.
     */
    suspend fun verifyUpdateMobileNumber(
        request: VerifyUpdateMobileNumberReqModel,
        password: String
    ): Resource<VerifyUpdateMobileNumberRespModel> {
        return safeApiCall {
            apiInterface.verifyUpdateMobileNumber(CURRENT_LANG, password, request)
        }
    }

    /**
     * Same request type as the verify step, but the result is an untyped ResponseBody.
     */
    suspend fun updateMobileNumber(
        password: String,
        request: VerifyUpdateMobileNumberReqModel
    ): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.updateMobileNumber(CURRENT_LANG, password, request)
        }
    }

    /**
     * userType is passed first to the interface, ahead of the language and the request.
     */
    suspend fun addGiftCard(request: AddGiftCardRequest, userType: String): Resource<GiftCardResponse> {
        return safeApiCall {
            apiInterface.addGiftCard(userType, CURRENT_LANG, request)
        }
    }

    /**
     * Lists every gift card in one response with no paging arguments.
     */
    suspend fun getAllGiftCards(): Resource<ALLGiftCardResponse> {
        return safeApiCall {
            apiInterface.getAllGiftCards(CURRENT_LANG)
        }
    }

    /**
     * Looks up one card by entityId, passed before the language.
     */
    suspend fun getGiftCardByEntityID(entityId: String): Resource<GiftCardResponse> {
        return safeApiCall {
            apiInterface.getGiftCardByEntityID(entityId, CURRENT_LANG)
        }
    }

    /**
     * Page size is fixed at 10, so pageNum 3 asks for the third page of ten entries; there is no
     * safeApiCall wrapper, so anything the call throws reaches the caller, and toResponse may
     * yield null.
     */
    suspend fun getAllRequests(pageNum: Int): List<GiftCardOrder>? {
        return apiInterface.getAllRequests(CURRENT_LANG, pageNum, 10).toResponse()
    }

    // Redeem & Remove Gift Card
    suspend fun redeemGiftCard(
        userType: String,
        cartId: String,
        amount: String,
        code: String
    ): Resource<ResponseBody> {
        // amount is a String here, unlike redeemGiftcardOnWallet which takes a Double.
        return safeApiCall {
            apiInterface.redeemGiftCard(userType, cartId, amount, code, CURRENT_LANG)
        }
    }

    suspend fun cancelGiftCard(
        userType: String,
        cartId: String,
        usedGiftCardCode: String
    ): Resource<ResponseBody> {
        // The used code goes last, after the language, matching the interface order.
        return safeApiCall {
            apiInterface.cancelGiftCard(userType, cartId, CURRENT_LANG, usedGiftCardCode)
        }
    }

    // Wallet api's
    suspend fun getWalletBalance(): Resource<WalletBalanceResponse> {
        // Fetches only the balance; transactions come from getWalletTransactions.
        return safeApiCall {
            apiInterface.getWalletBalance(CURRENT_LANG)
        }
    }

    /**
     * All paging values are strings passed straight through, and the raw result is mapped by
     * toResponse outside safeApiCall, so errors are thrown rather than wrapped.
     */
    suspend fun getWalletTransactions(
        currentPage: String,
        needsTotal: String, pageSize: String
    ): WalletTransactionsResponseModel {
        return apiInterface.getWalletTransactions(CURRENT_LANG, currentPage, needsTotal, pageSize)
            .toResponse()
    }

    suspend fun redeemGiftcardOnWallet(
        giftCardCode: String,
        amount: Double
    ): Resource<ResponseBody> {
        // The Double amount is forwarded as is after the code and the language.
        return safeApiCall {
            apiInterface.redeemGiftcardOnWallet(giftCardCode, CURRENT_LANG, amount)
        }
    }

    /**
     * Applies wallet credit to the given cart; removeWalletBalance undoes it for the same userType
     * and cartId and takes no amount.
     */
    suspend fun redeemWalletBalance(userType: String, cartId: String, amount: String): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.redeemWalletBalance(userType, cartId, amount, CURRENT_LANG)
        }
    }
    suspend fun removeWalletBalance(userType: String, cartId: String): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.removeWalletBalance(userType, cartId, CURRENT_LANG)
        }
    }

    suspend fun sendCreditToFriend(
        request: FriendRequest,
        balance: Double
    ): Resource<SendCreditToFriendResponse> {
        // balance goes before the language and the friend request in the interface call.
        return safeApiCall {
            apiInterface.sendCreditToFriend(balance, CURRENT_LANG, request)
        }
    }

    suspend fun getSavedFriends(): Resource<SavedFriendsResponse> {
        return safeApiCall {
            apiInterface.getSavedFriends(CURRENT_LANG)
        }
    }

    /**
     * Uses the same FriendRequest type as saving a friend or sending credit.
     */
    suspend fun populatesCustomerName(request: FriendRequest): Resource<PopulatesCustomerNameResponse> {
        return safeApiCall {
            apiInterface.populatesCustomerName(CURRENT_LANG, request)
        }
    }

    suspend fun saveNewFriend(request: FriendRequest): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.saveNewFriend(CURRENT_LANG, request)
        }
    }

    /**
     * Returns SendCreditToFriendResponse, the same response type used by sendCreditToFriend.
     */
    suspend fun deleteSavedFriend(friendUid: String): Resource<SendCreditToFriendResponse> {
        return safeApiCall {
            apiInterface.deleteSavedFriend(CURRENT_LANG, friendUid)
        }
    }


    // Orders api implementation
    suspend fun getAllOrders(currentPage: Int): OrderListModel {
        // Page size is fixed at 20, so currentPage 2 requests the second block of twenty; the
        // result is mapped by toOrdersList with no safeApiCall, so failures are thrown.
        return apiInterface.getAllOrders(CURRENT_LANG, currentPage, 20).toOrdersList()
    }

    suspend fun getOrderDetails(orderId: String): Resource<OrderDetailsModel> {
        return safeApiCall {
            // Mapping with toOrder runs inside safeApiCall, so the Resource holds the domain
            // OrderDetailsModel rather than the network type.
            apiInterface.getOrderDetails(orderId, CURRENT_LANG).toOrder()
        }
    }

    suspend fun getShipmentDetails(shipmentId: String): ShipmentDetailsResponse {
        // Returns the network ShipmentDetailsResponse directly, with no wrapper and no mapping.
        return apiInterface.getShipmentDetails(shipmentId, CURRENT_LANG)
    }

    suspend fun cancelOrderReasons(
        orderId: String,
        shipmentId: String
    ): Resource<List<CancelOrderReasons>?> {
        // The reasons are mapped inside safeApiCall, and the list inside the Resource is nullable.
        return safeApiCall {
            apiInterface.getCancelOrderReasons(orderId, shipmentId, CURRENT_LANG)
                .toReasonsList()
        }
    }

    suspend fun cancelOrder(
        orderId: String,
        shipmentId: String,
        request: CancelRequest
    ): Resource<ResponseBody> {
        return safeApiCall {
            // The order and shipment ids come before the language, and the CancelRequest comes
            // last.
            apiInterface.cancelOrder(orderId, shipmentId, CURRENT_LANG, request)
        }
    }


    /**
     * Sends only the new password and the language, with no current password, unlike
     * changePassword.
     */
    suspend fun setTempPassword(newPassword: String): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.setTempPassword(newPassword, CURRENT_LANG)
        }
    }

    //Notification api's
    suspend fun getNotifications(): Resource<NotificationResponse> {
        // Fetches the notification list in one call with no paging arguments.
        return safeApiCall { apiInterface.getNotifications(CURRENT_LANG) }
    }

    /**
     * The request model goes after the language; the result is typed, not a raw body.
     */
    suspend fun readNotification(readNotificationRequest: ReadNotificationRequest): Resource<ReadNotificationResponse> {
        return safeApiCall {
            apiInterface.readNotifications(
                CURRENT_LANG,
                readNotificationRequest
            )
        }
    }

    /**
     * Sends the cart and consignment code and returns the raw ResponseBody.
     */
    suspend fun reorder(cartId: String, consignmentCode: String): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.reorder(cartId, consignmentCode, CURRENT_LANG)
        }
    }

}
