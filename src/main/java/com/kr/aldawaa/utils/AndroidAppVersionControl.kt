/*
 * Holds a forced-update flag and a minimum version string, both optional.
 */
package com.kr.aldawaa.utils

data class AndroidAppVersionControl(
    val forceUpdate: Boolean? = null,
    val minimumRequiredVersion: String? = null
)
