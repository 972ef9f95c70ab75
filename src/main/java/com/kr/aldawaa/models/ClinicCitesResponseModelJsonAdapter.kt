/*
 * Converts ClinicCitesResponseModel to and from a JSON object with the keys Cities, Message and
 * StatusCode, and hands each value to an adapter obtained from Moshi. fromJson accepts the keys in
 * any order and records in a bit mask which ones appeared. When all three appeared, it calls the
 * plain constructor; otherwise it calls Kotlin's synthetic defaults constructor, which is found by
 * reflection once and kept in constructorRef. toJson writes all three keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicCitesResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClinicCitesResponseModel>() {
    /**
     * The order of these keys sets the indices that selectName returns below: 0 for Cities, 1 for
     * Message and 2 for StatusCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Cities", "Message",
            "StatusCode")

    private val listOfCityAdapter: JsonAdapter<List<ClinicCitesResponseModel.City>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ClinicCitesResponseModel.City::class.java), emptySet(), "cities")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "statusCode")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; threads racing on the
     * first lookup just store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ClinicCitesResponseModel>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ClinicCitesResponseModel").append(')') }

    override fun fromJson(reader: JsonReader): ClinicCitesResponseModel {
        var cities: List<ClinicCitesResponseModel.City>? = null
        var message: String? = null
        var statusCode: Int? = null

        // Starts with every bit set, and reading key i clears bit i; a bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for Cities throws instead of being stored, so cities is non-null
                    // whenever bit 0 is cleared.
                    cities = listOfCityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cities", "Cities", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits clear, so all keys were read. For example, input with
        // only Cities leaves mask0 at 0xfffffffe, and the reflective branch lets Message and
        // StatusCode take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ClinicCitesResponseModel(
        @Suppress("UNCHECKED_CAST")
        cities as List<ClinicCitesResponseModel.City>,
                message,
                statusCode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ClinicCitesResponseModel> =
                this.constructorRef ?: ClinicCitesResponseModel::class.java.getDeclaredConstructor(
                        List::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                   this.constructorRef = it }
            // The arguments follow the looked-up signature: the three values, the mask as a
            // primitive int, and null for the marker parameter.
            return localConstructor.newInstance(
        
                cities,
                message,
                statusCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClinicCitesResponseModel?) {
        if (value_ ==
                null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Cities")
        listOfCityAdapter.toJson(writer, value_.cities)
        writer.name("Message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("StatusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
