/*
 * Converts HistoryAppointmentRequestModle to and from a JSON object with seven keys: five strings
 * go through one shared string adapter and two ints through an int adapter. fromJson matches each
 * key by its position in options and clears that key's bit in a mask. It then builds the model
 * either directly, when every key was seen, or through a cached reflective constructor that fills
 * absent fields from their defaults. toJson writes every field in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [HistoryAppointmentRequestModle].
 *
 * Wire keys: `DevImei`, `DevOsName`, `DevOsVersion`, `Language`,
 * `pageNumber`, `pageSize`, `PhoneNumber`.
 */
class HistoryAppointmentRequestModleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HistoryAppointmentRequestModle>() {

    /**
     * A key's position in this list is the index selectName returns, so it must line up with the
     * when branches below and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DevImei",
        "DevOsName",
        "DevOsVersion",
        "Language",
        "pageNumber",
        "pageSize",
        "PhoneNumber",
    )

    /**
     * One adapter instance serves all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "devImei")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "pageNumber")

    /**
     * Holds the default-filling constructor after its first lookup; concurrent first calls may
     * each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryAppointmentRequestModle>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"HistoryAppointmentRequestModle"})"

    override fun fromJson(reader: JsonReader): HistoryAppointmentRequestModle {
        var devImei: String? = null
        var devOsName: String? = null
        var devOsVersion: String? = null
        var language: String? = null
        // Ints start at 0 rather than null, so the boxed value handed to a primitive parameter on
        // the reflective path is never null when its key is missing.
        var pageNumber: Int? = 0
        var pageSize: Int? = 0
        var phoneNumber: String? = null

        // Starts with every bit set; each key found clears its own bit, bit 0 for DevImei up to
        // bit 6 for PhoneNumber. A key seen twice keeps the later value and clears the same bit
        // again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra payload fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here rather than treated as an absent key.
                    devImei = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("devImei", "DevImei", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    devOsName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("devOsName", "DevOsName", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    devOsVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "devOsVersion", "DevOsVersion", reader,
                        )
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    language = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("language", "Language", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    pageNumber = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageNumber", "pageNumber", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "phoneNumber", "PhoneNumber", reader,
                        )
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffff80 means bits 0 through 6 are all cleared. For example, a payload with only
        // DevImei and pageNumber leaves mask 0xffffffee, so the reflective path is taken.
        if (mask == 0xffffff80.toInt()) {
            // Fast path: all seven keys were present in the payload.
            return HistoryAppointmentRequestModle(
                devImei = devImei!!,
                devOsName = devOsName!!,
                devOsVersion = devOsVersion!!,
                language = language!!,
                pageNumber = pageNumber!!,
                pageSize = pageSize!!,
                phoneNumber = phoneNumber!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: run {
                // The seven field types are followed by the mask int and the marker class,
                // matching Kotlin's synthetic constructor, which applies defaults for parameters
                // whose mask bit is still set.
                val parameterTypes: Array<Class<*>?> = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                HistoryAppointmentRequestModle::class.java
                    .getDeclaredConstructor(*parameterTypes)
                    .also { this.constructorRef = it }
            }
            // Absent strings go in as null placeholders; their set bits make the constructor
            // ignore them and use the defaults instead. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                devImei,
                devOsName,
                devOsVersion,
                language,
                pageNumber,
                pageSize,
                phoneNumber,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HistoryAppointmentRequestModle?) {
        // A null value is refused; callers who need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including ones that came from defaults, so output always carries
        // all seven keys.
        writer.beginObject()
        writer.name("DevImei")
        stringAdapter.toJson(writer, value.devImei)
        writer.name("DevOsName")
        stringAdapter.toJson(writer, value.devOsName)
        writer.name("DevOsVersion")
        stringAdapter.toJson(writer, value.devOsVersion)
        writer.name("Language")
        stringAdapter.toJson(writer, value.language)
        writer.name("pageNumber")
        intAdapter.toJson(writer, value.pageNumber)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
