/*
 * Holds the screen state for pages built from remote components, plus side data such as a Vimeo
 * video and country phone codes. Each fetch method collects a use-case flow of Resource results in
 * viewModelScope and maps every result onto a GenericResponseState held in a StateFlow or a
 * Compose State. loadComponents adds a per-slot cache: it builds a key from type code, slot index
 * and component index, and turns the callback-based getComponents into a suspend call. It stores
 * the result in _componentsMap and in a per-key flow, then hands it back on the main thread. Each
 * key has at most one tracked Job, and onCleared cancels the tracked jobs.
 */
package com.kr.ui_component

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.component_domain.model.component.Component
import com.kr.component_domain.model.page.PageModel
import com.kr.component_interactors.usecase.ComponentsUseCase
import com.kr.component_interactors.usecase.PagesByUidUseCase
import com.kr.component_interactors.usecase.PagesUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.core_domain.model.VimeoModel
import com.kr.core_interactors.usecase.CountryCodeUseCase
import com.kr.core_interactors.usecase.VimeoUseCase
import com.kr.prefrencedatastore.UserPreference
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the constructor dependencies; userPreference and imageLoader are public so the UI
 * can read them from this view model.
 */
@HiltViewModel
class ComponentViewModel @Inject constructor(
    val userPreference: UserPreference,
    val imageLoader: ImageLoader,
    private val pageUseCase: PagesUseCase,
    private val pagesByUidUseCase: PagesByUidUseCase,
    private val userCase: ComponentsUseCase,
    private val vimeoUseCase: VimeoUseCase,
    private val countryCodeUseCase: CountryCodeUseCase

) : ViewModel() {

    /**
     * Written by both getPage and refreshPagePage, so a refresh replaces whatever the last page
     * load published.
     */
    private var _getPageState: MutableStateFlow<GenericResponseState<PageModel>> =
        MutableStateFlow(GenericResponseState())
    var getPageState: StateFlow<GenericResponseState<PageModel>> = _getPageState


    /**
     * Shared by getPageByUid and refreshPageByLabelOrID; the later of the two to emit sets the
     * value.
     */
    private var _getPageByUidState: MutableStateFlow<GenericResponseState<PageModel>> =
        MutableStateFlow(GenericResponseState())
    val getPageByUidState: StateFlow<GenericResponseState<PageModel>> = _getPageByUidState


    /**
     * Reset to an empty GenericResponseState on errors, on exceptions and again when the
     * components flow completes.
     */
    private val _GenericResponseState: MutableState<GenericResponseState<List<Component>>> = mutableStateOf(
        GenericResponseState()
    )
    val GenericResponseState: State<GenericResponseState<List<Component>>> = _GenericResponseState

    private val _serviceState: MutableState<GenericResponseState<List<Component>>> = mutableStateOf(GenericResponseState())
    val serviceState: State<GenericResponseState<List<Component>>> = _serviceState

    private val _offerState: MutableState<GenericResponseState<List<Component>>> = mutableStateOf(GenericResponseState())
    val offerState: State<GenericResponseState<List<Component>>> = _offerState

    // only non-empty preference values are published
    var userType = userPreference.authType().filter { it.isNotEmpty() }.stateIn(
        viewModelScope, SharingStarted.Eagerly, ""
    )

    /**
     * Starts collecting eagerly with "" as its initial value; because empty values are filtered
     * out, it keeps the last non-empty code once one arrives.
     */
    var genderCode = userPreference.genderCode().filter { it.isNotEmpty() }.stateIn(
        viewModelScope, SharingStarted.Eagerly, ""
    )

    var accessToken = userPreference.accessToken().filter { it.isNotEmpty() }.stateIn(
        viewModelScope, SharingStarted.Eagerly, ""
    )

    var hasCardComponent by mutableStateOf<List<String>?>(null)
    private val _vimeoState: MutableState<GenericResponseState<VimeoModel?>> =
        mutableStateOf(GenericResponseState())
    val vimeoState: State<GenericResponseState<VimeoModel?>> = _vimeoState

    private val _countryCode: MutableStateFlow<GenericResponseState<CountryCodePhoneResponseModel?>> =
        MutableStateFlow(GenericResponseState())
    val countryCodeState: StateFlow<GenericResponseState<CountryCodePhoneResponseModel?>> =
        _countryCode

    /**
     * Begins as a default Country() until the UI picks a country.
     */
    var countrycodeSelected: MutableState<CountryCodePhoneResponseModel.Country> =
        mutableStateOf(CountryCodePhoneResponseModel.Country())

    /**
     * Exposed read-only through isRefreshing; set true before a refresh starts and false on every
     * non-loading result.
     */
    private val _isRefreshing = MutableStateFlow(false)


    //banner components
    private var _componentsMap = ConcurrentHashMap<String, List<Component>>() //To Bind each GenericComponentUi a list of Components From Remote
    private val _componentsFlows = ConcurrentHashMap<String, MutableStateFlow<List<Component>>>() //flow wrapper for ui to subscribe
    private val jobs = ConcurrentHashMap<String, Job>()  //running Coroutines.

    /**
     * Each call launches a new collector in viewModelScope without stopping earlier ones, so
     * overlapping calls all write into _getPageState.
     */
    fun getPage(code: String, pageType: String?) {
        pageUseCase(code, pageType).onEach { result ->
            when (result) {
                is Resource.ErrorObject -> {
                    // An error object becomes a plain error string, and a null errorObject gives a
                    // null string.
                    _getPageState.value =
                        GenericResponseState(errorsString = result.errorObject?.error)
                }
                is Resource.ErrorArray -> {
                    _getPageState.value = GenericResponseState(error = result.errorArray)
                }
                is Resource.ErrorString -> {
                    // The loader is hidden and the error string is published to _getPageState.
                    LoaderManager.showLoader(false)
                    _getPageState.value = GenericResponseState(errorsString = result.errorString)
                }
                is Resource.Success -> {
                    _getPageState.value = GenericResponseState(response = result.data)
                }
                is Resource.Loading -> {
                    _getPageState.value = GenericResponseState(isLoading = true)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Works like getPage but keyed by page id, and publishes to _getPageByUidState.
     */
    fun getPageByUid(pageId: String?) {
        pagesByUidUseCase(pageId).onEach { result ->
            when (result) {
                is Resource.ErrorArray -> {
                    // Only the array-error branch logs here; the other branches just update state.
                    Log.v("cart", " call getPageByUid from VM ErrorArray , " + result.errorArray)
                    _getPageByUidState.value = GenericResponseState(error = result.errorArray)
                }
                is Resource.ErrorString -> {
                    _getPageByUidState.value = GenericResponseState(errorsString = result.errorString)
                }
                is Resource.ErrorObject -> {
                    _getPageByUidState.value =
                        GenericResponseState(errorsString = result.errorObject?.error)
                }
                is Resource.Success -> {
                    _getPageByUidState.value = GenericResponseState(response = result.data)
                }
                is Resource.Loading -> {
                    _getPageByUidState.value = GenericResponseState(isLoading = true)
                }
                else -> {
                    _getPageByUidState.value = GenericResponseState(errorsString = result.errorString)
                }
            }
        }.launchIn(viewModelScope)
    }

        /**
         * On each terminal result the callback gets a list: the non-null components on success, or
         * an empty list on any error. getComponentsSuspend relies on that to resume.
         */
        fun getComponents(componentIds: ArrayList<String>?, component: (List<Component>) -> Unit) {
        // A null id list is sent to the use case as an empty list rather than skipping the call.
        userCase(componentIds ?: arrayListOf())
            .onEach { result ->
                when (result) {
                    is Resource.ErrorObject -> {
                        // An error object publishes an empty state rather than an error, so the UI
                        // sees no components and no message.
                        component.invoke(emptyList())
                        _GenericResponseState.value = GenericResponseState()
                        Log.v("cart", " call getPageByUid from VM ErrorObject  " + result.toString())
                    }
                    is Resource.ErrorArray -> {
                        component.invoke(emptyList())
                        _GenericResponseState.value =
                            GenericResponseState(error = result.errorArray)
                    }
                    is Resource.ErrorString -> {
                        component.invoke(emptyList())
                        _GenericResponseState.value = GenericResponseState()
                    }
                    is Resource.Success -> {
                        // The callback gets the list with nulls removed, while the published state
                        // keeps the raw componentList.
                        component.invoke(result.data?.componentList?.filterNotNull() ?: emptyList())
                        _GenericResponseState.value =
                            GenericResponseState(response = result.data?.componentList)
                        Log.v("componentgg",_GenericResponseState.value.toString())
                    }
                    is Resource.Loading -> {
                        // Loading updates state only and leaves the callback alone, so a caller
                        // waiting on the callback keeps waiting.
                        _GenericResponseState.value = GenericResponseState(isLoading = true)
                    }
                    else -> {
                        _GenericResponseState.value = GenericResponseState()
                        Log.v("cart", " call getPageByUid from VM unknown error  , "+result.toString() )
                    }
                }

            }
            .catch {
                // An exception thrown upstream is swallowed here and the callback is not invoked.
                _GenericResponseState.value = GenericResponseState()
            }
            .onCompletion {
                // Runs after the flow ends for any reason, so the published state finishes as an
                // empty GenericResponseState.
                _GenericResponseState.value = GenericResponseState()
            }.launchIn(viewModelScope)
    }

    /**
     * Each read wraps _isRefreshing in a fresh read-only view; all views share the same value.
     */
    val isRefreshing: StateFlow<Boolean> get() = _isRefreshing.asStateFlow()

    fun refreshPageByLabelOrID(pageId:String?) {
        // Set before collection starts so a pull-to-refresh indicator shows at once, even before
        // the use case emits Loading.
        _isRefreshing.value = true
        pagesByUidUseCase(pageId).onEach { result ->
            when (result) {
                is Resource.ErrorObject -> {
                    _isRefreshing.value = false
                    _getPageByUidState.value =
                        GenericResponseState(errorsString = result.errorObject?.error)
                }
                is Resource.ErrorArray -> {
                    _isRefreshing.value = false
                    _getPageByUidState.value = GenericResponseState(error = result.errorArray)
                }
                is Resource.ErrorString -> {
                    _isRefreshing.value = false
                    LoaderManager.showLoader(false)
                    _getPageByUidState.value = GenericResponseState(errorsString = result.errorString)
                }
                is Resource.Success -> {
                    // Success and every error branch clear the refreshing flag.
                    _isRefreshing.value = false
                    _getPageByUidState.value = GenericResponseState(response = result.data)
                }
                is Resource.Loading -> {
                    // Loading only keeps the flag raised; unlike refreshPagePage, it does not
                    // publish a loading page state.
                    _isRefreshing.value = true

                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Mirrors getPage, with the refresh flag toggled around each result.
     */
    fun refreshPagePage(code:String,pageType:String?) {
        _isRefreshing.value = true
        pageUseCase(code,pageType).onEach { result ->
            when (result) {
                is Resource.ErrorObject -> {
                    _isRefreshing.value = false
                    _getPageState.value =
                        GenericResponseState(errorsString = result.errorObject?.error)
                }
                is Resource.ErrorArray -> {
                    _isRefreshing.value = false
                    _getPageState.value = GenericResponseState(error = result.errorArray)
                }
                is Resource.ErrorString -> {
                    _isRefreshing.value = false
                    LoaderManager.showLoader(false)
                    _getPageState.value = GenericResponseState(errorsString = result.errorString)
                }
                is Resource.Success -> {
                    _isRefreshing.value = false
                    _getPageState.value = GenericResponseState(response = result.data)
                }
                is Resource.Loading -> {
                    _isRefreshing.value = true
                    // Here Loading also publishes isLoading, so observers of getPageState see a
                    // loading state during a refresh.
                    _getPageState.value = GenericResponseState(isLoading = true)

                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * A null videoId is passed straight to the use case; the result lands in vimeoState.
     */
    fun getVimeoUrl(videoId: String?) {
        vimeoUseCase(
            videoId
        ).onEach { result ->
            when (result) {
                is Resource.ErrorObject -> {
                    _vimeoState.value =
                        GenericResponseState(errorsString = result.errorObject?.error)
                }
                is Resource.ErrorArray -> {
                    _vimeoState.value = GenericResponseState(error = result.errorArray)
                }
                is Resource.ErrorString -> {
                    _vimeoState.value = GenericResponseState(errorsString = result.errorString)
                }
                is Resource.Success -> {
                    _vimeoState.value = GenericResponseState(response = result.data)
                    Log.v("vimeoResponse -> success", result.data?.url.toString())
                }
                is Resource.Loading -> {
                    _vimeoState.value = GenericResponseState(isLoading = true)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches the country phone-code list into countryCodeState; the selected entry is kept apart
     * in countrycodeSelected.
     */
    fun getCountryCode() {
        countryCodeUseCase().onEach { result ->
            when (result) {
                is Resource.ErrorObject -> {
                    _countryCode.value =
                        GenericResponseState(errorsString = result.errorObject?.error)
                }
                is Resource.ErrorArray -> {
                    _countryCode.value = GenericResponseState(error = result.errorArray)
                }
                is Resource.ErrorString -> {
                    _countryCode.value = GenericResponseState(errorsString = result.errorString)
                }
                is Resource.Success -> {
                    _countryCode.value = GenericResponseState(response = result.data)
                }
                is Resource.Loading -> {
                    _countryCode.value = GenericResponseState(isLoading = true)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }



    //api main function to get list of Components from Remote .
    fun loadComponents(ids: List<String>?,typeCode:String?,contentSlotIndex:String?,componentIndex: String?
        , forceRefresh: Boolean = false
        , onLoaded: (List<Component>) -> Unit) {
        // A null or empty id list returns an empty list at once, with no job and no cache update.
        if (ids.isNullOrEmpty()) {
            onLoaded.invoke(emptyList())
            return
        }

        // Null parts become "NA", so typeCode "banner", slot null and index "2" give the key
        // "banner_NA_2". Two slots that both lack every part share the key "NA_NA_NA".
        val typeCodeId = "${typeCode ?: "NA"}_${contentSlotIndex ?: "NA"}_${componentIndex ?: "NA"}"

        Log.v("typeCodeId",typeCodeId)

        // The cache decides between serving a stored list and fetching a new one.
        val existing = _componentsMap[typeCodeId]
        // A cached empty list counts as a miss, so a slot whose last fetch returned nothing
        // fetches again.
        if (!forceRefresh && !existing.isNullOrEmpty()) {
            // emit existing to flow and callback
            onLoaded.invoke(existing)
            // The flow for this key is created on demand, so a cache hit also feeds subscribers
            // that joined later.
            _componentsFlows.getOrPut(typeCodeId) { MutableStateFlow<List<Component>>(emptyList()) }
                .value = existing
            return
        }


        // Cancelling the previous job for this key means an older fetch for the same slot cannot
        // call onLoaded after a newer one starts.
        jobs[typeCodeId]?.cancel() // cancel any previous job for this GenericComponentUi if it existed


        // The fetch runs in viewModelScope, so it ends when the view model is cleared.
        val job = viewModelScope.launch {
            // Duplicate ids are dropped before the request, e.g. ["a","b","a"] is sent as
            // ["a","b"].
            val uniqueIds = ids.filterNotNull().distinct()
            if (uniqueIds.isEmpty()) {
                updateStoresAndReturn(typeCodeId, emptyList(), onLoaded)
                return@launch
            }

            // Suspends until getComponents fires its callback; on an error that is an empty list,
            // which is then cached like any result.
            val componentsList = getComponentsSuspend(ArrayList(uniqueIds))
            updateStoresAndReturn(typeCodeId, componentsList, onLoaded)
        }
        // The job stays in the map after it finishes, until a later call for the key replaces it
        // or cancelComponentWork removes it.
        jobs[typeCodeId] = job
    }
    /**
     * Resumes from the Success and error branches of getComponents; the isActive check drops a result
     * that arrives after the loading job was cancelled.
     */
    private suspend fun getComponentsSuspend(ids: ArrayList<String>) = suspendCancellableCoroutine<List<Component>> { cont ->
        // bridging existing callback API
        getComponents(ids) { comps ->

            if (cont.isActive) cont.resume(comps, onCancellation = {})
        }
    }

    //Update Data to Ui
    private suspend fun updateStoresAndReturn(
        typeCodeId: String,
        comps: List<Component>,
        onLoaded: (List<Component>) -> Unit
    ) {
        // The cache is written before the flow emits and before the callback runs, so a
        // loadComponents call made from inside onLoaded already finds the cached list.
        _componentsMap[typeCodeId] = comps
        val flow = _componentsFlows.getOrPut(typeCodeId) { MutableStateFlow(emptyList()) }
        // A MutableStateFlow emit never suspends and skips a value equal to the current one.
        flow.emit(comps)
        // The callback is moved to the main thread, since the callers' lambdas may touch UI state.
        withContext(Dispatchers.Main) { onLoaded.invoke(comps) }
    }


    /**
     * Cancels each tracked per-slot job before the base class tears down viewModelScope.
     */
    override fun onCleared() {
        jobs.values.forEach { it.cancel() }  //cancel All Running tasks
        super.onCleared()
    }

    fun clearBannerData() {
        // Swaps in a new empty cache, so the next loadComponents for any key fetches again. The
        // per-key flows keep their last values.
        _componentsMap = ConcurrentHashMap()
    }

    fun cancelComponentWork(typeCodeId:String){
        // Removing the entry before cancelling means a later loadComponents for this key finds no
        // job to cancel. Any cached list for the key stays.
        jobs.remove(typeCodeId)?.cancel()

    }

    fun generateRandomNumber(min: Int, max: Int): Int {
        // Both bounds are inclusive, so min 1 and max 3 can return 1, 2 or 3. If min is greater
        // than max, the range is empty and random() throws NoSuchElementException.
        return (min..max).random()
    }
}
