package com.kr.aldawaa.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import coil.ImageLoader
import com.kr.core_interactors.usecase.UpdateAppUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Whether the app must be updated before it goes on (MainActivity sets it from the Firebase
 * version control), and how: updateType 0 lets the user go on, 1 forces the update.
 */
@HiltViewModel
class UpdateAppViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val updateAppUseCase: UpdateAppUseCase
) : ViewModel() {

    var isUpdateApp by mutableStateOf(false)

    var updateType by mutableStateOf(0)

    // The properties' own setters already have these JVM names.
    @JvmName("updateApp")
    fun setUpdateApp(updateApp: Boolean) {
        isUpdateApp = updateApp
    }

    @JvmName("updateType")
    fun setUpdateType(type: Int) {
        updateType = type
    }
}
