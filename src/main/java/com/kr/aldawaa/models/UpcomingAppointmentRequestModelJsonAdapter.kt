/*
 * Moshi adapter that reads and writes UpcomingAppointmentRequestModel. fromJson matches the six
 * capitalized keys by index, decodes five of them through one shared String adapter and IsUpcoming
 * through a Boolean adapter, and clears one mask bit for each key it reads. If all six were read
 * it calls the primary constructor. Otherwise it looks up the defaults constructor by reflection,
 * caches it, and lets the mask choose which fields take defaults. toJson writes all six keys in a
 * fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpcomingAppointmentRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpcomingAppointmentRequestModel>() {
    /**
     * Positions 0 to 5 here are the cases in fromJson and match mask bits 1, 2, 4, 8, 16 and 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DevImei", "DevOsName", "DevOsVersion", "IsUpcoming", "Language",
        "PhoneNumber"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "devImei")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "isUpcoming")

    @Volatile
    private var constructorRef: Constructor<UpcomingAppointmentRequestModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpcomingAppointmentRequestModel)"
    override fun fromJson(reader: JsonReader): UpcomingAppointmentRequestModel {
        var devImei: String? = null
        var devOsName: String? = null
        var devOsVersion: String? = null
        var isUpcoming: Boolean? = false
        var language: String? = null
        var phoneNumber: String? = null
        // All bits are set at the start; a bit still set after the loop marks a parameter to
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { devImei = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devImei", "DevImei", reader); mask0 = mask0 and 1.inv() }
                1 -> { devOsName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devOsName", "DevOsName", reader); mask0 = mask0 and 2.inv() }
                2 -> { devOsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devOsVersion", "DevOsVersion", reader); mask0 = mask0 and 4.inv() }
                // A present key holding a JSON null throws instead of using the default, for this
                // and every other field.
                3 -> { isUpcoming = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpcoming", "IsUpcoming", reader); mask0 = mask0 and 8.inv() }
                4 -> { language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "Language", reader); mask0 = mask0 and 16.inv() }
                5 -> { phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "PhoneNumber", reader); mask0 = mask0 and 32.inv() }
            }
        }
        reader.endObject()

        // -64 is -1 with the low six bits cleared (1+2+4+8+16+32 = 63), meaning every key was
        // read.
        return if (mask0 == -64) {
            UpcomingAppointmentRequestModel(devImei!!, devOsName!!, devOsVersion!!, isUpcoming!!, language!!, phoneNumber!!)
        } else {
            // The parameter list is the six properties, an int mask and the marker type, which is
            // the signature Kotlin gives a constructor with default values.
            val localConstructor = constructorRef ?: UpcomingAppointmentRequestModel::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Example: if only IsUpcoming and PhoneNumber are present, the mask is -1 with bits 8
            // and 32 cleared, giving -41. The other four take their defaults, and the unread nulls
            // in those slots are ignored.
            localConstructor.newInstance(devImei, devOsName, devOsVersion, isUpcoming, language, phoneNumber, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpcomingAppointmentRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written even when it equals its default, so the output always carries all
        // six keys.
        writer.name("DevImei"); stringAdapter.toJson(writer, value_.devImei)
        writer.name("DevOsName"); stringAdapter.toJson(writer, value_.devOsName)
        writer.name("DevOsVersion"); stringAdapter.toJson(writer, value_.devOsVersion)
        writer.name("IsUpcoming"); booleanAdapter.toJson(writer, value_.isUpcoming)
        writer.name("Language"); stringAdapter.toJson(writer, value_.language)
        writer.name("PhoneNumber"); stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
