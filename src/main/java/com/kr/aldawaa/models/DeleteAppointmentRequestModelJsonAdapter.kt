/*
 * Converts DeleteAppointmentRequestModel to and from JSON with Moshi. fromJson reads each
 * recognized key with a shared Int or String adapter and clears that field's bit in a mask. The
 * mask then picks between the plain constructor and the Kotlin defaults constructor, which is
 * found by reflection once and then cached. toJson writes all seven fields in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteAppointmentRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteAppointmentRequestModel>() {
    /**
     * selectName returns the position of a matched name in this list, so the order here must match
     * the when branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AppointmentId",
            "DevImei", "DevOsName", "DevOsVersion", "Language", "PatientId", "PhoneNumber")

    /**
     * One Int adapter serves both AppointmentId and PatientId, and the String adapter below serves
     * the other five fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "appointmentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "devImei")

    /**
     * Cached after the first partial read; two threads may both look it up, and each stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DeleteAppointmentRequestModel>? = null

    /**
     * The capacity 51 is the exact length: 21 characters of prefix, 29 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("DeleteAppointmentRequestModel").append(')') }

    override fun fromJson(reader: JsonReader): DeleteAppointmentRequestModel {
        // For fields never read, these starting values are still passed, but they are replaced by
        // defaults because their mask bits stay set.
        var appointmentId: Int? = 0
        var devImei: String? = null
        var devOsName: String? = null
        var devOsVersion: String? = null
        var languageId: String? = null
        var patientId: Int? = 0
        var phoneNumber: String? = null
        // All 32 bits start set; bits 0 to 6 stand for the seven fields in declaration order, and
        // each bit is cleared when its field is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws via Util.unexpectedNull; a repeated key overwrites the
                    // earlier value.
                    appointmentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "appointmentId", "AppointmentId", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    devImei = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devImei",
                            "DevImei", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    devOsName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "devOsName", "DevOsName", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    devOsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "devOsVersion", "DevOsVersion", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    languageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "languageId", "Language", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    patientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "patientId", "PatientId", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "phoneNumber", "PhoneNumber", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0 to 6 cleared, so every field came from the JSON.
        if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DeleteAppointmentRequestModel(
                appointmentId!!,
                devImei!!,
                devOsName!!,
                devOsVersion!!,
                languageId!!,
                patientId!!,
                phoneNumber!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeleteAppointmentRequestModel> =
                    this.constructorRef ?: DeleteAppointmentRequestModel::class.java.getDeclaredConstructor(Int::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults.
            // For example, if only AppointmentId and PatientId were read, bits 0 and 5 are
            // cleared, giving 0xffffffde, and the five strings become empty. The trailing null
            // fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                appointmentId,
                devImei,
                devOsName,
                devOsVersion,
                languageId,
                patientId,
                phoneNumber,
                mask,
                null
            )
        }
    }

    /**
     * Writes every field, defaults included, so the output always has the same seven keys in this
     * order.
     */
    override fun toJson(writer: JsonWriter, value: DeleteAppointmentRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AppointmentId")
        intAdapter.toJson(writer, value.appointmentId)
        writer.name("DevImei")
        stringAdapter.toJson(writer, value.devImei)
        writer.name("DevOsName")
        stringAdapter.toJson(writer, value.devOsName)
        writer.name("DevOsVersion")
        stringAdapter.toJson(writer, value.devOsVersion)
        writer.name("Language")
        stringAdapter.toJson(writer, value.languageId)
        writer.name("PatientId")
        intAdapter.toJson(writer, value.patientId)
        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
