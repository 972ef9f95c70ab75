/*
 * Carries the result of verifying and updating a mobile number: a decision string or a nested list
 * of error details, with every field nullable and defaulting to null.
 */
package com.kr.verification_domain.model

data class VerifyAndUpdateMobileNumberModel(
    val decision: String? = null,
    val errors: Errors? = null
) {
    data class Errors(
        val errors: List<Error>? = null
    ) {
        data class Error(
            val message: String? = null,
            val reason: String? = null,
            val subject: String? = null,
            val subjectType: String? = null,
            val type: String? = null
        )
    }
}
