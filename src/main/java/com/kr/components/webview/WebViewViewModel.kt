/*
 * Holds state for a web view screen: Compose flags for loading and back navigation, plus user
 * type, name, email and phone from UserPreference as StateFlows, with the ImageLoader passed
 * through.
 */
package com.kr.components.webview

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class WebViewViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val userPreference: UserPreference,
) : ViewModel() {

    val isLoading = mutableStateOf(false)
    val backEnabled = mutableStateOf(false)
    /**
     * These empty flows are replaced in init, which runs after the property initializers, so
     * callers only get the preference-backed flows.
     */
    var userType = MutableStateFlow("").asStateFlow()
    var username = MutableStateFlow("").asStateFlow()
    var email = MutableStateFlow("").asStateFlow()
    var phone = MutableStateFlow("").asStateFlow()



    init {

        // Empty values are dropped, so each flow shows "" until the first non-empty value and then
        // keeps the latest non-empty one; WhileSubscribed reads preferences only while something
        // collects.
        userType = userPreference.authType().filter { it.isNotEmpty() }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ""
        )
        username = userPreference.userName().filter { it.isNotEmpty() }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ""
        )
        email = userPreference.email().filter { it.isNotEmpty() }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ""
        )
        phone = userPreference.phone().filter { it.isNotEmpty() }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ""
        )
    }
}
