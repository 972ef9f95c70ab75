/*
 * Converts a CityPharmacy to and from a JSON object with seven capitalised keys. Every field is
 * nullable, so an explicit JSON null is stored as it is. A missing key leaves its bit set in
 * mask0, which sends construction through Kotlin's default-argument constructor. That constructor
 * is looked up by reflection once and cached in constructorRef. toJson writes every key in the
 * same order as the options list.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.ClinicPharmaciesResponseModel.CityPharmacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicPharmaciesResponseModel_CityPharmacyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CityPharmacy>() {
    /**
     * Index i in this list corresponds to mask bit 1 shl i. For example, "Id" is index 4 and
     * clears bit 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Address", "CityId",
        "CityName", "GpsLocation", "Id", "PharmacyCode", "PharmacyName")

    /**
     * This one adapter serves all five String fields, and nullableIntAdapter serves both CityId
     * and Id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cityId")

    @Volatile
    private var constructorRef: Constructor<CityPharmacy>? = null

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("ClinicPharmaciesResponseModel.CityPharmacy").append(')')
    }

    override fun fromJson(reader: JsonReader): CityPharmacy {
        var address: String? = null
        var cityId: Int? = null
        var cityName: String? = null
        var gpsLocation: String? = null
        var id: Int? = null
        var pharmacyCode: String? = null
        var pharmacyName: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the parent adapter, a JSON null is accepted here. It still clears the
                    // bit, so an explicit null replaces the field's default.
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    cityId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    gpsLocation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    pharmacyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    pharmacyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven bits are cleared only when every key appeared: -1 and ~127 = -128.
        if (mask0 == -128) {
            return CityPharmacy(address, cityId, cityName, gpsLocation, id,
                pharmacyCode, pharmacyName)
        } else {
            // The Int parameters are looked up as boxed Integer to match the nullable Int? fields,
            // followed by the int mask and the marker.
            val localConstructor: Constructor<CityPharmacy> = this.constructorRef ?:
                    CityPharmacy::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Fields that were absent are passed as null, but their bits are still set, so the
            // constructor substitutes their defaults.
            return localConstructor.newInstance(address, cityId, cityName, gpsLocation, id,
                pharmacyCode, pharmacyName, mask0, null)
        }
    }

    /**
     * Null properties are written through the nullable adapters as JSON null. Whether the writer
     * keeps or drops such keys depends on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CityPharmacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("CityId")
        nullableIntAdapter.toJson(writer, value_.cityId)
        writer.name("CityName")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("GpsLocation")
        nullableStringAdapter.toJson(writer, value_.gpsLocation)
        writer.name("Id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("PharmacyCode")
        nullableStringAdapter.toJson(writer, value_.pharmacyCode)
        writer.name("PharmacyName")
        nullableStringAdapter.toJson(writer, value_.pharmacyName)
        writer.endObject()
    }
}
