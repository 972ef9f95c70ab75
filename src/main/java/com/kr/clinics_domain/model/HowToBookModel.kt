/*
 * Immutable record of one step in a sequence.
 */
package com.kr.clinics_domain.model

/**
 * No field has a default, so all four must be passed.
 */
data class HowToBookModel(
    val step: String,
    val title: String,
    val description: String,
    val icon: Int
)
