/*
 * Holds the all-branches screen state: it exposes the repository's branch LiveData and starts a
 * fetch on creation. Each fetch moves loadingState from LOADING to LOADED, or to an error with a
 * matching errorMessage and errorImageId.
 */
package com.kr.aldawaa.screen.allBranches

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.AllBranchesResponseModel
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
class AllBranchesViewModel @Inject constructor(
    val application: Application,
    val repository: AllBranchesRepository

) : ViewModel() {

    val response: LiveData<List<AllBranchesResponseModel.Branche>> = repository._responseServer



    private val _loadingState = MutableLiveData<LoadingState?>()
    val loadingState: LiveData<LoadingState?> = _loadingState
    val errorMessage = MutableLiveData("")
    val errorImageId = MutableLiveData(0)


    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later getBranches calls
     * can still launch.
     */
    private val job = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)



    var isRefreshing=  MutableLiveData(false)



    init {

        getBranches()
    }

     /**
      * Must run on the main thread, because loadingState is set with .value before the launch. The
      * repository moves the work to IO.
      */
     fun getBranches() {

        _loadingState.value = LoadingState.LOADING

        _viewModelScope.launch {
            try {
                repository.getCategories()
                _loadingState.value = LoadingState.LOADED


            } catch (e: HttpException) {
                // If JsoneErrorParsing yields null, errorMessage becomes null.
                val response = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(
                    null, response
                )

                errorMessage.value = response?.message
                errorImageId.value = R.drawable.ic_error

            } catch (e: JsonDataException){

                _loadingState.value = LoadingState.error(e.message, null)
                errorMessage.value = e.message
                errorImageId.value = R.drawable.ic_error

            }   catch (e: Exception) {
                // Catches every failure the two narrower handlers miss, so it must stay last. It
                // shows the no-network image.
                LogInConsole(
                    "theException", "Category viewModel $e"
                )

                _loadingState.value = LoadingState.error(
                    e.message, null
                )
                errorMessage.value = e.message
                errorImageId.value = R.drawable.ic_no_network

            }

        }

    }

    fun emptyStatus() {
        _loadingState.value = null
    }

    /**
     * Cancelling the job stops any fetch still running.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()

    }



}
