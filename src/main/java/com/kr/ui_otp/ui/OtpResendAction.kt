/*
 * Builds the resend link's click action for the OTP screen. On each click it hides the link, calls
 * the view model's countdown handler and greys the link, then picks a send request by fromFlag.
 * Signup, forgotten-password and mobile-change send through a view model without a code, while
 * checkout sends the mobile number only.
 */
package com.kr.ui_otp.ui

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.components.ui.theme.opacityGrayColor
import com.kr.core.Constants
import com.kr.core.ForgetType
import com.kr.verification_datasource.network.dto.SignupOtpRequest
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel

import melnonor.ui.ForgetPasswordViewModel

private class OtpResendAction(
    private val fromFlag: String,
    private val otpViewModel: OtpViewModel,
    private val resendColor: MutableState<Color>,
    private val userData: SignupUser,
    private val forgetType: String,
    private val forgetPasswordViewModel: ForgetPasswordViewModel,
    private val resendOtpVisibleState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * The three state changes run before the flag is checked, so they happen even when no branch
     * below matches.
     */
    override fun invoke() {
        Log.v("checkOTp", " call otp for checkout " + fromFlag)
        resendOtpVisibleState.value = false
        otpViewModel.handleCountDownTimer()
        resendColor.value = opacityGrayColor
        // fromFlag is matched as given, not trimmed as in the verify action. There is no branch
        // for otpFromCompleteSocial, so that flag only resets the link and timer and sends
        // nothing.
        when (fromFlag) {
            Constants.otpFromSignup -> {
                val country = SignupOtpRequest.Country(
                    isdcode = userData.country?.isdcode,
                    isocode = userData.country?.isocode
                )
                val signupOtpRequest = SignupOtpRequest(
                    mobileNumber = userData.mobileNumber,
                    country = country
                )
                otpViewModel.signupSendOtp(signupOtpRequest)
            }

            Constants.otpFromForgetPassword -> {
                // A forgetType that is neither the mobile nor the email type sends nothing.
                if (forgetType == ForgetType.MOBILE.type) {

                    val mobileNumber = userData.mobileNumber
                    val country = PhoneOrMailValidationRequest.Country(
                        isdcode = userData.country?.isdcode,
                        isocode = userData.country?.isocode
                    )
                    val phoneOrMailValidationRequest = PhoneOrMailValidationRequest(
                        mobileNumber = mobileNumber,
                        country = country
                    )

                    forgetPasswordViewModel.forgetPasswordTokenSendAndResend(phoneOrMailValidationRequest)
                } else if (forgetType == ForgetType.EMAIL.type) {
                    // The email path sends only the address, with no phone or country fields.
                    val phoneOrMailValidationRequest =
                        PhoneOrMailValidationRequest(email = userData.email)
                    forgetPasswordViewModel.forgetPasswordTokenSendAndResend(phoneOrMailValidationRequest)
                }
            }

            Constants.otpFromChangeMobile -> {
                // toString on a nullable value gives the text "null" when the password is absent.
                val password = userData.password.toString()
                val mobileNumber = userData.mobileNumber
                val email = userData.email

                val country = VerifyAndUpdateMobileNumberReqModel.Country(
                    isdcode = userData.country?.isdcode,
                    isocode = userData.country?.isocode
                )
                // The same model type as the verify action, but without otpCode, and it goes to
                // verifyUpdateMobileNumber rather than updateMobileNumber.
                val verifyMobileOtpModel = VerifyAndUpdateMobileNumberReqModel(
                    mobileNumber = mobileNumber,
                    uid = email,
                    country = country
                )
                otpViewModel.verifyUpdateMobileNumber(
                    password, verifyMobileOtpModel
                )
            }

            Constants.otpFromCheckout -> {
                Log.v("checkOTp", " call otp for checkout")
                // A null mobile number becomes the text "null" here too.
                otpViewModel.sendOtp(userData.mobileNumber.toString())
            }
        }
    }
}

/**
 * The resend link's click on OtpScreen.
 */
fun resendOtpClick(
    fromFlag: String,
    viewModel: OtpViewModel,
    resendColor: MutableState<Color>,
    userData: SignupUser,
    forgetType: String,
    forgetViewModel: ForgetPasswordViewModel,
    resendOtpVisible: MutableState<Boolean>
): () -> Unit = OtpResendAction(fromFlag, viewModel, resendColor, userData, forgetType, forgetViewModel, resendOtpVisible)
