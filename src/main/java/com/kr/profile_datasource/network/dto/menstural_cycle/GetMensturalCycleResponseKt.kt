/*
 * Converts the network DTO for a menstrual cycle into the domain model field by field, through one
 * extension function with no shared state. Nested nullable objects are read with safe calls, so
 * missing JSON sections yield null fields instead of throwing.
 */
package com.kr.profile_datasource.network.dto.menstural_cycle

import com.kr.profile_domain.model.GetMensturalCycleResponseModel

fun GetMensturalCycleResponse.toGetMensturalCycle() : GetMensturalCycleResponseModel {
    // CurrentDay, its Phase, and MenstrualCycleLong are always built, even when the source object
    // is null. In that case each of their fields is null, not the wrapper itself.
    return GetMensturalCycleResponseModel(
        currentDay = GetMensturalCycleResponseModel.CurrentDay(day = currentDay?.day, dayFormat = currentDay?.dayFormat, phase = GetMensturalCycleResponseModel.CurrentDay.Phase(code = currentDay?.phase?.code, name = currentDay?.phase?.name)  ),
        cycleDuration = cycleDuration,
        datesList = datesList?.map {
            // A null datesList stays null. A null element in the list still yields a Dates whose
            // scalar fields are null and whose Peak, PeriodDays, PostPeriod and PrePeriod wrappers
            // hold only nulls.
            GetMensturalCycleResponseModel.Dates(
                newMenstrualCycleEndDate = it?.newMenstrualCycleEndDate,
                newMenstrualCycleStartDate = it?.newMenstrualCycleStartDate,
                peak = GetMensturalCycleResponseModel.Dates.Peak(endDate = it?.peak?.endDate, numberOfDays = it?.peak?.numberOfDays, startDate = it?.peak?.startDate),
                peakOvulationOn = it?.peakOvulationOn,
                periodDays = GetMensturalCycleResponseModel.Dates.PeriodDays(endDate = it?.periodDays?.endDate, numberOfDays = it?.periodDays?.numberOfDays, startDate = it?.periodDays?.startDate),
                periodStartOn = it?.periodStartOn,
                postPeriod = GetMensturalCycleResponseModel.Dates.PostPeriod(endDate = it?.postPeriod?.endDate, numberOfDays = it?.postPeriod?.numberOfDays, startDate = it?.postPeriod?.startDate),
                prePeriod = GetMensturalCycleResponseModel.Dates.PrePeriod(endDate = it?.prePeriod?.endDate, numberOfDays = it?.prePeriod?.numberOfDays, startDate = it?.prePeriod?.startDate)
            )
        },
        lastMenstrualCycleEndDate = lastMenstrualCycleEndDate,
        lastMenstrualCycleStartDate = lastMenstrualCycleStartDate,
        menstrualCycleLong = GetMensturalCycleResponseModel.MenstrualCycleLong(code = menstrualCycleLong?.code, name = menstrualCycleLong?.name),
        menstrualCycleModifiedDate = menstrualCycleModifiedDate,
        notifyMe = notifyMe,
        periodLength = periodLength
    )
}
