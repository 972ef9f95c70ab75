/*
 * Runs the change-password and temporary-password use cases and turns each emitted Resource into a
 * state flow that the UI observes. Each call collects its use case's flow in viewModelScope.
 * Loading becomes isLoading, Success becomes response, ErrorArray becomes error and ErrorObject
 * becomes a blank state. The two operations keep separate states and never write to each other's
 * flow.
 */
package com.kr.ui_changepassword.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.profile_interactors.ChangePasswordUseCase
import com.kr.profile_interactors.TempPasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val tempPasswordUseCase: TempPasswordUseCase,
) : ViewModel() {

    /**
     * This flow is publicly mutable, so code outside this class can also set or reset it, unlike
     * the temporary-password state.
     */
    val changePasswordState = MutableStateFlow(GenericResponseState<ResponseBody>())

    /**
     * This is a private backing flow that only setTempPassword writes, while observers get the
     * read-only view below.
     */
    private val _tempPasswordState = MutableStateFlow(GenericResponseState<ResponseBody>())
    val tempPasswordState: StateFlow<GenericResponseState<ResponseBody>> = _tempPasswordState

    fun changePassword(newPassword: String, currentPassword: String) {
        // Each call launches a new collection bound to viewModelScope that ends when the flow
        // completes or the ViewModel is cleared. A collector from an earlier call keeps running
        // and writes to the same state.
        changePasswordUseCase(
            newPassword = newPassword,
            currentPassword = currentPassword
        )
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // A fresh state is built rather than the previous one being copied, so
                        // every field except response takes the class defaults.
                        changePasswordState.value = GenericResponseState(
                            response = result.data
                        )
                        Log.v("profile ", "changePassword-> success is ${changePasswordState.value} , result ${result}")
                    }
                    is Resource.ErrorObject -> {
                        // Unlike ErrorArray, this branch carries no error list, so it only clears
                        // the loading state.
                        changePasswordState.value = GenericResponseState()
                        Log.v("profile ", "changePassword-> error is ErrorObject")
                    }
                    is Resource.ErrorArray -> {
                        changePasswordState.value = GenericResponseState(
                            error = result.errorArray
                        )
                        Log.v("profile ", "changePassword-> error is ${result.errorArray}")
                    }
                    is Resource.Loading -> {
                        // A new state is built here too, so any response or error from an earlier
                        // call is dropped while loading.
                        changePasswordState.value = GenericResponseState(
                            isLoading = true,
                        )
                    }
                    else -> {
                        // Other Resource kinds are only logged and leave the state unchanged.
                        Log.v("profile ", "changePassword-> else is $result")
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun setTempPassword(newPassword: String) {
        // Uses the same mapping as changePassword but without logging, and silently ignores
        // unmatched Resource kinds.
        tempPasswordUseCase(newPassword)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        _tempPasswordState.value = GenericResponseState(
                            response = result.data
                        )
                    }
                    is Resource.ErrorObject -> {
                        // Error objects only clear the loading state
                        _tempPasswordState.value = GenericResponseState()
                    }
                    is Resource.ErrorArray -> {
                        _tempPasswordState.value = GenericResponseState(
                            error = result.errorArray
                        )
                    }
                    is Resource.Loading -> {
                        _tempPasswordState.value = GenericResponseState(
                            isLoading = true,
                        )
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }
}
