/*
 * Holds the gift card screen's request state: it loads the card history, adds a card by code and
 * deletes a card by id, each through the repository's flows. Each request publishes its progress
 * in its own nullable StateFlow, going from LOADING to a loaded value or an error. Matching empty
 * methods reset a flow to null. All coroutines run on one scope that is cancelled when the
 * ViewModel is cleared.
 */
package com.kr.aldawaa.screen.giftCardListNew

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException

@HiltViewModel
class GiftCardHistoryViewModel @Inject constructor(
    val application: Application,
    val repo: GiftCardHistoryRepo,
) : ViewModel() {
    /**
     * Parent of every request coroutine. A supervisor keeps one failed request from cancelling the
     * others, and cancelling it in onCleared stops all of them.
     */
    private val job = SupervisorJob()
    /**
     * A separate scope on the Main dispatcher, so emissions reach collectors on the main thread.
     */
    private val viewModelScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Starts as a default LoadingStateWithData instance rather than null, so collectors get a
     * non-null value until a reset.
     */
    private val _historyLoadingState = MutableStateFlow<LoadingStateWithData<Any>?>(LoadingStateWithData<Any>())
    val historyLoadingState: StateFlow<LoadingStateWithData<Any>?>
        get() = _historyLoadingState

    private val _addCardLoadingState = MutableStateFlow<LoadingStateWithData<Any>?>(LoadingStateWithData<Any>())
    val addCardLoadingState: StateFlow<LoadingStateWithData<Any>?>
        get() = _addCardLoadingState

    private val _deleteCardLoadingState = MutableStateFlow<LoadingStateWithData<Any>?>(LoadingStateWithData<Any>())
    val deleteCardLoadingState: StateFlow<LoadingStateWithData<Any>?>
        get() = _deleteCardLoadingState

    /**
     * History is requested as soon as the ViewModel is created, so the screen does not have to
     * trigger the first load.
     */
    init {
        giftCardsHistoryRequest()
    }

    /**
     * Emits LOADING, then turns every value the repository flow emits into a loaded state, so a
     * later value replaces an earlier one.
     */
    fun giftCardsHistoryRequest() {
        viewModelScope.launch {
            try {
                _historyLoadingState.emit(LoadingStateWithData.LOADING)

                repo.getGiftCardList().collect {
                    _historyLoadingState.emit(LoadingStateWithData.getLoaded(it))
                }
            } catch (e: Throwable) {
                LogInConsole("gift", " vm msg error: " + e.localizedMessage)
                // HttpException bodies go through JsoneErrorParsing, whose result may be null.
                // Other Exceptions get an empty message. Any other Throwable keeps its own
                // message.
                if (e is HttpException) {
                    val error = JsoneErrorParsing(e)
                    _historyLoadingState.emit(LoadingStateWithData.error(error?.message, error))
                } else if (e is Exception)
                    _historyLoadingState.emit(LoadingStateWithData.error("", null))
                else
                    _historyLoadingState.emit(LoadingStateWithData.error(e.message, null))
            }
        }
    }

    /**
     * StateFlow skips a value equal to its current one, so clearing to null lets a later state
     * equal to the last one still reach collectors.
     */
    fun emptyHistoryLoadingState() {
        _historyLoadingState.value = null
    }

    /**
     * Follows the same LOADING, loaded or error sequence as the history request, but writes to the
     * add-card state only.
     */
    fun addCardsRequest(cardCode: String) {
        viewModelScope.launch {
            try {
                _addCardLoadingState.emit(LoadingStateWithData.LOADING)

                repo.addGiftCardWithCode(cardCode).collect {
                    _addCardLoadingState.emit(LoadingStateWithData.getLoaded(it))
                }
            } catch (e: Throwable) {
                LogInConsole("gift", " add-> vm msg error: " + e.localizedMessage)
                if (e is HttpException) {
                    val error = JsoneErrorParsing(e)
                    _addCardLoadingState.emit(LoadingStateWithData.error(error?.message, error))
                } else if (e is Exception)
                    _addCardLoadingState.emit(LoadingStateWithData.error("", null))
                else
                    _addCardLoadingState.emit(LoadingStateWithData.error(e.message, null))
            }
        }
    }

    fun emptyAddCardLoadingState() {
        _addCardLoadingState.value = null
    }

    /**
     * Follows the same sequence with the card id, writing to the delete-card state only.
     */
    fun deleteCardsRequest(cardId: String) {
        viewModelScope.launch {
            try {
                _deleteCardLoadingState.emit(LoadingStateWithData.LOADING)

                repo.deleteGiftCardWithId(cardId).collect {
                    _deleteCardLoadingState.emit(LoadingStateWithData.getLoaded(it))
                }
            } catch (e: Throwable) {
                LogInConsole("gift", " delete-> vm msg error: " + e.localizedMessage)
                if (e is HttpException) {
                    val error = JsoneErrorParsing(e)
                    _deleteCardLoadingState.emit(LoadingStateWithData.error(error?.message, error))
                } else if (e is Exception)
                    _deleteCardLoadingState.emit(LoadingStateWithData.error("", null))
                else
                    _deleteCardLoadingState.emit(LoadingStateWithData.error(e.message, null))
            }
        }
    }

    fun emptyDeleteCardLoadingState() {
        _deleteCardLoadingState.value = null
    }

    /**
     * Cancels the job, which stops any collection still running before the ViewModel goes away.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
