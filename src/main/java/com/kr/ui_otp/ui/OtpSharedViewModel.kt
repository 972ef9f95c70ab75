/*
 * Keeps one OTP code in a Hilt-provided ViewModel so that several screens can read it from one
 * place.
 */
package com.kr.ui_otp.ui

import android.util.Log

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OtpSharedViewModel@Inject constructor() : ViewModel() {

    /**
     * Starts empty. StateFlow drops a value equal to the current one, so setting the same code
     * again emits nothing new.
     */
    private val _otpCode = MutableStateFlow("")
    val otpCode: StateFlow<String> = _otpCode

    fun setOtp(code: String) {
        _otpCode.value = code
        Log.v("SMSOTP", " VM value updated")
    }
}
