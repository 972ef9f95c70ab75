/*
 * An immutable value carrying the last and new cycle dates as strings, the cycle and period
 * lengths, a notify flag and a nested code/name pair; every field defaults to null.
 */
package com.kr.profile_domain.model

data class CreateMenstrualCycleModel(
    val cycleDuration: Int? = null,
    val lastMenstrualCycleEndDate: String? = null,
    val lastMenstrualCycleStartDate: String? = null,
    val menstrualCycleLong: MenstrualCycleLong? = null,
    val newMenstrualCycleEndDate: String? = null,
    val newMenstrualCycleStartDate: String? = null,
    val notifyMe: Boolean? = null,
    val periodLength: Int? = null
) {
    /**
     * A nested value with a nullable code and name.
     */
    data class MenstrualCycleLong(
        val code: String? = null,
        val name: String? = null
    )
}
