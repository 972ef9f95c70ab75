/*
 * Sends a cart note through SetNoteToCartUseCase and mirrors each emitted Resource into Compose
 * state for the UI. The flow is launched in viewModelScope, so collection ends when the ViewModel
 * is cleared. Every emission replaces the whole GenericResponseState, so a loading value is
 * overwritten by the later success or error rather than merged with it.
 */
package com.kr.ui_checkout.ui.note

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.checkout_datasource.network.dto.NoteRequestBody
import com.kr.checkout_interactors.usecase.SetNoteToCartUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody

@HiltViewModel
class NoteViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val setNoteToCartUseCase: SetNoteToCartUseCase
) : ViewModel() {
    /**
     * Only setNoteToCart writes this backing state. Composables read it through the read-only
     * State below.
     */
    private val _setNoteToCartState = mutableStateOf<GenericResponseState<ResponseBody>>(GenericResponseState())
    val setNoteToCartState : State<GenericResponseState<ResponseBody>> = _setNoteToCartState


    /**
     * These hold screen input. setNoteToCart never reads them, so callers must pass cartId and
     * userType explicitly.
     */
    var addNote = mutableStateOf("")
    var cartId = mutableStateOf("")
    var userType = mutableStateOf("")
    var selectedNote = mutableStateOf("")

    fun setNoteToCart(cartId: String, userType: String, note: NoteRequestBody) {
        // Each call starts a separate collection. If the method is called twice, both flows run
        // and whichever emits last decides the state.
        setNoteToCartUseCase.invoke(cartId = cartId, userType = userType, note = note).onEach {
                when(it){
                    is Resource.Success ->{
                        _setNoteToCartState.value = GenericResponseState(
                            response = it.data
                        )
                    }
                    is Resource.ErrorArray -> {
                        _setNoteToCartState.value = GenericResponseState(
                            error = it.errorArray
                        )
                    }
                    is Resource.ErrorObject -> {
                        // When errorObject is null, errorsString is set to null.
                        _setNoteToCartState.value = GenericResponseState(
                            errorsString = it.errorObject?.error
                        )
                    }
                    is Resource.ErrorString -> {
                        _setNoteToCartState.value = GenericResponseState(
                            errorsString = it.errorString
                        )
                    }
                    is Resource.Loading -> {
                        _setNoteToCartState.value = GenericResponseState(
                            isLoading = true
                        )
                    }
                    else -> {}
                }

        }.launchIn(viewModelScope)
    }

}
