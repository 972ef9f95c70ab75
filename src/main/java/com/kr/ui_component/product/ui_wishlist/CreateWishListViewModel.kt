/*
 * Creates a new wishlist and adds products to an existing wishlist through two use cases, and
 * keeps the UI state for the screens around them. Each call runs the use case's flow in
 * viewModelScope, so collection stops when the ViewModel is cleared. Every emitted Resource
 * becomes a new GenericResponseState, which is held privately and exposed to Compose as a
 * read-only State. The global LoaderManager loader is turned on while a request is loading and off
 * once it finishes. Form fields and three bottom-sheet visibility flags are plain Compose state
 * that screens read and write directly.
 */
package com.kr.ui_component.product.ui_wishlist

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.component_interactors.usecase.product.wishlist.AddProductToWishListUseCase
import com.kr.component_interactors.usecase.product.wishlist.CreateWishListUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateWishListViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val createWishListUseCase: CreateWishListUseCase,
    private val addProductToWishList: AddProductToWishListUseCase
): ViewModel(){
    /**
     * Every emission replaces the whole state object, so the loading, response and error fields
     * never carry over from an earlier emission. For example, a Loading followed by an ErrorString
     * leaves isLoading at its default and sets only errorsString.
     */
    private val _createWishListState = mutableStateOf(GenericResponseState<WishList>())
    val createWishListState: State<GenericResponseState<WishList>> = _createWishListState

    private val _addProductToWishList = mutableStateOf(GenericResponseState<ResponseBody>())
    val addProductToWishListState: State<GenericResponseState<ResponseBody>> = _addProductToWishList

    /**
     * These three values are exposed as writable MutableState so screens can set them directly.
     * This class does not read or validate them itself.
     */
    val wishListName: MutableState<String> = mutableStateOf("")
    val wishListImageCode: MutableState<String> = mutableStateOf("")
    val selectedWishlistObj: MutableState<WishList> = mutableStateOf(WishList())

    /**
     * The three sheet flags are independent of each other. Showing one sheet does not hide the
     * others, so the caller has to hide the previous sheet when moving between them.
     */
    var isBottomSheetUserWisListVisible by mutableStateOf(false)
    var isBottomSheetCreateNewVisible by mutableStateOf(false)

    var isBottomSheetChooseIconVisible by mutableStateOf(false)

    fun showBottomSheetUserWisList() {
        isBottomSheetUserWisListVisible = true
    }
    fun hideBottomSheetUserWisList() {
        isBottomSheetUserWisListVisible = false
    }

    fun showBottomSheetAddTitle() {
        isBottomSheetCreateNewVisible = true
    }
    fun hideBottomSheetAddTitle() {
        isBottomSheetCreateNewVisible = false
    }

    fun showBottomSheetChooseIcon() {
        isBottomSheetChooseIconVisible = true
    }
    fun hideBottomSheetChooseIcon() {
        isBottomSheetChooseIconVisible = false
    }
    /**
     * Every call starts a separate collection. If this is called twice, both flows write to the
     * same state, and whichever emission arrives last wins.
     */
    fun createWishList(context: Context,name: String,imageCode: String,description: String){
        createWishListUseCase.invoke(
            name = name,
            imageCode = imageCode,
            description = description
        ).onEach {
            // Any Resource subtype other than the five listed here falls into the empty else
            // branch. It leaves both the state and the loader unchanged.
            when(it){
                is Resource.Success ->{
                    _createWishListState.value = GenericResponseState(response = it.data)
                    // The global loader is hidden on success and on every error, after the state
                    // has been updated.
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _createWishListState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorString -> {
                    _createWishListState.value = GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorArray -> {
                    _createWishListState.value = GenericResponseState(error = it.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    // An ErrorObject is flattened into errorsString using its error field, so the
                    // UI handles it the same way as an ErrorString. If errorObject is null,
                    // errorsString ends up null with no other error set.
                    _createWishListState.value = GenericResponseState(errorsString = it.errorObject?.error)
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * This mirrors createWishList but writes to addProductToWishListState. The server's
     * ResponseBody is kept raw on success and is not parsed here.
     */
    fun addProductToWishList(wishlistPK: String,productCodes: ArrayList<String>){
        addProductToWishList.invoke(
            wishlistPK = wishlistPK,
            productCodes = productCodes
        ).onEach {
            when(it){
                is Resource.Success ->{
                    _addProductToWishList.value = GenericResponseState(response = it.data)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _addProductToWishList.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorString -> {
                    _addProductToWishList.value = GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorArray -> {
                    _addProductToWishList.value = GenericResponseState(error = it.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    _addProductToWishList.value = GenericResponseState(errorsString = it.errorObject?.error)
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
