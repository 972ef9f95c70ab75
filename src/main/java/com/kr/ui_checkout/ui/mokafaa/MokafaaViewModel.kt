/*
 * Runs a Mokafaa step at checkout against a cart id: it sends an OTP to a mobile number, redeems a
 * typed amount with the typed OTP, or removes the amount. Each call collects a use-case flow in
 * viewModelScope. It maps each handled Resource variant onto that call's own StateFlow of
 * GenericResponseState, which the UI observes. Compose state holds the typed amount and OTP and
 * the view flags. resetOtpState empties all three results and both inputs, but leaves the flags as
 * they are.
 */
package com.kr.ui_checkout.ui.mokafaa

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.checkout_datasource.network.dto.moqafaa.MokafaaRedeemRequest
import com.kr.checkout_datasource.network.dto.moqafaa.SendMoqafaaOtpRequest
import com.kr.checkout_domain.model.moqafaa.MokafaaRedeemResponseModel
import com.kr.checkout_domain.model.moqafaa.SendMoqafaaOtpResponseModel
import com.kr.checkout_interactors.usecase.moqafaa.MoqafaaRedeemUseCase
import com.kr.checkout_interactors.usecase.moqafaa.MoqafaaRemoveUseCase
import com.kr.checkout_interactors.usecase.moqafaa.SendMoqafaaOtpUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MokafaaViewModel @Inject constructor(
	val imageLoader: ImageLoader,
	val userPreference: UserPreference,
	val sendMokafaaOtpUseCase: SendMoqafaaOtpUseCase,
	private val redeemMokafaaAmountUseCase: MoqafaaRedeemUseCase,
	private val removeMokafaaAmountUseCase: MoqafaaRemoveUseCase,
) : ViewModel() {
	/**
	 * Each emission replaces the whole state through a constructor call that names one field, so a
	 * loading, error or success value never keeps fields from the one before.
	 */
	private val _sendMokafaaOtpState = MutableStateFlow(GenericResponseState<SendMoqafaaOtpResponseModel>())

	val sendMokafaaOtpState: StateFlow<GenericResponseState<SendMoqafaaOtpResponseModel>> =
		_sendMokafaaOtpState

	private val _redeemMokafaaAmountState =
		MutableStateFlow(GenericResponseState<MokafaaRedeemResponseModel>())
	val redeemMokafaaAmountState: StateFlow<GenericResponseState<MokafaaRedeemResponseModel>> =
		_redeemMokafaaAmountState

	private val _removeMokafaaAmountState =
		MutableStateFlow(GenericResponseState<MokafaaRedeemResponseModel>())
	val removeMokafaaAmountState: StateFlow<GenericResponseState<MokafaaRedeemResponseModel>> =
		_removeMokafaaAmountState
	/**
	 * Null means no amount has been typed; redeemMokafaaAmount turns null or non-numeric text into
	 * 0.
	 */
	val userInputMokafaaAmount = mutableStateOf<String?>(null)
	val userInputMokafaaOTP = mutableStateOf("")

	var isErrorAmount = mutableStateOf(false)

	val showOtpView = mutableStateOf(false)

	val showSuccessView = mutableStateOf(false)

	/**
	 * Plain string for the current step, starting as "phone"; no method here changes it.
	 */
	val mokafaaCurrentView = mutableStateOf<String>("phone")

	fun resetOtpState() {
		// Empty states drop any success or error left over from an earlier attempt, so the UI does
		// not show it again.
		_sendMokafaaOtpState.value = GenericResponseState(response = null, error = null)
		_redeemMokafaaAmountState.value = GenericResponseState(response = null, error = null)
		_removeMokafaaAmountState.value = GenericResponseState(response = null, error = null)
		Log.v("qitaf", " open phone screen VM  ${_sendMokafaaOtpState.value}")
		userInputMokafaaAmount.value = null
		userInputMokafaaOTP.value = ""
	}

	/**
	 * Each call starts a new collector. If it is called again before the last one finishes, both
	 * keep running, and whichever emits last decides the state.
	 */
	fun sendMokafaaOtp(cartId: String, mobileNumber: String) {
		sendMokafaaOtpUseCase.invoke(cartId, SendMoqafaaOtpRequest(mobileNumber)).onEach {
			when (it) {
				is Resource.Success -> {
					_sendMokafaaOtpState.value = GenericResponseState(response = it.data)
				}
				is Resource.ErrorArray -> {
					_sendMokafaaOtpState.value = GenericResponseState(error = it.errorArray)                }

				is Resource.Loading -> {
					_sendMokafaaOtpState.value = GenericResponseState(isLoading = true)

				}

				is Resource.ErrorString -> {

					_sendMokafaaOtpState.value = GenericResponseState(errorsString = it.errorString)

				}
			    else -> {}
			}
		}.launchIn(viewModelScope)
	}

	fun redeemMokafaaAmount(cartId: String) {
		// Reads both inputs when called. For example, an amount of "50" sends 50, while null,
		// "abc" or "12.5" sends 0 through toIntOrNull.
		redeemMokafaaAmountUseCase.invoke(cartId, MokafaaRedeemRequest(userInputMokafaaOTP.value ?: "", userInputMokafaaAmount.value?.toIntOrNull() ?: 0)).onEach {
			when (it) {
				is Resource.Success -> {
					_redeemMokafaaAmountState.value = GenericResponseState(response = it.data)
				}
				is Resource.ErrorArray -> {
					_redeemMokafaaAmountState.value = GenericResponseState(error = it.errorArray)                }

				is Resource.Loading -> {
					_redeemMokafaaAmountState.value = GenericResponseState(isLoading = true)

				}

				is Resource.ErrorString -> {

					_redeemMokafaaAmountState.value = GenericResponseState(errorsString = it.errorString)

				}
			    else -> {}
			}
		}.launchIn(viewModelScope)
	}

	/**
	 * Needs only the cart id; its result has the same model type as redeem but goes to its own
	 * flow.
	 */
	fun removeAmount(cartId: String) {
		removeMokafaaAmountUseCase.invoke(cartId).onEach {

			when (it) {
				is Resource.Success -> {
					_removeMokafaaAmountState.value = GenericResponseState(response = it.data)
				}
				is Resource.ErrorArray -> {
					_removeMokafaaAmountState.value = GenericResponseState(error = it.errorArray)                }

				is Resource.Loading -> {
					_removeMokafaaAmountState.value = GenericResponseState(isLoading = true)

				}

				is Resource.ErrorString -> {

					_removeMokafaaAmountState.value = GenericResponseState(errorsString = it.errorString)

				}
			    else -> {}
			}
		}.launchIn(viewModelScope)
	}
}
