/*
 * Keeps the screen state for saved payment cards in two separate lists, one for checkout and one
 * for profile, plus the result of deleting a card. Each method here collects a use-case flow in
 * viewModelScope, so the collection is cancelled when the ViewModel is cleared. Each emission is
 * turned into a new GenericResponseState that replaces the old one. The lists are Compose State
 * that composables read directly, while the delete result is a StateFlow. The cartId, userType and
 * selected-card fields are plain mutable state set by callers.
 */
package com.kr.ui_savedcard.savedcards

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.checkout_domain.model.savedcards.DeleteSavedPaymentCardWalletResponseModel
import com.kr.checkout_interactors.usecase.SavedPaymentCardsProfileUseCase
import com.kr.checkout_interactors.usecase.savedcardswallet.DeleteSavedPaymentCardsWalletUseCase
import com.kr.checkout_interactors.usecase.savedcardswallet.GetSavedPaymentCardsWalletUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt supplies the image loader and the three use cases through the constructor.
 */
@HiltViewModel
class SavedCardsViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val savedPaymentCardsProfileUseCase: SavedPaymentCardsProfileUseCase,
    val getSavedPaymentCardsWalletUseCase: GetSavedPaymentCardsWalletUseCase,
    val deleteSavedPaymentCardsWalletUseCase: DeleteSavedPaymentCardsWalletUseCase

):ViewModel(){
    /*
    State
    * */
    //cartId
    var cartId: MutableState<String> = mutableStateOf("")
    // userType
    var userType: MutableState<String> = mutableStateOf("")
    //saved cards checkout
    private val _savedPaymentCardsCheckoutState= mutableStateOf(GenericResponseState<List<SavedPaymentCard>>())
    /**
     * Read-only view of the backing state, so only this class can write the checkout list.
     */
    val savedPaymentCardsCheckoutState: State<GenericResponseState<List<SavedPaymentCard>>> =_savedPaymentCardsCheckoutState
    //selected saved payment card
    var selectedSavedCard: MutableState<SavedPaymentCard> = mutableStateOf(SavedPaymentCard())

    //saved cards profile
    private val _savedPaymentCardsProfileState= mutableStateOf(GenericResponseState<List<SavedPaymentCard>>())
    val savedPaymentCardsProfileState: State<GenericResponseState<List<SavedPaymentCard>>> =_savedPaymentCardsProfileState

    //delete saved payment cards wallet
    private val _deleteSavedPaymentCardsWalletState= MutableStateFlow(GenericResponseState<DeleteSavedPaymentCardWalletResponseModel>())
    /**
     * Unlike the two list states, this is a StateFlow, so the UI must collect it to see the delete
     * result.
     */
    val deleteSavedPaymentCardsWalletState: StateFlow<GenericResponseState<DeleteSavedPaymentCardWalletResponseModel>> =_deleteSavedPaymentCardsWalletState

    //selected saved payment card profile
    var selectedSavedCardProfile: MutableState<SavedPaymentCard> = mutableStateOf(SavedPaymentCard())
    /*
    Apis
    * */

    //get saved cards checkout
    fun getSavedPaymentCardsCheckout(){
        // Each call starts a new collection without cancelling earlier ones, so repeated calls can
        // write this state concurrently, and the last emission wins.
        getSavedPaymentCardsWalletUseCase.invoke().onEach {
            // Resource subtypes other than the three handled fall to the else branch and leave the
            // state unchanged.
            when(it){
                is Resource.Success->{
                    _savedPaymentCardsCheckoutState.value=GenericResponseState(response = it.data)
                }
                is Resource.ErrorArray->{
                    _savedPaymentCardsCheckoutState.value=GenericResponseState(error = it.errorArray)
                }
                is Resource.Loading->{
                    // Only isLoading is given here, so a response set earlier is not carried into
                    // the loading state.
                    _savedPaymentCardsCheckoutState.value=GenericResponseState(isLoading = true)
                }
                else->{

                }

            }

        }.launchIn(viewModelScope)
    }

    //get saved payment cards profile
    fun getSavedPaymentCardsProfile(){
        // Follows the same mapping as the checkout fetch but writes only the profile state, so the
        // two lists stay independent.
        savedPaymentCardsProfileUseCase.invoke().onEach {
            when(it){
                is Resource.Success->{
                    _savedPaymentCardsProfileState.value=GenericResponseState(response = it.data)
                }
                is Resource.ErrorArray->{
                    _savedPaymentCardsProfileState.value=GenericResponseState(error = it.errorArray)
                }
                is Resource.Loading->{
                    _savedPaymentCardsProfileState.value=GenericResponseState(isLoading = true)
                }
                else->{

                }

            }

        }.launchIn(viewModelScope)
    }

    //delete saved payment card wallet
    fun deleteSavedPaymentCardsWallet(id:String){
        // The id goes unchanged to the use case, and neither list is reloaded afterwards, so
        // callers must fetch again to see the card removed.
        deleteSavedPaymentCardsWalletUseCase.invoke(id).onEach {
            when(it){
                is Resource.Success->{
                    _deleteSavedPaymentCardsWalletState.value=GenericResponseState(response = it.data)
                }
                is Resource.ErrorArray->{
                    // Carries the use case's error array rather than a single message.
                    _deleteSavedPaymentCardsWalletState.value=GenericResponseState(error = it.errorArray)
                }
                is Resource.Loading->{
                    // Replacing the state with a loading value resets any earlier delete result
                    // until the new one arrives.
                    _deleteSavedPaymentCardsWalletState.value=GenericResponseState(isLoading = true)
                }
                else->{

                }

            }

        }.launchIn(viewModelScope)
    }
}
