package com.kr.aldawaa

import android.content.Context
import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialRequest
import android.credentials.CreateCredentialResponse
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Plays the device's credential provider (Google Password Manager), which this machine lacks, for every
 * test (src/test/resources/robolectric.properties): the user dismisses its "save password?" prompt, and
 * it holds no saved password to offer. Without it the framework's manager never answers and the app's
 * login, which first offers the password for saving, waits for ever.
 */
@Implements(value = CredentialManager::class, minSdk = 34)
class CredentialManagerHost {

    @Implementation
    fun createCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<CreateCredentialResponse, CreateCredentialException>
    ) {
        // The answer comes back later on the main thread, as the provider's prompt would give it.
        Handler(Looper.getMainLooper()).post {
            callback.onError(CreateCredentialException(CreateCredentialException.TYPE_USER_CANCELED, "The user dismissed the prompt"))
        }
    }

    @Implementation
    fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>
    ) {
        Handler(Looper.getMainLooper()).post {
            callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No saved password"))
        }
    }
}
