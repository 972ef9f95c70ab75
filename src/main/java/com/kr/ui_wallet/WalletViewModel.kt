/*
 * Holds the wallet screen's request state for balance, transactions, gift cards, credit transfers,
 * saved friends and wallet redemption. Each public request method calls one injected use case,
 * collects the Resource flow it returns in viewModelScope, and maps each handled emission onto its
 * own MutableStateFlow of GenericResponseState, exposed read-only as a StateFlow. Each handled
 * emission replaces the whole state object, so the fields of the previous state are dropped. The
 * gift card and delete-friend calls also drive the shared LoaderManager overlay in step with their
 * state. resetOtpState clears all ten flows, and redeemWalletBalance reads its amount from
 * userInputWalletAmount, so that value has to be set before the call or an empty string is sent.
 */
package com.kr.ui_wallet

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.profile_datasource.network.dto.wallet.FriendRequest
import com.kr.profile_domain.model.wallet.PopulatesCustomerNameResponseModel
import com.kr.profile_domain.model.wallet.SavedFriendsResponseModel
import com.kr.profile_domain.model.wallet.SendCreditToFriendResponseModel
import com.kr.profile_domain.model.wallet.WalletBalanceResponseModel
import com.kr.profile_domain.model.wallet.WalletTransactionsResponseModel
import com.kr.profile_interactors.wallet.DeleteSavedFriendUseCase
import com.kr.profile_interactors.wallet.GetFriendsUseCase
import com.kr.profile_interactors.wallet.PopulatesCustomerNameUseCase
import com.kr.profile_interactors.wallet.RedeemGiftcardOnWalletUseCase
import com.kr.profile_interactors.wallet.RedeemWalletBalanceUseCase
import com.kr.profile_interactors.wallet.RemoveWalletBalanceUseCase
import com.kr.profile_interactors.wallet.SaveNewFriendUseCase
import com.kr.profile_interactors.wallet.TransferCreditUseCase
import com.kr.profile_interactors.wallet.WalletBalanceUseCase
import com.kr.profile_interactors.wallet.WalletTransactionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this ViewModel with an image loader and ten wallet use cases; imageLoader is public
 * so code holding the ViewModel can read it, while the use cases are private and reached only
 * through the request methods below.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val walletTransactionsUseCase: WalletTransactionsUseCase,
    private val redeemGiftcardOnWalletUseCase: RedeemGiftcardOnWalletUseCase,
    private val redeemWalletBalanceUseCase: RedeemWalletBalanceUseCase,
    private val removeWalletBalanceUseCase: RemoveWalletBalanceUseCase,

    private val transferCreditUseCase: TransferCreditUseCase,
    private val getFriendsUseCase: GetFriendsUseCase,
    private val populatesCustomerNameUseCase: PopulatesCustomerNameUseCase,
    private val saveNewFriendUseCase: SaveNewFriendUseCase,
    private val deleteSavedFriendUseCase: DeleteSavedFriendUseCase
) : ViewModel() {


    /** WalletBalance */
    private var _getWalletBalance =
        MutableStateFlow(GenericResponseState<WalletBalanceResponseModel>())
    /**
     * Read-only view of the balance flow; a StateFlow always holds a value, so collectors first
     * get a GenericResponseState with every field at its default before any request is made.
     */
    val getWalletBalancesState: StateFlow<GenericResponseState<WalletBalanceResponseModel>>
        get() = _getWalletBalance

    /** WalletTransactions */

    private var _getWalletTransactions =
        MutableStateFlow(
            GenericResponseState<Pager<Int, WalletTransactionsResponseModel.Result>>()
        )
    /**
     * The success payload is a Pager, not a list of results: whoever collects it still has to
     * collect the Pager's own flow to load Result items page by page, keyed by Int.
     */
    val getWalletTransactionsState: StateFlow<GenericResponseState<Pager<Int, WalletTransactionsResponseModel.Result>>>
        get() = _getWalletTransactions


    /** RedeemGiftcard On Wallet */

    private val _redeemGiftcardOnWallet = MutableStateFlow(GenericResponseState<ResponseBody>())
    /**
     * Carries the raw ResponseBody from the gift card call; nothing is parsed here, so any reading
     * of the body is left to the collector.
     */
    val redeemGiftcardOnWalletState: StateFlow<GenericResponseState<ResponseBody>>
        get() = _redeemGiftcardOnWallet



    /** SendCreditToFriend */

    private val _sendCreditToFriend =
        MutableStateFlow((GenericResponseState<SendCreditToFriendResponseModel>()))
    /**
     * Written only by transferCredit, one state object per Resource emission.
     */
    val sendCreditToFriendState: StateFlow<GenericResponseState<SendCreditToFriendResponseModel>>
        get() = _sendCreditToFriend



    /** GetFriends */

    private val _getFriendsState =
        MutableStateFlow((GenericResponseState<SavedFriendsResponseModel>()))
    /**
     * Written only by getFriends; a success holds the whole SavedFriendsResponseModel from the use
     * case.
     */
    val getFriendsState: StateFlow<GenericResponseState<SavedFriendsResponseModel>>
        get() = _getFriendsState



    /** PopulatesCustomerName */

    private val _populatesCustomerName =
        MutableStateFlow((GenericResponseState<PopulatesCustomerNameResponseModel>()))
    /**
     * Written only by populatesCustomerName, which sends a FriendRequest and stores the returned
     * model.
     */
    val populatesCustomerNameState: StateFlow<GenericResponseState<PopulatesCustomerNameResponseModel>>
        get() = _populatesCustomerName



    /** SaveNewFriend */

    private val _saveNewFriend = MutableStateFlow(GenericResponseState<ResponseBody>())
    /**
     * Like the gift card state, success here is a raw ResponseBody.
     */
    val saveNewFriendState: StateFlow<GenericResponseState<ResponseBody>>
        get() = _saveNewFriend



    /** DeleteSavedFriend */

    private val _deleteSavedFriend =
        MutableStateFlow(GenericResponseState<SendCreditToFriendResponseModel>())
    /**
     * Delete results use SendCreditToFriendResponseModel, the same model type as the transfer
     * state.
     */
    val deleteSavedFriendState: StateFlow<GenericResponseState<SendCreditToFriendResponseModel>>
        get() = _deleteSavedFriend


    /** RedeemWalletBalance */

    private val _redeemWalletBalanceState = MutableStateFlow(GenericResponseState<ResponseBody>())
    /**
     * Written by redeemWalletBalance, which also maps ErrorObject onto errorsString.
     */
    val redeemWalletBalanceState: StateFlow<GenericResponseState<ResponseBody>>
        get() = _redeemWalletBalanceState


    /** RemoveWalletBalance */

    private val _removeWalletBalanceState = MutableStateFlow(GenericResponseState<ResponseBody>())
    /**
     * Written by removeWalletBalance with the same branch mapping as the redeem state.
     */
    val removeWalletBalanceState: StateFlow<GenericResponseState<ResponseBody>>
        get() = _removeWalletBalanceState


    /**
     * Amount the user typed, kept as text rather than a number; null means nothing entered, and
     * redeemWalletBalance then sends an empty string.
     */
    val userInputWalletAmount: MutableState<String?> = mutableStateOf(null)

    /**
     * Compose state, so writing it recomposes any composable reading it; starts as false.
     */
    val isShowScanner = mutableStateOf(false)
    /**
     * Compose state for the scanned text; starts as an empty string and is not read by any method
     * here.
     */
    val scanValue = mutableStateOf("")



    /**
     * Puts every request flow back to an empty state, but does not cancel collectors started
     * earlier: a later emission from a request still running will overwrite the reset.
     * userInputWalletAmount and the scanner states are left as they are.
     */
    fun resetOtpState() {
        // Only response and error are named; isLoading and errorsString take whatever defaults
        // GenericResponseState declares.
        _getWalletBalance.value = GenericResponseState(response = null, error = null)
        _getWalletTransactions.value = GenericResponseState(response = null, error = null)
        _redeemGiftcardOnWallet.value = GenericResponseState(response = null, error = null)
        _sendCreditToFriend.value = GenericResponseState(response = null, error = null)
        _getFriendsState.value = GenericResponseState(response = null, error = null)
        _populatesCustomerName.value = GenericResponseState(response = null, error = null)
        _saveNewFriend.value = GenericResponseState(response = null, error = null)
        _deleteSavedFriend.value = GenericResponseState(response = null, error = null)
        _redeemWalletBalanceState.value = GenericResponseState(response = null, error = null)
        _removeWalletBalanceState.value = GenericResponseState(response = null, error = null)

    }

    /**
     * Each call starts a new collector with launchIn; calling again while one runs leaves both
     * writing to the same flow, and all collectors are cancelled when viewModelScope is cleared
     * with the ViewModel. The same holds for every request method below.
     */
    fun getwalletBalance() {
        walletBalanceUseCase().onEach {
            // ErrorString is logged and ends the loading state with its error. Other unmatched
            // results do nothing.
            when (it) {
                is Resource.Success -> {
                    // A new object without isLoading replaces the Loading state, so the loading
                    // flag returns to its default once data arrives.
                    _getWalletBalance.value = GenericResponseState(
                        response = it.data,
                    )


                    // Logs the whole success payload at verbose level under the "wallet" tag.
                    Log.v("wallet", " balance value VM success ${it.data}")
                }

                is Resource.ErrorArray -> {
                    Log.v("wallet", " balance value VM ErrorArray ${it.errorArray}")
                    // The error array replaces any earlier response, so collectors see either data
                    // or errors, not both.
                    _getWalletBalance.value = GenericResponseState(
                        error = it.errorArray,
                    )
                }

                is Resource.Loading ->
                    _getWalletBalance.value = GenericResponseState(
                        isLoading = true,
                    )

                is Resource.ErrorString -> {
                    Log.v("wallet", " balance value VM ErrorString ${it.errorString}")
                    _getWalletBalance.value = GenericResponseState(
                        errorsString = it.errorString,
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Only Success, ErrorArray and Loading change the transactions state; ErrorString and any
     * other Resource type leave the last value in place.
     */
    fun getWalletTransactions() {
        Log.v("AllTransactionList","hello3")
        walletTransactionsUseCase().onEach {
            when (it) {
                is Resource.Success -> {
                    // Publishes the Pager itself; pages load only when its flow is collected.
                    _getWalletTransactions.value = GenericResponseState(
                        response = it.data
                    )
                }

                is Resource.ErrorArray -> {
                    _getWalletTransactions.value = GenericResponseState(
                        error = it.errorArray
                    )
                }

                is Resource.Loading ->
                    _getWalletTransactions.value = GenericResponseState(
                        isLoading = true,
                    )

                is Resource.ErrorString -> {}
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Passes balance and request unchanged to the use case and mirrors Loading, Success,
     * ErrorArray and ErrorString into the transfer state; other Resource types are ignored.
     */
    fun transferCredit(balance: Double, request: FriendRequest) {
        transferCreditUseCase(balance, request).onEach {
            when (it) {
                is Resource.Success -> {
                    _sendCreditToFriend.value = GenericResponseState(
                        response = it.data,
                    )
                }

                is Resource.ErrorArray -> {
                    _sendCreditToFriend.value = GenericResponseState(
                        error = it.errorArray,
                    )
                }

                is Resource.Loading ->
                    _sendCreditToFriend.value = GenericResponseState(
                        isLoading = true,
                    )

                is Resource.ErrorString -> {
                    _sendCreditToFriend.value = GenericResponseState(
                        errorsString = it.errorString,
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same four-branch mapping as transferCredit, taking no arguments and writing the friends
     * state.
     */
    fun getFriends() {
        getFriendsUseCase().onEach {
            when (it) {
                is Resource.Success -> {
                    _getFriendsState.value = GenericResponseState(
                        response = it.data,
                    )


                }

                is Resource.ErrorArray -> {
                    _getFriendsState.value = GenericResponseState(
                        error = it.errorArray,
                    )
                }

                is Resource.Loading ->
                    _getFriendsState.value = GenericResponseState(
                        isLoading = true,
                    )

                is Resource.ErrorString -> {
                    _getFriendsState.value = GenericResponseState(
                        errorsString = it.errorString,
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Ties the global LoaderManager overlay to this request: Loading shows it and every other
     * branch, else included, hides it. Because LoaderManager is shared, a hide here also hides an
     * overlay raised by deleteSavedFriend if both run at once.
     */
    fun redeemGiftcardOnWallet(giftCardCode: String, amount: Double) {
        redeemGiftcardOnWalletUseCase(giftCardCode, amount).onEach {
            when (it) {
                is Resource.Success -> {
                    _redeemGiftcardOnWallet.value = GenericResponseState(
                        response = it.data
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _redeemGiftcardOnWallet.value = GenericResponseState(
                        error = it.errorArray
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _redeemGiftcardOnWallet.value = GenericResponseState(
                        isLoading = true
                    )
                    // State is set before the overlay is shown, so collectors see isLoading true
                    // no later than the overlay appears.
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    // The loading state ends together with the loader.
                    _redeemGiftcardOnWallet.value = GenericResponseState(
                        errorsString = it.errorString
                    )
                    LoaderManager.showLoader(false)
                }

                else -> {
                    // Unmatched Resource types replace the state with isLoading = false, which
                    // also clears any earlier response or error.
                    _redeemGiftcardOnWallet.value = GenericResponseState(
                        isLoading = false
                    )
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the FriendRequest to the use case and stores the returned customer-name model; other
     * Resource types are ignored.
     */
    fun populatesCustomerName(request: FriendRequest) {
        populatesCustomerNameUseCase(request).onEach {
            when (it) {
                is Resource.Success -> {
                    _populatesCustomerName.value = GenericResponseState(
                        response = it.data,
                    )


                }

                is Resource.ErrorArray -> {
                    _populatesCustomerName.value = GenericResponseState(
                        error = it.errorArray,
                    )
                }

                is Resource.Loading ->
                    _populatesCustomerName.value = GenericResponseState(
                        isLoading = true,
                    )

                is Resource.ErrorString -> {
                    _populatesCustomerName.value = GenericResponseState(
                        errorsString = it.errorString,
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same mapping as populatesCustomerName, but success carries a raw ResponseBody into the
     * save-friend state.
     */
    fun saveNewFriend(request: FriendRequest) {
        saveNewFriendUseCase(request).onEach {
            when (it) {
                is Resource.Success -> {
                    _saveNewFriend.value = GenericResponseState(
                        response = it.data,
                    )
                }

                is Resource.ErrorArray -> {
                    _saveNewFriend.value = GenericResponseState(
                        error = it.errorArray,
                    )
                }

                is Resource.Loading ->
                    _saveNewFriend.value = GenericResponseState(
                        isLoading = true,
                    )

                is Resource.ErrorString -> {
                    _saveNewFriend.value = GenericResponseState(
                        errorsString = it.errorString,
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Drives LoaderManager the same way as redeemGiftcardOnWallet, except that its else branch
     * only hides the overlay and leaves the last state in place, which may still have isLoading
     * set from a Loading emission.
     */
    fun deleteSavedFriend(friendUid: String) {
        deleteSavedFriendUseCase(friendUid).onEach {
            when (it) {
                is Resource.Success -> {
                    _deleteSavedFriend.value = GenericResponseState(
                        response = it.data
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _deleteSavedFriend.value = GenericResponseState(
                        error = it.errorArray
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _deleteSavedFriend.value = GenericResponseState(
                        isLoading = true
                    )
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    _deleteSavedFriend.value = GenericResponseState(
                        errorsString = it.errorString
                    )
                    LoaderManager.showLoader(false)
                }

                else -> {
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The amount is read from userInputWalletAmount at call time, not passed in; for example, with
     * "25.50" typed the use case gets amount "25.50", and with nothing entered (null) it gets "".
     * Arguments are named, so their order here differs from the parameter list without effect.
     */
    fun redeemWalletBalance(cartId: String, userType: String) {
        redeemWalletBalanceUseCase(
            userType = userType,
            cartId = cartId,
            amount = userInputWalletAmount.value ?: ""
        ).onEach {
            // This when lists ErrorString and ErrorObject explicitly instead of using else. Both
            // end the loading state.
            when (it) {
                is Resource.Success -> {
                    _redeemWalletBalanceState.value = GenericResponseState(
                        response = it.data
                    )
                }

                is Resource.ErrorArray -> {
                    _redeemWalletBalanceState.value = GenericResponseState(
                        error = it.errorArray
                    )
                }

                is Resource.Loading -> {
                    _redeemWalletBalanceState.value = GenericResponseState(
                        isLoading = true
                    )
                }

                is Resource.ErrorString -> {
                    _redeemWalletBalanceState.value = GenericResponseState(
                        errorsString = it.errorString
                    )
                }
                is Resource.ErrorObject -> {
                    // errorObject is nullable, so errorsString can end up null; the state then
                    // holds no message even though the Loading state has been replaced.
                    _redeemWalletBalanceState.value = GenericResponseState(
                        errorsString = it.errorObject?.errorDesc
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Takes no amount; it maps results into its own flow with the same branches as
     * redeemWalletBalance.
     */
    fun removeWalletBalance(cartId: String, userType: String) {
        removeWalletBalanceUseCase(userType = userType, cartId = cartId).onEach {
            // ErrorObject and ErrorString end the loading state.
            when (it) {
                is Resource.Success -> {
                    _removeWalletBalanceState.value = GenericResponseState(
                        response = it.data
                    )
                }

                is Resource.ErrorArray -> {
                    _removeWalletBalanceState.value = GenericResponseState(
                        error = it.errorArray
                    )
                }

                is Resource.Loading -> {
                    _removeWalletBalanceState.value = GenericResponseState(
                        isLoading = true
                    )
                }

                is Resource.ErrorObject -> {
                    // As in redeemWalletBalance, a null errorObject leaves errorsString null, so
                    // collectors need to handle a finished state that carries no message.
                    _removeWalletBalanceState.value = GenericResponseState(
                        errorsString = it.errorObject?.errorDesc
                    )
                }
                is Resource.ErrorString -> {
                    _removeWalletBalanceState.value = GenericResponseState(
                        errorsString = it.errorString
                    )
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

}
