/*
 * Holds an optional decision string and nested error details, every field nullable and defaulting
 * to null.
 */
package com.kr.profile_domain.model

data class VerifiesAddress(
    val decision: String? = null,
    val errors: Errors? = null
) {
    data class Errors(
        val errors: List<Error?>? = null
    ) {
        /**
         * Readers must null-check three nested levels.
         */
        data class Error(
            val message: String? = null,
            val reason: String? = null,
            val subject: String? = null,
            val subjectType: String? = null,
            val type: String? = null
        )
    }
}
