/*
 * Converts CuraVisabilityRequest to and from a JSON object whose only known field is "Keys".
 * fromJson walks the object and stores Keys in a local. When it sees Keys it also clears a bit in
 * a mask, then picks the primary constructor if the field was seen or a cached reflective
 * default-argument constructor otherwise. toJson always writes Keys through the same list adapter.
 */
package com.kr.aldawaa.screen.cura.curavisability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class CuraVisabilityRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CuraVisabilityRequest>() {

    /**
     * selectName returns 0 for "Keys" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Keys")

    private val listOfStringAdapter: JsonAdapter<List<String>> = run {
        val listType: Type = Types.newParameterizedType(List::class.java, String::class.java)
        moshi.adapter(listType, emptySet(), "keys")
    }

    /**
     * Filled on the first read that lacks Keys, so the reflective lookup is not repeated on later
     * reads.
     */
    @Volatile
    private var constructorRef: Constructor<CuraVisabilityRequest>? = null

    /**
     * Capacity 22 covers "GeneratedJsonAdapter(" (21 chars) plus the closing parenthesis.
     */
    override fun toString(): String =
        buildString(capacity = 22 + "CuraVisabilityRequest".length) {
            append("GeneratedJsonAdapter")
            append('(')
            append("CuraVisabilityRequest")
            append(')')
        }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CuraVisabilityRequest {
        // Local vars for the instance properties, typed nullable and initialized to null.
        var keys: List<String>? = null

        // Used when ctor args are absent.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped along with their values, so extra fields in the JSON are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for Keys throws instead of falling back to the
                    // empty-list default.
                    keys = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keys", "Keys", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // mask starts as -1 (all bits set), and seeing Keys clears bit 0, giving -2, so -2 means
        // the field was present.
        if (mask == -2) {
            // All parameters present: use the primary ctor.
            return CuraVisabilityRequest(
                keys = keys!!
            )
        } else {
            // Fallback to synthetic ctor (defaults filled in via mask).
            val localConstructor: Constructor<CuraVisabilityRequest> =
                constructorRef
                    ?: CuraVisabilityRequest::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

            // Kotlin's synthetic constructor takes the arguments, the mask and a marker; with bit
            // 0 set it ignores the null keys and uses listOf().
            return localConstructor.newInstance(
                keys,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CuraVisabilityRequest?) {
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Keys")
        listOfStringAdapter.toJson(writer, v.keys)
        writer.endObject()
    }
}
