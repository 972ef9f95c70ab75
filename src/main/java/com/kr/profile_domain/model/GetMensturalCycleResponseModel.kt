/*
 * Models a menstrual cycle response that Moshi parses through generated adapters, with nested
 * types for the current day, each listed cycle's date windows and the cycle length. Every property
 * is nullable and defaults to null, so a body missing any key still parses and callers must
 * null-check each value. Dates stay raw strings; nothing here parses or validates them.
 */
package com.kr.profile_domain.model

import com.squareup.moshi.JsonClass

/**
 * Moshi matches JSON keys to these property names, so renaming a property changes which key it
 * reads.
 */
@JsonClass(generateAdapter = true)
data class GetMensturalCycleResponseModel(
    val currentDay: CurrentDay? = null,
    val cycleDuration: Int? = null,
    val datesList: List<Dates>? = null,
    val lastMenstrualCycleEndDate: String? = null,
    val lastMenstrualCycleStartDate: String? = null,
    val menstrualCycleLong: MenstrualCycleLong? = null,
    val menstrualCycleModifiedDate: String? = null,
    val notifyMe: Boolean? = null,
    val periodLength: Int? = null
) {
    @JsonClass(generateAdapter = true)
    data class CurrentDay(
        val day: Int? = null,
        val dayFormat: String? = null,
        val phase: Phase? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Phase(
            val code: String? = null,
            val name: String? = null
        )
    }

    /**
     * Peak, PeriodDays, PostPeriod and PrePeriod share the same three fields but stay distinct
     * classes, so each gets its own adapter.
     */
    @JsonClass(generateAdapter = true)
    data class Dates(
        val newMenstrualCycleEndDate: String? = null,
        val newMenstrualCycleStartDate: String? = null,
        val peak: Peak? = null,
        val peakOvulationOn: String? = null,
        val periodDays: PeriodDays? = null,
        val periodStartOn: String? = null,
        val postPeriod: PostPeriod? = null,
        val prePeriod: PrePeriod? = null
    ) {
        /**
         * numberOfDays is taken as sent; nothing checks it against startDate and endDate.
         */
        @JsonClass(generateAdapter = true)
        data class Peak(
            val endDate: String? = null,
            val numberOfDays: Int? = null,
            val startDate: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class PeriodDays(
            val endDate: String? = null,
            val numberOfDays: Int? = null,
            val startDate: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class PostPeriod(
            val endDate: String? = null,
            val numberOfDays: Int? = null,
            val startDate: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class PrePeriod(
            val endDate: String? = null,
            val numberOfDays: Int? = null,
            val startDate: String? = null
        )
    }

    /**
     * Has the same code and name shape as Phase but is a separate type.
     */
    @JsonClass(generateAdapter = true)
    data class MenstrualCycleLong(
        val code: String? = null,
        val name: String? = null
    )
}
