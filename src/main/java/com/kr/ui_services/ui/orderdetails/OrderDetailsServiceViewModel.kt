/*
 * Fetches the details of one order as a Consignment through OrderDetailsServicesUseCase, using
 * orderIdInput and userType. Each emitted Resource is mapped onto _orderDetailsServiceState, which
 * is also exposed as orderDetailsServiceState. Nothing loads at construction, so callers set the
 * inputs first and then call orderInfo. resetState clears any result that was already shown.
 */
package com.kr.ui_services.ui.orderdetails

import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.components.GenericResponseState
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.order_shared_data.Consignment
import com.kr.prefrencedatastore.UserPreference
import com.kr.services_interactors.OrderDetailsServicesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// ===============================================
// The MVVM ViewModel
// ===============================================
@HiltViewModel
class OrderDetailsServiceViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val orderDetailsServicesUseCase: OrderDetailsServicesUseCase,
    val userPreference: UserPreference
) : ViewModel() {


    /**
     * Holds the order id sent with the next orderInfo call. It starts empty.
     */
    val orderIdInput = mutableStateOf<String>("")

    /**
     * Each update in this class replaces the whole value rather than single fields, so collectors
     * always receive a complete state.
     */
    var _orderDetailsServiceState = MutableStateFlow(GenericResponseState<Consignment>())
    /**
     * The same flow is typed as StateFlow here, so readers of this property cannot set its value.
     */
    var orderDetailsServiceState: StateFlow<GenericResponseState<Consignment>> = _orderDetailsServiceState
    var userType = mutableStateOf("")
    var cartId = mutableStateOf("")

    /**
     * Replaces the state with one whose response and error are null and whose other fields are at
     * their defaults.
     */
    fun resetState() {
        _orderDetailsServiceState.value = GenericResponseState<Consignment>(response = null, error = null)
    }

    /**
     * The inputs are read at call time. Each call starts a new collection in viewModelScope, which
     * is cancelled when the ViewModel is cleared.
     */
    fun orderInfo() {
        Log.v("orderInfo ", " info-> calling..a100187062.")
        orderDetailsServicesUseCase.invoke(orderIdInput.value, userType.value)
            .onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        val newState =
                            GenericResponseState<Consignment>(response = response.data)
                        _orderDetailsServiceState.value = newState
                        Log.v("orderInfo", " response-> VM  ${response.data?.code}")


                    }
                    is Resource.ErrorArray -> {
                        // The error state replaces the whole value, so a consignment shown earlier
                        // is dropped.
                        _orderDetailsServiceState.value =
                            GenericResponseState(error = response.errorArray)
                        Log.v("orderInfo ", "response-> ErrorArray is ${response.errorArray}")

                    }
                    is Resource.ErrorObject -> {
                        // A new state is set, so a preceding Loading state is cleared.
                        _orderDetailsServiceState.value = GenericResponseState<Consignment>()
                        Log.v("orderInfo ", "response-> ErrorArray is ErrorObject")

                    }
                    is Resource.CuraError -> {
                        // Wraps the single message as a one-item ErrorResponse list, matching the
                        // ErrorArray shape. The message is null if curaError is null.
                        _orderDetailsServiceState.value = GenericResponseState(
                            error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = response.curaError?.message)))
                        )
                    }
                    is Resource.Loading -> {
                        // Loading replaces any earlier result, so no consignment is held while the
                        // request runs.
                        _orderDetailsServiceState.value = GenericResponseState<Consignment>(isLoading = true)

                    }
                    else -> {
                        // Other Resource kinds are only logged, and the state stays as it was.
                        Log.v("orderInfo ", "response-> else is $response")


                    }
                }
            }
            .launchIn(viewModelScope)
    }


}
