/*
 * Loads the wallet balance and history, and transfers a gift card into the wallet, through
 * ApiServices. Each result is published to its own LiveData for observers. Every suspend call
 * moves to the IO dispatcher, sends lang and a bearer token read from UserSharedPreferences at
 * call time, awaits the response and posts it. The three calls do not depend on each other.
 * Exceptions from await are not caught here; they reach the calling coroutine and leave that
 * LiveData unchanged.
 */
package com.kr.aldawaa.screen.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.TransferGiftCardToWalletModels
import com.kr.aldawaa.models.TransferGiftCardToWalletResponse
import com.kr.aldawaa.models.WalletBalance
import com.kr.aldawaa.models.WalletHistoryResponseModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletRepo @Inject constructor(val apiServices: ApiServices, val userSharedPreferences: UserSharedPreferences) {
    //wallet blance
    private var _walletBalance = MutableLiveData<WalletBalance>(WalletBalance())
    var walletBalance : LiveData<WalletBalance> = _walletBalance
    //wallet history
    private var _walletHistory = MutableLiveData<WalletHistoryResponseModel>()
    var walletHistory : LiveData<WalletHistoryResponseModel> = _walletHistory

    private var _giftTransfer = MutableLiveData<TransferGiftCardToWalletResponse>()
    var giftTransfer : LiveData<TransferGiftCardToWalletResponse> = _giftTransfer


    suspend fun getWalletBalance() {
        withContext(Dispatchers.IO){
            val balance = apiServices.MyWalletBalance(lang, "bearer ${userSharedPreferences.token}").await()
            // postValue is used because this runs off the main thread. If several values are
            // posted before the main thread runs, observers see only the last one.
            _walletBalance.postValue(balance)
            LogInConsole("wallet"," repo:balance is  ${balance.balance}")
        }

    }
    suspend fun getWalletHistory() {
        withContext(Dispatchers.IO){
            val model = apiServices.WalletHistory(lang, "bearer ${userSharedPreferences.token}").await()
            _walletHistory.postValue(model)
        }

    }

    suspend fun transferToWallet(giftCode:String) {
        withContext(Dispatchers.IO){
            // The gift code is wrapped in TransferGiftCardToWalletModels to form the request body.
            val response = apiServices.switchToWallet(lang,  "bearer ${userSharedPreferences.token}",TransferGiftCardToWalletModels(giftCode)).await()
            _giftTransfer.postValue(response)
            LogInConsole("wallet"," repo:transfare to wallet  ${response.status}")
        }

    }


}
