/*
 * Loads store branches through the repository and reports progress as a LoadingState. The branch
 * data itself arrives through the repository's LiveData, which is exposed here as response. A load
 * starts once at construction with the "type" entry from the SavedStateHandle, and calling
 * getBranches again reloads. The work runs on the Main dispatcher in a private scope whose job is
 * cancelled in onCleared.
 */
package com.kr.aldawaa.screen.storesMapsBranches

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.StoreBranchesResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class StoresMapBranchesViewModel @Inject constructor(
    val application: Application,
    val repository: StoresMapsBranchRepository,
    private val savedStateHandle: SavedStateHandle,

) : ViewModel() {
    /**
     * With a SupervisorJob, a failed child does not cancel the scope, so later getBranches calls
     * can still launch.
     */
    private val job = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * This is the same LiveData instance the repository holds, so observers see every value the
     * repository sets.
     */
    val response: LiveData<StoreBranchesResponseModel> = repository._response
    var isRefreshing = MutableLiveData<Boolean>(false)
    /**
     * This is null when the "type" entry is absent, and it is passed to the repository unchanged.
     */
    var pharmacyType: String? = savedStateHandle.get<String>("type")

    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState

    init {
        getBranches(pharmacyType)
    }

    fun getBranches(type: String?) {
        // Set before launch, so observers see LOADING before the request starts.
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repository.getBranchesStore(type).let {
                    // Set only after the suspend call returns. The branch data itself comes
                    // through response.
                    _loadingState.value = LoadingState.LOADED
                }
            } catch (e: HttpException) {
                val response = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, response)
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any load still running, so it cannot set state after the view model is cleared.
        job.cancel()
    }
}
