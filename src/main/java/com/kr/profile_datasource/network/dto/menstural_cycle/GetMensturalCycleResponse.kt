/*
 * Defines the Moshi model that a menstrual cycle JSON response is decoded into. Moshi builds an
 * adapter for each class marked with generateAdapter = true. Every property is nullable and
 * defaults to null, so a key missing from the JSON decodes to null instead of failing. The nested
 * classes follow the JSON nesting: the response holds a CurrentDay and a list of Dates, and each
 * Dates holds four date-range objects. Dates arrive as raw strings and are not parsed here.
 */
package com.kr.profile_datasource.network.dto.menstural_cycle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The date fields are plain strings with no format enforced, so callers must parse them.
 * cycleDuration and periodLength are not range-checked.
 */
@JsonClass(generateAdapter = true)
data class GetMensturalCycleResponse(
    @Json(name = "currentDay")
    val currentDay: CurrentDay? = null,
    @Json(name = "cycleDuration")
    val cycleDuration: Int? = null,
    @Json(name = "datesList")
    val datesList: List<Dates>? = null,
    @Json(name = "lastMenstrualCycleEndDate")
    val lastMenstrualCycleEndDate: String? = null,
    @Json(name = "lastMenstrualCycleStartDate")
    val lastMenstrualCycleStartDate: String? = null,
    @Json(name = "menstrualCycleLong")
    val menstrualCycleLong: MenstrualCycleLong? = null,
    @Json(name = "menstrualCycleModifiedDate")
    val menstrualCycleModifiedDate: String? = null,
    @Json(name = "notifyMe")
    val notifyMe: Boolean? = null,
    @Json(name = "periodLength")
    val periodLength: Int? = null
) {
    /**
     * If the JSON has no phase object, phase is null rather than an empty Phase.
     */
    @JsonClass(generateAdapter = true)
    data class CurrentDay(
        @Json(name = "day")
        val day: Int? = null,
        @Json(name = "dayFormat")
        val dayFormat: String? = null,
        @Json(name = "phase")
        val phase: Phase? = null
    ) {
        /**
         * code and name are decoded independently, so either one can be null while the other is
         * set.
         */
        @JsonClass(generateAdapter = true)
        data class Phase(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "name")
            val name: String? = null
        )
    }

    /**
     * One element of datesList. Each range is its own nested object, while peakOvulationOn and
     * periodStartOn are single date strings.
     */
    @JsonClass(generateAdapter = true)
    data class Dates(
        @Json(name = "newMenstrualCycleEndDate")
        val newMenstrualCycleEndDate: String? = null,
        @Json(name = "newMenstrualCycleStartDate")
        val newMenstrualCycleStartDate: String? = null,
        @Json(name = "peak")
        val peak: Peak? = null,
        @Json(name = "peakOvulationOn")
        val peakOvulationOn: String? = null,
        @Json(name = "periodDays")
        val periodDays: PeriodDays? = null,
        @Json(name = "periodStartOn")
        val periodStartOn: String? = null,
        @Json(name = "postPeriod")
        val postPeriod: PostPeriod? = null,
        @Json(name = "prePeriod")
        val prePeriod: PrePeriod? = null
    ) {
        /**
         * Peak, PeriodDays, PostPeriod and PrePeriod have identical fields but are separate types,
         * so changing one does not affect the others. numberOfDays is never checked against
         * startDate and endDate.
         */
        @JsonClass(generateAdapter = true)
        data class Peak(
            @Json(name = "endDate")
            val endDate: String? = null,
            @Json(name = "numberOfDays")
            val numberOfDays: Int? = null,
            @Json(name = "startDate")
            val startDate: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class PeriodDays(
            @Json(name = "endDate")
            val endDate: String? = null,
            @Json(name = "numberOfDays")
            val numberOfDays: Int? = null,
            @Json(name = "startDate")
            val startDate: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class PostPeriod(
            @Json(name = "endDate")
            val endDate: String? = null,
            @Json(name = "numberOfDays")
            val numberOfDays: Int? = null,
            @Json(name = "startDate")
            val startDate: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class PrePeriod(
            @Json(name = "endDate")
            val endDate: String? = null,
            @Json(name = "numberOfDays")
            val numberOfDays: Int? = null,
            @Json(name = "startDate")
            val startDate: String? = null
        )
    }

    /**
     * Has the same code and name shape as Phase, but is a distinct type with its own adapter.
     */
    @JsonClass(generateAdapter = true)
    data class MenstrualCycleLong(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "name")
        val name: String? = null
    )
}
