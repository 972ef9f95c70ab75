package com.kr.ui_home.ui

import com.kr.prefrencedatastore.UserPreference

/**
 * Set value to Email Not Support to false.
 * @param preference the user preference store.
 */
private suspend fun saveEmailNotSupportFalse(
    preference: UserPreference
) {
    // Always stores false; callers cannot choose another value here.
    preference.saveEmailNotSupport(
        false
    )
}
