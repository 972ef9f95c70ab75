/*
 * Gives the UI notification loading and marking-as-read as two observable state flows, fed by the
 * results of the use cases. Each call collects its use case's flow in viewModelScope. Every
 * emission replaces the matching state with a fresh GenericResponseState, so a state holds only
 * one of loading, a response or an error at a time. The two states are kept apart, so marking a
 * notification as read never touches the loaded list.
 */
package com.kr.ui_personalinfo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.components.GenericResponseState
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.notification.ReadNotificationRequest
import com.kr.profile_domain.model.notification.NotificationResponseModel
import com.kr.profile_domain.model.notification.ReadNotificationResponseModel
import com.kr.profile_interactors.notification.GetNotificationUseCase
import com.kr.profile_interactors.notification.ReadNotificationUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NotificationViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val notificationUseCase: GetNotificationUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val userPreference: UserPreference
) : ViewModel() {

    /**
     * Backing mutable state for read results. It starts as a default GenericResponseState and only
     * readNotification writes to it.
     */
    private val _raedNotificationState = MutableStateFlow(
        value = GenericResponseState<ReadNotificationResponseModel>()
    )
    val raedNotificationState: StateFlow<GenericResponseState<ReadNotificationResponseModel>> =
        _raedNotificationState


    /**
     * Backing state for the notification list, written only by getNotifications.
     */
    private val _notificationState = MutableStateFlow(
        value = GenericResponseState<NotificationResponseModel>()
    )
    val notificationState: StateFlow<GenericResponseState<NotificationResponseModel>> =
        _notificationState

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared. Calling again while an earlier load is still running leaves both collections
     * writing the same state, so the last emission wins.
     */
    fun getNotifications() {
        notificationUseCase.invoke().onEach { resource ->
            when (resource) {
                is Resource.ErrorArray -> {
                    _notificationState.value =
                        GenericResponseState(error = resource.errorArray)
                }

                is Resource.ErrorObject -> {
                    // An error object is flattened into a one-entry ErrorResponse carrying its
                    // errorDesc, which is null when errorObject is null. This lets the UI read
                    // every error the same way.
                    _notificationState.value = GenericResponseState(
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = resource.errorObject?.errorDesc)))
                    )
                }

                is Resource.ErrorString -> {
                    _notificationState.value = GenericResponseState(
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = resource.errorString)))
                    )
                }

                is Resource.Loading -> {
                    // Loading replaces the whole state, so any earlier response or error is
                    // dropped while the request runs.
                    _notificationState.value = GenericResponseState(isLoading = true)
                }

                is Resource.Success -> {
                    _notificationState.value = GenericResponseState(response = resource.data)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same state handling as getNotifications for loading, success, error arrays and error objects
     * (error strings leave it unchanged), but written to the separate raed state so list data is
     * not overwritten.
     */
    fun readNotification(
        readNotificationRequest: ReadNotificationRequest
    ) {
        // The request is passed unchanged to the use case. Results land only in the raed state,
        // which the UI observes through raedNotificationState.
        readNotificationUseCase.invoke(readNotificationRequest).onEach { resource ->
            when (resource) {
                is Resource.ErrorArray -> {
                    _raedNotificationState.value =
                        GenericResponseState(error = resource.errorArray)
                }

                is Resource.ErrorObject -> {
                    _raedNotificationState.value = GenericResponseState(
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = resource.errorObject?.errorDesc)))
                    )
                }

                is Resource.Loading -> {
                    _raedNotificationState.value = GenericResponseState(isLoading = true)
                }

                is Resource.Success -> {
                    _raedNotificationState.value = GenericResponseState(response = resource.data)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
