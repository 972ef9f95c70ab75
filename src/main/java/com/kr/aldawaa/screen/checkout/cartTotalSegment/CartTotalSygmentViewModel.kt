/*
 * Holds the cart's total segments and whether the screen was opened from the cart, both read once
 * from the navigation arguments in SavedStateHandle when the view model is created.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.kr.aldawaa.screen.cart.CartTotalResponse

import javax.inject.Inject

@HiltViewModel
class CartTotalSygmentViewModel @Inject constructor(val application: Application, val savedStateHandle: SavedStateHandle) :
    ViewModel() {

    var arrayData = listOf<CartTotalResponse.TotalSegment>()
    var isFromCart=false

    init {
        // Both keys must be present, because the !! makes construction throw a
        // NullPointerException if either value is missing.
        arrayData= savedStateHandle.get<Array<CartTotalResponse.TotalSegment>>("data")!!.toList()
        isFromCart= savedStateHandle.get<Boolean>("isFromCart")!!

    }
}
