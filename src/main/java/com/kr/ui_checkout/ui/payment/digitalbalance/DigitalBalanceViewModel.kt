/*
 * Tracks the selections on the digital-balance checkout screen (tab, cart, user type and applied
 * discount codes) and loads the available digital payment types through a use case flow. Each
 * Resource the flow emits is turned into a fresh GenericResponseState. On success, the raw list is
 * filtered to six known codes and rebuilt in a fixed order, each entry with its own icon and
 * title. The isApplied flags are read from appliedDiscounts when Success arrives, so
 * setInitialDiscounts must run before that to be reflected.
 */
package com.kr.ui_checkout.ui.payment.digitalbalance

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.checkout_domain.model.DigitalPaymentTypes
import com.kr.checkout_interactors.usecase.DigitalPaymentTypesUseCase
import com.kr.components.GenericResponseState
import com.kr.core.DigitalBalance.ARBAHI
import com.kr.core.DigitalBalance.GIFTCARD
import com.kr.core.DigitalBalance.MOKAFAA
import com.kr.core.DigitalBalance.NEQATY
import com.kr.core.DigitalBalance.QITAF
import com.kr.core.DigitalBalance.WALLET
import com.kr.core.Resource
import com.kr.ui_checkout.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * imageLoader is public so the screen can take the same injected Coil loader from the view model.
 */
@HiltViewModel
class DigitalBalanceViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val digitalPaymentTypesUseCase: DigitalPaymentTypesUseCase
) : ViewModel() {
    /**
     * Starts at -1, an index no tab has, so no tab is selected until the screen sets one.
     */
    val selectedTabIndex = mutableStateOf(-1)
    var cartId = mutableStateOf("")
    var userType = mutableStateOf("")
    /**
     * The outer state is never replaced here; the inner snapshot list is changed in place, so
     * readers of the list see the edits.
     */
    val appliedDiscounts: MutableState<SnapshotStateList<String>> =
        mutableStateOf(mutableStateListOf())
    /**
     * Clearing before adding makes the list match the argument exactly; duplicates in the argument
     * are kept as given.
     */
    fun setInitialDiscounts(discounts: List<String>) {
        appliedDiscounts.value.clear()
        appliedDiscounts.value.addAll(discounts)
        Log.v("Applied", " list of applied Discounts VM ${appliedDiscounts.value.toList()}")
    }

    /**
     * The mutable holder stays private and is exposed read-only below, so only this class writes
     * it.
     */
    private val _getDigitalPaymentTypesState =
        mutableStateOf(
            GenericResponseState<List<DigitalPaymentTypes>>()
        )
    val getDigitalPaymentTypesState: State<GenericResponseState<List<DigitalPaymentTypes>>> = _getDigitalPaymentTypesState
    /**
     * The parameters shadow the cartId and userType fields, and this method does not update those
     * fields. Each call starts a new collection in viewModelScope, which ends when the view model
     * is cleared.
     */
    fun getDigitalPaymentTypes(cartId: String, userType: String) {
        digitalPaymentTypesUseCase(cartId,userType).onEach {
            when (it) {
                is Resource.Loading -> {
                    // Replacing the whole state also drops any earlier response or error.
                    _getDigitalPaymentTypesState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorArray -> {
                    _getDigitalPaymentTypesState.value =
                        GenericResponseState(error = it.errorArray)
                }

                is Resource.Success -> {
                    // The block order fixes the display order: Arbahi, Qitaf, Wallet, gift card,
                    // Neqaty, Mokafaa. Codes outside these six are dropped. For example, data
                    // [WALLET, QITAF, other] yields [QITAF, WALLET].
                    val digitalPaymentTypes = mutableStateListOf<DigitalPaymentTypes>()
                    // A null data list or no match skips the entry. Several matches still add one
                    // entry, built from the first match.
                    it.data?.filter { it.code == ARBAHI.code }?.takeIf { it.isNotEmpty() }?.let {
                        digitalPaymentTypes.add(
                            DigitalPaymentTypes(
                                code = it.firstOrNull()?.code,
                                name = it.firstOrNull()?.name,
                                title = 0,
                                icon = R.drawable.new_arbahi,
                                isApplied = appliedDiscounts.value.contains(ARBAHI.code)
                            )
                        )
                    }
                    it.data?.filter { it.code == QITAF.code }?.takeIf { it.isNotEmpty() }?.let {
                        digitalPaymentTypes.add(
                            DigitalPaymentTypes(
                                code = it.firstOrNull()?.code,
                                name = it.firstOrNull()?.name,
                                title = 0,
                                icon = R.drawable.qitaf,
                                isApplied = appliedDiscounts.value.contains(QITAF.code)
                            )
                        )
                    }
                    // Wallet and the entries below carry a string resource title, while Arbahi and
                    // Qitaf pass 0.
                    it.data?.filter { it.code == WALLET.code }?.takeIf { it.isNotEmpty() }?.let {
                        digitalPaymentTypes.add(
                            DigitalPaymentTypes(
                                code = it.firstOrNull()?.code,
                                name = it.firstOrNull()?.name,
                                title = R.string.wallet,
                                icon = R.drawable.ic_wallet,
                                isApplied = appliedDiscounts.value.contains(WALLET.code)
                            )
                        )
                    }
                    it.data?.filter { it.code == GIFTCARD.code }?.takeIf { it.isNotEmpty() }?.let {viewModel->
                        digitalPaymentTypes.add(
                            DigitalPaymentTypes(
                                code = viewModel.firstOrNull()?.code,
                                name = viewModel.firstOrNull()?.name,
                                title = R.string.gift_card,
                                icon = R.drawable.ic_gift,
                                isApplied = appliedDiscounts.value.contains(GIFTCARD.code)
                            )
                        )
                    }
                    it.data?.filter { it.code == NEQATY.code }?.takeIf { it.isNotEmpty() }?.let {viewModel->
                        digitalPaymentTypes.add(
                            DigitalPaymentTypes(
                                code = viewModel.firstOrNull()?.code,
                                name = viewModel.firstOrNull()?.name,
                                title = R.string.neqaty,
                                icon = R.drawable.ic_mobily,
                                isApplied = appliedDiscounts.value.contains(NEQATY.code)
                            )
                        )
                    }
                    // No title is passed, so DigitalPaymentTypes' default title applies.
                    it.data?.filter { it.code == MOKAFAA.code }?.takeIf { it.isNotEmpty() }?.let {viewModel->
                        digitalPaymentTypes.add(
                            DigitalPaymentTypes(
                                code = viewModel.firstOrNull()?.code,
                                name = viewModel.firstOrNull()?.name,
                                icon = R.drawable.ic_mokafaa,
                                isApplied = appliedDiscounts.value.contains(MOKAFAA.code)
                            )
                        )
                    }
                    // A success with null data or no known codes yields an empty response, not an
                    // error.
                    _getDigitalPaymentTypesState.value =
                        GenericResponseState(response = digitalPaymentTypes)
                }
                is Resource.ErrorObject -> {
                    // Object errors end the loading state.
                    _getDigitalPaymentTypesState.value = GenericResponseState(isLoading = false)
                }

                else -> {}
            }

        }.launchIn(viewModelScope)
    }
}
