/*
 * Drives a checkout step that sends a one-time code to a mobile number, redeems an entered amount
 * with that code, and removes a redeemed amount from a cart. Each action calls its use case, which
 * returns a flow of Resource values. Each value is mapped to a new GenericResponseState in that
 * action's own StateFlow, and the flow is collected in viewModelScope so it stops when the
 * ViewModel is cleared. Compose state holds the typed amount, the code, an error flag and the
 * current screen. redeemQitafAmount reads the amount and code from that state, so they must be
 * filled in before it is called.
 */
package com.kr.ui_checkout.ui.qitaf

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.checkout_domain.model.QitafResponseModel
import com.kr.checkout_interactors.usecase.RedeemQitafAmountUseCase
import com.kr.checkout_interactors.usecase.RemoveQitafAmountUseCase
import com.kr.checkout_interactors.usecase.SendQitafOtpUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class QitafViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val userPreference: UserPreference,
    val sendQitafOtpUseCase: SendQitafOtpUseCase,
    private val redeemQitafAmountUseCase: RedeemQitafAmountUseCase,
    private val removeQitafAmountUseCase: RemoveQitafAmountUseCase
) : ViewModel() {

    private val _sendQitafOtpState =
        MutableStateFlow(GenericResponseState<QitafResponseModel>())
    val sendQitafOtpState: StateFlow<GenericResponseState<QitafResponseModel>> = _sendQitafOtpState

    private val _redeemQitafAmountState =
        MutableStateFlow(GenericResponseState<QitafResponseModel>())
    val redeemQitafAmountState: StateFlow<GenericResponseState<QitafResponseModel>> = _redeemQitafAmountState

    private val _removeQitafAmountState =
        MutableStateFlow(GenericResponseState<QitafResponseModel>())
    val removeQitafAmountState: StateFlow<GenericResponseState<QitafResponseModel>> = _removeQitafAmountState

    val userInputQitafAmount = mutableStateOf<String?>(null)
    val userInputQitafOTP = mutableStateOf("")
    var isErrorAmount = mutableStateOf(false)

    val showOtpView = mutableStateOf(false)
    val showSuccessView = mutableStateOf(false)

    /**
     * Holds a viewName string from ShowQitafView and starts on the phone screen.
     */
    val qitafCurrentView = mutableStateOf("phone")

    //Reset Send otp State
    fun resetOtpState() {
        // Replacing the whole state drops the previous send result, so observers no longer see the
        // old response or error. The redeem state is left as it was.
        _sendQitafOtpState.value = GenericResponseState(response = null, error = null)
        Log.v("qitaf", " open phone screen VM  ${sendQitafOtpState.value}")
        _removeQitafAmountState.value = GenericResponseState(response = null, error = null)
        userInputQitafOTP.value = ""
    }

    fun sendQitafOtp(cartId: String, mobileNumber: String) {
        // Every call starts a new collection. Two quick calls run side by side, and whichever
        // emits last sets the state.
        sendQitafOtpUseCase(cartId = cartId, mobileNumber = mobileNumber).onEach {
            when (it) {
                is Resource.Success -> {
                    // Each emission builds a fresh state, so a Success keeps only the response and
                    // every other field takes its constructor default. Resource variants other
                    // than the three matched leave the state unchanged.
                    _sendQitafOtpState.value =
                        GenericResponseState(response = it.data)
                }
                is Resource.ErrorArray -> {
                    _sendQitafOtpState.value =
                        GenericResponseState(error = it.errorArray)
                }

                is Resource.Loading -> {
                    _sendQitafOtpState.value =
                        GenericResponseState(isLoading = true)
                }

                else -> {}

            }
        }.launchIn(viewModelScope)
    }

    //send qitaf amount with otp
    fun redeemQitafAmount(cartId: String) {
        // The amount and code are read once, when this call is made, so later edits to them do not
        // affect a request already in flight.
        redeemQitafAmountUseCase(
            cartId,
            userInputQitafAmount.value?.toDoubleOrNull() ?: 0.0,
            userInputQitafOTP.value
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    _redeemQitafAmountState.value =
                        GenericResponseState(response = it.data)
                }

                is Resource.ErrorArray -> {
                    _redeemQitafAmountState.value =
                        GenericResponseState(error = it.errorArray)
                }

                is Resource.Loading -> {
                    _redeemQitafAmountState.value =
                        GenericResponseState(isLoading = true)
                }

                else -> {}

            }
        }.launchIn(viewModelScope)
    }

    /**
     * Follows the same Loading, Success and ErrorArray mapping as the other actions. resetOtpState
     * also clears this result.
     */
    fun removeQitafAmount(cartId: String) {
        removeQitafAmountUseCase(cartId).onEach {
            when (it) {
                is Resource.Success -> {
                    _removeQitafAmountState.value =
                        GenericResponseState(response = it.data)
                }
                is Resource.ErrorArray -> {
                    _removeQitafAmountState.value =
                        GenericResponseState(error = it.errorArray)
                }

                is Resource.Loading -> {
                    _removeQitafAmountState.value =
                        GenericResponseState(isLoading = true)
                }

                else -> {}

            }
        }.launchIn(viewModelScope)
    }

}
