/*
 * Runs the OTP screens. Each request method calls one injected use case and collects the Resource
 * flow it returns in viewModelScope. It turns every handled emission into a new
 * GenericResponseState held in a per-request holder that the UI reads. Send/verify and signup
 * send/verify publish through Compose State, while the mobile-number and social-profile calls
 * publish through StateFlow. A CountDownTimer started by handleCountDownTimer refreshes the shown
 * time each second and raises timeFlag when it runs out, and onCleared cancels it. After a
 * mobile-number request succeeds, handleError looks for a mobile validation error in the
 * verify-and-update response and copies its message into phoneValidationErrorMsg.
 */
package com.kr.ui_otp.ui

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Decision
import com.kr.core.ErrorSubject
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.authentication_domain.model.UpdateSocialProfileResponseModel
import com.kr.verification_datasource.network.dto.SignupOtpRequest
import com.kr.verification_datasource.network.dto.SignupOtpResponse
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel
import com.kr.verification_domain.model.VerifyAndUpdateMobileNumberModel
import com.kr.verification_interactors.usecase.SendOtpUseCase
import com.kr.verification_interactors.usecase.SignupSendOtpUseCase
import com.kr.verification_interactors.usecase.SignupVerifyOtpUseCase
import com.kr.verification_interactors.usecase.UpdateMobileNumberUseCase
import com.kr.verification_interactors.usecase.UpdateSocialProfileUseCase
import com.kr.verification_interactors.usecase.VerifyAndUpdateMobileNumberUseCase
import com.kr.verification_interactors.usecase.VerifyOtpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody

@HiltViewModel
class OtpViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val sendOtpUseCase: SendOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val signupSendOtpUseCase: SignupSendOtpUseCase,
    private val signupVerifyOtpUseCase: SignupVerifyOtpUseCase,
    private val verifyAndUpdateMobileNumberUseCase: VerifyAndUpdateMobileNumberUseCase,
    private val updateMobileNumberUseCase: UpdateMobileNumberUseCase,
    private val updateSocialProfileUseCase: UpdateSocialProfileUseCase
) : ViewModel() {

    /**
     * Each backing holder is private and mutable, and the public property under it is a read-only
     * view of the same object. Only this class writes these states.
     */
    private val _sendOtpState: MutableState<GenericResponseState<ResponseBody>> =
        mutableStateOf(GenericResponseState())
    val sendOtpState: State<GenericResponseState<ResponseBody>> = _sendOtpState

    private val _verifyOtpState: MutableState<GenericResponseState<ResponseBody>> =
        mutableStateOf(GenericResponseState())
    val verifyOtpState: State<GenericResponseState<ResponseBody>> = _verifyOtpState

    private val _signupSendOtpState: MutableState<GenericResponseState<SignupOtpResponse>> =
        mutableStateOf(GenericResponseState())
    val signupSendOtpState: State<GenericResponseState<SignupOtpResponse>> = _signupSendOtpState

    private val _signupVerifyOtpState: MutableState<GenericResponseState<SignupOtpResponse>> =
        mutableStateOf(GenericResponseState())
    val signupVerifyOtpState: State<GenericResponseState<SignupOtpResponse>> = _signupVerifyOtpState

    /**
     * Unlike the Compose State holders above, these StateFlow holders must be collected by the UI.
     * StateFlow skips an assignment that equals the current value.
     */
    private val _verifyUpdateMobileNumberState: MutableStateFlow<GenericResponseState<VerifyAndUpdateMobileNumberModel>> =
        MutableStateFlow(GenericResponseState())
    val verifyUpdateMobileNumberState: StateFlow<GenericResponseState<VerifyAndUpdateMobileNumberModel>> =
        _verifyUpdateMobileNumberState

    private val _updateMobileNumberState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    val updateMobileNumberState: StateFlow<GenericResponseState<ResponseBody>> =
        _updateMobileNumberState

    private val _updateSocialProfileState: MutableStateFlow<GenericResponseState<UpdateSocialProfileResponseModel>> =
        MutableStateFlow(GenericResponseState())
    val updateSocialProfileState: StateFlow<GenericResponseState<UpdateSocialProfileResponseModel>> =
        _updateSocialProfileState

    /**
     * Starts empty and is written only by handleError. No request clears it, so an old message
     * stays until a later match overwrites it.
     */
    private val _phoneValidationErrorMsg = mutableStateOf("")
    val phoneValidationErrorMsg:State<String> = _phoneValidationErrorMsg

    /**
     * Shows the full countdown before the first tick. timerFinish puts the same full value back
     * when the countdown ends.
     */
    private val _time = mutableStateOf(Utility.formatTime(Utility.TIME_COUNTDOWN))
    val time: State<String> = _time

    /**
     * Holds the single live timer so that startTimer can cancel it before replacing it and
     * onCleared can cancel it for good.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * False while a countdown runs and true once one has finished. Because it starts false, it
     * turns true only after a full countdown completes.
     */
    private var _timeFlag = mutableStateOf(false)
    var timeFlag:State<Boolean> = _timeFlag

    /**
     * Each call cancels the running timer, then creates and starts a new one and replaces the
     * stored reference.
     */
    fun handleCountDownTimer() {
        startTimer()
    }

    override fun onCleared() {
        // Cancelling here stops onTick and onFinish from writing state after the ViewModel is
        // cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Called from onFinish. It resets the display to the full duration rather than leaving the
     * last tick, then flags the end.
     */
    private fun timerFinish() {
        _time.value = Utility.formatTime(Utility.TIME_COUNTDOWN)
        _timeFlag.value = true
    }

    private fun startTimer() {
        // Resetting before the new timer starts means a restart after expiry reports a running
        // countdown again.
        _timeFlag.value = false
        // Without this cancel, a second call would leave two timers writing _time and racing on
        // timeFlag.
        countDownTimer?.cancel()
        // Counts down Utility.TIME_COUNTDOWN milliseconds with a 1000 ms interval. onTick receives
        // the remaining milliseconds, and that value is what gets formatted for display.
        countDownTimer = object : CountDownTimer(Utility.TIME_COUNTDOWN, 1000) {
            override fun onTick(timeLeftMs: Long) {
                _time.value = Utility.formatTime(timeLeftMs)
            }

            override fun onFinish() {
                timerFinish()
            }
        }.start()
    }

    /**
     * Each call launches a new collection without cancelling an earlier one. If two calls overlap,
     * both write _sendOtpState and whichever emits last wins. The same holds for every request
     * method below.
     */
    fun sendOtp(phone:String)
    {
        sendOtpUseCase(phone)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        _sendOtpState.value =
                            GenericResponseState(
                                response = it.data
                            )
                    }

                    is Resource.ErrorArray -> {
                        _sendOtpState.value =
                            GenericResponseState(
                                error = it.errorArray
                            )
                    }

                    is Resource.Loading -> {
                        // Each emission replaces the whole state object, so Loading clears any
                        // earlier response or errors.
                        _sendOtpState.value =
                            GenericResponseState(isLoading = true)
                    }

                    is Resource.ErrorObject -> {
                        // Wraps the single errorDesc in an ErrorResponse with one Error, so the UI
                        // reads it through the same error field as ErrorArray. A null errorObject
                        // yields one entry with a null message.
                        _sendOtpState.value =
                            GenericResponseState(
                                error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = it.errorObject?.errorDesc)))
                            )
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)

    }

    /**
     * Maps results like sendOtp, but only Success, ErrorArray and Loading replace _verifyOtpState
     * here.
     */
    fun verifyOtp(phone:String, otpCode:String)
    {
        verifyOtpUseCase(phone,otpCode)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        _verifyOtpState.value =
                            GenericResponseState(
                                response = it.data
                            )
                    }

                    is Resource.ErrorArray -> {
                        _verifyOtpState.value =
                            GenericResponseState(
                                error = it.errorArray
                            )
                    }

                    is Resource.Loading -> {
                        _verifyOtpState.value =
                            GenericResponseState(isLoading = true)
                    }

                    is Resource.ErrorObject -> {

                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Takes the whole SignupOtpRequest and forwards it unchanged. Only Success, ErrorArray and
     * Loading replace _signupSendOtpState.
     */
    fun signupSendOtp(signupOtpRequest: SignupOtpRequest) {
        signupSendOtpUseCase(signupOtpRequest)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        _signupSendOtpState.value =
                            GenericResponseState(
                                response = it.data
                            )
                    }

                    is Resource.ErrorArray -> {
                        _signupSendOtpState.value =
                            GenericResponseState(
                                error = it.errorArray
                            )
                    }

                    is Resource.Loading -> {
                        _signupSendOtpState.value =
                            GenericResponseState(isLoading = true)
                    }

                    is Resource.ErrorObject -> {

                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Uses the same request and response types as signupSendOtp but writes its own holder, so a
     * send result is never read as a verify result.
     */
    fun signupVerifyOtp(signupOtpRequest: SignupOtpRequest) {
        signupVerifyOtpUseCase(signupOtpRequest)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        _signupVerifyOtpState.value =
                            GenericResponseState(
                                response = it.data
                            )
                    }

                    is Resource.ErrorArray -> {
                        _signupVerifyOtpState.value =
                            GenericResponseState(
                                error = it.errorArray
                            )
                    }

                    is Resource.Loading -> {
                        _signupVerifyOtpState.value =
                            GenericResponseState(isLoading = true)
                    }

                    is Resource.ErrorObject -> {

                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Also drives the shared LoaderManager: Loading shows it, and Success, ErrorArray and
     * ErrorObject hide it.
     */
    fun verifyUpdateMobileNumber(password :String, reqModel: VerifyAndUpdateMobileNumberReqModel){
        verifyAndUpdateMobileNumberUseCase(password,reqModel)
            .onEach {
                when(it){
                    is Resource.Success ->{
                        _verifyUpdateMobileNumberState.value =
                            GenericResponseState(
                                response = it.data
                            )
                        LoaderManager.showLoader(false)
                        // handleError reads verifyUpdateMobileNumberState, so it must run after
                        // the assignment above to see this response.
                        handleError()
                    }
                    is Resource.ErrorArray ->{
                        _verifyUpdateMobileNumberState.value =
                            GenericResponseState(
                                error = it.errorArray
                            )
                        LoaderManager.showLoader(false)
                    }
                    is Resource.Loading ->{
                        _verifyUpdateMobileNumberState.value =
                            GenericResponseState(isLoading = true)
                        // The state carries isLoading as well as the global loader, so either one
                        // can be observed.
                        LoaderManager.showLoader(loading = true)
                    }
                    is Resource.ErrorObject -> {
                        LoaderManager.showLoader(false)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)

    }

    /**
     * Toggles LoaderManager in the same way as verifyUpdateMobileNumber, hiding it on Success,
     * ErrorArray and ErrorObject.
     */
    fun updateMobileNumber(password :String, reqModel: VerifyAndUpdateMobileNumberReqModel) {
        updateMobileNumberUseCase(password,reqModel)
            .onEach {
                when(it) {
                    is Resource.Success -> {
                        _updateMobileNumberState.value =
                            GenericResponseState(
                                response = it.data
                            )
                        // handleError inspects verifyUpdateMobileNumberState, not
                        // _updateMobileNumberState. It therefore acts on the latest
                        // verify-and-update response held by this ViewModel, if there is one.
                        handleError()
                        LoaderManager.showLoader(false)
                    }
                    is Resource.ErrorArray -> {
                        _updateMobileNumberState.value =
                            GenericResponseState(
                                error = it.errorArray
                            )
                        LoaderManager.showLoader(false)

                    }
                    is Resource.Loading -> {
                        _updateMobileNumberState.value =
                            GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(loading = true)
                    }

                    is Resource.ErrorObject -> {
                        LoaderManager.showLoader(false)

                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * This is the only request that handles Resource.ErrorString. That text goes into
     * errorsString, which is a separate field from error.
     */
    fun updateSocialProfile(request: CompleteSocialProfileRequest)
    {
        updateSocialProfileUseCase(request)
            .onEach {
                when(it)
                {
                    is Resource.Success ->{
                        _updateSocialProfileState.value =
                            GenericResponseState(
                                response = it.data
                            )
                    }
                    is Resource.ErrorArray ->{
                        _updateSocialProfileState.value =
                            GenericResponseState(
                                error = it.errorArray
                            )
                    }
                    is Resource.Loading ->{
                        _updateSocialProfileState.value =
                            GenericResponseState(isLoading = true)
                    }
                    is Resource.ErrorString -> {
                        _updateSocialProfileState.value =
                            GenericResponseState(
                                errorsString = it.errorString
                            )
                    }
                    is Resource.ErrorObject -> {

                    }
                else -> {}
                }
            }.launchIn(viewModelScope)
    }

    // On a rejected verify-and-update response, shows the mobile validation error message
    fun handleError() {
        // An ACCEPT decision changes nothing. The message is touched only for a REJECT decision
        // whose error list is non-null and non-empty.
        if (verifyUpdateMobileNumberState.value.response?.decision == Decision.ACCEPT.decision){

        } else if (verifyUpdateMobileNumberState.value.response?.decision == Decision.REJECT.decision &&
            !verifyUpdateMobileNumberState.value.response?.errors?.errors.isNullOrEmpty()
        ) {
            // The !! relies on the isNullOrEmpty check above. The loop scans every error without
            // stopping at a match, so the last MOBILE_VALIDATION entry wins. For example, [other,
            // MOBILE_VALIDATION "a", MOBILE_VALIDATION "b"] ends with "b". If nothing matches, the
            // earlier message is kept.
            for (error in verifyUpdateMobileNumberState.value.response?.errors?.errors!!.indices) {
                if (verifyUpdateMobileNumberState.value.response?.errors?.errors!![error]?.subject == ErrorSubject.MOBILE_VALIDATION.subject) {
                    // A matching error whose message is null sets an empty string.
                    _phoneValidationErrorMsg.value =
                        verifyUpdateMobileNumberState.value.response?.errors?.errors!![error]?.message
                            ?:""
                }
            }
        }
    }

}
