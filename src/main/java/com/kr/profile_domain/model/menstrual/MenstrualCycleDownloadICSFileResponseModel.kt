/*
 * Wraps one nullable string, data, which defaults to null.
 */
package com.kr.profile_domain.model.menstrual

data class MenstrualCycleDownloadICSFileResponseModel(
    val data: String? = null
)
