/*
 * Loads payment info for a cart and user type, and updates a payment status for an order, turning
 * each Resource that the use-case flows emit into a GenericResponseState that Compose UI reads.
 * Each call collects its flow in viewModelScope, so collection stops when the view model is
 * cleared. Every emission replaces the whole state object, so a Loading emission drops any earlier
 * response or error. A successful update also copies the returned order code into tamaraOrderId.
 */
package com.kr.ui_checkout.ui.payment.tamara

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.checkout_domain.model.PaymentStatus
import com.kr.checkout_domain.model.TamaraPaymentInfo
import com.kr.checkout_interactors.usecase.GetTamaraPaymentInfoUseCase
import com.kr.checkout_interactors.usecase.UpdateTamaraPaymentStatusUseCase
import com.kr.components.GenericResponseState
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TamaraPaymentViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val getTamaraPaymentInfoUseCase: GetTamaraPaymentInfoUseCase,
    val updateTamaraPaymentStatusUseCase: UpdateTamaraPaymentStatusUseCase
) : ViewModel() {
    /**
     * These start as empty strings, not null, though the type allows null; the methods below take
     * their own cartId and userType parameters instead of reading these.
     */
    var cartId: MutableState<String?> = mutableStateOf("")
    var userType: MutableState<String?> = mutableStateOf("")

    private var _getTamaraPaymentInfoStatus: MutableState<GenericResponseState<TamaraPaymentInfo?>> = mutableStateOf(GenericResponseState())
    /**
     * Exposed as read-only State over the private MutableState, so only this class can write the
     * info result.
     */
    val getTamaraPaymentInfoStatus: State<GenericResponseState<TamaraPaymentInfo?>> = _getTamaraPaymentInfoStatus

    private var _updateTamaraPaymentStatus: MutableState<GenericResponseState<PaymentStatus?>> = mutableStateOf(GenericResponseState())
    val updateTamaraPaymentStatus: State<GenericResponseState<PaymentStatus?>> = _updateTamaraPaymentStatus

    var tamaraStutes: MutableState<String> = mutableStateOf("")
    /**
     * Written only on a successful update, and set to an empty string when the response or its
     * orderCode is null.
     */
    var tamaraOrderId: MutableState<String> = mutableStateOf("")

    /**
     * Each call starts a new collection without cancelling earlier ones, so two overlapping calls
     * both write the same state and the last emission from either one wins. onLoaded runs only on
     * Success, after the state is set, and may receive null.
     */
    fun getTamaraPaymentInfo(cartId: String, userType: String, onLoaded: (TamaraPaymentInfo?) -> Unit = {}) {
        getTamaraPaymentInfoUseCase.invoke(cartId, userType).onEach {
            when (it) {
                is Resource.Success -> {
                    // The cast passes a null through as a null response, but throws if data is a
                    // non-null value of another type.
                    _getTamaraPaymentInfoStatus.value = GenericResponseState(
                        response = it.data as TamaraPaymentInfo?
                    )
                    Log.v("tamara"," response from the VM "+it.data +",  "+ _getTamaraPaymentInfoStatus.value +" , ")
                    onLoaded(it.data as TamaraPaymentInfo?)
                }
                is Resource.ErrorString -> {
                    // ErrorString and ErrorObject pass their message as an error, so the payment
                    // view reports it and closes; unknown results stop loading but set neither
                    // data nor error.
                    _getTamaraPaymentInfoStatus.value = GenericResponseState(
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = it.errorString)))
                    )
                }
                is Resource.ErrorArray -> {
                    // The error array is stored as it arrives, unlike the string and object cases,
                    // which are wrapped into a one-element list.
                    _getTamaraPaymentInfoStatus.value = GenericResponseState(error = it.errorArray)
                }
                is Resource.ErrorObject -> {
                    // A null errorObject gives an error entry whose message is null.
                    _getTamaraPaymentInfoStatus.value = GenericResponseState(
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = it.errorObject?.errorDesc)))
                    )
                }
                is Resource.Loading -> {
                    _getTamaraPaymentInfoStatus.value = GenericResponseState(isLoading = true)
                }
                else -> {
                    _getTamaraPaymentInfoStatus.value = GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Success, ErrorArray, ErrorString and Loading set the update state. Other results stop
     * loading without setting data or error.
     */
    fun updateTamaraPaymentStatus(orderId: String, userType: String, paymentStatus: String) {
        // As with the info call, repeated calls run side by side and share one update state.
        updateTamaraPaymentStatusUseCase.invoke(orderId, userType,paymentStatus).onEach {
            when (it) {
                is Resource.Success -> {
                    _updateTamaraPaymentStatus.value = GenericResponseState(
                        response = it.data as PaymentStatus?
                    )
                    Log.v("tamaraUpdateResponse", it.data.toString())
                    // For example, a response with orderCode null, or a null response, leaves
                    // tamaraOrderId as "".
                    tamaraOrderId.value = (it.data as PaymentStatus?)?.orderCode?:""            }
                is Resource.ErrorString -> {
                    // The update call stores a string error in errorsString, whereas the info call
                    // wraps it into the error list.
                    _updateTamaraPaymentStatus.value = GenericResponseState(errorsString = it.errorString)
                }
                is Resource.ErrorArray -> {
                    _updateTamaraPaymentStatus.value = GenericResponseState(error = it.errorArray)
                    Log.v("tamaraUpdateResponse", it.data.toString())
                }
                is Resource.ErrorObject -> {
                    _updateTamaraPaymentStatus.value = GenericResponseState(isLoading = false)
                }
                is Resource.Loading -> {
                    _updateTamaraPaymentStatus.value = GenericResponseState(isLoading = true)
                }
                else -> {
                    _updateTamaraPaymentStatus.value = GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Only the update state returns to its default. tamaraOrderId and the info state keep their
     * values.
     */
    fun clearTamaraPaymentStatus() {
        _updateTamaraPaymentStatus.value = GenericResponseState()
        Log.v("_updateTamaraPaymentStatus.value", _updateTamaraPaymentStatus.value.toString())

    }

}
