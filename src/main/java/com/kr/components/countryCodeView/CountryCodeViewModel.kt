/*
 * Loads the country code list through the use case and republishes each Resource emission as a
 * GenericResponseState on a StateFlow for the UI. Each emission replaces the whole state, so
 * loading, data and error fields never appear together. The chosen country is held separately in
 * Compose state, starting from a default Country.
 */
package com.kr.components.countryCodeView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.core_interactors.usecase.CountryCodeUseCase
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CountryCodeViewModel @Inject constructor(
    val userPreference: UserPreference, val imageLoader: ImageLoader,
    private val countryCodeUseCase: CountryCodeUseCase
) : ViewModel() {

    private val _countryCode = MutableStateFlow(GenericResponseState<CountryCodePhoneResponseModel>())
    /**
     * Read-only view of the private flow. Only getCountryCode writes to it.
     */
    val countryCodeState: StateFlow<GenericResponseState<CountryCodePhoneResponseModel>> = _countryCode


    var countrycodeSelected: MutableState<CountryCodePhoneResponseModel.Country> =
        mutableStateOf(CountryCodePhoneResponseModel.Country())


    /**
     * Each call starts a new collection in viewModelScope, which ends when the view model is
     * cleared. Repeated calls do not cancel earlier collections.
     */
    fun getCountryCode() {
        countryCodeUseCase().onEach {
            when (it) {
                is Resource.Success -> {
                    _countryCode.value = GenericResponseState(response = it.data)
                }

                is Resource.ErrorArray -> {
                    _countryCode.value = GenericResponseState(error = it.errorArray)
                }

                is Resource.Loading -> {
                    _countryCode.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {
                    // A null errorObject leaves errorsString null.
                    _countryCode.value = GenericResponseState(errorsString = it.errorObject?.error)
                }

                is Resource.ErrorString -> {
                    _countryCode.value = GenericResponseState(errorsString = it.errorString)
                }

                else -> {

                }
            }

        }.launchIn(viewModelScope)
    }

}
