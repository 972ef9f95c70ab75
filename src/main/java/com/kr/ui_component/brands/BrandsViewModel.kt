/*
 * Exposes the paged brand list for one category as a StateFlow. It maps each Resource emitted by
 * AllBrandsUseCase into a GenericResponseState and switches the shared LoaderManager overlay on or
 * off. The UI observes getAllBrands and calls getAllBrands(categoryId) to start or restart the
 * load. On success the state holds a Pager rather than loaded items, so the actual paging happens
 * wherever that Pager is collected. userPreference and imageLoader are only injected and exposed
 * here for callers to use.
 */
package com.kr.ui_component.brands

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import coil.ImageLoader
import com.kr.component_domain.model.Brand
import com.kr.component_interactors.usecase.AllBrandsUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Each call to getAllBrands starts a new collection in viewModelScope. The earlier collection is
 * cancelled first, so only the latest one writes into the state.
 */
@HiltViewModel
class BrandsViewModel @Inject constructor(
    val userPreference: UserPreference,
    val imageLoader: ImageLoader,
    private val brandsUseCase: AllBrandsUseCase,
) : ViewModel() {
    /**
     * Holds an empty GenericResponseState until the first Resource arrives.
     */
    private val _getAllBrands: MutableStateFlow<GenericResponseState<Pager<Int, Brand>>> =
        MutableStateFlow(GenericResponseState())
    /**
     * Read-only view of the backing flow. As a StateFlow it keeps only the latest state, so a slow
     * collector can skip intermediate ones.
     */
    var getAllBrands: StateFlow<GenericResponseState<Pager<Int, Brand>>> = _getAllBrands
    /**
     * Null before the first call; afterwards it is the collection started by the most recent call.
     */
    private var brandsJob: Job? = null

    fun getAllBrands(
        categoryId: String
    ) {
        brandsJob?.cancel()
        brandsJob = brandsUseCase(
            categoryId
        ).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // Each branch builds a fresh state, so fields not passed take the
                    // constructor's defaults. For example, a success drops any earlier error or
                    // loading flag.
                    _getAllBrands.value = GenericResponseState(response = result.data)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorArray -> {
                    _getAllBrands.value = GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    // Loading is the only case that turns the global loader on. Every other
                    // handled case turns it off, and unmatched results leave both the state and
                    // the loader untouched.
                    _getAllBrands.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorObject -> {
                    // Error objects end the loading state.
                    _getAllBrands.value = GenericResponseState(errorsString = result.errorObject?.error)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorString -> {
                    // A plain string error lands in the same errorsString field as an error
                    // object, so the UI cannot tell them apart.
                    _getAllBrands.value = GenericResponseState(errorsString = result.errorString)
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

}
