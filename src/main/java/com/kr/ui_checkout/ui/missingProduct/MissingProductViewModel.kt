/*
 * Exposes two use-case flows as Compose state: one fetches the missing-product validation result
 * for a cart and user type, the other replaces a missing cart entry with another product. Each
 * call collects its flow in viewModelScope and maps every Resource variant onto a fresh
 * GenericResponseState, so the UI only ever sees the latest emission. The replace path also drives
 * the shared LoaderManager spinner, showing it on Loading and hiding it on success or any of the
 * three error variants. The four public string holders are never read inside this class; both
 * methods take cart id and user type as arguments instead.
 */
package com.kr.ui_checkout.ui.missingProduct

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.checkout_datasource.network.dto.ReplacedProductRequestModel
import com.kr.checkout_domain.model.ReplaceMissingProductResponseModel
import com.kr.checkout_domain.model.ValidationMissingProductResponseModel
import com.kr.checkout_interactors.usecase.GetMissingProductUseCase
import com.kr.checkout_interactors.usecase.ReplaceMissingProductUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MissingProductViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val getMissingProductUseCase: GetMissingProductUseCase,
    private val replaceMissingProductUseCase: ReplaceMissingProductUseCase
) :
    ViewModel() {


    var cartId: MutableState<String> = mutableStateOf("")
    var userType: MutableState<String> = mutableStateOf("")
    var totalPrice: MutableState<String> = mutableStateOf("")
    var deliveryCityForEvents: MutableState<String> = mutableStateOf("")


    // Missing Product State(response of validation missing product list)
    private val _getMissingProductState =
        mutableStateOf(GenericResponseState<ValidationMissingProductResponseModel>())
    /**
     * Read-only view for the UI; only this class writes the backing state.
     */
    val getMissingProductState: State<GenericResponseState<ValidationMissingProductResponseModel>> =
        _getMissingProductState


    // Replace Missing Product State(response of replacing a missing product)
    private val _replaceMissingProductState =
        mutableStateOf(GenericResponseState<ReplaceMissingProductResponseModel>())
    val replaceMissingProductState: State<GenericResponseState<ReplaceMissingProductResponseModel>> =
        _replaceMissingProductState


    // reset the missing product state
    fun resetMissingProduct() {
        // Default state clears the response, errors and loading flag so a reopened screen starts
        // empty; the replace state is left as it is.
        _getMissingProductState.value = GenericResponseState()
    }

    // get Missing Product
    fun getMissingProduct(cartId: String, userType: String) {
        // Each call launches its own collection, which ends with the flow or when the view model
        // is cleared, so overlapping calls all write to the same state. For ErrorObject, a null
        // errorObject gives a null errorsString.
        getMissingProductUseCase.invoke(cartId, userType).onEach { response ->
            when (response) {
                is Resource.Success -> {
                    // Each branch builds a new state rather than copying the old one, so a success
                    // drops any earlier error or loading flag.
                    _getMissingProductState.value =
                        GenericResponseState(
                            response = response.data
                        )
                }
                is Resource.ErrorArray -> _getMissingProductState.value =
                    GenericResponseState(
                        error = response.errorArray
                    )

                is Resource.Loading -> _getMissingProductState.value =
                    GenericResponseState(isLoading = true)
                is Resource.ErrorObject -> _getMissingProductState.value =
                    GenericResponseState(errorsString = response.errorObject?.error)
                is Resource.ErrorString -> _getMissingProductState.value =
                    GenericResponseState(errorsString = response.errorString)

                else -> _getMissingProductState.value = GenericResponseState(isLoading = false)

            }
        }.launchIn(viewModelScope)
    }


    // Replace Missing Product
    fun replaceMissingProduct(cartId: String, userType: String,entryNumber: String,replacedProduct: ReplacedProductRequestModel) {
        // Unlike getMissingProduct, a Resource variant not listed here falls into an empty else
        // branch, which changes neither the state nor the loader.
        replaceMissingProductUseCase.invoke(cartId, userType,entryNumber,replacedProduct).onEach { response ->
            when (response) {
                is Resource.Loading -> {
                    _replaceMissingProductState.value =
                        GenericResponseState(isLoading = true)
                    // LoaderManager is shared app-wide, so the spinner is shown outside this
                    // screen's own state as well.
                    LoaderManager.showLoader(true)
                }

                is Resource.Success -> {
                    _replaceMissingProductState.value = GenericResponseState(
                        response = response.data
                    )
                    // Each terminal branch hides the spinner after writing the state.
                    LoaderManager.showLoader(false)

                }
                is Resource.ErrorArray -> {
                    _replaceMissingProductState.value = GenericResponseState(
                        error = response.errorArray
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorObject ->{
                    // A null errorObject yields a state whose errorsString is null.
                    _replaceMissingProductState.value =
                        GenericResponseState(errorsString = response.errorObject?.error)
                    LoaderManager.showLoader(false)

                }
                is Resource.ErrorString ->{
                    _replaceMissingProductState.value = GenericResponseState(errorsString = response.errorString)
                    LoaderManager.showLoader(false)

                }


                else -> {}
            }
        }.launchIn(viewModelScope)
    }


}
