/*
 * Deletes a whole wishlist or a single product from a wishlist through two use cases. Each one has
 * its own read-only Compose State that is rebuilt from every Resource its flow emits. Only the
 * product deletion drives the global LoaderManager loader and offers an onLoaded callback.
 * Deleting a whole wishlist only updates its state, so screens must watch isLoading themselves.
 */
package com.kr.ui_component.product.ui_wishlist

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.component_interactors.usecase.product.wishlist.DeleteProductFromWishlistUseCase
import com.kr.component_interactors.usecase.product.wishlist.DeleteWishlistUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeleteWishListViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val deleteWishlistUseCase: DeleteWishlistUseCase,
    private val deleteProductFromWishlistUseCase: DeleteProductFromWishlistUseCase
): ViewModel() {
    private val _deleteWishlistState = mutableStateOf(GenericResponseState<ResponseBody>())
    val deleteWishlistState: State<GenericResponseState<ResponseBody>> = _deleteWishlistState

    private var _deleteProductFromWishlistState = mutableStateOf(GenericResponseState<ResponseBody>())
    val deleteProductFromWishlistState: State<GenericResponseState<ResponseBody>> = _deleteProductFromWishlistState

    /**
     * Puts the product-deletion state back to a default GenericResponseState, which drops any
     * earlier response or error. Deleting a whole wishlist has no matching reset.
     */
    fun resetDeleteFromFavProductState() {
        _deleteProductFromWishlistState.value = GenericResponseState()
    }

    /**
     * This method never calls LoaderManager. Any global loader shown by other code stays as it is
     * while this request runs.
     */
    fun deleteWishlist(wishlistPK: String){
        deleteWishlistUseCase(
            wishlistPK = wishlistPK
        ).onEach {
            // Unlisted Resource subtypes hit the empty else branch and leave the state as it was.
            when(it){
                is Resource.Success ->{
                    _deleteWishlistState.value = GenericResponseState(response = it.data)
                }
                is Resource.Loading -> {
                    _deleteWishlistState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorString -> {
                    _deleteWishlistState.value = GenericResponseState(errorsString = it.errorString)
                }
                is Resource.ErrorArray -> {
                    _deleteWishlistState.value = GenericResponseState(error = it.errorArray)
                }
                is Resource.ErrorObject -> {
                    // Here the ErrorObject is read through its errorDesc field, not the error
                    // field used in CreateWishListViewModel. The same kind of failure can
                    // therefore show different text on the two screens.
                    _deleteWishlistState.value = GenericResponseState(errorsString = it.errorObject?.errorDesc)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * onLoaded runs only after a Success, once the state is set and the loader is hidden. On any
     * error it is not called, so the caller learns about the failure only from
     * deleteProductFromWishlistState.
     */
    fun deleteProductFromWishlist(wishlistPK: String, productCode: String, onLoaded: () -> Unit = {}){
        deleteProductFromWishlistUseCase(
            wishlistPK = wishlistPK,
            productCode = productCode
        ).onEach {
            when(it){
                is Resource.Success ->{
                    _deleteProductFromWishlistState.value = GenericResponseState(response = it.data)
                    LoaderManager.showLoader(false)
                    onLoaded()
                }
                is Resource.Loading -> {
                    _deleteProductFromWishlistState.value = GenericResponseState(isLoading = true)
                    // Loading shows the global loader. Each of the other four handled outcomes
                    // hides it again after writing the state.
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorString -> {
                    _deleteProductFromWishlistState.value = GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorArray -> {
                    _deleteProductFromWishlistState.value = GenericResponseState(error = it.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    _deleteProductFromWishlistState.value = GenericResponseState(errorsString = it.errorObject?.errorDesc)
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
