/*
 * Exposes Compose state for a checkout payment step, covering loading a cart's payment modes,
 * setting one, deleting the selection and fetching a shareable payment link. Each public method
 * invokes a use case that returns a flow of Resource values and collects it in viewModelScope.
 * Every emission becomes a fresh GenericResponseState, written to a private mutable state that the
 * UI reads through a read-only State. getPaymentModes and deletePaymentModes also drive the global
 * LoaderManager overlay, showing it on Loading and hiding it on every other result. The remaining
 * mutable fields hold UI selections and inputs that these methods do not read.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.checkout_domain.model.SharePaymentLinkResponseModel
import com.kr.checkout_interactors.usecase.DeletePaymentModesUseCase
import com.kr.checkout_interactors.usecase.GetPaymentModesUseCase
import com.kr.checkout_interactors.usecase.SetPaymentModesUseCase
import com.kr.checkout_interactors.usecase.SharePaymentLinkUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody

/**
 * The dependencies are public vals; imageLoader is not used by any method here and is kept only so
 * screens holding this ViewModel can reach it.
 */
@HiltViewModel
class PaymentModesViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val setPaymentModesUseCase: SetPaymentModesUseCase,
    val deletePaymentModesUseCase: DeletePaymentModesUseCase,
    val getPaymentModesUseCase: GetPaymentModesUseCase,
    val sharePaymentLinkUseCase: SharePaymentLinkUseCase
) : ViewModel() {

    /**
     * cartId and userType are kept only as UI state; every method below takes its own cartId and
     * userType arguments and never reads these.
     */
    var cartId = mutableStateOf("")
    var userType = mutableStateOf("")
    var sharePaymentLink = mutableStateOf("")
    /**
     * This is nullable because it is assigned from result.data?.any, which yields null when a
     * Success carries no list. It starts false and changes only on a Success of getPaymentModes.
     */
    val containsHyperBill = mutableStateOf<Boolean?>(false)
    /**
     * This holds only modes whose group is null or blank. The "CCG" modes go to
     * _getPaymentModesStateGroup, which changes only on Success, so during Loading or an error it
     * keeps its previous list.
     */
    private val _getPaymentModesState = mutableStateOf(GenericResponseState<List<PaymentMode>>())
    val getPaymentModesState: State<GenericResponseState<List<PaymentMode>>> = _getPaymentModesState
    private val _getPaymentModesStateGroup = mutableStateOf(GenericResponseState<List<PaymentMode>>())
    val getPaymentModesStateGroup: State<GenericResponseState<List<PaymentMode>>> =
        _getPaymentModesStateGroup
    private val _setPaymentModesState = mutableStateOf(GenericResponseState<ResponseBody>())
    val setPaymentModesState: State<GenericResponseState<ResponseBody>> = _setPaymentModesState
    private val _deletePaymentModesState = mutableStateOf(GenericResponseState<ResponseBody>())
    val deletePaymentModesState: State<GenericResponseState<ResponseBody>> = _deletePaymentModesState
    private val _savedPaymentCardsState = mutableStateOf(GenericResponseState<List<SavedPaymentCard>>())
    val savedPaymentCardsState: State<GenericResponseState<List<SavedPaymentCard>>> =
        _savedPaymentCardsState
    private val _sharedPaymentLinkState = mutableStateOf(GenericResponseState<SharePaymentLinkResponseModel>())
    val sharedPaymentLinkState: State<GenericResponseState<SharePaymentLinkResponseModel>> =
        _sharedPaymentLinkState
    /**
     * Selections start as default-constructed model objects rather than null, so readers never
     * need a null check.
     */
    var selectedPaymentMode = mutableStateOf(PaymentMode())
    var selectedSavedCard = mutableStateOf(SavedPaymentCard())

    var ccPaymentInfoCode = mutableStateOf("")

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared. Calling it again while an earlier one is still running lets both write to the
     * same states, and the later emission wins.
     */
    fun getPaymentModes(cartId: String, userType: String) {
        getPaymentModesUseCase.invoke(cartId, userType).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // For example, suppose the list holds mode a with a null group, b with group
                    // "CCG", and hyperbill with a blank group. Then this list gets [a, hyperbill],
                    // the group list gets [b], and containsHyperBill becomes true.
                    _getPaymentModesState.value = GenericResponseState(response = result.data?.filter {
                        it.group.isNullOrBlank()
                    })
                    _getPaymentModesStateGroup.value =
                        GenericResponseState(response = result.data?.filter {
                            it.group == "CCG"
                        })
                    // The hyperbill check runs over the whole unfiltered list, so it matches
                    // whichever group that mode belongs to.
                    containsHyperBill.value = result.data?.any {
                        it.code == "hyperbill"
                    }
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _getPaymentModesState.value = GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _getPaymentModesState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorObject -> {
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    _getPaymentModesState.value =
                        GenericResponseState(errorsString = result.errorString)
                    LoaderManager.showLoader(false)
                }

                else -> { LoaderManager.showLoader(false) }

            }
        }.launchIn(viewModelScope)
    }

    /**
     * On Success the state is written first, and then onSuccess receives the same paymentModeCode
     * that was passed in. This tells the caller which mode was set without reading the response
     * body.
     */
    fun setPaymentModes(cartId: String, userType: String, paymentModeCode: String, onSuccess: ((String) -> Unit)? = null) {
        setPaymentModesUseCase.invoke(cartId, userType, paymentModeCode).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _setPaymentModesState.value = GenericResponseState(response = result.data)
                    onSuccess?.invoke(paymentModeCode)
                }

                is Resource.ErrorArray -> {
                    _setPaymentModesState.value = GenericResponseState(error = result.errorArray)
                }

                is Resource.Loading -> {
                    _setPaymentModesState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {
                    // An ErrorObject is wrapped into an ErrorResponse holding a single Error whose
                    // message is errorDesc, so the UI can render it like an ErrorArray. The
                    // message is null when errorObject is null.
                    _setPaymentModesState.value = GenericResponseState(
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = result.errorObject?.errorDesc)))
                    )
                }

                is Resource.ErrorString -> {
                    _setPaymentModesState.value =
                        GenericResponseState(errorsString = result.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * This follows the same mapping and loader handling as getPaymentModes, but it writes only
     * _deletePaymentModesState.
     */
    fun deletePaymentModes(
        cartId: String,
        userType: String,
        onSuccess: (() -> Unit)? = null) {
        deletePaymentModesUseCase.invoke(cartId, userType).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // onSuccess runs before the state is written, so a callback that reads
                    // deletePaymentModesState still sees its previous value.
                    onSuccess?.invoke()
                    _deletePaymentModesState.value =
                        GenericResponseState(response = result.data)
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _deletePaymentModesState.value =
                        GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _deletePaymentModesState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorObject -> {
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    _deletePaymentModesState.value =
                        GenericResponseState(errorsString = result.errorString)
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Like setPaymentModes, this never touches LoaderManager.
     */
    fun getSharedPaymentLink(cartId: String, userType: String) {
        // Success sets isLoading to false explicitly along with the response. The error branches
        // map the same way as in setPaymentModes, including wrapping an ErrorObject into a
        // single-error ErrorResponse.
        sharePaymentLinkUseCase.invoke(cartId, userType).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _sharedPaymentLinkState.value =
                        GenericResponseState(isLoading = false, response = result.data)
                }

                is Resource.ErrorArray -> {
                    _sharedPaymentLinkState.value =
                        GenericResponseState(error = result.errorArray)
                }

                is Resource.Loading -> {
                    _sharedPaymentLinkState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {
                    _sharedPaymentLinkState.value = GenericResponseState(
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = result.errorObject?.errorDesc)))
                    )
                }

                is Resource.ErrorString -> {
                    _sharedPaymentLinkState.value =
                        GenericResponseState(errorsString = result.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

}
