package com.kr.components

import com.kr.prefrencedatastore.UserPreference

/**
 * Implemented by whatever can supply a UserPreference. Nothing here says whether each call returns
 * the same instance.
 */
interface UserPreferenceInit {
    fun userPreference():UserPreference
}
