/*
 * Builds the verify button's click action for the OTP screen. It reads the typed code from the
 * shared MutableState at the moment of the click, not when the action is built, so the latest
 * input is sent. The trimmed fromFlag picks one of five flows. Each flow packs the user data and
 * the code into its own request type and passes it to OtpViewModel or ForgetPasswordViewModel.
 * After any branch, or none, it marks the button as clicked.
 */
package com.kr.ui_otp.ui

import androidx.compose.runtime.MutableState

import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.core.Constants
import com.kr.core.ForgetType
import com.kr.verification_datasource.network.dto.SignupOtpRequest
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel

import kotlin.jvm.internal.Ref

import melnonor.ui.ForgetPasswordViewModel

/**
 * otpVal is a Ref around the MutableState. Its element is read on each call.
 */
private class OtpVerifyAction(
    private val fromFlag: String,
    private val otpVal: Ref.ObjectRef<MutableState<String>>,
    private val forgetType: String,
    private val forgetPasswordViewModel: ForgetPasswordViewModel,
    private val userData: SignupUser,
    private val otpViewModel: OtpViewModel,
    private val btnClicked: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Trimming lets a flag with surrounding spaces still match. A flag that matches no branch
        // sends nothing but still sets btnClicked.
        when (fromFlag.trim()) {
            Constants.otpFromSignup -> {
                val country = SignupOtpRequest.Country(
                    isdcode = userData.country?.isdcode,
                    isocode = userData.country?.isocode,
                )

                // Signup verification sends the full profile together with the code, and the email
                // serves as uid.
                val signupOtpRequest = SignupOtpRequest(
                    otpCode = otpVal.element.value,
                    birthday = userData.birthDate,
                    country = country,
                    firstName = userData.firstName,
                    genderCode = userData.genderCode,
                    mobileNumber = userData.mobileNumber,
                    password = userData.password,
                    susbscribedToNewsletter = userData.susbscribedToNewsletter,
                    titleCode = userData.titleCode,
                    uid = userData.email
                )
                otpViewModel.signupVerifyOtp(signupOtpRequest)
            }

            Constants.otpFromForgetPassword -> {
                // As with resend, a forgetType that matches neither type skips the request.
                if (forgetType == ForgetType.MOBILE.type) {
                    val country = PhoneOrMailValidationRequest.Country(
                        isdcode = userData.country?.isdcode,
                        isocode = userData.country?.isocode,

                        )
                    val phoneOrMailValidationRequest = PhoneOrMailValidationRequest(
                        otp = otpVal.element.value,
                        mobileNumber = userData.mobileNumber,
                        country = country
                    )
                    forgetPasswordViewModel.forgetPasswordOtpVerify(
                        phoneOrMailValidationRequest
                    )
                } else if (forgetType == ForgetType.EMAIL.type) {
                    val phoneOrMailValidationRequest = PhoneOrMailValidationRequest(
                        otp = otpVal.element.value,
                        email = userData.email
                    )
                    forgetPasswordViewModel.forgetPasswordOtpVerify(phoneOrMailValidationRequest)
                }
            }

            Constants.otpFromChangeMobile -> {
                // A null password turns into the text "null" through toString.
                val password = userData.password.toString()
                val mobileNumber = userData.mobileNumber
                val email = userData.email
                val otp = otpVal.element.value
                val country = VerifyAndUpdateMobileNumberReqModel.Country(
                    isdcode = userData.country?.isdcode,
                    isocode = userData.country?.isocode
                )
                // Same shape as the resend request, with otpCode added. It goes to
                // updateMobileNumber, while resend calls verifyUpdateMobileNumber.
                val verifyMobileOtpModel = VerifyAndUpdateMobileNumberReqModel(
                    mobileNumber = mobileNumber,
                    otpCode = otp,
                    uid = email,
                    country = country
                )
                otpViewModel.updateMobileNumber(password, verifyMobileOtpModel)
            }

            Constants.otpFromCheckout -> {
                // Checkout passes the number as text, so "null" is sent if it is missing, and the
                // raw code goes with it.
                otpViewModel.verifyOtp(userData.mobileNumber.toString(), otpVal.element.value)
            }

            Constants.otpFromCompleteSocial -> {
                val country = CompleteSocialProfileRequest.Country(
                    isdcode = userData.country?.isdcode,
                    isocode = userData.country?.isocode
                )
                val birthDate = userData.birthDate
                val firstName = userData.firstName
                // The social profile request wraps the gender code in its own Gender object rather
                // than passing it flat.
                val gender = CompleteSocialProfileRequest.Gender(
                    code = userData.genderCode
                )
                val mobileNumber = userData.mobileNumber
                val subscribedToNewsletter = userData.susbscribedToNewsletter
                val titleCode = userData.titleCode
                val email = userData.email
                val otpCode = otpVal.element.value
                // the third constructor parameter keeps its default value
                val completeSocialProfileRequest = CompleteSocialProfileRequest(
                    country,
                    birthDate,
                    firstName = firstName,
                    gender = gender,
                    mobileNumber = mobileNumber,
                    susbscribedToNewsletter = subscribedToNewsletter,
                    titleCode = titleCode,
                    email = email,
                    otpCode = otpCode
                )
                otpViewModel.updateSocialProfile(completeSocialProfileRequest)
            }
        }
        // This is set last and without any condition, so it is true even if the when matched
        // nothing.
        btnClicked.value = true
    }
}

/**
 * The verify button's click on OtpScreen.
 */
fun verifyOtpClick(
    fromFlag: String,
    otpVal: MutableState<String>,
    forgetType: String,
    forgetViewModel: ForgetPasswordViewModel,
    userData: SignupUser,
    viewModel: OtpViewModel,
    btnClicked: MutableState<Boolean>
): () -> Unit = OtpVerifyAction(
    fromFlag,
    Ref.ObjectRef<MutableState<String>>().apply { element = otpVal },
    forgetType,
    forgetViewModel,
    userData,
    viewModel,
    btnClicked
)
