/*
 * Runs the checkout steps of placing an order, completing a payment transaction, deleting a guest
 * address and removing a selected payment, each through a use case that returns a flow of Resource
 * values. Each flow is collected in viewModelScope, and every emission is mapped to a fresh
 * GenericResponseState that the screen observes through read-only State or StateFlow views. The
 * screen writes cartId and userType, and placeOrder reads them. completeTransaction waits for a
 * checkout id stored in UserPreference and clears it after each emission. If the cart is reported
 * missing, it falls back to placeOrder.
 */
package com.kr.ui_checkout.ui

import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.checkout_domain.model.PlaceOrder
import com.kr.checkout_domain.model.Transaction
import com.kr.checkout_interactors.usecase.CompleteTransactionUseCase
import com.kr.checkout_interactors.usecase.DeleteAddressGuestUseCase
import com.kr.checkout_interactors.usecase.PlaceOrderGuestUseCase
import com.kr.checkout_interactors.usecase.PlaceOrderUseCase
import com.kr.checkout_interactors.usecase.RemoveSelectedPaymentUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.BackendUserType
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * Holds checkout state for the screen. userPreference supplies and clears the stored checkout id
 * used by completeTransaction.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    val userPreference: UserPreference,
    val imageLoader: ImageLoader,
    private val completeTransactionUseCase: CompleteTransactionUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val placeOrderGuestUseCase: PlaceOrderGuestUseCase,
    private val deleteAddressGuestUseCase: DeleteAddressGuestUseCase,
    private val removeSelectedPaymentUseCase: RemoveSelectedPaymentUseCase

) : ViewModel() {
    /**
     * Only placeOrder reads this field. The other methods take the cart id as an argument.
     */
    var cartId = mutableStateOf("")
    var cartGuid = mutableStateOf("")
    /**
     * placeOrder compares this with BackendUserType.CURRENT.backendUserType. Any other value,
     * including the empty default, sends the order down the guest path.
     */
    var userType = mutableStateOf("")
    var data = mutableStateOf(Intent())
    var hyperPayPayTapsTransactionStatus = mutableStateOf(0)
    var selectedTimeSlots = mutableStateOf("")
    var selectedDeliveryMode = mutableStateOf("")
    var pageName = mutableStateOf("")
    var pageValue = mutableStateOf("")
    /**
     * A State wrapping a snapshot list, so the UI can observe both replacing the list and adding
     * or removing entries.
     */
    val appliedDiscounts = mutableStateOf(mutableStateListOf<String>())
    /**
     * The private mutable holder is written only by completeTransaction and resetOrderState.
     * Callers see it through the read-only getter below.
     */
    private val _completeTransactionState: MutableState<GenericResponseState<Transaction>> =
        mutableStateOf(GenericResponseState())
    val completeTransactionState: State<GenericResponseState<Transaction>> get() = _completeTransactionState
    private var _placeOrderState: MutableState<GenericResponseState<PlaceOrder>> =
        mutableStateOf(GenericResponseState())
    val placeOrderState: State<GenericResponseState<PlaceOrder>> get() = _placeOrderState
    /**
     * Unlike the other states, this is a StateFlow, so the UI must collect it rather than read a
     * Compose State.
     */
    private val _deleteAddressGuestState = MutableStateFlow(GenericResponseState<ResponseBody>())
    val deleteAddressGuestState: StateFlow<GenericResponseState<ResponseBody>> = _deleteAddressGuestState
    private val _removePaymentState = mutableStateOf(GenericResponseState<ResponseBody>())
    val removePaymentState: State<GenericResponseState<ResponseBody>> get() = _removePaymentState
    /**
     * Replaces both order states with ones holding neither response nor error, so an observer does
     * not see the previous outcome again.
     */
    fun resetOrderState() {
        _placeOrderState.value = GenericResponseState(response = null, error = null)
        _completeTransactionState.value = GenericResponseState(response = null, error = null)
    }

    /**
     * userType and cartId go only to the use case. The cart-not-found fallback calls placeOrder,
     * which reads the cartId and userType state fields instead of these arguments.
     */
    fun completeTransaction(userType: String, cartId: String) {
        // Waits for the first non-empty stored id before sending the transaction. The filter
        // keeps an empty stored id from being sent.
        viewModelScope.launch {
            // first() suspends until a non-empty id is emitted. If none is ever saved, the
            // coroutine stays suspended until viewModelScope is cancelled.
            val checkoutId = userPreference.getHyperpayCheckoutId().filter { it.isNotEmpty() }.first()
            Log.v("checkoutId", checkoutId)
            // launchIn starts a separate collection in viewModelScope, so the outer launched
            // coroutine finishes right after this call.
            completeTransactionUseCase.invoke(userType, cartId, checkoutId).onEach { time ->
                if(time is Resource.Success) {
                    _completeTransactionState.value = GenericResponseState(response = time.data)
                    // Every branch clears the stored id, so the next completeTransaction waits for
                    // a new id to be saved.
                    userPreference.saveHyperpayCheckoutId("");
                } else if (time is Resource.ErrorArray) {
                    _completeTransactionState.value =
                        GenericResponseState(error = time.errorArray)
                    // A missing cart means the order has to be placed again
                    if (time.errorArray?.errors?.firstOrNull()?.type?.contains("CartError") == true) {
                        // Only the first error is checked, and both tests match substrings. For
                        // example, type "CartError" with reason "cartNotFound" triggers a new
                        // order, while the same reason on the second error does not.
                        if (time.errorArray?.errors?.firstOrNull()?.reason?.contains("notFound") == true) {
                                // The match ignores case, so "Huawei" or "huawei" gives "HUAWEI".
                                // Every other manufacturer gives "ANDROID".
                                val pathSourceProvider = when (Build.MANUFACTURER.equals("HUAWEI", true)) {
                                    true -> "HUAWEI"
                                    false -> "ANDROID"
                                }
                                // The error state set above stays in place until the new order's
                                // flow emits and replaces placeOrderState.
                                placeOrder(pathSourceProvider)
                            }
                    }
                    userPreference.saveHyperpayCheckoutId("");
                } else if (time is Resource.Loading) {
                    // The id is cleared on Loading as well, so it is consumed as soon as the
                    // request starts, before any success or error arrives.
                    _completeTransactionState.value = GenericResponseState(isLoading = true)
                    userPreference.saveHyperpayCheckoutId("");
                } else if (time is Resource.ErrorObject) {
                    userPreference.saveHyperpayCheckoutId("");
                    // This outcome, like ErrorString and the fallback branch, puts no error or
                    // response into the state. The screen only sees that loading stopped.
                    _completeTransactionState.value = GenericResponseState(isLoading = false)
                }
                else if (time is Resource.ErrorString) {
                    _completeTransactionState.value = GenericResponseState(isLoading = false)
                    userPreference.saveHyperpayCheckoutId("");
                } else {
                    _completeTransactionState.value = GenericResponseState(isLoading = false)
                    userPreference.saveHyperpayCheckoutId("");
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Picks the backend path from the userType state. With userType equal to
     * BackendUserType.CURRENT.backendUserType, the call goes to placeOrderUser with cartId.value.
     * Otherwise it goes to placeOrderGuest, which takes no user type.
     */
    fun placeOrder(orderSource: String) {
        if(userType.value == BackendUserType.CURRENT.backendUserType){
            placeOrderUser(cartId.value, userType.value, orderSource)
        }else{
            placeOrderGuest(cartId.value, orderSource)
        }

    }

    /**
     * Writes the same placeOrderState as placeOrderUser but never shows or hides the LoaderManager
     * loader, so any loader display is left to the screen.
     */
    fun placeOrderGuest(cartId: String, orderSource: String) {
        Log.v("placeOrderGuest"," values from VM 1 "+orderSource)
        // Each emission replaces the state entirely, so a Loading state drops any earlier response
        // or error.
        placeOrderGuestUseCase.invoke(cartId,orderSource).onEach { time ->
            if(time is Resource.Success) {
                Log.v("placeOrderGuest"," values from VM success "+time.data)
                _placeOrderState.value = GenericResponseState(response = time.data)
            } else if (time is Resource.ErrorArray) {
                Log.v("placeOrderGuest"," values from VM error "+time.data)
                _placeOrderState.value = GenericResponseState(error = time.errorArray)
            }
            else if (time is Resource.Loading) {
                Log.v("placeOrderGuest"," values from VM loading "+time.data)
                _placeOrderState.value = GenericResponseState(isLoading = true)
            }
            else if (time is Resource.ErrorObject) {
                // Like the user path, the guest path replaces the state with isLoading = false
                // on these outcomes.
                _placeOrderState.value = GenericResponseState(isLoading = false)
            }
            else if (time is Resource.ErrorString) {
                _placeOrderState.value = GenericResponseState(isLoading = false)
            } else {
                _placeOrderState.value = GenericResponseState(isLoading = false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Note the argument order: the use case takes userType before cartId, unlike this method's
     * parameters.
     */
    fun placeOrderUser(cartId: String, userType: String, orderSource: String) {
        placeOrderUseCase.invoke(userType, cartId, orderSource).onEach { time ->
            if(time is Resource.Success) {
                Log.v("placeOrder"," values from VM success "+time.data)
                _placeOrderState.value = GenericResponseState(response = time.data)
                // LoaderManager is shown only on Loading and hidden on every other outcome, so a
                // flow ending in any result leaves the loader hidden.
                LoaderManager.showLoader(false)
            } else if (time is Resource.ErrorArray) {
                Log.v("placeOrder"," values from VM error "+time.data)
                _placeOrderState.value = GenericResponseState(error = time.errorArray)
                LoaderManager.showLoader(false)
            }
            else if (time is Resource.Loading) {
                Log.v("placeOrder"," values from VM loading "+time.data)
                _placeOrderState.value = GenericResponseState(isLoading = true)
                LoaderManager.showLoader(true)
            }
            else if (time is Resource.ErrorObject) {
                // On these outcomes the loader is hidden and placeOrderState leaves loading.
                _placeOrderState.value = GenericResponseState(isLoading = false)
                // The hide call is repeated in each terminal branch. A new Resource subtype falls
                // into the final else, which hides the loader as well.
                LoaderManager.showLoader(false)
            }
            else if (time is Resource.ErrorString) {
                _placeOrderState.value = GenericResponseState(isLoading = false)
                LoaderManager.showLoader(false)
            } else {
                _placeOrderState.value = GenericResponseState(isLoading = false)
                LoaderManager.showLoader(false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends cartId and userType in that order. The result is published through the StateFlow
     * instead of a Compose State.
     */
    fun deleteAddressGuest(cartId: String, userType: String) {
        deleteAddressGuestUseCase.invoke(cartId, userType).onEach { time ->
            if(time is Resource.Success) {
                Log.v("deleteAddressGuest"," values from VM success "+time.data)
                // On success the ResponseBody is stored as is. Reading it is left to whoever
                // observes deleteAddressGuestState.
                _deleteAddressGuestState.value = GenericResponseState(response = time.data)
            } else if (time is Resource.ErrorArray) {
                Log.v("deleteAddressGuest"," values from VM error "+time.data)
                _deleteAddressGuestState.value = GenericResponseState(error = time.errorArray)
            }
            else if (time is Resource.Loading) {
                Log.v("deleteAddressGuest"," values from VM loading "+time.data)
                _deleteAddressGuestState.value = GenericResponseState(isLoading = true)
            }
            else if (time is Resource.ErrorObject) {
                // ErrorObject and ErrorString keep no error detail, as in the other methods here.
                _deleteAddressGuestState.value = GenericResponseState(isLoading = false)
            }
            else if (time is Resource.ErrorString) {
                _deleteAddressGuestState.value = GenericResponseState(isLoading = false)
            } else {
                _deleteAddressGuestState.value = GenericResponseState(isLoading = false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Maps the removal flow onto removePaymentState the same way deleteAddressGuest does: Loading
     * sets isLoading true, Success stores the body, ErrorArray stores the error list, and anything
     * else clears loading.
     */
    fun removePayment(cartId: String) {
        removeSelectedPaymentUseCase.invoke(cartId).onEach { time ->
            if(time is Resource.Success) {
                Log.v("removePayment"," values from VM success "+time.data)
                _removePaymentState.value = GenericResponseState(response = time.data)
            } else if (time is Resource.ErrorArray) {
                Log.v("removePayment"," values from VM error "+time.data)
                _removePaymentState.value = GenericResponseState(error = time.errorArray)
            }
            else if (time is Resource.Loading) {
                Log.v("removePayment"," values from VM loading "+time.data)
                // Does not touch LoaderManager, so only the state reflects this request's
                // progress.
                _removePaymentState.value = GenericResponseState(isLoading = true)
            }
            else if (time is Resource.ErrorObject) {
                _removePaymentState.value = GenericResponseState(isLoading = false)
            }
            else if (time is Resource.ErrorString) {
                _removePaymentState.value = GenericResponseState(isLoading = false)
            } else {
                // The fallback branch covers Resource subtypes not matched above, leaving the
                // state not loading and without an error.
                _removePaymentState.value = GenericResponseState(isLoading = false)
            }
        }.launchIn(viewModelScope)
    }
}
