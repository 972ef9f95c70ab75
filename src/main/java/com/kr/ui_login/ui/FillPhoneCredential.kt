package com.kr.ui_login.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Prefills the phone and password fields from a saved credential. The keyboard is shown only when
 * none is found.
 */
private class FillPhoneCredential(
    private val viewModel: LoginViewModel,
    private val context: Context,
    private val loginPhone: Ref.ObjectRef<MutableState<String>>,
    private val loginpassword: MutableState<String>,
    private val keyboard: SoftwareKeyboardController?
) {
    suspend fun fill() {
        val retrievedCredential =
            try {
                // Any exception other than cancellation while fetching counts as having no saved
                // credential, so login still works.
                viewModel.getSavedCredential(context)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }

        // Without a saved credential the user types it in, so bring up the keyboard
        if (retrievedCredential?.username == null && retrievedCredential?.password == null) {
            keyboard?.show()
        } else {
            fillPhoneTextField(loginPhone, loginpassword, retrievedCredential)
        }
    }

    private fun fillPhoneTextField(
        loginphone: Ref.ObjectRef<MutableState<String>>,
        loginpassword: MutableState<String>,
        Cred: LoginViewModel.FetchedCredential?
    ) {
        // A null part keeps the current text. For example, a username with no password fills only
        // the phone field.
        loginphone.element.value =
            Cred?.username ?: loginphone.element.value
        loginpassword.value =
            Cred?.password ?: loginpassword.value

    }
}
