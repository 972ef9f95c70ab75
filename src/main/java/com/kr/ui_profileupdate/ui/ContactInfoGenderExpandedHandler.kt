/*
 * Callback that writes the requested expanded flag into the gender dropdown's Compose state, so
 * composables reading it see the change.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState

class ContactInfoGenderExpandedHandler(
    private val expandedGender: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        expandedGender.value = expanded
    }
}
