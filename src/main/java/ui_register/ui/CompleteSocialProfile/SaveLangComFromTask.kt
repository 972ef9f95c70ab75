/*
 * A suspending action that stores the literal "completeSocial" through
 * UserPreference.saveLangComFrom, so it must be called from a coroutine.
 */
package ui_register.ui.CompleteSocialProfile

import com.kr.prefrencedatastore.UserPreference

class SaveLangComFromTask(
    private val userPreference: UserPreference
) {
    suspend operator fun invoke() {
        userPreference.saveLangComFrom("completeSocial")
    }
}
