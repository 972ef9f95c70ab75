/*
 * Converts Countries to and from a JSON object whose countries key holds a list of Country. Each
 * element is handed to the list adapter obtained from Moshi. Unknown keys are skipped. A missing
 * or null countries value makes reading fail, because the list has no default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Countries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countries")

    private val listOfCountryAdapter: JsonAdapter<List<Country>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java),
        emptySet(), "countriesList")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Countries").append(')')
    }

    override fun fromJson(reader: JsonReader): Countries {
        var countriesList: List<Country>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A countries key that is present but null fails here, with an error naming
                    // both the property and the JSON key.
                    countriesList = listOfCountryAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("countriesList", "countries", reader)
                }
            }
        }
        reader.endObject()
        // If the object ends without a countries key, the list is still null, so this throws a
        // missing-property error instead of building the object.
        return Countries(
            countriesList = countriesList ?: throw Util.missingProperty("countriesList",
                "countries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Countries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        listOfCountryAdapter.toJson(writer, value_.countriesList)
        writer.endObject()
    }
}
