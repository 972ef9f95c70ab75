/*
 * Loads the category list through the repository and exposes loading and error state as LiveData
 * for the screen. The list itself is read from the repository's own LiveData, held in response,
 * and this class only moves the loading state through LOADING, LOADED or error. A fetch starts
 * once on creation and again on each getCategories call, on a Main-dispatched scope that onCleared
 * cancels. A failure publishes error details only while no list is present; otherwise loading ends
 * as LOADED and the data already shown stays.
 */
package com.kr.aldawaa.screen.category

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.CategoryResponseModel
import com.kr.aldawaa.models.ErrorResponse
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class CategoryViewModel @Inject constructor(
    val application: Application, val repository: CategoriesRepository,
) : ViewModel() {

    /**
     * Holds the repository's LiveData object itself, so whatever the repository stores there is
     * read here through response.value; assigning a new value to this var would detach it from the
     * repository.
     */
    var response = repository._responseCategories
    val categoryModel = MutableLiveData<CategoryResponseModel.ChildrenData>()
    var categoryArrayList = ArrayList<CategoryResponseModel.ChildrenData>()
    private val _loadingState = MutableLiveData<LoadingState?>()
    val loadingState: LiveData<LoadingState?> = _loadingState
    val errorMessage = MutableLiveData("")
    val errorImageId = MutableLiveData(0)
    val _errorMsgID = MutableLiveData(0)
    val errorMsgID: LiveData<Int>
        get() = _errorMsgID

    private val job = SupervisorJob()
    /**
     * The Main dispatcher lets the launched block set LiveData .value directly, and the
     * SupervisorJob keeps one failed child from cancelling the scope for later getCategories
     * calls.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    var isRefreshing = MutableLiveData(false)

    init {
        // The first load starts as soon as the view model is created.
        getCategories()
    }

    fun getCategories() {
        // Set synchronously before launch, so observers see LOADING before the coroutine runs;
        // this call must be made on the main thread.
        _loadingState.value = LoadingState.LOADING

        _viewModelScope.launch {
            try {
                repository.getCategories()
                // Read after the suspend call returns, so it logs what the repository holds once
                // the fetch has finished.
                LogInConsole("category", response.value.toString())

                _loadingState.value = LoadingState.LOADED
            } catch (e: HttpException) {
                // Errors are only published when the list is null or empty. When data is already
                // present, loading simply ends and the existing data stays shown.
                if (response.value.isNullOrEmpty()) {
                    // May be null, in which case errorMessage is set to null as well.
                    val errorResponse: ErrorResponse? = JsoneErrorParsing(e)

                    _loadingState.value =
                        LoadingState.error(
                            msg = null,
                            errorResponse = errorResponse
                        )
                    errorMessage.value = errorResponse?.message
                    errorImageId.value = R.drawable.ic_error
                } else {
                    _loadingState.value = LoadingState.LOADED
                }

            } catch (e: JsonDataException) {
                // Here the exception's own message is used both as the state message and as the
                // displayed text.
                if (response.value.isNullOrEmpty()) {
                    _loadingState.value = LoadingState.error(e.message, null)
                    errorMessage.value = e.message
                    errorImageId.value = R.drawable.ic_error
                } else {
                    _loadingState.value = LoadingState.LOADED
                }
            } catch (e: Exception) {
                // This catch-all must stay after the two specific catches; it publishes a string
                // resource id through _errorMsgID instead of text in errorMessage.
                if (response.value.isNullOrEmpty()) {
                    LogInConsole("theException", "Category viewModel " + e.toString())
                    _loadingState.value = LoadingState.error(e.message, null)
                    _errorMsgID.value = R.string.error_happened
                    errorImageId.value = R.drawable.ic_error
                } else {
                    _loadingState.value = LoadingState.LOADED
                }
            }


        }

    }

    fun emptyStatus() {
        // Observers then receive null, which the nullable LoadingState type allows.
        _loadingState.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any fetch still running, because _viewModelScope is not the built-in
        // viewModelScope and is not cancelled on its own.
        job.cancel()
    }

}
