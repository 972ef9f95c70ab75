/*
 * A suspending action that records "SignUp" through saveLangComFrom on user preferences, so it has
 * to be called from a coroutine.
 */
package ui_register.ui

import com.kr.prefrencedatastore.UserPreference
import kotlinx.coroutines.CoroutineScope

class SignupLanguageSaver(
    private val userPreference: UserPreference
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        userPreference.saveLangComFrom("SignUp")
    }
}
