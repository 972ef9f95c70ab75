/*
 * Drives the Neqaty loyalty-points steps of checkout: looking up a balance, sending an OTP,
 * redeeming and removing the redemption. Each of the four actions calls its use case and collects
 * the returned Resource flow in viewModelScope. Each emission is copied into that action's
 * MutableStateFlow, which the UI reads through the read-only StateFlow next to it. Compose
 * MutableState fields hold the user's input and which view is showing. redeemNeqaty takes its OTP
 * from that input, so the input must be filled before it is called, and resetOtpState clears the
 * four flows together with the OTP and amount choice.
 */
package com.kr.ui_checkout.ui.neqaty

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyBalanceRequestBody
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyOTPRequestBody
import com.kr.checkout_domain.model.QitafResponseModel
import com.kr.checkout_domain.model.neqaty.NeqatyBalanceResponseModel
import com.kr.checkout_domain.model.neqaty.NeqatyOtpResponseModel
import com.kr.checkout_interactors.usecase.neqaty.NeqatyBalanceUseCase
import com.kr.checkout_interactors.usecase.neqaty.RedeemNeqatyUseCase
import com.kr.checkout_interactors.usecase.neqaty.RemoveNeqatyUseCase
import com.kr.checkout_interactors.usecase.neqaty.SendNeqatyOtpUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody

@HiltViewModel
class NeqatyViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val userPreference: UserPreference,
    private val neqatyBalanceUseCase: NeqatyBalanceUseCase,
    private val redeemNeqatyUseCase: RedeemNeqatyUseCase,
    private val removeNeqatyUseCase: RemoveNeqatyUseCase,
    private val sendNeqatyOtpUseCase: SendNeqatyOtpUseCase
) : ViewModel() {

    /**
     * Each backing flow starts from a default GenericResponseState, and only this class writes to
     * it; outside code sees it only through the StateFlow declared after it.
     */
    private val _neqatyBalanceState =
        MutableStateFlow(GenericResponseState<NeqatyBalanceResponseModel>())
    val neqatyBalanceState: StateFlow<GenericResponseState<NeqatyBalanceResponseModel>> =
        _neqatyBalanceState

    private val _sendNeqatyOtpState =
        MutableStateFlow(GenericResponseState<NeqatyOtpResponseModel>())
    val sendNeqatyOtpState: StateFlow<GenericResponseState<NeqatyOtpResponseModel>> =
        _sendNeqatyOtpState


    private val _redeemNeqatyState =
        MutableStateFlow(GenericResponseState<QitafResponseModel>())
    val redeemNeqatyState: StateFlow<GenericResponseState<QitafResponseModel>> =
        _redeemNeqatyState

    private val _removeNeqatyState =
        MutableStateFlow(GenericResponseState<ResponseBody>())
    val removeNeqatyState: StateFlow<GenericResponseState<ResponseBody>> =
        _removeNeqatyState

    /**
     * Stays null until a balance model is chosen, and resetOtpState does not clear it.
     */
    val userInputNeqatyAmount: MutableState<NeqatyBalanceResponseModel?> = mutableStateOf(null)
    /**
     * This is the OTP that redeemNeqaty sends, read at the moment that method is called.
     */
    val userInputNeqatyOTP: MutableState<String> = mutableStateOf("")
    val selectedAmountItem: MutableState<NeqatyBalanceResponseModel.RedeemOption> =
        mutableStateOf(NeqatyBalanceResponseModel.RedeemOption())
    val selectedToken = mutableIntStateOf(0)
    var isErrorAmount = mutableStateOf(false)
    val showOtpView = mutableStateOf(false)
    val showSuccessView = mutableStateOf(false)
    /**
     * Starts as "phone", the same string as ShowNeqatyView.PHONE.viewName.
     */
    val neqatyCurrentView = mutableStateOf("phone")

    /**
     * Puts all four response flows back to empty and clears the OTP text and the selected redeem
     * option. selectedToken, isErrorAmount, showOtpView, showSuccessView, neqatyCurrentView and
     * userInputNeqatyAmount keep their values.
     */
    fun resetOtpState() {
        _neqatyBalanceState.value = GenericResponseState(response = null, error = null)
        _sendNeqatyOtpState.value = GenericResponseState(response = null, error = null)
        _redeemNeqatyState.value = GenericResponseState(response = null, error = null)
        _removeNeqatyState.value = GenericResponseState(response = null, error = null)
        userInputNeqatyOTP.value = ""
        selectedAmountItem.value = NeqatyBalanceResponseModel.RedeemOption()
        Log.v("neqaty", " open phone screen VM ")
    }

    fun neqatyBalance(
        cartId: String,
        requestBody: NeqatyBalanceRequestBody
    ) {
        // Every call starts a new collection in viewModelScope, which ends when the view model is
        // cleared. An earlier collection is not cancelled by a later call.
        neqatyBalanceUseCase.invoke(cartId, requestBody).onEach {
            // Each branch replaces the whole state with a new instance that sets only one field,
            // and the other fields take their constructor defaults. ErrorObject and any other
            // Resource type leave the last value in place.
            when (it) {
                is Resource.Success -> {
                    _neqatyBalanceState.value = GenericResponseState(response = it.data)
                }

                is Resource.ErrorArray -> {
                    _neqatyBalanceState.value = GenericResponseState(error = it.errorArray)
                }

                is Resource.Loading -> {
                    _neqatyBalanceState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {

                }

                is Resource.ErrorString -> {
                    _neqatyBalanceState.value = GenericResponseState(errorsString = it.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun redeemNeqaty(cartId: String) {
        // The OTP comes from userInputNeqatyOTP and not from a parameter, so the screen must store
        // it there first.
        redeemNeqatyUseCase.invoke(cartId, userInputNeqatyOTP.value)
            .onEach {
                // Uses the same Resource-to-state mapping as neqatyBalance, but wraps the result
                // as a QitafResponseModel.
                when (it) {
                    is Resource.Success -> {
                        _redeemNeqatyState.value = GenericResponseState(response = it.data)
                    }

                    is Resource.ErrorArray -> {
                        _redeemNeqatyState.value = GenericResponseState(error = it.errorArray)
                    }

                    is Resource.Loading -> {
                        _redeemNeqatyState.value = GenericResponseState(isLoading = true)
                    }

                    is Resource.ErrorObject -> {

                    }

                    is Resource.ErrorString -> {
                        _redeemNeqatyState.value = GenericResponseState(errorsString = it.errorString)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    fun removeNeqaty(cartId: String) {
        removeNeqatyUseCase.invoke(cartId)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        // Logs the raw response body on success before it is published.
                        Log.v("removeNeqaty", " from the VM ${it.data}")
                        // The response is a raw okhttp ResponseBody, so callers get no parsed
                        // model for a removal.
                        _removeNeqatyState.value = GenericResponseState(response = it.data)
                    }

                    is Resource.ErrorArray -> {
                        _removeNeqatyState.value = GenericResponseState(error = it.errorArray)
                    }

                    is Resource.Loading -> {
                        _removeNeqatyState.value = GenericResponseState(isLoading = true)
                    }

                    is Resource.ErrorObject -> {

                    }

                    is Resource.ErrorString -> {
                        _removeNeqatyState.value = GenericResponseState(errorsString = it.errorString)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Sends the OTP request for the cart. The outcome reaches the UI through sendNeqatyOtpState,
     * using the same mapping as the other actions.
     */
    fun otpNeqaty(cartId: String, otpRequest: NeqatyOTPRequestBody) {
        sendNeqatyOtpUseCase.invoke(
            cartId, otpRequest
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    _sendNeqatyOtpState.value = GenericResponseState(response = it.data)
                }

                is Resource.ErrorArray -> {
                    _sendNeqatyOtpState.value = GenericResponseState(error = it.errorArray)
                }

                is Resource.Loading -> {
                    _sendNeqatyOtpState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {

                }

                is Resource.ErrorString -> {
                    _sendNeqatyOtpState.value = GenericResponseState(errorsString = it.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

}
