/*
 * Hilt-injected view model for the delivery-method step, holding a shared Coil image loader and a
 * Compose-observable selected index.
 */
package com.kr.ui_prescription.collectanddelivery.delivery

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import coil.ImageLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeliveryMethodViewModel @Inject constructor(
    val imageLoader: ImageLoader
):ViewModel() {
    /**
     * Starts at 0, so the first option counts as selected until something writes a new index.
     */
    var selectedIndex = mutableStateOf(0)
}
