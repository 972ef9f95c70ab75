/*
 * A suspending action that saves true via UserPreference.saveStopCompleteSocial; call it from a
 * coroutine or another suspend function.
 */
package ui_register.ui.CompleteSocialProfile

import com.kr.prefrencedatastore.UserPreference

class SaveStopCompleteSocialTask(
    private val userPreference: UserPreference
) {
    suspend operator fun invoke() {
        userPreference.saveStopCompleteSocial(true)
    }
}
