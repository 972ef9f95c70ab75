/*
 * Holds the gift-card screen's state and runs its six gift-card operations: add, list all, fetch
 * by entity ID, list requests as a pager, redeem and cancel. Each operation calls one use case,
 * collects the returned Resource flow in viewModelScope, and maps every emission onto that
 * operation's own MutableStateFlow as a fresh GenericResponseState carrying a loading flag, a
 * response or an error. The UI observes these through read-only StateFlow properties. The two list
 * operations also show and hide the shared LoaderManager overlay. Compose MutableState fields
 * carry form input, and resetOtpState and clearAddToGiftCard return states to empty.
 */
package com.kr.ui_giftcard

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
import com.kr.profile_datasource.network.dto.giftcard.AddGiftCardRequest
import com.kr.profile_domain.model.GiftCardOrder
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel.UserGiftCardAccountData
import com.kr.profile_interactors.giftcard.AddGiftCardUseCase
import com.kr.profile_interactors.giftcard.CancelGiftCardUseCase
import com.kr.profile_interactors.giftcard.GetAllGiftCardsUseCase
import com.kr.profile_interactors.giftcard.GetAllRequestsUseCase
import com.kr.profile_interactors.giftcard.GetGiftCardByEntityIDUseCase
import com.kr.profile_interactors.giftcard.RedeemGiftCardUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects the ImageLoader and the six use cases; imageLoader is public so composables can
 * load images with this same instance.
 */
@HiltViewModel
class GiftCardViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val addGiftCardUseCase: AddGiftCardUseCase,
    private val getAllGiftCardsUseCase: GetAllGiftCardsUseCase,
    private val getGiftCardByEntityIDUseCase: GetGiftCardByEntityIDUseCase,
    private val getAllRequestsUseCase: GetAllRequestsUseCase,
    private val redeemGiftCardUseCase: RedeemGiftCardUseCase,
    private val cancelGiftCardUseCase: CancelGiftCardUseCase
) : ViewModel() {

    /**
     * Private writable backing flow that only this class assigns. It starts as a default
     * GenericResponseState, which the UI sees before any call is made.
     */
    private var _addGiftCardState: MutableStateFlow<GenericResponseState<UserGiftCardAccountData>> =
        MutableStateFlow(GenericResponseState())
    /**
     * Exposes the same flow object typed as read-only StateFlow, so observers can collect it but
     * cannot assign to it.
     */
    val addGiftCardState: StateFlow<GenericResponseState<UserGiftCardAccountData>> = _addGiftCardState

    private var _getAllGiftCardsState: MutableStateFlow<GenericResponseState<ALLGiftCardResponseModel>> =
        MutableStateFlow(GenericResponseState())
    val getAllGiftCardsState: StateFlow<GenericResponseState<ALLGiftCardResponseModel>> get() = _getAllGiftCardsState


    private var _getGiftCardByEntityIDState: MutableStateFlow<GenericResponseState<UserGiftCardAccountData>> =
        MutableStateFlow(GenericResponseState())
    val getGiftCardByEntityIDState: StateFlow<GenericResponseState<UserGiftCardAccountData>> get() = _getGiftCardByEntityIDState

    /**
     * On success this holds a Paging Pager rather than loaded items. The UI must collect the
     * pager's flow to load pages, so paging errors do not come back through this state.
     */
    private var _getAllRequestsState: MutableStateFlow<GenericResponseState<Pager<Int, GiftCardOrder>>> =
        MutableStateFlow(GenericResponseState())
    val getAllRequestsState: StateFlow<GenericResponseState<Pager<Int, GiftCardOrder>>> get() = _getAllRequestsState


    private var _redeemGiftCardState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    val redeemGiftCardState: StateFlow<GenericResponseState<ResponseBody>> get() = _redeemGiftCardState


    private var _cancelGiftCardState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    val cancelGiftCardState: StateFlow<GenericResponseState<ResponseBody>> get() = _cancelGiftCardState


    /**
     * Compose state flags that the screen reads and toggles directly; no method in this class sets
     * them.
     */
    val isDropEmpty: MutableState<Boolean> = mutableStateOf(false)
    val isScanEmpty: MutableState<Boolean> = mutableStateOf(false)
    val isShowScanner: MutableState<Boolean> = mutableStateOf(false)

    val scanValue: MutableState<String> = mutableStateOf("")
    val giftCode: MutableState<String> = mutableStateOf("")
    /**
     * Starts as null, meaning no amount entered yet; resetOtpState sets it to an empty string
     * instead of null.
     */
    var userInputAmount: MutableState<String?> = mutableStateOf(null)
    var giftBaseAmount: MutableState<String?> = mutableStateOf(null)


    val isClearData: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Clears the amount and puts every operation's state back to an empty GenericResponseState, so
     * a reopened screen does not react to an earlier result. Collectors started by earlier calls
     * are not cancelled, so a late emission from one of them can still overwrite the cleared
     * state.
     */
    fun resetOtpState() {
        userInputAmount.value = ""
        _addGiftCardState.value = GenericResponseState(response = null, error = null)
        _getAllGiftCardsState.value = GenericResponseState(response = null, error = null)
        _getGiftCardByEntityIDState.value = GenericResponseState(response = null, error = null)
        _getAllRequestsState.value = GenericResponseState(response = null, error = null)
        _redeemGiftCardState.value = GenericResponseState(response = null, error = null)
        _cancelGiftCardState.value = GenericResponseState(response = null, error = null)
        Log.v("giftCard", " open phone screen VM ")
    }


    fun cancelGiftCard(
        userType: String,
        cartId: String,
        usedGiftCardCode: String
    ) {
        // Each call starts a new collector in viewModelScope, which is cancelled when the
        // ViewModel is cleared. Two quick calls both write to _cancelGiftCardState, in the order
        // their emissions arrive.
        cancelGiftCardUseCase.invoke(
            userType,
            cartId,
            usedGiftCardCode
        ).onEach {
            // Each emission replaces the whole state rather than merging into it. For example,
            // Loading yields isLoading = true with a null response, so an earlier success stops
            // showing once a new request starts. Any other Resource kind hits the empty else
            // branch and leaves the last value in place.
            when (it) {
                is Resource.Success -> {
                    _cancelGiftCardState.value =
                        GenericResponseState(response = it.data)
                }

                is Resource.ErrorArray -> {
                    _cancelGiftCardState.value =
                        GenericResponseState(error = it.errorArray)

                }

                is Resource.Loading -> {
                    _cancelGiftCardState.value = GenericResponseState(isLoading = true)

                }

                is Resource.ErrorString -> {
                    _cancelGiftCardState.value =
                        GenericResponseState(errorsString = it.errorString)
                }

                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    fun redeemGiftCard(
        userType: String,
        cartId: String, amount: String
    ) {
        // giftCode.value is read once, when this flow is built, so the UI must fill giftCode
        // before calling, and later edits do not change this request.
        redeemGiftCardUseCase.invoke(
            userType,
            cartId,
            amount,
            giftCode.value
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    _redeemGiftCardState.value =
                        GenericResponseState(response = it.data)
                }

                is Resource.ErrorArray -> {
                    _redeemGiftCardState.value =
                        GenericResponseState(error = it.errorArray)

                }

                is Resource.Loading -> {
                    _redeemGiftCardState.value = GenericResponseState(isLoading = true)

                }

                is Resource.ErrorString -> {
                    _redeemGiftCardState.value =
                        GenericResponseState(errorsString = it.errorString)
                }

                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    fun addGiftCard(request: AddGiftCardRequest, userType: String) {
        // Same Resource-to-state mapping as the cancel and redeem flows; ErrorObject and
        // ErrorObjectDBS results are not mapped here, so after Loading the state can stay at
        // isLoading = true.
        addGiftCardUseCase.invoke(request, userType).onEach {
            when (it) {
                is Resource.Success -> {
                    _addGiftCardState.value =
                        GenericResponseState(response = it.data)
                }

                is Resource.ErrorArray -> {
                    _addGiftCardState.value =
                        GenericResponseState(error = it.errorArray)

                }

                is Resource.Loading -> {
                    _addGiftCardState.value = GenericResponseState(isLoading = true)

                }

                is Resource.ErrorString -> {
                    _addGiftCardState.value =
                        GenericResponseState(errorsString = it.errorString)
                }

                else -> {
                }
            }


        }.launchIn(viewModelScope)
    }

    /**
     * Besides updating its state, this drives the app-wide LoaderManager: Loading shows the
     * overlay, and every other branch, including the catch-all, hides it, so any final result
     * takes the overlay down.
     */
    fun getAllRequests() {
        getAllRequestsUseCase.invoke().onEach {
            when (it) {
                is Resource.Success -> {
                    _getAllRequestsState.value =
                        GenericResponseState(response = it.data)
                    // The loader is hidden after the state is assigned, so observers already hold
                    // the data when the overlay goes away.
                    LoaderManager.showLoader(false)

                }

                is Resource.ErrorArray -> {
                    _getAllRequestsState.value =
                        GenericResponseState(error = it.errorArray)
                    LoaderManager.showLoader(false)

                }

                is Resource.Loading -> {
                    _getAllRequestsState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    _getAllRequestsState.value =
                        GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)

                }

                is Resource.ErrorObject -> {
                    // The loader is hidden here and _getAllRequestsState takes the error message.
                    _getAllRequestsState.value =
                        GenericResponseState(errorsString = it.errorObject?.error)
                    Log.v(
                        "giftCard_response ",
                        "list-> ErrorObject ${it.errorObjectDbs?.error?.message}}"

                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorObjectDBS -> {
                    // The message is nested under error; the safe calls make errorsString null if
                    // errorObjectDbs or its error is null, rather than throwing.
                    _getAllRequestsState.value =
                        GenericResponseState(errorsString = it.errorObjectDbs?.error?.message)
                    LoaderManager.showLoader(false)
                    Log.v(
                        "giftCard_response ",
                        "Methods-> ErrorObject ${it.errorObjectDbs?.error?.message}}"

                    )
                }

                else -> {
                    // Any Resource kind not matched above only logs and hides the loader, leaving
                    // _getAllRequestsState at its last value, typically the loading state.
                    Log.v(
                        "giftCard_response ",
                        "list-> ErrorObject ${it.errorObjectDbs?.error?.message}}"
                    )
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same loader show and hide pattern as getAllRequests, but error object kinds fall to
     * the else branch. There the overlay is hidden while the state is left as set by Loading, with
     * isLoading = true.
     */
    fun getAllGiftCards() {
        getAllGiftCardsUseCase.invoke().onEach {
            when (it) {
                is Resource.Success -> {
                    _getAllGiftCardsState.value =
                        GenericResponseState(response = it.data)
                    LoaderManager.showLoader(false)

                }

                is Resource.ErrorArray -> {
                    _getAllGiftCardsState.value =
                        GenericResponseState(error = it.errorArray)

                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _getAllGiftCardsState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    _getAllGiftCardsState.value =
                        GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)

                }

                else -> LoaderManager.showLoader(false)

            }
        }.launchIn(viewModelScope)
    }

    /**
     * Unlike the two list calls, this does not touch LoaderManager, so the screen has to show
     * progress from isLoading in this state.
     */
    fun getGiftCardByEntityID(entityId: String) {
        getGiftCardByEntityIDUseCase.invoke(entityId).onEach {
            when (it) {
                is Resource.Success -> {
                    _getGiftCardByEntityIDState.value =
                        GenericResponseState(response = it.data)
                }

                is Resource.ErrorArray -> {
                    _getGiftCardByEntityIDState.value =
                        GenericResponseState(error = it.errorArray)

                }

                is Resource.Loading -> {
                    // Overwrites any earlier card data, so a second lookup for a different entity
                    // clears the first result while it loads.
                    _getGiftCardByEntityIDState.value = GenericResponseState(isLoading = true)

                }

                is Resource.ErrorString -> {
                    _getGiftCardByEntityIDState.value =
                        GenericResponseState(errorsString = it.errorString)
                }

                else -> {
                }
            }


        }.launchIn(viewModelScope)
    }


    // Resets the value so observers of addGiftCardState keep receiving updates
    fun clearAddToGiftCard() {
        // Assigns a new default object with no response, error or loading flag, so collectors see
        // the add operation as idle until addGiftCard is called again.
        _addGiftCardState.value = GenericResponseState()
    }

}
