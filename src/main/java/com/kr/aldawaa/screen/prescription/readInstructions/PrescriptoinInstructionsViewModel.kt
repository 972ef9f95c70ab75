/*
 * Loads instruction text through the repository and turns the outcome into LiveData that a screen
 * can observe. Each loader first sets LOADING, then runs the repository call in a coroutine on the
 * main thread. It then sets either LOADED with an empty-or-not check on the response, or an error
 * state with a message and image id. The response LiveData is the repository's own object, so both
 * loaders write into it and read it back.
 */
package com.kr.aldawaa.screen.prescription.readInstructions

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.PrescriptionInstructionResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class PrescriptoinInstructionsViewModel @Inject constructor(
    val application: Application,
    val repository: PrescriptionInstructionRepository
) :
    ViewModel() {
    /**
     * This is the repository's LiveData itself, so the check after each call reads whatever the
     * repository last stored there.
     */
    val response: MutableLiveData<PrescriptionInstructionResponseModel> = repository._response
    private val mutableLoadingState = MutableLiveData<LoadingState?>()
    val loadingState: LiveData<LoadingState?>
        get() = mutableLoadingState
    val errorMessage = MutableLiveData("")
    val errorImageId = MutableLiveData(0)
    val errorMsgID = MutableLiveData(0)
    /**
     * With a SupervisorJob, a failed child coroutine does not cancel the scope, so later loads can
     * still launch; Main lets the code set LiveData.value directly.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    var isRefreshing = MutableLiveData(false)

    /**
     * Sets errorMsgID to the empty-data string when the returned text is empty, or to 0 (no
     * message) when it is not.
     */
    fun getCategories() {
        mutableLoadingState.value = LoadingState.LOADING
        scope.launch {
            try {
                repository.getCategories()
                mutableLoadingState.value = LoadingState.LOADED
                // If the response or its text is null, `!!` throws, and the generic catch below
                // reports it with the no-network image.
                if (response.value!!.text!!.isEmpty()) {
                    errorMsgID.value = R.string.thereIsNoDataToShow
                    errorImageId.value = R.drawable.ic_empty
                } else {
                    errorMsgID.value = 0
                }
            } catch (exception: HttpException) {
                val errorResponse = JsoneErrorParsing(exception)
                mutableLoadingState.value = LoadingState.error(null as String?, errorResponse)
                errorMessage.value = errorResponse?.message
                errorImageId.value = R.drawable.ic_error
            } catch (exception: Exception) {
                mutableLoadingState.value = LoadingState.error(exception.message, null)
                errorMessage.value = exception.message
                errorImageId.value = R.drawable.ic_no_network
            }
        }
    }
    /**
     * Follows the same steps as getCategories; only the repository call differs.
     */
    fun getEasyOrderInstructions() {
        mutableLoadingState.value = LoadingState.LOADING
        scope.launch {
            try {
                repository.getEasyOrderInstructions()
                mutableLoadingState.value = LoadingState.LOADED
                if (response.value!!.text!!.isEmpty()) {
                    errorMsgID.value = R.string.thereIsNoDataToShow
                    errorImageId.value = R.drawable.ic_empty
                } else {
                    errorMsgID.value = 0
                }
            } catch (exception: HttpException) {
                val errorResponse = JsoneErrorParsing(exception)
                mutableLoadingState.value = LoadingState.error(null, errorResponse)
                errorMessage.value = errorResponse?.message
                errorImageId.value = R.drawable.ic_error
            } catch (exception: Exception) {
                mutableLoadingState.value = LoadingState.error(exception.message, null)
                errorMessage.value = exception.message
                errorImageId.value = R.drawable.ic_no_network
            }
        }
    }

    /**
     * Resetting to null lets an observer treat the last state as handled, so it is not acted on
     * again.
     */
    fun emptyStatus() {
        mutableLoadingState.value = null
    }
    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any load still running, so it cannot write LiveData after the
        // ViewModel is gone.
        job.cancel()
    }
}
