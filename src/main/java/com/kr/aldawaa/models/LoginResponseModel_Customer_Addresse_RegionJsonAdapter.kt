/*
 * Converts an address region JSON object to and from LoginResponseModel.Customer.Addresse.Region.
 * fromJson matches each key against options and routes the two text keys through one shared String
 * adapter and region_id through an Int adapter. It then builds the model from the collected
 * locals. toJson writes the same three keys in the order region, region_code, region_id.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponseModel_Customer_Addresse_RegionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponseModel.Customer.Addresse.Region>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson, so reordering the names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("region", "region_code", "region_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "region")

    /**
     * region_id is read as a boxed Int, so it can come back null; a number with a fraction or a
     * string in that slot makes the adapter throw instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "regionId")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("LoginResponseModel.Customer.Addresse.Region").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponseModel.Customer.Addresse.Region {
        reader.beginObject()
        var region: String? = null
        var regionCode: String? = null
        var regionId: Int? = null
        while (reader.hasNext()) {
            // Keys not listed in options return -1 and are skipped. Any key that never appears
            // leaves its property null in the built Region.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> region = nullableStringAdapter.fromJson(reader)
                1 -> regionCode = nullableStringAdapter.fromJson(reader)
                2 -> regionId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoginResponseModel.Customer.Addresse.Region(
            region = region,
            regionCode = regionCode,
            regionId = regionId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponseModel.Customer.Addresse.Region?) {
        // A null Region can't be written directly; the caller must wrap this adapter with
        // nullSafe() first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("region_code")
        nullableStringAdapter.toJson(writer, value_.regionCode)
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value_.regionId)
        writer.endObject()
    }
}
