/*
 * Exposes city, area and paged store lookups to the UI as state flows, each fed by collecting a
 * use-case flow in viewModelScope. Every Resource emission is mapped to a fresh
 * GenericResponseState, so each update replaces the previous response, error and loading values
 * rather than merging with them. Callers start a load through getCities, getDistricts or the
 * getStores function, then observe citiesState, districtState or the getStores property. Store
 * loading also shows and hides the shared LoaderManager overlay.
 */
package com.kr.components.citiesandareas

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.CITIES
import com.kr.core.Resource
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.core_interactors.usecase.CitiesUseCase
import com.kr.core_interactors.usecase.DistrictUseCase
import com.kr.core_interactors.usecase.stores.StoresUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CitiesAndAreasViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val citiesUseCase: CitiesUseCase,
    private val districtUseCase: DistrictUseCase,
    private val storesUseCase: StoresUseCase,
) : ViewModel() {
    private val _citiesState: MutableStateFlow<GenericResponseState<List<City>>> = MutableStateFlow(GenericResponseState())
    val citiesState: StateFlow<GenericResponseState<List<City>>> = _citiesState

    private val _districtState: MutableStateFlow<GenericResponseState<List<Area>>> = MutableStateFlow(GenericResponseState())
    val districtState: StateFlow<GenericResponseState<List<Area>>> = _districtState

    /**
     * Holds the Pager itself, not loaded items, so pages are only fetched once something collects
     * the Pager's flow.
     */
    private var _getStores: MutableStateFlow<GenericResponseState<Pager<Int, Store>>> = MutableStateFlow(GenericResponseState())
    var getStores: StateFlow<GenericResponseState<Pager<Int, Store>>> = _getStores

    /**
     * Keeps the running district collection so the next getDistricts call can cancel it.
     */
    private var districtJob: Job? = null

    fun getCities(from:String) {
        // Unlike getDistricts, no earlier collection is cancelled here, so each call adds another
        // collector writing to the same state.
        citiesUseCase.invoke(from).onEach {
            when(it) {
                is Resource.ErrorArray -> {
                    _citiesState.value = GenericResponseState(
                        error = it.errorArray
                    )
                }
                is Resource.Loading -> {
                    _citiesState.value = GenericResponseState(
                        true,
                    )
                }
                is Resource.Success -> {
                    _citiesState.value = GenericResponseState(
                        response = it.data
                    )
                    Log.v("cities","${it.data}")
                }
                is Resource.ErrorString -> {
                    // ErrorString resets to defaults and drops any earlier city list, while
                    // ErrorObject falls to the else branch and leaves the state unchanged.
                    _citiesState.value = GenericResponseState()
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    fun getDistricts(cityCode:String, from:String) {
        // Cancelling first means that if city A's areas are still loading when city B is chosen,
        // A's late results cannot overwrite B's.
        districtJob?.cancel()
        districtJob = districtUseCase.invoke(cityCode,from).onEach {
            when(it) {
                is Resource.ErrorArray -> {
                    _districtState.value = GenericResponseState(
                        error = it.errorArray
                    )
                }
                is Resource.Loading -> {
                    _districtState.value = GenericResponseState(
                        true,
                    )
                }
                is Resource.Success -> {
                    _districtState.value = GenericResponseState(
                        response = it.data
                    )
                }
                is Resource.ErrorString, is Resource.ErrorObject -> {
                    _districtState.value = GenericResponseState()
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    fun getStores(code:String, type:String) {
        Log.v("store_viewmodel","code = $code , type = $type")
        storesUseCase.invoke(code, type, 10).onEach {
            when (it) {
                is Resource.Success -> {
                    _getStores.value = GenericResponseState(
                        response = it.data
                    )
                    // Each outcome branch hides the overlay shown on Loading, so it does not stay
                    // visible after the request ends.
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    _getStores.value = GenericResponseState()
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorArray -> {
                    _getStores.value = GenericResponseState(
                        error = it.errorArray
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    // Only the loader is hidden here; _getStores keeps its last value, which may
                    // still be the loading state set on Loading.
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _getStores.value = GenericResponseState(
                        isLoading = true
                    )
                    LoaderManager.showLoader(true)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
