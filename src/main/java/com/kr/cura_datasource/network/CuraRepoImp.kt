/*
 * Turns caller-supplied ids and tokens into request models and forwards each payment, session and
 * account call to the injected ApiInterface. Every call is wrapped in safeApiCall, so callers get
 * a Resource rather than a raw response. The class keeps no state besides the ApiInterface, and
 * each suspend method stands alone. The checkout-id, payment-method, payment-status and
 * account-deletion calls also send Constants.CURRENT_LANG as the language, while the two session
 * calls send only the token and request.
 */
package com.kr.cura_datasource.network

import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall
import com.kr.cura_datasource.network.dto.DeleteUserAccountsRequestModel
import com.kr.cura_datasource.network.dto.checkoutId.CuraCheckoutIdRequestModel
import com.kr.cura_datasource.network.dto.checkoutId.CuraCheckoutIdResponseModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.DeleteFirebaseTokenRquestModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.SaveSessionRequestModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.SaveSessionResponseModel
import com.kr.cura_datasource.network.dto.paymentMethods.CuraPaymentMethodRequestModel
import com.kr.cura_datasource.network.dto.paymentMethods.CuraPaymentMethodResponseModel
import com.kr.cura_datasource.network.dto.paymentStatus.CuraPaymentStatusResponseModel
import javax.inject.Inject

class CuraRepoImp @Inject constructor(private val apiInterface: ApiInterface){

    suspend fun getCheckOutId(
        fireBaseToken: String?,
        curaToken: String?,
        sharedPrefId: String?,
        selectedPaymentMethodCode: String?,
        curaRequestId: String?
    ): Resource<CuraCheckoutIdResponseModel> {
        // A null selected code becomes an empty string, so the model's paymentMethod is never
        // null.
        val paymentMethodCode = selectedPaymentMethodCode ?: ""
        // deviceToken and userId are passed on as given and may be null, while requestId gets the
        // same empty-string default as the payment method.
        val model =
            CuraCheckoutIdRequestModel(
                deviceToken = fireBaseToken,
                paymentMethod = paymentMethodCode,
                requestId = curaRequestId ?: "",
                userId = sharedPrefId
            )
        return safeApiCall {
            apiInterface.getCheckOutId(
                token = curaToken,
                language = Constants.CURRENT_LANG,
                request = model
            )
        }
    }

    suspend fun getPaymentMethods(curaToken: String?,curaUserId: String?,curaRequestId: String?,amount:Double): Resource<CuraPaymentMethodResponseModel> {
        return safeApiCall {
            // Unlike getCheckOutId, the model is built inside the safeApiCall block, and all three
            // fields, including null ids, are forwarded unchanged.
            val model = CuraPaymentMethodRequestModel(
                userId = curaUserId,
                requestId = curaRequestId,
                amount = amount
            )
            apiInterface.getPaymentMethods(
                token = curaToken,
                language = Constants.CURRENT_LANG,
                request = model
            )
        }
    }

    suspend fun saveSession(curaToken: String?,request: SaveSessionRequestModel?): Resource<SaveSessionResponseModel> {

        // No language argument is sent here or in deleteSession.
        return safeApiCall { apiInterface.saveFirebaseTokenSession(token = curaToken,request = request) }
    }

    /**
     * Returns the same response type as saveSession.
     */
    suspend fun deleteSession(curaToken: String?,request: DeleteFirebaseTokenRquestModel?): Resource<SaveSessionResponseModel> {

        return safeApiCall { apiInterface.deleteFirebaseTokenSession(token = curaToken,request = request) }
    }

    /**
     * checkOutId is forwarded as is, even when null.
     */
    suspend fun getPaymentStatus(curaToken: String?, checkOutId: String?): Resource<CuraPaymentStatusResponseModel> {
        return safeApiCall {
            apiInterface.getPaymentStatus(token = curaToken, language = Constants.CURRENT_LANG,checkOutId = checkOutId)
        }
    }

    /**
     * Reuses SaveSessionResponseModel as its response type.
     */
    suspend fun deleteCuraAccount(
        curaToken: String?,
        request: DeleteUserAccountsRequestModel?
    ): Resource<SaveSessionResponseModel> {
        return safeApiCall {
            apiInterface.deleteUserAccounts(
                token = curaToken,
                language = Constants.CURRENT_LANG,
                request = request
            )
        }
    }

}
