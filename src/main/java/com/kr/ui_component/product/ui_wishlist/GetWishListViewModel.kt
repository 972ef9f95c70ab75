/*
 * A Hilt view model that loads wish list icons, the user's wish lists and the paged items of one
 * wish list, publishing each as Compose state. Each fetch method collects a use case flow in
 * viewModelScope and maps every Resource variant to a fresh GenericResponseState, so one emission
 * replaces the loading flag, response and errors together. Nothing loads until the UI calls a
 * fetch method; until then each state holds an empty GenericResponseState. Only getWishList drives
 * the shared LoaderManager and can append a "create new" entry, while two plain fields hold
 * selection data shared with screens.
 */
package com.kr.ui_component.product.ui_wishlist

import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager

import coil.ImageLoader

import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.component_domain.model.product.wishlist.WishListIcon
import com.kr.component_domain.model.product.wishlist.WishListImagesResponseModel
import com.kr.component_domain.model.product.wishlist.WishListModel
import com.kr.component_interactors.usecase.product.wishlist.GetWishListByPkUseCase
import com.kr.component_interactors.usecase.product.wishlist.GetWishListIconUseCase
import com.kr.component_interactors.usecase.product.wishlist.GetWishListUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.ui_component.R

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The injected imageLoader is public so screens can reuse it, while the three use cases stay
 * private behind the fetch methods.
 */
@HiltViewModel
class GetWishListViewModel @Inject constructor(
    val imageLoader:ImageLoader,
    private val getWishListIconUseCase: GetWishListIconUseCase,
    private val getWishListUseCase: GetWishListUseCase,
    private val getWishListByPkUseCase: GetWishListByPkUseCase
) : ViewModel() {

    /*
    * Implementation of UseCase for Fetching wishlist Icon.
    * GenericResponseState state holds api call status, response body, and errors.
    * */
    private val _getWishListIconState = mutableStateOf(GenericResponseState<WishListImagesResponseModel>())
    val getWishListIconState: State<GenericResponseState<WishListImagesResponseModel>> = _getWishListIconState
    /**
     * Updates only getWishListIconState and never touches LoaderManager, so any spinner for icons
     * must come from its isLoading flag; Resource variants outside the five handled ones are
     * ignored.
     */
    fun getWishListIcons(){
        getWishListIconUseCase().onEach {
            when(it){
                is Resource.Success->{
                    _getWishListIconState.value= GenericResponseState(response = it.data)
                }
                is Resource.ErrorArray->{
                    _getWishListIconState.value= GenericResponseState(error = it.errorArray)
                }
                is Resource.ErrorObject->{
                    // errorObject is nullable, so this state can carry a null errorsString while
                    // still counting as an error emission.
                    _getWishListIconState.value= GenericResponseState(errorsString = it.errorObject?.error)
                }
                is Resource.Loading->{
                    _getWishListIconState.value= GenericResponseState(isLoading = true)
                }
                is Resource.ErrorString->{
                    _getWishListIconState.value= GenericResponseState(errorsString = it.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /*
    * Implementation of UseCase for Fetching wish List Info.
    * GenericResponseState holds api call status, response body, and errors.
    * */

    private val _getWishList = mutableStateOf(GenericResponseState<WishListModel>())
    val getWishListState: State<GenericResponseState<WishListModel>> = _getWishList
    /**
     * toAdd is nullable and only an explicit true triggers the append; context is used solely to
     * resolve the "create new" label.
     */
    fun getWishList(context: Context, toAdd: Boolean? = false){
        getWishListUseCase().onEach {
            when(it){
                is Resource.Success->{
                    // The fetched lists are published first, and this state shares the same
                    // it.data object that the append below reads and extends.
                    _getWishList.value= GenericResponseState(response = it.data)
                    if(toAdd == true) {
                        // Appends a "create new" entry to the end of the fetched wish lists
                        it.data?.wishlist = kotlin.run {
                            _getWishList.value.response?.wishlist?.isNotEmpty().let {
                                var tempList = ArrayList<WishList>()
                                // The synthetic entry is marked by pk "-1" and icon code "-1", and
                                // its url holds the plus drawable's resource id written as a
                                // decimal string rather than a web address.
                                val data = WishList(
                                    pk = "-1",
                                    name = context.resources.getString(R.string.create_new),
                                    wishListIcon = WishListIcon(
                                        code = "-1",
                                        url = R.drawable.ic_plus.toString()
                                    )
                                )
                                // A fetched list with entries is extended in place, so [A, B]
                                // becomes [A, B, create new]; a null or empty list is replaced by
                                // a new list holding only the create entry.
                                if (_getWishList.value.response?.wishlist != null && _getWishList.value.response?.wishlist?.isNotEmpty() == true) {
                                    tempList = _getWishList.value.response?.wishlist as ArrayList<WishList>
                                }
                                tempList.add(data)
                                tempList
                            }
                        }
                        // Republished as a new state object so observers read the list with the
                        // appended entry.
                        _getWishList.value= GenericResponseState(response = it.data)
                    }
                    // Success and every error case hide the loader that Loading shows.
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorArray->{
                    _getWishList.value= GenericResponseState(error = it.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject->{
                    _getWishList.value= GenericResponseState(errorsString = it.errorObject?.error)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading->{
                    _getWishList.value= GenericResponseState(isLoading = true)
                    // Loading is the only branch that shows the loader; every other handled branch
                    // hides it.
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorString->{
                    _getWishList.value= GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /*
    * Implementation of UseCase for Fetching Wish List.
    * GenericResponseState holds api call status, response body, and errors.
    * */
    private val _getWishListByPk = mutableStateOf(GenericResponseState<Pager<Int, ListItemNew>>())
    val getWishListByPkState: State<GenericResponseState<Pager<Int, ListItemNew>>> = _getWishListByPk
    /**
     * The Success response is a Pager keyed by Int page numbers, which the UI still has to
     * collect; no loader is shown for this call.
     */
    fun getWishListByPk(wishlistPK: String){
        getWishListByPkUseCase(wishlistPK).onEach {
            when(it){
                is Resource.Success->{
                    _getWishListByPk.value= GenericResponseState(response = it.data)
                    // This logs the state holder's toString, not the list contents.
                    Log.v("wishlistnew","is view"+_getWishListByPk.toString())
                }
                is Resource.ErrorArray->{
                    _getWishListByPk.value= GenericResponseState(error = it.errorArray)
                }
                is Resource.ErrorObject->{
                    _getWishListByPk.value= GenericResponseState(errorsString = it.errorObject?.error)
                }
                is Resource.Loading->{
                    _getWishListByPk.value= GenericResponseState(isLoading = true)
                }
                is Resource.ErrorString->{
                    _getWishListByPk.value= GenericResponseState(errorsString = it.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * This is a plain list, not Compose state, so changing it never triggers recomposition.
     */
    var wishListProducts: MutableList<ProductModel> = ArrayList()

    /**
     * Observable selection that starts as a default WishList() until a screen assigns one.
     */
    var wishListEntry = mutableStateOf(WishList())

}
