/*
 * Converts DeletedAppointmentResponseModle to and from JSON with Moshi. Each recognized key clears
 * a bit in a mask, and the mask chooses between the plain constructor and a cached defaults
 * constructor found by reflection. toJson writes both fields.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeletedAppointmentResponseModleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeletedAppointmentResponseModle>() {
    /**
     * Index 0 is Message and 1 is StatusCode, matching the when branches below; any other key
     * yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Message", "StatusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "statusCode")

    @Volatile
    private var constructorRef: Constructor<DeletedAppointmentResponseModle>? = null

    /**
     * The capacity 53 is the exact length: 21 characters of prefix, 31 of class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("DeletedAppointmentResponseModle").append(')') }

    override fun fromJson(reader: JsonReader): DeletedAppointmentResponseModle {
        var message: String? = null
        var statusCode: Int? = 0
        // Bit 0 stands for Message and bit 1 for StatusCode; both start set, and each is cleared
        // when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message", "Message", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "statusCode", "StatusCode", reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its two low bits cleared, meaning both keys were present.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DeletedAppointmentResponseModle(
                message!!,
                statusCode!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeletedAppointmentResponseModle> =
                    this.constructorRef ?:
                    DeletedAppointmentResponseModle::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Set bits mark arguments to default: with only StatusCode read, the mask is
            // 0xfffffffd, so the null message becomes an empty string.
            return localConstructor.newInstance(
                message,
                statusCode,
                mask,
                null
            )
        }
    }

    /**
     * Always writes both keys, even when they hold their defaults; a null value throws instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DeletedAppointmentResponseModle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Message")
        stringAdapter.toJson(writer, value.message)
        writer.name("StatusCode")
        intAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }
}
