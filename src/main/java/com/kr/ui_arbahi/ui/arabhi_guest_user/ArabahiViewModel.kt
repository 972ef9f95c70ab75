/*
 * Holds the state for a guest user's Arbahi screen. It runs five use-case flows (customer info,
 * portal token, OTP request, redeem and remove) and mirrors each flow's Resource emissions into
 * its own StateFlow of GenericResponseState, replacing the whole object on every emission so
 * fields from an earlier phase never linger. In init, the phone and ISD code are copied from
 * UserPreference into plain MutableStateFlows, and appendArbahiUserUrlBase reads those copies when
 * a portal token arrives to build the web view address. Redeem reads the amount and OTP typed into
 * Compose states, and a successful OTP request reveals the OTP field. A two-minute CountDownTimer
 * drives an mm:ss text and a flag that is set when it runs out, and onCleared cancels it.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user

import android.os.CountDownTimer
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.arbahi_domain.arbahi.ArbahiPortalTokenModel
import com.kr.arbahi_interactors.arbahi.OtpArbahiBalanceUseCase
import com.kr.arbahi_interactors.arbahi.RedeemArbahiBalanceUseCase
import com.kr.arbahi_interactors.arbahi.RemoveArbahiBalanceUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_interactors.arbahi.ArbahiCustomerInfoUseCase
import com.kr.profile_interactors.arbahi.ArbahiPortalTokenUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects every constructor dependency; imageLoader and userPreference are public, while the
 * five use cases stay private.
 */
@HiltViewModel
class ArabahiViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val userPreference: UserPreference,
    private val redeemArbahiBalanceUseCase: RedeemArbahiBalanceUseCase,
    private val otpArbahiBalanceUseCase: OtpArbahiBalanceUseCase,
    private val removeArbahiBalanceUseCase: RemoveArbahiBalanceUseCase,
    private val arbahiCustomerInfoUserCase: ArbahiCustomerInfoUseCase,
    private val arbahiPortalTokenUserCase: ArbahiPortalTokenUseCase,

    ) : ViewModel() {
    /**
     * Keeps the running timer so startTimer can cancel an earlier one before starting a new one,
     * and so onCleared can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    val qitafCurrentView = mutableStateOf("amount")
    var openArbahiWebView = mutableStateOf(false)

    /**
     * Each private MutableStateFlow here is written only by this class; callers see it through the
     * read-only StateFlow declared next to it.
     */
    private val _arbahiCustomerInfoState =
        MutableStateFlow(GenericResponseState<ArbahiCustomerInfoModel>())
    val arbahiCustomerInfoState: StateFlow<GenericResponseState<ArbahiCustomerInfoModel>> =
        _arbahiCustomerInfoState

    private val _arbahiPortalTokeState =
        MutableStateFlow(GenericResponseState<ArbahiPortalTokenModel>())
    val arbahPortalTokenState: StateFlow<GenericResponseState<ArbahiPortalTokenModel>> =
        _arbahiPortalTokeState

    private val _redeemArbahiBalanceState = MutableStateFlow(GenericResponseState<ResponseBody>())
    val redeemArbahiBalanceState: StateFlow<GenericResponseState<ResponseBody>> =
        _redeemArbahiBalanceState

    private val _removeArbahiBalanceState = MutableStateFlow(GenericResponseState<ResponseBody>())
    val removeArbahiBalanceState: StateFlow<GenericResponseState<ResponseBody>> =
        _removeArbahiBalanceState

    val userInputArbahiAmount = mutableStateOf<String?>(null)
    /**
     * In this class these two are only written by resetredeemState, which clears them.
     */
    var isErrorAmount = mutableStateOf(false)
    var isErrorAmountMsg = mutableStateOf("")
    val userInputArbahiOTP = mutableStateOf("")

    /**
     * otpArbahi sets this to true on success; nothing in this class sets it back to false.
     */
    val showOtpField = mutableStateOf(false)

    private val _otpArbahiBalanceState = MutableStateFlow(GenericResponseState<ResponseBody>())
    val otpArbahiBalanceState: StateFlow<GenericResponseState<ResponseBody>> =
        _otpArbahiBalanceState


    /**
     * Empty strings are filtered out, so the initial "" is the only empty value this state can
     * hold; WhileSubscribed keeps the preference flow active while the init collector below is
     * subscribed.
     */
    var _userPhone = userPreference.phone()
        .filter { it.isNotEmpty() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ""
        )

    var _userISDCode = userPreference.countryIsdCode().filter { it.isNotEmpty() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ""
        )

    /**
     * Plain copies of the preference values, written by the init collectors; URL building reads
     * them synchronously, so a token that arrives before the preferences load produces an empty
     * mobile part.
     */
    var userPhone = MutableStateFlow("")
    var userISDCode = MutableStateFlow("")
    /**
     * These hold the last built address: arbahiUserUrlBase for the normal view and
     * arbahiUpdatePersonalInfo for the update variant.
     */
    var arbahiUserUrlBase =
        mutableStateOf("")
    var arbahiUpdatePersonalInfo =
        mutableStateOf("")

    init {

        Log.v("arbahi", " ArabahiScreenUser arbahiPortalTokenState -> ${openArbahiWebView.value}")
        // Each collector runs until viewModelScope is cancelled, because a stateIn flow never
        // completes.
        viewModelScope.launch {
            _userPhone.collect {
                userPhone.value = it
                Log.v(" userPHone", userPhone.value)
            }
        }

        viewModelScope.launch {
            _userISDCode.collect {
                userISDCode.value = it
                Log.v(" userISD", userISDCode.value)
            }
        }


    }



    /**
     * The mobile value is the ISD code followed directly by the phone with no separator, so code
     * "12" and phone "345" give mobile=12345; the token is inserted as given, without URL
     * encoding. Only true selects the update variant, and both false and null write arbahiUrlBase.
     */
    fun appendArbahiUserUrlBase(token: String, isUpdatePersonalInfo: Boolean? = false) {
        if(isUpdatePersonalInfo == true){
            arbahiUpdatePersonalInfo.value = "https://loyalty.example/?view=auth&mobile=${userISDCode.value}${userPhone.value}&token=${token}&iframe=update"
        }else{
        arbahiUserUrlBase.value =
            "https://loyalty.example/?view=auth&mobile=${userISDCode.value}${userPhone.value}&token=${token}"
        }
    }


    /**
     * Clears the amount error and returns the OTP, redeem and remove states to a default
     * GenericResponseState; customer info, portal token, the typed amount and OTP, and
     * showOtpField keep their values.
     */
    fun resetredeemState() {
        isErrorAmount.value = false
        isErrorAmountMsg.value = ""
        _otpArbahiBalanceState.value = GenericResponseState()
        _redeemArbahiBalanceState.value = GenericResponseState()
        _removeArbahiBalanceState.value = GenericResponseState()

    }

    /**
     * ErrorObject and ErrorString end loading and keep the message in errorsString.
     */
    fun arbahiCustomerInfo() {
        // Each call starts a new collection in viewModelScope; if an earlier call is still
        // emitting, both write the same state and the latest emission wins.
        arbahiCustomerInfoUserCase().onEach { response ->
            when (response) {
                is Resource.Loading -> {
                    _arbahiCustomerInfoState.value = GenericResponseState(
                        isLoading = true
                    )

                }

                is Resource.Success -> {
                    _arbahiCustomerInfoState.value = GenericResponseState(
                        isLoading = false,
                        response = response.data
                    )
                    Log.v(
                        "arbahi",
                        " balance data ->VM ${arbahiCustomerInfoState.value.response?.pointsBalanceAmount}"
                    )
                }

                is Resource.ErrorArray -> {
                    _arbahiCustomerInfoState.value = GenericResponseState(
                        isLoading = false,
                        error = response.errorArray
                    )

                }

                is Resource.ErrorObject -> {
                    _arbahiCustomerInfoState.value = GenericResponseState(
                        isLoading = false,
                        errorsString = response.errorObject?.error
                    )
                }
                is Resource.ErrorString -> {
                    _arbahiCustomerInfoState.value = GenericResponseState(
                        isLoading = false,
                        errorsString = response.errorString
                    )
                }
                else -> {}
            }

        }.launchIn(viewModelScope)

    }

    /**
     * onLoaded runs only on success, after the address state has been updated, and receives the
     * token or "" when the response or token is null; it is not called on any error shape.
     */
    fun arbahiPortalToken(isUpdatePersonalInfo:Boolean?=false,onLoaded:(String) -> Unit = {}) {



        arbahiPortalTokenUserCase().onEach { response ->

            when (response) {

                is Resource.ErrorArray -> {
                    _arbahiPortalTokeState.value = GenericResponseState(
                        isLoading = false,
                        error = response.errorArray
                    )


                }

                is Resource.ErrorObject -> {
                    _arbahiPortalTokeState.value = GenericResponseState(
                        isLoading = false,
                        errorsString = response.errorObject?.error
                    )

                }

                is Resource.ErrorString -> {
                    _arbahiPortalTokeState.value = GenericResponseState(
                        isLoading = false,
                        errorsString = response.errorString
                    )

                }

                is Resource.Loading -> {

                    _arbahiPortalTokeState.value = GenericResponseState(
                        isLoading = true
                    )
                }

                is Resource.Success -> {
                    _arbahiPortalTokeState.value = GenericResponseState(
                        isLoading = false,
                        response = response.data

                    )
                    Log.v(
                        "arbahi",
                        " ArabahiScreenUser VM ${response.data?.statusCode}"
                    )

                    // Reads the token back from the state written just above, so it is the same
                    // value as response.data?.token.
                    appendArbahiUserUrlBase(
                        _arbahiPortalTokeState.value.response?.token ?: "",
                        isUpdatePersonalInfo
                    )

                    Log.v(
                        "arbahi",
                        " ArabahiScreenUser VM ${response.data?.statusCode}"
                    )

                    onLoaded(  _arbahiPortalTokeState.value.response?.token ?: "")

                }
                else -> {}
            }
        }.launchIn(viewModelScope)

    }


    /**
     * The amount and OTP are read once, when the call is made, so edits after that do not affect
     * this request.
     */
    fun redeemArbahiBalance(cartId: String) {
        redeemArbahiBalanceUseCase(
            cartId,
            userInputArbahiAmount.value?.toDoubleOrNull() ?: 0.0,
            userInputArbahiOTP.value
        ).onEach { response ->
            when (response) {
                is Resource.Loading -> {

                    _redeemArbahiBalanceState.value = GenericResponseState(
                        isLoading = true
                    )
                    // LoaderManager is a shared object, not state owned by this ViewModel; each
                    // error and success branch below hides the loader again.
                    LoaderManager.showLoader(true)

                }

                is Resource.Success -> {
                    _redeemArbahiBalanceState.value = GenericResponseState(
                        isLoading = false,
                        response = response.data
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _redeemArbahiBalanceState.value = GenericResponseState(
                        isLoading = false,
                        error = response.errorArray
                    )
                    LoaderManager.showLoader(false)

                }

                is Resource.ErrorObject -> {
                    // For these error shapes the loader is hidden and the message is kept in
                    // errorsString.
                    _redeemArbahiBalanceState.value = GenericResponseState(
                        isLoading = false,
                        errorsString = response.errorObject?.error
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    _redeemArbahiBalanceState.value = GenericResponseState(
                        isLoading = false,
                        errorsString = response.errorString
                    )
                    LoaderManager.showLoader(false)
                }


                else -> {}
            }

        }.launchIn(viewModelScope)

    }


    /**
     * Unlike redeem and remove, this request leaves the shared loader alone; progress shows only
     * through isLoading in its own state.
     */
    fun otpArbahi(cartId: String) {
        otpArbahiBalanceUseCase(cartId).onEach { response ->
            when (response) {

                is Resource.Loading -> {

                    _otpArbahiBalanceState.value =
                        GenericResponseState(
                            isLoading = true
                        )

                }

                is Resource.Success -> {
                    _otpArbahiBalanceState.value =
                        GenericResponseState(
                            isLoading = false,
                            response = response.data
                        )
                    // The OTP input is revealed only after a successful send; the error branches
                    // leave showOtpField unchanged.
                    showOtpField.value = true


                }

                is Resource.ErrorArray -> {
                    _otpArbahiBalanceState.value =
                        GenericResponseState(
                            isLoading = false,
                            error = response.errorArray
                        )


                }

                is Resource.ErrorObject -> {
                    _otpArbahiBalanceState.value =
                        GenericResponseState(
                            isLoading = false,
                            errorsString = response.errorObject?.error
                        )
                }

                is Resource.ErrorString -> {
                    _otpArbahiBalanceState.value =
                        GenericResponseState(
                            isLoading = false,
                            errorsString = response.errorString
                        )
                }
                else -> {}
            }

        }.launchIn(viewModelScope)

    }

    /**
     * Follows the same loader pattern as redeemArbahiBalance, showing the loader on Loading and
     * hiding it in every error and success branch.
     */
    fun removeArbahiBalance(cartId: String) {
        removeArbahiBalanceUseCase(cartId).onEach { response ->
            when (response) {
                is Resource.Loading -> {

                    _removeArbahiBalanceState.value = GenericResponseState(
                        isLoading = true
                    )
                    LoaderManager.showLoader(true)

                }

                is Resource.Success -> {
                    _removeArbahiBalanceState.value = GenericResponseState(
                        isLoading = false,
                        response = response.data
                    )
                    // After a successful removal, the redeem state returns to its default, so an
                    // earlier redeem result no longer shows.
                    _redeemArbahiBalanceState.value = GenericResponseState()
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _removeArbahiBalanceState.value = GenericResponseState(
                        isLoading = false,
                        error = response.errorArray
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorObject -> {
                    _removeArbahiBalanceState.value = GenericResponseState(
                        isLoading = false,
                        errorsString = response.errorObject?.error
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    _removeArbahiBalanceState.value = GenericResponseState(
                        isLoading = false,
                        errorsString = response.errorString
                    )
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }

        }.launchIn(viewModelScope)

    }


    // Countdown timer state
    private val _time = mutableStateOf(Utility.formatTime(Utility.TIME_COUNTDOWN))
    /**
     * Before any timer runs, this shows the full duration, "02:00".
     */
    val time: State<String> = _time

    object Utility {
        /**
         * 2 × 60 × 1000 = 120000 ms, which is two minutes.
         */
        val TIME_COUNTDOWN: Long = 2 * 60 * 1000
        private const val TIME_FORMAT: String = "%02d:%02d"

        /**
         * Minutes are whole minutes and seconds are the remainder, so 95000 ms gives 1 minute and
         * 95 % 60 = 35 seconds, which is "01:35"; a partial second is truncated, so 119400 ms
         * shows "01:59".
         */
        fun formatTime(millis: Long): String {
            return String.format(
                TIME_FORMAT,
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) % 60
            )
        }
    }

    /**
     * False while a countdown runs and true once it finishes; startTimer sets it back to false.
     */
    private var _timeFlag = mutableStateOf(false)

    var timeFlag: State<Boolean> = _timeFlag

    /**
     * Calling this again restarts the countdown from the full duration, because startTimer cancels
     * any running timer first.
     */
    fun handleCountDownTimer() {
        startTimer()
    }

    /**
     * Resets the text to "02:00" rather than leaving "00:00", and raises the flag that shows the
     * countdown has finished.
     */
    private fun timerFinish() {
        _time.value = Utility.formatTime(Utility.TIME_COUNTDOWN)
        _timeFlag.value = true
    }

    /**
     * The flag is cleared and any previous timer is cancelled before the new one starts, so only
     * one timer writes _time; ticks come every 1000 ms.
     */
    private fun startTimer() {
        _timeFlag.value = false
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(Utility.TIME_COUNTDOWN, 1000) {
                // Each tick replaces the text with the remaining time, formatted by
                // Utility.formatTime.
                override fun onTick(millisUntilFinished: Long) {
                    _time.value = Utility.formatTime(millisUntilFinished)
                }

                override fun onFinish() {
                    timerFinish()
                }
            }.start()
    }

    /**
     * Cancelling here stops the timer callbacks from writing state after the ViewModel is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }


}
