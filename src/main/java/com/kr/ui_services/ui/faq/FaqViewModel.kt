/*
 * Loads FAQ data through FaqDataUseCase when the ViewModel is created and turns each Resource the
 * use case emits into a GenericResponseState that the screen observes through _displayedFaqList.
 * The text in searchValue is sent as the query on each load. A load made with no query is also
 * kept in _originalFaqList, so onSearchCleared can restore the full list without another call.
 * After searchValue changes, faqInfo must be called again before the new search reaches the
 * display.
 */
package com.kr.ui_services.ui.faq

import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.components.GenericResponseState
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import com.kr.services_domain.model.FaqModel
import com.kr.services_interactors.FaqDataUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// ===============================================
// The MVVM ViewModel
// ===============================================
@HiltViewModel
class FaqViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val faqDataUseCase: FaqDataUseCase,
    private val userPreference: UserPreference,
) : ViewModel() {


    /**
     * Holds the last successful load made while searchValue was null. It stays null until such a
     * load succeeds, and search results never overwrite it.
     */
    private var _originalFaqList: GenericResponseState<FaqModel>?=null

    // --- Search Input (Backend Call) ---
    val searchValue = mutableStateOf<String?>(null)

    val faqInfoState = MutableStateFlow(GenericResponseState<FaqModel>())

    // --- Displayed Data State ---
    // This state updates the UI with the latest results.
    var _displayedFaqList: MutableStateFlow<GenericResponseState<FaqModel>> = MutableStateFlow(GenericResponseState())

    /**
     * Runs the first, unfiltered load, since searchValue starts as null.
     */
    init {
        faqInfo()
    }

    /**
     * Each call collects a new use-case flow in viewModelScope, so that collection is cancelled
     * when the ViewModel is cleared.
     */
    fun faqInfo() {
        Log.v("faqInfo ", " info-> calling...")
        Log.v("faqInfo ", "response->  is loading 1- ${_displayedFaqList.value.isLoading}")

        // searchValue is read once here as the query, and null means a full load.
        faqDataUseCase.invoke(searchValue.value)
            .onEach { response ->
                Log.v("faqInfo ", "response->  is loading 2- ${_displayedFaqList.value.isLoading}")
                when (response) {
                    is Resource.Success -> {
                        val newState =
                            GenericResponseState(response = response.data)

                        // searchValue is checked again when Success arrives. For example, a null
                        // query stores the list in both places, while a query of "x" replaces only
                        // the display and leaves the saved list unchanged.
                        if (searchValue.value == null) {
                            // Only update the original source if this was a non-search load
                            _originalFaqList = newState
                            _displayedFaqList.value = newState
                            Log.v("faqInfo", " response-> VM withoutSearch ${response.data?.faqData}")

                        } else {
                            // If search was active, just update the displayed list
                            _displayedFaqList.value = newState
                            Log.v("faqInfo", " response-> VM with Search ${response.data?.faqData}")

                        }
                    }
                    is Resource.ErrorArray -> {
                        // The error state has no response, so earlier results leave the display.
                        _displayedFaqList.value = GenericResponseState(error = response.errorArray)
                        Log.v("faqInfo ", "response-> ErrorArray is ${response.errorArray}")

                    }
                    is Resource.ErrorObject -> {
                        // Ends a Loading state set just before, so the display does not stay
                        // loading.
                        _displayedFaqList.value = GenericResponseState()
                        Log.v("faqInfo ", "response-> ErrorArray is ErrorObject")

                    }
                    is Resource.CuraError -> {
                        // Wraps the single message in the same ErrorResponse shape that ErrorArray
                        // uses. The message is null when curaError is null.
                        _displayedFaqList.value = GenericResponseState(
                            error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = response.curaError?.message)))
                        )
                    }
                    is Resource.Loading -> {
                        _displayedFaqList.value = GenericResponseState(isLoading = true)
                        Log.v("faqInfo ", "response->  is loading ${_displayedFaqList.value.isLoading}")


                    }
                    else -> {
                        // Any other Resource kind is only logged and leaves the display unchanged.
                        Log.v("faqInfo ", "response-> else is $response")


                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Resets the displayed list to the original, non-search data set.
    fun onSearchCleared() {
        // Reset displayed list to the cleaned, original data
        _displayedFaqList.value = _originalFaqList.let {
            // Only the response is copied, so the loading and error fields go back to their
            // defaults. If no unfiltered load has succeeded yet, the display becomes a state with
            // a null response.
            GenericResponseState(response = it?.response)
        }
    }

}
