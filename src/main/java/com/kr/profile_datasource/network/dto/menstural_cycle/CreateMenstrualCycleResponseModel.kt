/*
 * Parses the server's reply to creating a menstrual cycle and turns it into the domain
 * CreateMenstrualCycleModel. Moshi-generated adapters read the outer object and its nested
 * code/name pair, and the extension function copies each field across unchanged.
 */
package com.kr.profile_datasource.network.dto.menstural_cycle

import com.kr.profile_domain.model.CreateMenstrualCycleModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key that is missing from the response, or sent as null, leaves its property null rather than
 * failing the parse.
 */
@JsonClass(generateAdapter = true)
data class CreateMenstrualCycleResponseModel(

	@Json(name = "cycleDuration") val cycleDuration: Int? = null,

	@Json(name = "lastMenstrualCycleEndDate") val lastMenstrualCycleEndDate: String? = null,

	@Json(name = "lastMenstrualCycleStartDate") val lastMenstrualCycleStartDate: String? = null,

	@Json(name = "menstrualCycleLong") val menstrualCycleLong: MenstrualCycleLong? = null,

	@Json(name = "newMenstrualCycleEndDate") val newMenstrualCycleEndDate: String? = null,

	@Json(name = "newMenstrualCycleStartDate") val newMenstrualCycleStartDate: String? = null,

	@Json(name = "notifyMe") val notifyMe: Boolean? = null,

	@Json(name = "periodLength") val periodLength: Int? = null
) {
	@JsonClass(generateAdapter = true)
	data class MenstrualCycleLong(

		@Json(name = "code") val code: String? = null,

		@Json(name = "name") val name: String? = null
	)
}

/**
 * The nested cycle-length object is always built. A missing menstrualCycleLong yields
 * MenstrualCycleLong(code = null, name = null), never a null reference.
 */
fun CreateMenstrualCycleResponseModel.toCreateMenstrualCycleModel(): CreateMenstrualCycleModel =
	CreateMenstrualCycleModel(
		cycleDuration = this.cycleDuration,
		lastMenstrualCycleEndDate = this.lastMenstrualCycleEndDate,
		lastMenstrualCycleStartDate = this.lastMenstrualCycleStartDate,
		menstrualCycleLong = CreateMenstrualCycleModel.MenstrualCycleLong(
			code = this.menstrualCycleLong?.code,
			name = this.menstrualCycleLong?.name
		),
		newMenstrualCycleEndDate = this.newMenstrualCycleEndDate,
		newMenstrualCycleStartDate = this.newMenstrualCycleStartDate,
		notifyMe = this.notifyMe,
		periodLength = this.periodLength
	)
