/*
 * Converts ClinicCitesResponseModel.City to and from a JSON object with the keys Id and Name. It
 * uses the same scheme as the parent model's adapter: a bit mask records which keys arrived. The
 * plain constructor runs only when both keys arrived; otherwise a cached reflective call goes to
 * the defaults constructor.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClinicCitesResponseModel_CityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClinicCitesResponseModel.City>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ClinicCitesResponseModel.City>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ClinicCitesResponseModel.City")
            .append(')') }

    override fun fromJson(reader: JsonReader): ClinicCitesResponseModel.City {
        // Starts at 0 rather than null because the defaults constructor takes id as a primitive
        // int. When Id is absent, this 0 is only a placeholder that the constructor replaces with
        // the default.
        var id: Int? = 0
        var name: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both keys throw on JSON null, because neither property is nullable and null
                    // is never stored.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "Name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has the low two bits clear, meaning both Id and Name were read. For example,
        // {"Name":"x"} leaves mask0 at 0xfffffffe, so the reflective branch runs with id passed as
        // the placeholder 0.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ClinicCitesResponseModel.City(
        
                id as Int,
                name as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ClinicCitesResponseModel.City> =
                this.constructorRef ?: ClinicCitesResponseModel.City::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                   this.constructorRef = it }
            // The arguments match the looked-up signature: id, name, the mask as a primitive int,
            // and null for the marker.
            return localConstructor.newInstance(
        
                id,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClinicCitesResponseModel.City?) {
        if (value_ ==
                null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
