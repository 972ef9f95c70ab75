/*
 * Wraps each Arbahi endpoint in safeApiCall and always passes Constants.CURRENT_LANG as read at
 * call time, so callers supply only the cart id, amount and OTP.
 */
package com.kr.arbahi_datasource.network

import com.kr.arbahi_datasource.network.dto.arbahi.ArbahiCustomerInfo
import com.kr.arbahi_datasource.network.dto.arbahi.ArbahiPortalTokenResponse
import com.kr.core.Constants
import com.kr.core.safeApiCall
import javax.inject.Inject
import okhttp3.ResponseBody

class ArbahiRepoImp @Inject constructor(
    private val apiInterface: ApiInterface
)  {

    suspend fun arbahiCustomerInfo () = safeApiCall<ArbahiCustomerInfo> {
        apiInterface.getArbahiCustomerInfo(Constants.CURRENT_LANG)
    }

    suspend fun arbahiPortalToken() = safeApiCall<ArbahiPortalTokenResponse> {
        apiInterface.getArbahiPortalToken(Constants.CURRENT_LANG)
    }

        /**
         * Takes amount before otp but forwards them in the interface's order, otp then amount.
         */
        suspend fun redeemArbahiBalance (cartId: String, amount: Double, otp: String) = safeApiCall<ResponseBody> {
        apiInterface.redeemArbahiBalance(cartId, Constants.CURRENT_LANG, otp,amount)
    }

    suspend fun otpArbahi (cartId: String) = safeApiCall<ResponseBody> {
        apiInterface.arbahiOtp(cartId, Constants.CURRENT_LANG)
    }

    /**
     * Undoes a redemption on the cart through the reverse-redeem endpoint.
     */
    suspend fun reversArbahi(cartId: String) = safeApiCall<ResponseBody> {
        apiInterface.removeArbahiBalance(cartId, Constants.CURRENT_LANG)

    }
}
