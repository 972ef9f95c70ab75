/*
 * Loads components and reference-filtered product lists through two use cases and exposes each
 * result as Compose state. Each public function collects its use case's Resource flow in
 * viewModelScope and, on every emission, replaces the whole matching state object with a new one
 * built from that emission. Any field not set for that emission type falls back to the state class
 * defaults. The two states are independent: each function writes only its own state.
 */
package com.kr.ui_component.product

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.cart_interactors.ProductListByReferenceState
import com.kr.cart_interactors.ProductListByReferenceUseCase
import com.kr.component_interactors.usecase.ComponentState
import com.kr.component_interactors.usecase.ComponentsUseCase
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ComponentViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val userPreference: UserPreference,
    val componentUseCase: ComponentsUseCase,
    val productListByReferenceUseCase: ProductListByReferenceUseCase
) :
    ViewModel() {
    /**
     * Only this ViewModel writes the state; the public State view lets composables read it and
     * recompose on each new value.
     */
    private val _componentState: MutableState<ComponentState> = mutableStateOf(ComponentState())
    val componentState: State<ComponentState> = _componentState

    private val _productListByReferenceState: MutableState<ProductListByReferenceState> = mutableStateOf(ProductListByReferenceState())
    val productListByReferenceState: State<ProductListByReferenceState> = _productListByReferenceState

    /**
     * Each call starts a separate collection, which runs until the flow completes or
     * viewModelScope is cancelled when the ViewModel is cleared.
     */
    fun getComponentByID(componentIds: ArrayList<String>) {
        componentUseCase(componentIds).onEach { result ->
            when (result) {
                //Success
                is Resource.Success -> {
                    // Sets only componentList; if result.data is null the list is null too.
                    _componentState.value = ComponentState(
                        componentList = result.data?.componentList,
                    )
                    Log.v("componentState", _componentState.value.toString())
                }

                //ErrorArray
                is Resource.ErrorArray -> {
                    _componentState.value = ComponentState(
                        error = result.errorArray
                    )
                    Log.v("componentState", _componentState.value.toString())

                }

                //Error Object
                is Resource.ErrorObject -> {
                    // ErrorObject and ErrorString both end up in errorsString, so readers of the
                    // state cannot tell them apart; a null errorObject gives a null errorsString.
                    _componentState.value = ComponentState(errorsString = result.errorObject?.error)
                    // Logs the raw Resource rather than the new state.
                    Log.v("componentState", result.toString())
                }

                //Error String
                is Resource.ErrorString -> {
                    // This branch sets the state without logging.
                    _componentState.value = ComponentState(
                        errorsString = result.errorString
                    )
                }

                //Loading
                is Resource.Loading -> {
                    // A Loading emission replaces the whole state, so any list from an earlier
                    // Success is dropped until the next Success arrives.
                    _componentState.value = ComponentState(
                        isLoading = true
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Follows the same emission-to-state mapping as getComponentByID but writes only
     * productListByReferenceState.
     */
    fun getProductListByReference(
        userId: String,
        cartId: String,
        isFilterPurchased: Boolean,
        referenceType: String,
    ) {
        // All four arguments are passed to the use case unchanged.
        productListByReferenceUseCase(userId, cartId, isFilterPurchased, referenceType).onEach { result ->
            when (result) {
                //Success
                is Resource.Success -> {
                    // Stores result.data as returned, including null, with the other fields left
                    // at their defaults.
                    _productListByReferenceState.value = ProductListByReferenceState(
                        data = result.data,
                    )
                    Log.v("productListByReferenceState", _productListByReferenceState.value.toString())
                }

                //ErrorArray
                is Resource.ErrorArray -> {
                    _productListByReferenceState.value = ProductListByReferenceState(
                        error = result.errorArray
                    )
                    Log.v("productListByReferenceState", _productListByReferenceState.value.toString())

                }

                //Error Object
                is Resource.ErrorObject -> {
                    // As with components, the error field of the object and a plain error string
                    // both go to errorsString.
                    _productListByReferenceState.value = ProductListByReferenceState(errorsString = result.errorObject?.error)
                    Log.v("productListByReferenceState", result.toString())
                }

                //Error String
                is Resource.ErrorString -> {
                    _productListByReferenceState.value = ProductListByReferenceState(
                        errorsString = result.errorString
                    )
                }

                //Loading
                is Resource.Loading -> {
                    // Clears any earlier data or errors while loading.
                    _productListByReferenceState.value = ProductListByReferenceState(
                        isLoading = true
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
