/*
 * Mirrors stored user values (API token, Firebase token, phone, dialing code, version) from
 * UserPreference into plain MutableStateFlows, then feeds those values to three use cases:
 * checkout id, payment methods and payment status. Each use-case flow is collected in
 * viewModelScope, and every Loading, CuraError or Success emission replaces a Compose State object
 * that the UI reads. The init collectors must have filled the token flows before getCheckOutId or
 * getCuraPaymentStatues is called, because those return without doing anything while a token is
 * empty. getCuraPaymentMethod instead suspends until the token arrives.
 */
package com.kr.cura_hyperpay.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.components.util.CuraUtils
import com.kr.core.Resource
import com.kr.cura_datasource.network.dto.checkoutId.CuraCheckoutIdResponseModel
import com.kr.cura_interactors.usecase.CuraCheckIdState
import com.kr.cura_interactors.usecase.CuraCheckedIdUseCase
import com.kr.cura_interactors.usecase.CuraPaymentMethodState
import com.kr.cura_interactors.usecase.CuraPaymentMethodUseCase
import com.kr.cura_interactors.usecase.CuraPaymentStatusState
import com.kr.cura_interactors.usecase.CuraPaymentStatusUseCase
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt supplies the use cases and preferences. The exposed State properties are read-only views
 * over private MutableState fields, so only this class writes them.
 */
@HiltViewModel
class HyperPayViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val curaUseCase: CuraCheckedIdUseCase,
    private val curaPaymentUsecase: CuraPaymentMethodUseCase,
    private val userPreference: UserPreference,
    private val curaPaymentStatusUseCase: CuraPaymentStatusUseCase,
) : ViewModel() {
    val curaUtils = CuraUtils(userPreference)
    private val _checkOutIdState: MutableState<CuraCheckIdState> = mutableStateOf(
        CuraCheckIdState()
    )
    var checkOutIdState: State<CuraCheckIdState> = _checkOutIdState

    private val _paymentMethodState: MutableState<CuraPaymentMethodState> =
        mutableStateOf(CuraPaymentMethodState())
    val paymentMethodState: State<CuraPaymentMethodState> = _paymentMethodState

    private val _curaPaymentStatusState: MutableState<CuraPaymentStatusState> =
        mutableStateOf(CuraPaymentStatusState())
    val curaPaymentStatusState: State<CuraPaymentStatusState> = _curaPaymentStatusState

    /**
     * stateIn starts with "" and the filter passes only non-empty stored values, so a collector
     * sees "" first and then the stored token. With WhileSubscribed the preference flow is read
     * only while something collects it; the init collectors keep it collected for as long as
     * viewModelScope lives.
     */
    var _fireBaseToken = userPreference.fireBaseToken().filter { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
    /**
     * Written only by the init collector on _fireBaseToken. It stays "" until a non-empty stored
     * token arrives.
     */
    var fireBaseToken = MutableStateFlow("")

    var _curaToken = userPreference.curaToken().filter { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    var _phone = userPreference.phone().filter { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    var _userPhoneCode = userPreference.countryIsdCode().filter { it.isNotEmpty() }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), ""
    )

    var _versionNumber = userPreference.versionNumber().filter { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Built from userPreference.phone(), the same source as _phone, so customerId ends up holding
     * the stored phone value.
     */
    var _customerId = userPreference.phone().filter { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    var curaToken = MutableStateFlow("")
    var customerId = MutableStateFlow("")
    var versionNumber = MutableStateFlow("")
    var phone = MutableStateFlow("")
    var userPhoneCode = MutableStateFlow("")

    init {
        curaUtils.readCuraData()
        curaUtils.setFireBaseToken(userPreference)

        // Each collector runs until viewModelScope is cancelled and copies every emission into its
        // matching MutableStateFlow. The token collectors log only the length, never the value.
        viewModelScope.launch {
            _curaToken.collect() {
                curaToken.value = it
                Log.v("curaTokenInit", "length=" + curaToken.value.length)
            }
        }

        viewModelScope.launch {
            _fireBaseToken.collect() {
                fireBaseToken.value = it
                Log.v("firebaseTokenInit", "length=" + fireBaseToken.value.length)
            }
        }

        viewModelScope.launch {
            _phone.collect() {
                phone.value = it
                Log.v("phone", phone.value)
            }
        }

        viewModelScope.launch {
            _userPhoneCode.collect() {
                userPhoneCode.value = it
                Log.v("countryCode", userPhoneCode.value)
            }
        }

        viewModelScope.launch {
            _customerId.collect() {
                customerId.value = it
                Log.v("customerId", customerId.value)
            }
        }
        viewModelScope.launch {
            _versionNumber.collect() {
                versionNumber.value = it
                Log.v("versionNumber", versionNumber.value)
            }
        }
    }

    fun getCheckOutId(selectedPaymentMethodCode: String?, curaRequestId: String?) {
        // If either token is still "" the method returns silently: no request is made and
        // checkOutIdState keeps its previous value.
        if (fireBaseToken.value.isNotEmpty() && curaToken.value.isNotEmpty()) {
            Log.v("firebaseTokenVM", "length=" + fireBaseToken.value.length)
            // The id is the dialing code followed by customerId, then trimmed. For example, "+1"
            // and "5550100" give "+15550100". Every call starts a separate collection, so
            // overlapping calls all write the same state and the last emission wins.
            curaUseCase.invoke(
                fireBaseToken = fireBaseToken.value,
                curaToken = curaToken.value,
                id = ("" + userPhoneCode.value + "" + customerId.value).trim(),
                selectedPaymentMethodCode = selectedPaymentMethodCode,
                curaRequestId = curaRequestId,
            ).onEach { response ->
                when (response) {
                    is Resource.CuraError -> {
                        // Each new state object is built with only one field set, so an error
                        // drops any earlier data and the loading flag.
                        _checkOutIdState.value = CuraCheckIdState(error = response.curaError)
                        Log.v("CuraViewModel ", "getCheckOutId-> error is " + _checkOutIdState.value.error)
                        Log.v("_CuraCheckIdState", _checkOutIdState.value.error.toString() + "")
                    }
                    is Resource.ErrorArray -> {}
                    is Resource.ErrorObject -> {}
                    is Resource.ErrorObjectDBS -> {}
                    is Resource.ErrorString -> {}
                    is Resource.Loading -> {
                        _checkOutIdState.value = CuraCheckIdState(isLoading = true)
                    }
                    is Resource.Success -> {
                        // The data is cast to CuraCheckoutIdResponseModel before it is stored in
                        // the state.
                        _checkOutIdState.value = CuraCheckIdState(
                            data = response.data as CuraCheckoutIdResponseModel
                        )
                        Log.v("CuraViewModel ", "getCheckOutId-> success is " + (response.data as CuraCheckoutIdResponseModel))
                    }
                }
            }.launchIn(viewModelScope)
        }

    }

    fun getCuraPaymentMethod(amount: Double, curaRequestId: String) {

        Log.v("curaTokenVM", "length=" + curaToken.value.length)
        // The activity calls this in onCreate, before the stored token is read: wait for it.
        viewModelScope.launch { curaToken.first { it.isNotEmpty() }
        // Once first has returned, the token is non-empty. Only the token is awaited, so
        // userPhoneCode and phone may still be "" when the request is built. If no token ever
        // arrives, the coroutine stays suspended until viewModelScope is cancelled.
        if (curaToken.value.isNotEmpty()) {
            // curaUserId joins the dialing code and phone without trimming, for example "+1" +
            // "5550100" gives "+15550100". getCheckOutId instead uses customerId and trims the
            // result.
            curaPaymentUsecase(
                curaToken = curaToken.value,
                curaUserId = userPhoneCode.value + phone.value,
                curaRequestId = curaRequestId,
                amount = amount,
            ).onEach {
                // The branches work as in getCheckOutId: Loading, CuraError and Success each
                // replace the whole state, and the other Resource variants change nothing.
                when (it) {
                    is Resource.CuraError -> {
                        _paymentMethodState.value = CuraPaymentMethodState(
                            error = it.curaError
                        )
                        Log.v("_paymentMethods", _paymentMethodState.value.error.toString())
                    }
                    is Resource.ErrorArray -> {}
                    is Resource.ErrorObject -> {}
                    is Resource.ErrorObjectDBS -> {}
                    is Resource.ErrorString -> {}
                    is Resource.Loading -> {
                        _paymentMethodState.value = CuraPaymentMethodState(
                            isLoading = true
                        )
                    }
                    is Resource.Success -> {
                        _paymentMethodState.value = CuraPaymentMethodState(
                            data = it.data
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
        }
    }

    fun getCuraPaymentStatues(checkOutId: String) {
        // Unlike getCuraPaymentMethod, this does not wait for the token. A call made before the
        // init collector has set curaToken is dropped.
        if (curaToken.value.isNotEmpty()) {
            curaPaymentStatusUseCase.invoke(
                curaToken = curaToken.value,
                checkOutId = checkOutId
            ).onEach {
                // Each emission replaces curaPaymentStatusState with a single-field object. A
                // later emission from an overlapping call overwrites an earlier result.
                when (it) {
                    is Resource.CuraError -> {
                        _curaPaymentStatusState.value =
                            CuraPaymentStatusState(error = it.curaError)
                        Log.v(
                            "curaPaymentStatusState", _curaPaymentStatusState.value.error.toString()
                        )
                    }
                    is Resource.ErrorArray -> {}
                    is Resource.ErrorObject -> {}
                    is Resource.ErrorObjectDBS -> {}
                    is Resource.ErrorString -> {}
                    is Resource.Loading -> {
                        _curaPaymentStatusState.value = CuraPaymentStatusState(
                            isLoading = true,
                        )
                    }
                    is Resource.Success -> {
                        _curaPaymentStatusState.value = CuraPaymentStatusState(
                            data = it.data
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
