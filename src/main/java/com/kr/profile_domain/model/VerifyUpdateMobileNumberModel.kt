/*
 * Pairs a decision with a flat list of VerifiesAddress error entries.
 */
package com.kr.profile_domain.model

data class VerifyUpdateMobileNumberModel(
    val decision: String? = null,
    val errors: List<VerifiesAddress.Errors.Error?>? = null,
)
