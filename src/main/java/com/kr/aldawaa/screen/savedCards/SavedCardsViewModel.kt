/*
 * Runs the saved-card list and card-delete calls through the injected repository and exposes the
 * results to the screen as LiveData. Card data comes straight from the repository's LiveData, and
 * this class adds a shared loading state and separate message, image and message-ID fields for the
 * list and the delete. Each call sets LOADING first, then LOADED or an error state when its
 * coroutine ends.
 */
package com.kr.aldawaa.screen.savedCards

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.CardListResponse
import com.kr.aldawaa.models.ErrorSucessResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class SavedCardsViewModel @Inject constructor(val repository: SavedCardsRepo) : ViewModel() {

    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState

    val cardListResponse: LiveData<CardListResponse> =
        repository.cardListResponse

    val deleteCardItemResponse: LiveData<ErrorSucessResponseModel> =
        repository.deleteCardItem

    /**
     * The list and delete calls each have their own error fields, so a failed delete does not
     * overwrite what the list screen shows.
     */
    val errorMessageList = MutableLiveData("")
    val errorImageList = MutableLiveData(0)
    val errorMsgIDList = MutableLiveData(0)
    val errorMessageDelete = MutableLiveData("")
    val errorImageDelete = MutableLiveData(0)
    val errorMsgIDDelete = MutableLiveData(0)

    private val job = SupervisorJob()
    /**
     * Main dispatcher is needed because LiveData.value may only be set on the main thread.
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    var isRefreshing = MutableLiveData(false)


    fun getCardList() {
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repository.getCardList()
                _loadingState.value = LoadingState.LOADED
                // The repository call must already have filled this LiveData. A null value throws
                // here and ends in the generic Exception branch below.
                if (cardListResponse.value!!.cardsList.isEmpty()) {
                    errorMsgIDList.value = R.string.thereIsNoDataToShow
                    errorImageList.value = R.drawable.ic_empty
                } else {
                    // Zero means there is no message to show.
                    errorMsgIDList.value = 0
                }

            } catch (e: HttpException) {
                // HttpException is caught before Exception because it is a subtype. In the other
                // order, server errors would get the no-network image.
                val erroBody = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, erroBody)
                errorMessageList.value = erroBody?.message
                errorImageList.value =
                    R.drawable.ic_error
            } catch (e: Exception) {
                _loadingState.value =
                    LoadingState.error(e.message, null)
                errorMessageList.value = e.message
                errorImageList.value =
                    R.drawable.ic_no_network
            }
        }
    }

    fun deleteItem(cardId: String) {
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repository.deleteCardItem(cardId)
                _loadingState.value = LoadingState.LOADED

            } catch (e: HttpException) {
                val errorBody= JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null,errorBody)
                errorMessageDelete.value= errorBody?.message
                errorImageDelete.value =
                    R.drawable.ic_error               } catch (e: Exception) {
                _loadingState.value =
                    LoadingState.error(e.message, null)
                errorMessageDelete.value= e.message
                errorImageDelete.value =
                    R.drawable.ic_no_network
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Stops any request still running once the screen's ViewModel is gone.
        job.cancel()
    }

     fun emptyStatus() {
         // A null state lets observers tell "reset" apart from LOADING, LOADED or an error.
         _loadingState.value= null
    }


}
