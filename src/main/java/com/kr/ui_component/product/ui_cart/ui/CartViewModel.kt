/*
 * Manages cart-screen state for applying and deleting vouchers, checking the user blacklist and
 * loading product details. Each action method calls a use case that returns a flow of Resource
 * values and collects it in viewModelScope, so collection ends when the view model is cleared.
 * Each emission becomes a fresh state object that replaces the previous one, so a Loading emission
 * wipes any earlier response or error. ErrorObject emissions never change state. Calling a method
 * again starts a second collection alongside any that is still running.
 */
package com.kr.ui_component.product.ui_cart.ui

import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.cart_domain.model.CheckBlackListModel
import com.kr.cart_interactors.ApplyVoucherUseCase
import com.kr.cart_interactors.CheckUserBlackListUseCase
import com.kr.cart_interactors.DeleteVoucherState
import com.kr.cart_interactors.DeleteVoucherUseCase
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.component_interactors.usecase.product.ProductDetailsUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CartViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val userPreference: UserPreference,
    private val applyVoucherUseCase: ApplyVoucherUseCase,
    private val deleteVoucherUseCase: DeleteVoucherUseCase,
    private val checkUserBlackListUseCase: CheckUserBlackListUseCase,
    private val productDetailsUseCase: ProductDetailsUseCase,
) : ViewModel() {

    /* Apply Voucher */
    private val _applyVoucher = mutableStateOf(GenericResponseState<ResponseBody>())
    /**
     * The UI reads this view, and only applyVoucher writes to the backing _applyVoucher.
     */
    var applyVoucherState: State<GenericResponseState<ResponseBody>> = _applyVoucher

    fun applyVoucher(cartId: String, userId: String, voucherId: String) {
        // The use-case flow does nothing until launchIn below starts collecting it.
        applyVoucherUseCase(
            cartId = cartId,
            userId = userId,
            voucherId = voucherId
        ).onEach { dataState ->
            when (dataState) {
                is Resource.Success<*> -> {
                    // This cast assumes every success payload is a ResponseBody. Any other payload
                    // type throws inside the collector and ends that collection.
                    val responseBody = dataState.data as ResponseBody
                    // A new state is built on each emission, so the isLoading and error fields
                    // fall back to their defaults.
                    _applyVoucher.value = GenericResponseState(response = responseBody)
                }
                is Resource.ErrorArray -> {
                    _applyVoucher.value = GenericResponseState(
                        error = dataState.errorArray

                    )
                }
                is Resource.Loading -> {
                    // Loading drops the previous response or error until the next emission
                    // arrives.
                    _applyVoucher.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {}
                is Resource.ErrorString -> {
                    // String errors go in errorsString, kept apart from array errors in error, so
                    // the UI has to check both fields.
                    _applyVoucher.value = GenericResponseState(
                        errorsString = dataState.errorString
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /*Delete Voucher*/
    private val _deleteVoucher = mutableStateOf(DeleteVoucherState())
    var deleteVoucherState: State<DeleteVoucherState> = _deleteVoucher


    /**
     * @param cartId (Key)
     * @param userId (Key)
     * @param voucherId (Key)
     */
    fun deleteVoucher(cartId: String, userId: String , voucherId: String) {
        // This follows the same emission-to-state mapping as applyVoucher, but success data is
        // stored without a cast.
        deleteVoucherUseCase(
            cartId=cartId,
            userId=userId,
            voucherId=voucherId
        ).onEach { deleteVoucher ->
            when (deleteVoucher) {

                is Resource.Success -> {
                    // The success payload is stored exactly as emitted, so it may be null if the
                    // use case emits null data.
                    _deleteVoucher.value = DeleteVoucherState(
                        deleteVoucher = deleteVoucher.data
                    )
                }
                is Resource.ErrorArray -> {
                    _deleteVoucher.value = DeleteVoucherState(
                        error = deleteVoucher.errorArray
                    )
                }

                is Resource.Loading -> {
                    _deleteVoucher.value = DeleteVoucherState(isLoading = true)
                }

                is Resource.ErrorObject -> {}
                is Resource.ErrorString -> {
                    _deleteVoucher.value = DeleteVoucherState(
                        errorsString = deleteVoucher.errorString
                    )
                }
                else -> {}
            }


        }.launchIn(viewModelScope)

    }



    /*Product Details*/
    private val _productDetails = MutableStateFlow(ProductDetailsState())
    /**
     * Unlike the other results, product details use a StateFlow. Equal consecutive states are
     * therefore not re-emitted to collectors.
     */
    val productDetailsState: StateFlow<ProductDetailsState> = _productDetails

    /**
     * Starts as an empty Entry. This class only creates it, and callers assign the value.
     */
    val selectedProduct = mutableStateOf(CartDetailsModel.Entry())
    val analyticsselectedProduct = mutableStateOf(CartDetailsModel.Entry())
    //check black list

    private val _checkBlackList = mutableStateOf(GenericResponseState<CheckBlackListModel>())
    var checkBlackList: State<GenericResponseState<CheckBlackListModel>> = _checkBlackList


    /**
     * The size check has to run first because zip stops at the shorter list. Without it, [A, B]
     * compared with [A, B, C] gives two equal pairs and returns true. Items are compared with
     * equals, in order.
     */
    fun areListsEqual(list1: SnapshotStateList<CartDetailsModel.EntryGroup>, list2: SnapshotStateList<CartDetailsModel.EntryGroup>): Boolean {
        if (list1.size != list2.size) return false
        return list1.zip(list2).all { (item1, item2) -> item1 == item2 }
    }

    /**
     * The use case takes no arguments, so any user-specific input is resolved inside it.
     */
    fun checkBlackList() {
        checkUserBlackListUseCase.invoke().onEach { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    // Success and array errors are logged at verbose level before the state is
                    // updated.
                    Log.v("cart", " blackList-> success " + dataState.data)
                    _checkBlackList.value = GenericResponseState(response = dataState.data)
                }
                is Resource.ErrorArray -> {
                    Log.v("cart", " blackList-> error " + dataState.errorArray)
                    _checkBlackList.value = GenericResponseState(error = dataState.errorArray)
                }
                is Resource.Loading -> {
                    _checkBlackList.value = GenericResponseState(isLoading = true)

                }

                is Resource.ErrorObject -> {}
                is Resource.ErrorString -> {
                    _checkBlackList.value = GenericResponseState(errorsString = dataState.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The product callback runs only on a non-null Success. Other outcomes are reported only
     * through productDetailsState.
     */
    fun getProductDetails(productCode: String, product: (ProductModel) -> Unit) {
        productDetailsUseCase.invoke(productCode).onEach { dataState ->
            when (dataState) {

                is Resource.Success<*> -> {

                    _productDetails.value =
                        ProductDetailsState(productDetailsResponse = dataState.data)
                    // The callback runs after the state is assigned, so code inside it already
                    // sees the new productDetailsState value.
                    dataState.data?.let { product(it) } // selected product
                    Log.v("_ProductListVM", "${_productDetails.value.productDetailsResponse}")
                }

                is Resource.ErrorArray -> {
                    Log.v("error", "cart details array " + dataState.errorArray)
                    _productDetails.value =
                        ProductDetailsState(error = dataState.errorArray)
                }

                is Resource.Loading<*> -> {
                    // Setting Loading resets productDetailsResponse, so a product shown earlier
                    // disappears from the state until the next result arrives.
                    _productDetails.value = ProductDetailsState(isLoading = true)

                }

                is Resource.ErrorObject -> {
                    // ErrorObject is logged only and leaves the previous state in place.
                    Log.v("error", "cart details array " + dataState.errorArray)
                }

                is Resource.ErrorString -> {
                    Log.v("error", "cart details array " + dataState.errorArray)
                    // String errors are stored in errorString. The other state types call their
                    // matching field errorsString.
                    _productDetails.value =
                        ProductDetailsState(errorString = dataState.errorString)

                }
                else -> {}
            }

        }.launchIn(viewModelScope)
    }

}
