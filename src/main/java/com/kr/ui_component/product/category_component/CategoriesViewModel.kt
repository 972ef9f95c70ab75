/*
 * Loads categories through MainCategoryUseCase for one main-category screen state and for many
 * per-component lists. getMainCategory streams each use-case result into mainCategoryState and
 * toggles the global loader. loadCategories runs that same flow, waits for its first Success or
 * ErrorArray, and then writes the list to a snapshot-state map, to a per-key StateFlow and to the
 * caller's callback. Each key has at most one tracked job, so a new load for that key cancels the
 * one before it, and onCleared cancels them all.
 */
package com.kr.ui_component.product.category_component

import android.util.Log
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.component_domain.model.product.cateogry.Category
import com.kr.component_interactors.usecase.product.cateogry.MainCategoryUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val userPreference: UserPreference,
    private val categoriesUseCase: MainCategoryUseCase
): ViewModel() {
    private val _mainCategoryState =
        MutableStateFlow(GenericResponseState<List<Category>>())
    val mainCategoryState: StateFlow<GenericResponseState<List<Category>>> = _mainCategoryState


    var selectedMainCategory = mutableStateOf(Category())

    /**
     * Empty auth types are filtered out, so the value stays at the initial "" until a non-empty
     * one arrives; Eagerly starts collecting as soon as the view model is built.
     */
    var userType = userPreference.authType().filter { it.isNotEmpty() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        ""
    )
    private val _categoriesMap = mutableStateMapOf<String, List<Category>>()
    val categoriesMap: Map<String, List<Category>> = _categoriesMap

    /**
     * One flow per cache key, created lazily here or on the first store update and never removed,
     * so collectors keep the same instance across reloads.
     */
    private val _categoriesFlows = ConcurrentHashMap<String, MutableStateFlow<List<Category>>>()

    /**
     * Entries are replaced on each fetch and removed only by cancelCategoryWork, so a finished job
     * can stay in the map.
     */
    private val categoryJobs = ConcurrentHashMap<String, Job>()

    fun getMainCategory(categoryId: String, categories: (List<Category>) -> Unit) {
        // Every call starts a new collection, and nothing here cancels an earlier one for the same
        // id.
        mainCategoryFlow(categoryId, categories).launchIn(viewModelScope)
    }

    private fun mainCategoryFlow(categoryId: String, categories: (List<Category>) -> Unit) =
        categoriesUseCase(categoryId).onEach { result ->
            when (result) {

                is Resource.Success -> {
                    // The callback runs before the state update. Null data reaches the callback as
                    // an empty list, but the state keeps a null response.
                    categories.invoke(result.data ?: emptyList())
                    _mainCategoryState.value =
                        GenericResponseState(response = result.data)

                    Log.v("categories Response",_mainCategoryState.value.response?.size.toString())

                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _mainCategoryState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorArray ->{
                    _mainCategoryState.value = GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)

                }

                else -> {
                    // Any other result kind only hides the loader and leaves mainCategoryState as
                    // it was.
                    LoaderManager.showLoader(false)
                }
            }
        }

    fun categoriesFlow(key: String): StateFlow<List<Category>> {
        return _categoriesFlows.getOrPut(key) {
            // Seeding from the cache lets a collector that subscribes after a load see the list at
            // once.
            MutableStateFlow(_categoriesMap[key] ?: emptyList())
        }
    }

    fun cancelCategoryWork(key: String) {
        categoryJobs.remove(key)?.cancel()
    }

    fun loadCategories(
        categoryId: String?,
        typeCode: String?,
        contentSlotIndex: String?,
        componentIndex: String?,
        forceRefresh: Boolean = false,
        onLoaded: (List<Category>) -> Unit
    ) {
        // A null or blank id answers at once with an empty list and touches no cache, flow or job.
        if (categoryId.isNullOrBlank()) {
            onLoaded(emptyList())
            return
        }
        // Cache and flow key built from the three slot identifiers, with "NA" for null, and the
        // category, as the components build it. For example, typeCode "A", contentSlotIndex null,
        // componentIndex "2" and categoryId "10" give "A_NA_2_10".
        val key = "${typeCode ?: "NA"}_${contentSlotIndex ?: "NA"}_${componentIndex ?: "NA"}_$categoryId"

        Log.v("typeCodeId_Categories", key)

        // Serve cached categories unless a refresh is requested or the cache is empty
        val existing = _categoriesMap[key]
        // A cached empty list falls through, so "A_NA_2_10" holding [] is fetched again on every
        // call.
        if (existing != null && !forceRefresh) {
            if (existing.isNotEmpty()) {
                _categoriesFlows.getOrPut(key) { MutableStateFlow(emptyList()) }.value = existing
                onLoaded(existing)
                return
            }
        }
        // A cancelled earlier load never reaches its onLoaded callback.
        categoryJobs[key]?.cancel()
        categoryJobs[key] = viewModelScope.launch {
            val fetchedList = getMainCategorySuspend(categoryId)
            updateCategoryStoresAndReturn(key, fetchedList, onLoaded)
        }
    }

    /**
     * Collects in the caller's coroutine until the first Success result and returns its list, or
     * an empty list when data is null. An ErrorArray result ends the wait with an empty list.
     */
    private suspend fun getMainCategorySuspend(mainCategoryId: String): List<Category> {
        var fetched = emptyList<Category>()
        // Because this reuses mainCategoryFlow, per-component loads also overwrite
        // mainCategoryState and drive the global loader.
        mainCategoryFlow(mainCategoryId) { list -> fetched = list }
            .firstOrNull { it is Resource.Success || it is Resource.ErrorArray }
        return fetched
    }

    private suspend fun updateCategoryStoresAndReturn(
        key: String,
        list: List<Category>,
        onLoaded: (List<Category>) -> Unit
    ) {
        // The map is written before the flow and the callback, so code reacting to either already
        // sees the new entry in categoriesMap.
        _categoriesMap[key] = list
        val flow = _categoriesFlows.getOrPut(key) { MutableStateFlow(emptyList()) }
        flow.emit(list)
        withContext(Dispatchers.Main) {
            onLoaded(list)
        }
    }

    override fun onCleared() {
        // Only jobs still in the map are cancelled; cached lists and flows are left in place.
        categoryJobs.values.forEach { it.cancel() }
        super.onCleared()
    }
}
