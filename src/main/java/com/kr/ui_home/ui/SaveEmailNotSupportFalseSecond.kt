package com.kr.ui_home.ui

import com.kr.prefrencedatastore.UserPreference

/**
 * Set second time value to Email Not Support to false.
 * @param preference the user preference store.
 */
private suspend fun saveEmailNotSupportFalse(
    preference: UserPreference
) {
    // Stores false unconditionally; this function takes no flag argument.
    preference.saveEmailNotSupport(
        false
    )
}
