package com.kr.aldawaa.screen.checkout

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Checkout actions for gift cards, the wallet and navigation, run on the main thread and reporting
 * progress through _viewPagerLoading.
 */
class CheckoutViewModel(
    val repo : CheckoutRepo,
    private val cartRepo: RepositoryAddToCart
) : ViewModel() {

    val _viewPagerLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Main dispatcher, so every LiveData `.value` write inside these coroutines happens on the
     * main thread.
     */
    private val _viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    val giftCardBalanceLiveData: MutableLiveData<String> = MutableLiveData("")
    val giftCardCode: MutableLiveData<String> = MutableLiveData("")

    fun removeWalletFromCart() {
        _viewPagerLoading.setValue(true)
        _viewModelScope.launch {
            try {
                repo.removeWalletToCart()
                // Reached only when the removal call succeeds. The wallet amount is cleared and
                // walletAmountEnabled set back to true before refreshing.
                walletAmountLiveData.value = ""
                walletAmountEnabled.value=true
                // The cart refresh runs before the wallet balance refresh.
                getCartItems()

                walletBalance

            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                // Only HttpException shows a message; any other failure is just logged.
                when (e) {
                    is HttpException -> {
                        val errorResponse = JsoneErrorParsing(e)
                        _errorMsg.value = errorResponse?.message!!
                        Toast.makeText(
                            application,
                            errorResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${errorResponse.message}")
                    }

                }


            } finally {
                // Runs on success and on every failure, so the loading flag never stays on.
                _viewPagerLoading.value = false
            }
        }
    }

    /**
     * Applies the entered gift card code to the cart when the order total is above zero.
     * @param v view whose context shows the messages
     */

    fun applyGiftCardToCart(v: View) {

        // When the grand total is still null, the method does nothing and shows no message.
        if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!=null) {
            // A total of zero or below shows the free-order message instead of calling the server.
            if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!!>0.0) {

                if (giftCardCode.value?.trim()?.isNotEmpty() == true &&
                    giftCardCode.value?.trim()?.isNotBlank() == true) {

                    // Set before the launch, so loading shows at once rather than when the
                    // coroutine starts.
                    _viewPagerLoading.value = true
                    _viewModelScope.launch {
                        try {

                            repo.addGiftCardToCart(giftCardCode.value!!)

                            // The cart is refreshed only after the gift card call succeeds.
                            getCartItems()

                        } catch (e: Throwable) {
                            LogInConsole("sharedViewModel", "msg error: ${e.message}")
                            when (e) {
                                is HttpException -> {
                                    val errorResponse = JsoneErrorParsing(e)
                                    _errorMsg.value = errorResponse?.message!!
                                    Toast.makeText(
                                        application,
                                        errorResponse.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    LogInConsole("sharedViewModel", "msg ${errorResponse.message}")
                                }
                                is JsonDataException -> {
                                    _errorMsg.value = e.message!!
                                    Toast.makeText(
                                        application,
                                        e.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    LogInConsole("sharedViewModel", "msg ${e.message}")

                                }

                            }


                        } finally {
                            _viewPagerLoading.value = false
                        }
                    }
                } else {
                    Toast.makeText(
                        v.context,
                        v.context.getString(R.string.enter_gift_card_code),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }else{
                Toast.makeText(
                    v.context,
                    v.context.getString(R.string.ur_order_free),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    fun getGiftCardBalance( ) {
        _viewPagerLoading.value=false
        _viewModelScope.launch {
            try {
                repo.checkGiftCardAmount(giftCardCodeLiveData.value!!)
                // Read from the repo after the suspending call returns. A null response or balance
                // stores the text "null".
                giftCardBalanceLiveData.value =
                    repo.responseCheckGiftCardAmount.value?.giftCardBalance.toString()
            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        val errorResponse = JsoneErrorParsing(e)
                        _errorMsg.value = errorResponse?.message!!
                        Toast.makeText(
                            application,
                            errorResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${errorResponse.message}")
                    }
                    is JsonDataException -> {
                        // JSON parse errors here are only logged and no message is shown.
                        LogInConsole("sharedViewModel", "msg ${e.message}")

                    }
                    is JsonDataException -> {
                        _errorMsg.value = e.message!!
                        Toast.makeText(
                            application,
                            e.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${e.message}")

                    }

                }


            } finally {
                _viewPagerLoading.value = false
            }
        }
    }

    fun removeGiftCardFromCart(  v:View) {

        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {

                // Removes whatever code giftCardCode holds now. The balance is cleared only when
                // this succeeds.
                repo.removeGiftCardFromCart(giftCardCode.value!!)
                giftCardBalanceLiveData.value=""
                getCartItems()

            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        val errorResponse = JsoneErrorParsing(e)
                        _errorMsg.value = errorResponse?.message!!
                        Toast.makeText(
                            application,
                            errorResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${errorResponse.message}")
                    }
                    is JsonDataException -> {
                        _errorMsg.value = e.message!!
                        Toast.makeText(
                            application,
                            e.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${e.message}")

                    }

                }


            } finally {
                _viewPagerLoading.value = false
            }
        }
    }

    fun retryPaymentMethods( v: View) {
        // Retrying repeats the shipping info request.
        shippingInfosRequest()
    }

    fun changeAddressNav(v: View) {
        LogInConsole("next", " change address btn")

        // Finds the controller from the view's hierarchy and pops the current destination.
        val navController = Navigation.findNavController(v)
        navController.popBackStack()
    }

}
