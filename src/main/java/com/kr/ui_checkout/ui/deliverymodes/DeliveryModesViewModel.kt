/*
 * Loads the delivery modes for a cart and sends the chosen mode back, exposing each request's
 * progress as Compose state for the screen. Each call collects a use-case flow in viewModelScope
 * and maps every emitted Resource into a fresh GenericResponseState, replacing the last one. The
 * get and set requests write to separate states, so one never overwrites the other.
 */
package com.kr.ui_checkout.ui.deliverymodes

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.checkout_domain.model.DeliveryModesResponseModel
import com.kr.checkout_interactors.usecase.GetDeliveryModesUseCase
import com.kr.checkout_interactors.usecase.SetDeliveryModesUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody

@HiltViewModel
class DeliveryModesViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val getDeliveryModesUseCase: GetDeliveryModesUseCase,
    private val setDeliveryModesUseCase: SetDeliveryModesUseCase
) : ViewModel() {
    /**
     * Public mutable states the screen can read and write; the two request methods take their own
     * arguments rather than reading these fields.
     */
    var cartId = mutableStateOf("")
    var userType = mutableStateOf("")
    var selectedDeliveryModes = mutableStateOf(DeliveryModesResponseModel.DeliveryMode())

    private val _getDeliveryModesState =
        mutableStateOf(GenericResponseState<DeliveryModesResponseModel>())
    /**
     * Read-only view of the private backing state, so only this ViewModel can change the load
     * result.
     */
    val getDeliveryModesState: State<GenericResponseState<DeliveryModesResponseModel>> =
        _getDeliveryModesState
    private val _setDeliveryModesState =
        mutableStateOf(GenericResponseState<ResponseBody>())
    val setDeliveryModesState: State<GenericResponseState<ResponseBody>> =
        _setDeliveryModesState

    /**
     * Each call starts a new collection, cancelled when the ViewModel is cleared; two quick calls
     * both write to the same state, and the last emission wins.
     */
    fun getDeliveryModes(cartId: String, userType: String) {
        getDeliveryModesUseCase(cartId, userType).onEach { resource ->
            _getDeliveryModesState.value = when (resource) {
                is Resource.Loading -> {
                    // Each branch builds a whole new state, so a success clears the earlier
                    // loading flag and errors.
                    GenericResponseState(isLoading = true)
                }
                is Resource.Success -> {
                    GenericResponseState(response = resource.data)
                }
                is Resource.ErrorArray -> {
                    GenericResponseState(error = resource.errorArray)
                }
                is Resource.ErrorObject -> {
                    // A null errorObject leaves errorsString null.
                    GenericResponseState(errorsString = resource.errorObject?.error)
                }
                else -> {
                    // Any other Resource type resets the state to its defaults.
                    GenericResponseState()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same mapping as getDeliveryModes, but the success value is the raw ResponseBody.
     */
    fun setDeliveryModes(cartId: String, userType: String, deliveryModeId: String) {
        setDeliveryModesUseCase(cartId, userType, deliveryModeId).onEach { resource ->
            _setDeliveryModesState.value = when (resource) {
                is Resource.Loading -> {
                    GenericResponseState(isLoading = true)
                }
                is Resource.Success -> {
                    GenericResponseState(response = resource.data)
                }
                is Resource.ErrorArray -> {
                    GenericResponseState(error = resource.errorArray)
                }
                is Resource.ErrorObject -> {
                    GenericResponseState(errorsString = resource.errorObject?.error)
                }
                else -> {
                    GenericResponseState()
                }
            }
        }.launchIn(viewModelScope)
    }
}
