/*
 * Converts ConfigurableItemOption to and from JSON for Moshi through option_id and option_value,
 * and never reads or writes optionsLabel. Parsing clears a bit in mask0 for each key seen. It then
 * picks either the plain constructor or a cached reflective default-argument constructor, so
 * absent fields keep their declared defaults.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildConfigurableBySKURequestModel_ConfigurableItemOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChildConfigurableBySKURequestModel.ConfigurableItemOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("option_id", "option_value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "optionId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "optionValue")

    @Volatile
    private var constructorRef:
            Constructor<ChildConfigurableBySKURequestModel.ConfigurableItemOption>? = null

    override fun toString(): String = buildString(79) {
            append("GeneratedJsonAdapter(").append("ChildConfigurableBySKURequestModel.ConfigurableItemOption").append(')')
        }

    override fun fromJson(reader: JsonReader): ChildConfigurableBySKURequestModel.ConfigurableItemOption {
        var optionId: String? = null
        var optionValue: Int? = null
        // Bit 0 tracks option_id and bit 1 tracks option_value; a set bit means that key was
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
            0 -> {
                // A JSON null is accepted here and stored as null, unlike the list in the parent
                // adapter.
                optionId = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 1.inv()
                }
            1 -> {
                optionValue = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, meaning both keys appeared; optionsLabel then
        // takes its default through the two-argument call.
        if (mask0 == -4) {
            return ChildConfigurableBySKURequestModel.ConfigurableItemOption(
            optionId,optionValue
            )
        } else {
            // The parameter types follow the declared properties, then come the int mask and the
            // marker; the lookup result is cached in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChildConfigurableBySKURequestModel.ConfigurableItemOption> =
                this.constructorRef ?:
                        ChildConfigurableBySKURequestModel.ConfigurableItemOption::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Bit 2 stays set, so optionsLabel gets its default and the null passed for it is
            // ignored. For example, {"option_id":"a"} gives mask0 -2, so optionValue also takes
            // its default null.
            return localConstructor.newInstance(
                optionId,
                optionValue,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChildConfigurableBySKURequestModel.ConfigurableItemOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_id")
        // Both keys are written on every call, while optionsLabel never reaches the output.
        nullableStringAdapter.toJson(writer, value_.optionId)
        writer.name("option_value")
        nullableIntAdapter.toJson(writer, value_.optionValue)
        writer.endObject()
    }
}
