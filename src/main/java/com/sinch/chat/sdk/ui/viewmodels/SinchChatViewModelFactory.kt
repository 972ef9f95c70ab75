/*
 * Builds SinchChatViewModel instances for the lifecycle ViewModelProvider. Each one is wired to a
 * new MessageRepositoryImpl created over the given client and the SDK's authentication repository.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.repositories.AuthenticationRepository
import com.sinch.chat.sdk.data.repositories.MessageRepository
import com.sinch.chat.sdk.data.repositories.MessageRepositoryImpl

class SinchChatViewModelFactory(val client: ApiClientImpl) :
    ViewModelProvider.Factory {

    private fun getAuthenticationRepository(): AuthenticationRepository {
        // Throws if the SDK returns no authentication repository, so the SDK must be set up before
        // any view model is created.
        return SinchChatSDK.getAuthenticationRepository(client)!!
    }

    private fun getMessageRepository(): MessageRepository {
        return MessageRepositoryImpl(client, getAuthenticationRepository())
    }

    fun getViewModel(): SinchChatViewModel {
        return SinchChatViewModel(getMessageRepository())
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "ViewModel: SinchChatViewModelFactory create")
        }
        // isAssignableFrom accepts SinchChatViewModel or any supertype of it, such as ViewModel.
        // Any other class gets IllegalArgumentException, and each accepted call builds a new
        // repository.
        if (modelClass.isAssignableFrom(SinchChatViewModel::class.java)) {
            return getViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
