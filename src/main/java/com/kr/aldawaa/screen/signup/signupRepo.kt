package com.kr.aldawaa.screen.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.deviceType
import com.kr.aldawaa.internet.fireBaseToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.internet.operatingSystem
import com.kr.aldawaa.models.LoginResponseModel
import com.kr.aldawaa.models.SignUpRequestModel
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

/**
 * Registers a new customer. The new account's data is kept in preferences, so the verification
 * screen that follows finds the phone and id to activate; errors reach the caller.
 */
class signupRepo @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences
) {
    private val _signupResponse = MutableLiveData<LoginResponseModel>()

    fun getSignupResponse(): LiveData<LoginResponseModel> = _signupResponse

    suspend fun signUpRemote(request: SignUpRequestModel) {
        val response = apiServices.registration(
            fireBaseToken, deviceType, operatingSystem, HelperClass().getVersionNumber(), lang, request
        ).await()
        _signupResponse.value = response
        userSharedPreferences.saveToken(response.token)
        userSharedPreferences.saveMail(response.customer?.email)
        userSharedPreferences.saveFirstName(response.customer?.firstname)
        userSharedPreferences.saveLastName(response.customer?.lastname)
        response.customer?.id?.let { userSharedPreferences.saveId(it) }
        userSharedPreferences.saveCartId(response.cartId)
        userSharedPreferences.savePhone(response.mobileNumber ?: request.mobile)
        response.verificationStatus?.let { userSharedPreferences.saveVerificationStatus(it) }
        // The code texted to the new account's mobile, which the verification screen compares with what is typed.
        userSharedPreferences.saveActivationCode(response.activationCode)
    }
}
