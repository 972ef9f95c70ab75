package com.kr.aldawaa.screen.checkout

import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CheckoutViewModel(
    val application: Application,
    var analyticsEvents: AnalyticsManager
) :
    ViewModel() {

    //region live data
    val _viewPagerLoading = MutableLiveData<Boolean>()
    /**
     * Runs on Main, so the launched blocks below can set LiveData.value directly without
     * postValue.
     */
    private val _viewModelScope = CoroutineScope(Job() + Dispatchers.Main)
    val walletBalanceLiveData = MutableLiveData<String>()

    //endregion

    // region variables
    lateinit var repo: CheckoutRepo
    private lateinit var cartRepo: RepositoryAddToCart
    val walletValue = MutableLiveData<String>()
    //endregion


    fun generateOptQitaf() {
        // Set before launching so the spinner shows immediately.
        _viewPagerLoading.value = true
        _viewModelScope.launch {
            withContext(Dispatchers.Main) {
                generateOptQitafOnMain()
            }
        }
    }

    fun redeemAmountQitaf() {
        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {
                // A null phone, amount or PIN throws NullPointerException before any request is
                // sent. It lands in the Exception branch and shows the generic error.
                repo.RedeemAmountQitaf(
                    qitafPhone.value!!,
                    qitafValue.value!!,
                    qitafPinCode.value!!
                )
                // Logged only after the redeem call returns, so a rejected redemption is never
                // reported as used.
                analyticsEvents.useQitaf(qitafValue.value.toString())
                // The cart is reloaded after the change so totals include the Qitaf amount.
                getCartItems()
            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")

                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                // Throwables that match no branch are only logged, with no message for the user.
                when (e) {
                    is HttpException -> {
                        val response = JsoneErrorParsing(e as HttpException)

                        _errorMsg.value = response?.message!!

                        LogInConsole("sharedViewModel", "msg ${response?.message}")
                        Toast.makeText(application, response?.message, Toast.LENGTH_SHORT)
                            .show()


                    }
                    is JsonDataException -> {
                        _errorMsgID.value= R.string.error_happened
                    }

                    is Exception -> {
                        _errorMsgID.value= R.string.error_happened
                        LogInConsole(
                            "sharedViewModel",
                            " replace: msg ,Exception ${e.message}"
                        )
                    }


                }

            } finally {
                // Clears the loading flag on success and on every failure, including unmatched
                // ones.
                _viewPagerLoading.value = false
            }
        }
    }

    fun removeQitafAmount() {
        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {
                repo.RemoveQitaf()
                getCartItems()
            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                // Here any exception other than HTTP or JSON errors gets no message and is only
                // logged.
                when (e) {
                    is HttpException -> {
                        val response = JsoneErrorParsing(e as HttpException)
                        _errorMsg.value = response?.message!!
                        LogInConsole("sharedViewModel", "msg ${response?.message}")

                    }
                    is JsonDataException -> {
                        _errorMsg.value = e.message
                    }
                }
            } finally {
                _viewPagerLoading.value = false
            }
        }
    }

    fun applyWalletToCart(v: View) {
        // Nothing to do while the cart totals are not loaded yet
        if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal != null) {
            // Null was ruled out just above. A total of zero or less means nothing is left to pay,
            // so the free-order toast is shown instead.
            if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!! > 0) {
                when {
                    // Only empty, blank or exactly "0" input is rejected. "0.0" or "00" get past
                    // this check and reach the repository.
                    walletValue.value?.trim() == "0" ||
                            walletValue.value?.trim().isNullOrEmpty() ||
                            walletValue.value?.trim().isNullOrBlank() ->
                        Toast.makeText(
                            v.context, v.context.getString(R.string.enter_wallet_amount),
                            Toast.LENGTH_SHORT
                        ).show()
                    else -> {
                        _viewPagerLoading.value = true
                        _viewModelScope.launch {
                            try {
                                // Input is parsed here, so "12.5" becomes 12.5. Non-numeric text
                                // throws NumberFormatException, which is caught below but matches
                                // no branch and is only logged.
                                walletValue.value?.toDouble()?.let { repo.addWalletToCart(it) }
                                getCartItems()
                                // Runs only after the wallet is applied and the cart reloaded. It
                                // starts its own coroutine, which toggles the loading flag itself.
                                walletBalance
                                // Input is disabled only when every step above succeeds. Any
                                // failure leaves it editable for another try.
                                walletAmountEnabled.value = false
                            } catch (e: Throwable) {
                                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                                when (e) {
                                    is HttpException -> {
                                        val response = JsoneErrorParsing(e as HttpException)
                                        _errorMsg.value = response?.message!!

                                        Toast.makeText(
                                            application,
                                            response?.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        LogInConsole(
                                            "sharedViewModel", "msg ${response?.message}"
                                        )
                                    }
                                    is JsonDataException -> {
                                        _errorMsg.value = e.message!!
                                        Toast.makeText(
                                            application,
                                            e.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        LogInConsole(
                                            "sharedViewModel", "msg ${e.message}"
                                        )
                                    }
                                }
                            } finally {
                                _viewPagerLoading.value = false
                            }
                        }
                    }
                }
            } else
                Toast.makeText(
                    v.context,
                    v.context.getString(R.string.ur_order_free),
                    Toast.LENGTH_SHORT
                ).show()
        }

    }

    fun getWalletBalance() {
        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {
                repo.getWalletBalance()
                // The balance is read from the repository's LiveData after the fetch fills it. A
                // null response throws and is handled below.
                walletBalanceLiveData.value =
                    repo.responseWalletBalance.value!!.balance
            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        val response = JsoneErrorParsing(e as HttpException)
                        _errorMsg.value = response?.message!!
                        Toast.makeText(
                            application,
                            response?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole(
                            "sharedViewModel", "msg ${response?.message}"
                        )
                    }

                }

            } finally {
                _viewPagerLoading.value = false
            }

        }
    }


}
