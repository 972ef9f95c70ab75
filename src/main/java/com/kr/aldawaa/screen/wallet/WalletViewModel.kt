/*
 * Serves the wallet screen by exposing the balance, history and gift-card transfer results held by
 * WalletRepo as LiveData, and starts the balance and history fetches as soon as it is built. Each
 * request first sets a loading flag or a LOADING state, then calls a suspending repo method in a
 * scope backed by a SupervisorJob. On success it reads the repo's LiveData to publish a loaded
 * state; on failure it turns the exception into an error state. onCleared cancels that scope, and
 * the two empty methods reset their states to null.
 */
package com.kr.aldawaa.screen.wallet

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.models.TransferGiftCardToWalletResponse
import com.kr.aldawaa.models.WalletBalance
import com.kr.aldawaa.models.WalletHistoryResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class WalletViewModel @Inject constructor(val application: Application, val repo: WalletRepo) : ViewModel() {

    /**
     * These fields point at the repo's own LiveData objects, so whatever the repo stores in them
     * shows here, and the request methods later read their current value.
     */
    var walletBalance: LiveData<WalletBalance> = repo.walletBalance
    var walletHistory: LiveData<WalletHistoryResponseModel> = repo.walletHistory
    var transferToWaller: LiveData<TransferGiftCardToWalletResponse> = repo.giftTransfer

    private val _requestError = MutableLiveData(false)
    val requestError: LiveData<Boolean> = _requestError

    private val _requestLoading = MutableLiveData(false)
    val requestLoading: LiveData<Boolean> = _requestLoading

    private val _switchLoading = MutableLiveData(false)
    val switchLoading: LiveData<Boolean> = _switchLoading

    val _errorMsg = MutableLiveData("")
    val errorMsg: LiveData<String> = _errorMsg

    val _errorMsgID = MutableLiveData(0)
    val errorMsgID: LiveData<Int> = _errorMsgID

    val errorImageId = MutableLiveData(0)

    private val _historyLoadingState = MutableLiveData<LoadingStateWithData<Any>>()
    val historyLoadingState: LiveData<LoadingStateWithData<Any>> = _historyLoadingState

    private val _switchToWalletLoadingState = MutableLiveData<LoadingStateWithData<Any>>()
    val switchToWalletLoadingState: LiveData<LoadingStateWithData<Any>> = _switchToWalletLoadingState

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the others in this scope,
     * and Dispatchers.Main lets each coroutine set LiveData.value directly.
     */
    private val job = SupervisorJob()

    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    init {
        walletBalanceRequest()
        walletHistoryRequest()
    }

    fun walletBalanceRequest() {
        // These fields are cleared before every balance request; this method never sets an error
        // message afterwards and only shows a toast.
        _requestLoading.value = true
        _requestError.value = false
        _errorMsg.value = ""
        _errorMsgID.value = 0

        _viewModelScope.launch {

            try {
                repo.getWalletBalance()
            } catch (e: Throwable) {
                // Rethrowing cancellation lets job.cancel() in onCleared end the coroutine instead
                // of being toasted and logged as a failure.
                if (e is CancellationException) throw e
                Toast.makeText(application, e.message, Toast.LENGTH_SHORT).show()
                LogInConsole("wallet", "msg error: " + e.message)

                if (e is HttpException) {

                    val httpException = e
                    // The parsed error may be null, so it is only read through the safe call.
                    val earr = JsoneErrorParsing(httpException)

                    LogInConsole("wallet", "msg " + earr?.message)

                }


            } finally {
                // Being in finally, this clears the spinner on success, on failure and on
                // cancellation alike.
                _requestLoading.value = false
            }
        }
    }


    fun walletHistoryRequest() {

        _historyLoadingState.value = LoadingStateWithData.LOADING

        _viewModelScope.launch {

            try {
                repo.getWalletHistory()

                // This wraps whatever value walletHistory holds once getWalletHistory returns, so
                // it is only fresh if the repo set that value before returning.
                _historyLoadingState.value = LoadingStateWithData.getLoaded(walletHistory.value)

            } catch (e: Throwable) {
                LogInConsole("wallet", "msg error: " + e.message)

                if (e is HttpException) {
                    val httpException = e
                    val earr = JsoneErrorParsing(httpException)

                    // For an HTTP failure, the message and the parsed body come from the server's
                    // error response, and either may be null.
                    _historyLoadingState.value = LoadingStateWithData.error(earr?.message, earr)

                    LogInConsole("wallet", "msg " + earr?.message)
                } else if (e is Exception) {
                    _historyLoadingState.value = LoadingStateWithData.error("", null)
                } else {
                    _historyLoadingState.value = LoadingStateWithData.error(e.message, null)
                }


            }

        }
    }

    fun switchToWalletRequest(giftCode: String) {

        _switchToWalletLoadingState.value = LoadingStateWithData.LOADING

        // Two signals track one transfer; finally resets only this boolean, and the state field
        // moves on to loaded or error.
        _switchLoading.value = true

        _viewModelScope.launch {

            try {
                repo.transferToWallet(giftCode)

                _switchToWalletLoadingState.value = LoadingStateWithData.getLoaded(transferToWaller.value)
            } catch (e: Throwable) {
                // The log shows e.cause, which is null for exceptions raised without a cause.
                LogInConsole("wallet", "switch to wallet msg error: " + e.cause)

                if (e is HttpException) {
                    val httpException = e

                    val earr = JsoneErrorParsing(httpException)

                    _switchToWalletLoadingState.value = LoadingStateWithData.error(earr?.message, earr)

                    LogInConsole("wallet", "switch to wallet msg $earr")
                } else if (e is Exception) {
                    _switchToWalletLoadingState.value = LoadingStateWithData.error("", null)
                } else {
                    _switchToWalletLoadingState.value = LoadingStateWithData.error(e.message, null)
                }


            } finally {
                _switchLoading.value = false
            }

        }

    }

    fun emptyHistoryLoadingState() {
        // Observers of this LiveData then receive null, so they must handle it as "no result".
        _historyLoadingState.value = null
    }


    fun emptySwitchToWalletLoadingState() {
        _switchToWalletLoadingState.value = null
    }


}
