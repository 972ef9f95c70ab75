/*
 * Backs a Compose search screen. It holds the typed text, loads a user's search terms, records a
 * searched term and fetches product suggestions, and exposes each request's progress as a
 * GenericResponseState in its own StateFlow. Text enters through updateSearchQuery, and an
 * init-time collector passes it to searchSuggestion after a pause. Each request method calls a use
 * case that returns a Resource flow, maps every emission onto its state, and collects in
 * viewModelScope, so the work ends when the ViewModel is cleared. Only searchSuggestion keeps a
 * handle to its collection, so only suggestion requests replace one another.
 */
package com.kr.ui_component.product.ui_search

import android.util.Log

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.search.SearchTermsModel
import com.kr.component_interactors.usecase.product.SaveSearchedTermUseCase
import com.kr.component_interactors.usecase.product.SearchSuggestionUseCase
import com.kr.component_interactors.usecase.product.SearchTermsUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchViewModel @Inject constructor(
    val imageLoader : ImageLoader,
    val userPreference : UserPreference,
    private val searchTermsUseCase: SearchTermsUseCase,
    private val saveSearchedTermUseCase: SaveSearchedTermUseCase,
    private val searchSuggestionUseCase: SearchSuggestionUseCase
) : ViewModel() {
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean>
        get() = _isRefreshing.asStateFlow()

    /**
     * The filter drops empty auth types, so this stays at the initial "" until a non-empty value
     * arrives. Eager sharing starts collecting as soon as the ViewModel is built.
     */
    var userType = userPreference.authType().filter { it.isNotEmpty() }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = "")

    /**
     * This is held apart from _searchQuery. Within this class, only updateSearchQuery feeds the
     * suggestion pipeline.
     */
    val searchValue = mutableStateOf("")

    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    private val _searchTerms = MutableStateFlow<GenericResponseState<SearchTermsModel>>(GenericResponseState())
    val searchTermsState: StateFlow<GenericResponseState<SearchTermsModel>> = _searchTerms
    private var _searchSuggestion = MutableStateFlow<GenericResponseState<ArrayList<ProductModel>>>(GenericResponseState())
    val searchSuggestionState: StateFlow<GenericResponseState<ArrayList<ProductModel>>> = _searchSuggestion
    private val _saveSearchedTerm = MutableStateFlow<GenericResponseState<ResponseBody>>(GenericResponseState())
    val saveSearchedTermState: StateFlow<GenericResponseState<ResponseBody>> = _saveSearchedTerm
    /**
     * Holds the live suggestion collection so the next searchSuggestion call can cancel it. It is
     * null before the first call.
     */
    private var suggestionJob: Job? = null

    val products: SnapshotStateList<ProductModel> = mutableStateListOf()

    init {
        viewModelScope.launch {
            // If "s", "sh" and "sho" arrive less than a second apart, only "sho" gets through. If
            // the text returns to "sho" before the next pause ends, nothing is sent again. The
            // StateFlow's initial "" is also emitted, so searchSuggestion("") runs about a second
            // after creation unless the text changes first.
            _searchQuery.debounce(1000)
                .distinctUntilChanged()
                .collectLatest {
                    // searchSuggestion returns as soon as it has launched its own collection in
                    // viewModelScope, so collectLatest does not cancel a request that has already
                    // started; searchSuggestion cancels the earlier collection itself.
                    searchSuggestion(it)
                }
        }
    }

    /**
     * Each call starts a separate collection with no handle kept, so two overlapping calls both
     * write _searchTerms. Each emission replaces the whole state with one built from a single
     * field, and the other fields take their constructor defaults.
     */
    fun searchTerms(userId: String){
        searchTermsUseCase(userId).onEach {
            when(it){
                is Resource.Loading ->{
                    _searchTerms.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _searchTerms.value = GenericResponseState(errorsString = it.errorObject?.error)
                }
                is Resource.ErrorString ->{
                    _searchTerms.value = GenericResponseState(errorsString = it.errorString)
                }
                is Resource.Success ->{
                    _searchTerms.value = GenericResponseState(response = it.data)
                }
                is Resource.ErrorArray ->{
                    _searchTerms.value = GenericResponseState(error = it.errorArray)
                }
                else ->{
                    _searchTerms.value = GenericResponseState(errorsString = it.errorString)
                    Log.v("searchTerms ","searchTerms-> else is $it")
                }
            }
        }.launchIn(viewModelScope)
    }
    /**
     * StateFlow ignores a value equal to the current one, so setting the same text twice emits
     * nothing downstream.
     */
    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }
    /**
     * Follows the same mapping as searchTerms, except that ErrorString and unmatched results keep
     * no message and only set isLoading to false.
     */
    fun saveSearchedTerm(term: String, userId: String){
        saveSearchedTermUseCase(term,userId).onEach {
            when(it){
                is Resource.Loading ->{
                    _saveSearchedTerm.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _saveSearchedTerm.value = GenericResponseState(errorsString = it.errorObject?.error)
                }
                is Resource.ErrorString ->{
                    _saveSearchedTerm.value = GenericResponseState(isLoading = false)
                }
                is Resource.Success ->{
                    _saveSearchedTerm.value = GenericResponseState(response = it.data)
                }
                is Resource.ErrorArray ->{
                    _saveSearchedTerm.value = GenericResponseState(error = it.errorArray)
                }
                else ->{
                    _saveSearchedTerm.value = GenericResponseState(isLoading = false)
                    Log.v("_saveSearchedTerm ","saveSearchedTerm-> else is $it")
                }
            }
        }.launchIn(viewModelScope)
    }
    fun searchSuggestion(term: String){
        // Cancelling first means a slow response for an older term cannot land after, and
        // overwrite, the result for a newer one.
        suggestionJob?.cancel()
        suggestionJob = searchSuggestionUseCase(term).onEach {
            // Loading leaves the current state untouched, so earlier suggestions stay visible
            // while the new request runs.
            when (it) {
                is Resource.Loading -> {
                }

                is Resource.ErrorObject -> {
                    _searchSuggestion.value = GenericResponseState(errorsString = it.errorObject?.error)
                }

                is Resource.ErrorString -> {
                    _searchSuggestion.value = GenericResponseState(errorsString = it.errorString)
                }

                is Resource.Success -> {
                    // Convert List to ArrayList
                    val productsSuggestion = ArrayList(it.data?.products?: emptyList())
                    // A null data or a null products value becomes an empty list, so a Success
                    // state always holds a non-null ArrayList.
                    _searchSuggestion.value = GenericResponseState(response = productsSuggestion)
                    Log.v("searchSuggestion",_searchSuggestion.value.response?.toList().toString())
                }

                is Resource.ErrorArray -> {
                    _searchSuggestion.value = GenericResponseState(error = it.errorArray)
                }

                else -> {
                    _searchSuggestion.value = GenericResponseState(errorsString = it.errorString)
                    Log.v("searchSuggestion ", "searchSuggestion-> else is $it")
                }
            }
        }.launchIn(viewModelScope)
    }

}
