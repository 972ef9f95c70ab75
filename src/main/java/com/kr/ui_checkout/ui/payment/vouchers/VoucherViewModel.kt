/*
 * Lets screens apply a voucher, apply an STC voucher or delete a voucher, by collecting each use
 * case's Resource flow in viewModelScope and turning every emission into a new state object. Each
 * operation writes its own private MutableState, and screens read it through a public State
 * property. Each emission replaces the whole state, so a loading value is dropped when the later
 * success or error arrives. resetView puts all three states back to their empty values.
 */
package com.kr.ui_checkout.ui.payment.vouchers

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.checkout_interactors.usecase.ApplySTCVoucherUseCase
import com.kr.checkout_interactors.usecase.ApplyVoucherUseCase
import com.kr.checkout_interactors.usecase.DeleteVoucherUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody

/**
 * Hilt supplies the three use cases; imageLoader and userPreference are public for screens to use,
 * and this class never reads them.
 */
@HiltViewModel
class VoucherViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val userPreference: UserPreference,
    private val applyVoucherUseCase: ApplyVoucherUseCase,
    private val applySTCVoucherUseCase: ApplySTCVoucherUseCase,
    private val deleteVoucherUseCase: DeleteVoucherUseCase
) : ViewModel() {

    /**
     * Backing state for the plain apply flow; only the applyVoucher collector and resetView write
     * it.
     */
    private val _applyVoucher =
        mutableStateOf(GenericResponseState<ResponseBody>())
    var applyVoucherState: State<GenericResponseState<ResponseBody>> = _applyVoucher

    private val _applySTCVoucher =
        mutableStateOf(GenericResponseState<ResponseBody>())
    var applySTCVoucherState: State<GenericResponseState<ResponseBody>> =
        _applySTCVoucher

    private val _deleteVoucher = mutableStateOf(DeleteVoucherState())
    var deleteVoucherState: State<DeleteVoucherState> = _deleteVoucher

    /**
     * Screens hold this value; nothing in this class reads or sets it after it is created.
     */
    var userType = mutableStateOf("")
    var appliedVoucher =
        mutableStateOf(CartDetailsModel.AppliedVoucher())

    /**
     * Passes null response and error explicitly, while the delete state goes back to the
     * DeleteVoucherState defaults: not loading and with no results.
     */
    fun resetView() {
        _applyVoucher.value =
            GenericResponseState(response = null, error = null)
        _applySTCVoucher.value =
            GenericResponseState(response = null, error = null)
        _deleteVoucher.value =
            DeleteVoucherState()
    }
    /**
     * Each call starts a new collection; earlier collections keep running, so overlapping calls
     * write to the same state in the order their emissions arrive.
     */
    fun applyVoucher(cartId: String, userId: String, voucherId: String) {
        applyVoucherUseCase.invoke(cartId, userId, voucherId).onEach {
            if (it is Resource.Success) {
                // it.data is cast to ResponseBody, so a null or a value of another type makes the
                // cast throw inside the collector.
                _applyVoucher.value =
                    GenericResponseState(isLoading = false, response = it.data as ResponseBody)
            } else if (it is Resource.ErrorArray) {
                // Only the error list is passed, and every other field takes the
                // GenericResponseState default.
                _applyVoucher.value =
                    GenericResponseState(error = it.errorArray)
            } else if (it is Resource.Loading) {
                _applyVoucher.value =
                    GenericResponseState(isLoading = true)
            } else if (it is Resource.ErrorObject) {
                // Error objects return the state to idle.
                _applyVoucher.value =
                    GenericResponseState(isLoading = false)
            } else if (it is Resource.ErrorString) {
                _applyVoucher.value =
                    GenericResponseState(errorsString = it.errorString)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same mapping as applyVoucher but calls the STC use case and writes to its own
     * state, so the two apply flows never overwrite each other.
     */
    fun applySTCVoucher(cartId: String, userId: String, voucherId: String) {
        applySTCVoucherUseCase.invoke(cartId, userId, voucherId).onEach {
            if (it is Resource.Success) {
                _applySTCVoucher.value =
                    GenericResponseState(isLoading = false, response = it.data as ResponseBody)
            } else if (it is Resource.ErrorArray) {
                _applySTCVoucher.value =
                    GenericResponseState(error = it.errorArray)
            } else if (it is Resource.Loading) {
                _applySTCVoucher.value =
                    GenericResponseState(isLoading = true)
            } else if (it is Resource.ErrorObject) {
                // Error objects return the state to idle.
                _applySTCVoucher.value =
                    GenericResponseState(isLoading = false)
            } else if (it is Resource.ErrorString) {
                _applySTCVoucher.value =
                    GenericResponseState(errorsString = it.errorString)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Follows the apply flows, but success stores the Retrofit Response<Unit> itself, so screens
     * check the response rather than a body.
     */
    fun deleteVoucher(cartId: String, userId: String, voucherId: String) {
        deleteVoucherUseCase.invoke(cartId, userId, voucherId).onEach {
            if (it is Resource.Success) {
                _deleteVoucher.value =
                    DeleteVoucherState(deleteVoucher = it.data)
            } else if (it is Resource.ErrorArray) {
                _deleteVoucher.value =
                    DeleteVoucherState(error = it.errorArray)
            } else if (it is Resource.Loading) {
                _deleteVoucher.value =
                    DeleteVoucherState(isLoading = true)
            } else if (it is Resource.ErrorObject) {
                // Error objects return the state to idle.
                _deleteVoucher.value =
                    DeleteVoucherState(isLoading = false)
            } else if (it is Resource.ErrorString) {
                _deleteVoucher.value =
                    DeleteVoucherState(errorsString = it.errorString)
            }
        }.launchIn(viewModelScope)
    }
}
