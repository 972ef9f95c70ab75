/*
 * Converts CuraVisablityResponse to and from JSON with the fields code, data and message. fromJson
 * reads each known name into a local and clears that field's mask bit. If all three were seen it
 * calls the primary constructor. Otherwise a reflectively found default-argument constructor,
 * cached in constructorRef, fills the rest with the model's defaults. toJson writes all three
 * fields in a fixed order.
 */
package com.kr.aldawaa.screen.cura.curavisability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CuraVisablityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CuraVisablityResponse>() {

    /**
     * Option index i corresponds to mask bit 1 shl i, so code is bit 1, data is bit 2 and message
     * is bit 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "data", "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * Unlike code and message, data may be read as JSON null, which is kept as null instead of
     * being rejected.
     */
    private val nullableDataAdapter: JsonAdapter<CuraVisablityResponse.Data?> =
        moshi.adapter(
            CuraVisablityResponse.Data::class.java,
            emptySet(),
            "data"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<CuraVisablityResponse>? = null

    override fun toString(): String =
        buildString(22 + "CuraVisablityResponse".length) {
            append("GeneratedJsonAdapter(")
            append("CuraVisablityResponse")
            append(')')
        }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CuraVisablityResponse {
        // locals
        var code: Int? = 0
        var data: CuraVisablityResponse.Data? = null
        var message: String? = null

        // bitmask for ctor defaults (bits set for fields NOT present in JSON)
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for code or message throws; only an absent field gets its
                    // default.
                    code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 1, 2 and 4 from -1 leaves -8. With only code present the mask is -2, so
        // data becomes Data() and message becomes "".
        return if (mask == -8) {
            // All three provided: call the 3-arg ctor
            CuraVisablityResponse(
                code = code!!,
                data = data,
                message = message!!
            )
        } else {
            // Synthetic ctor (code, data, message, mask, DefaultConstructorMarker)
            val localConstructor = constructorRef ?: run {
                // Parameter types follow the primary constructor's order, then the int mask and
                // the marker; a different order or type would not match the synthetic constructor.
                val ctor = CuraVisablityResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,                          // code
                    CuraVisablityResponse.Data::class.java,                // data (nullable)
                    String::class.java,                                    // message
                    Int::class.javaPrimitiveType,                          // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                ctor.also { constructorRef = it }
            }
            // When code is absent it is passed as its initial 0, so unboxing into the int
            // parameter succeeds; the constructor ignores it because bit 1 is set.
            localConstructor.newInstance(
                code,
                data,
                message,                                                   // may be null; mask flags it
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CuraVisablityResponse?) {
        val v = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Fields are written even when they hold defaults, so the output always contains code,
        // data and message.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, v.code)

        writer.name("data")
        nullableDataAdapter.toJson(writer, v.data)

        writer.name("message")
        stringAdapter.toJson(writer, v.message)

        writer.endObject()
    }
}
