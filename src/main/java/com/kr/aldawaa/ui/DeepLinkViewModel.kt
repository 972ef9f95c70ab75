/*
 * Keeps deep-link requests in StateFlows held by a ViewModel, so they outlive configuration
 * changes until they are collected. Each handle method writes one pair of flows, and the pair
 * stays until the same method is called again, for example with nulls.
 */
package com.kr.aldawaa.ui

import android.content.Intent
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The page a deep link asks for (Page_Name, Page_Value) and a SalesFinder link's product (SKU,
 * quantity), held until DeepLinkHandler has acted on them and cleared them with nulls.
 */
@HiltViewModel
class DeepLinkViewModel @Inject constructor() : ViewModel() {

    private val _deepLinkPageNameState = MutableStateFlow<String?>(null)
    val deepLinkPageNameState: StateFlow<String?> = _deepLinkPageNameState

    private val _deepLinkPageValueState = MutableStateFlow<String?>(null)
    val deepLinkPageValueState: StateFlow<String?> = _deepLinkPageValueState

    private val _internalDeepLinkIntentState = MutableStateFlow<Intent?>(null)
    val internalDeepLinkIntentState: StateFlow<Intent?> = _internalDeepLinkIntentState

    private val _salesFinderProductSku = MutableStateFlow<String?>(null)
    val salesFinderProductSku: StateFlow<String?> = _salesFinderProductSku

    private val _salesFinderProductQty = MutableStateFlow<String?>(null)
    val salesFinderProductQty: StateFlow<String?> = _salesFinderProductQty

    /**
     * StateFlow drops a value equal to the current one, so the same page sent twice in a row is
     * seen once unless nulls are written in between. The name is set before the value, as two
     * separate updates.
     */
    fun handleDeepLink(pageName: String?, pageValue: String?) {
        _deepLinkPageNameState.value = pageName
        _deepLinkPageValueState.value = pageValue
    }

    fun handleSalesFinderDeepLink(productSku: String?, productQty: String?) {
        _salesFinderProductSku.value = productSku
        _salesFinderProductQty.value = productQty
    }
}
