/*
 * Runs two independent autocomplete searches, one for pharma entries and one for cities, each
 * built from a query flow and a full candidate list flow. Callers supply the full list with the
 * matching get method and the typed text with the matching change method. The combined flow
 * re-filters whenever either input changes. Matching is a case-insensitive substring test on the
 * name, and a blank query returns the whole list.
 */
package com.kr.components.auto_complete_search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AutoCompleteSearchViewModel @Inject constructor(
    val imageLoader: ImageLoader
) : ViewModel() {

    private val _pharmaSearchText = MutableStateFlow("")
    val pharmaSearchText = _pharmaSearchText.asStateFlow()
    private val _pharmaSearchedList = MutableStateFlow(listOf<AutoCompleteClass>())

    private val _citySearchText = MutableStateFlow("")
    val citySearchText = _citySearchText.asStateFlow()

    private val _citySearchedList = MutableStateFlow(listOf<AutoCompleteClass>())

    /**
     * The starting value is the full list as it stood when this property was created, and the
     * combine upstream stops 5 seconds after the last collector leaves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pharmaSearchedList: StateFlow<List<AutoCompleteClass>> = pharmaSearchText.combine(_pharmaSearchedList) { text, pharmaList ->
        if (text.isBlank()) {
            pharmaList
        } else {
            pharmaList.filter {
                // An entry with a null name never matches a non-blank query; for example, the
                // query "par" matches "Paracetamol" but skips an entry whose name is null.
                it.name?.contains(text, ignoreCase = true) == true
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _pharmaSearchedList.value)


    @OptIn(ExperimentalCoroutinesApi::class)
    val citySearchedList: StateFlow<List<AutoCompleteClass>> = citySearchText.combine(_citySearchedList){ text, cityList ->
        if (text.isBlank()) {
            cityList
        } else {
            cityList.filter {
                it.name?.contains(text, ignoreCase = true) == true
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _citySearchedList.value)





    fun onSearchTextChange(text: String) {
        _pharmaSearchText.value = text
    }

    fun getPharmaSearchList(stringList: List<AutoCompleteClass>) {
        _pharmaSearchedList.value = stringList
    }

    fun onCitySearchTextChange(text: String) {
        _citySearchText.value = text
    }

    fun getCitySearchList(stringList: List<AutoCompleteClass>) {
        _citySearchedList.value = stringList
    }

}
