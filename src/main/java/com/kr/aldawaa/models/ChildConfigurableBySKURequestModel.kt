/*
 * Describes a request body that lists chosen configurable options, each an option id and value.
 * The Moshi adapters serialize it, and it is parcelable so it can be passed between Android
 * components.
 */
package com.kr.aldawaa.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChildConfigurableBySKURequestModel(
    @Json(name = "configurable_item_options")
    val configurableItemOptions: List<ConfigurableItemOption> = listOf()
) : Parcelable {
    /**
     * optionsLabel is marked transient and its JSON adapter neither reads nor writes it, so it
     * stays empty after parsing.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ConfigurableItemOption(
        @Json(name = "option_id")
        val optionId: String? = null,
        @Json(name = "option_value")
        val optionValue: Int? = null,
        @Transient
        val optionsLabel: String = ""
    ) : Parcelable
}
