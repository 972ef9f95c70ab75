/*
 * Hilt view model that exposes the stored auth type as a StateFlow. It is shared eagerly in
 * viewModelScope, so collection starts at once and not only when the UI subscribes.
 */
package com.kr.components.clickHandling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.core_interactors.usecase.CountryCodeUseCase
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ClickHandlingViewModel @Inject constructor(
    val userPreference: UserPreference, val imageLoader: ImageLoader,
    private val countryCodeUseCase: CountryCodeUseCase
) : ViewModel() {
    /**
     * Starts as an empty string. Empty values from preferences are filtered out, so once a
     * non-empty type arrives the state never goes back to empty.
     */
    var userType: StateFlow<String> = userPreference.authType().filter { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
}
