/*
 * Copies the nullable data string from the ICS download DTO into its domain model unchanged, so a
 * null passes through as null.
 */
package com.kr.profile_datasource.network.dto.menstural_cycle

import com.kr.profile_domain.model.menstrual.MenstrualCycleDownloadICSFileResponseModel

fun MenstrualCycleDownloadICSFileResponse.toMenstrualCycleDownloadICSFile(): MenstrualCycleDownloadICSFileResponseModel {
    return MenstrualCycleDownloadICSFileResponseModel(
        data = data
    )
}
