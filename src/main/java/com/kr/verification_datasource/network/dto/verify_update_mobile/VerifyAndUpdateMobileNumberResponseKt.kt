@file:JvmName("VerifyAndUpdateMobileNumberResponseKt")

package com.kr.verification_datasource.network.dto.verify_update_mobile

import com.kr.verification_domain.model.VerifyAndUpdateMobileNumberModel

fun VerifyAndUpdateMobileNumberResponse.toVerifyUpdateMobileNumber(): VerifyAndUpdateMobileNumberModel {
    // The Errors wrapper is always created. An absent errors list stays null, not empty, and a
    // null entry becomes an Error with null message and subject.
    return VerifyAndUpdateMobileNumberModel(
        decision = decision,
        errors = VerifyAndUpdateMobileNumberModel.Errors(
            errors?.errors?.map { error ->
                VerifyAndUpdateMobileNumberModel.Errors.Error(
                    message = error?.message,
                    subject = error?.subject,
                )
            }
        )
    )
}
