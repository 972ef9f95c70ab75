@file:JvmName("VerifyUpdateMobileNumberRespModelKt")

package com.kr.profile_datasource.network.dto.verify_update_mobile

import com.kr.profile_domain.model.VerifiesAddress
import com.kr.profile_domain.model.VerifyUpdateMobileNumberModel

/**
 * Only message and subject are kept. A null errors list stays null, and a null entry becomes an
 * Error whose message and subject are null.
 */
fun VerifyUpdateMobileNumberRespModel.toVerifyUpdateMobileNumber(): VerifyUpdateMobileNumberModel {
    return VerifyUpdateMobileNumberModel(
        decision = decision,
        errors = errors?.errors?.map { error ->
            VerifiesAddress.Errors.Error(
                message = error?.message,
                subject = error?.subject
            )
        }
    )
}
