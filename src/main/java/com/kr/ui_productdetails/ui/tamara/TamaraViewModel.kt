/*
 * Holds the product script and product URL as Compose state that composables read and recompose
 * on. Both start null and are exposed as the same mutable objects, so callers can also write them
 * directly.
 */
package com.kr.ui_productdetails.ui.tamara

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TamaraViewModel @Inject constructor()  : ViewModel(){

    private val _productScript = mutableStateOf<String?>(null)
    val productScript : MutableState<String?> = _productScript
    private val _productUrl = mutableStateOf<String?>(null)
    val productUrl : MutableState<String?> = _productUrl

    /**
     * Sets both to an empty, non-null value, so null checks in readers still pass afterwards.
     */
    fun clearProductData(){
        _productScript.value = ""
        _productUrl.value = ""
    }

}
