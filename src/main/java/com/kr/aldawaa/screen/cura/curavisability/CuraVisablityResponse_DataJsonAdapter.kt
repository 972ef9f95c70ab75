/*
 * Converts CuraVisablityResponse.Data to and from a JSON object with a "KeyValues" array, each
 * element handled by the adapter Moshi resolves for KeyValue. Reading fills one local and tracks
 * its presence in a mask. The primary constructor is used when KeyValues appeared; otherwise a
 * cached default-argument constructor substitutes an empty list. Writing always emits KeyValues.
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

class CuraVisablityResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CuraVisablityResponse.Data>() {

    /**
     * Index 0 is KeyValues; any other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("KeyValues")

    /**
     * Built once per adapter from the parameterized type List<KeyValue>.
     */
    private val listOfKeyValueAdapter: JsonAdapter<List<CuraVisablityResponse.Data.KeyValue>> = run {
        val type: Type = Types.newParameterizedType(
            List::class.java,
            CuraVisablityResponse.Data.KeyValue::class.java
        )
        moshi.adapter(type, emptySet(), "keyValues")
    }

    /**
     * Volatile so a constructor looked up on one thread is visible to reads on others.
     */
    @Volatile
    private var constructorRef: Constructor<CuraVisablityResponse.Data>? = null

    override fun toString(): String =
        buildString(capacity = 22 + "CuraVisablityResponse.Data".length) {
            append("GeneratedJsonAdapter")
            append('(')
            append("CuraVisablityResponse.Data")
            append(')')
        }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CuraVisablityResponse.Data {
        // Local holders for instance properties (nullable until present)
        var keyValues: List<CuraVisablityResponse.Data.KeyValue>? = null

        // Used when synthetic args must be supplied (bit set means "missing")
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // unknown
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { // KeyValues
                    // A JSON null for KeyValues throws instead of becoming an empty list; clearing
                    // bit 0 records that the array was present.
                    keyValues = listOfKeyValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keyValues", "KeyValues", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0 cleared. {"KeyValues":[]} takes the primary constructor, while {}
        // keeps -1 and lets the synthetic constructor supply listOf().
        return if (mask == -2) {
            // All parameters present: use the primary ctor.
            CuraVisablityResponse.Data(
                keyValues = keyValues!!
            )
        } else {
            // Fallback to synthetic ctor, which fills missing values with defaults per mask.
            val localConstructor: Constructor<CuraVisablityResponse.Data> =
                constructorRef ?: CuraVisablityResponse.Data::class.java.getDeclaredConstructor(
                    List::class.java, // keyValues
                    Int::class.javaPrimitiveType, // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Note: keyValues can be null if missing in JSON; mask will flag it.
            localConstructor.newInstance(
                keyValues,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CuraVisablityResponse.Data?) {
        // A null Data is rejected here, so callers writing nullable values need nullSafe().
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("KeyValues")
        listOfKeyValueAdapter.toJson(writer, v.keyValues)
        writer.endObject()
    }
}
