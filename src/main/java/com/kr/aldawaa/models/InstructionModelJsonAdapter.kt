/*
 * Reads and writes InstructionModel as a JSON object with the keys text and image, both handled by
 * one int adapter. fromJson clears bit 0 or bit 1 of a mask when it sees text or image. It calls
 * the constructor directly when both keys were seen, or otherwise a cached reflective constructor
 * that takes the mask and fills in the missing value from its default. toJson always writes both
 * keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [InstructionModel].
 *
 * Both fields are `Int` primitives with default values of `0`; the fast
 * constructor path is taken when both keys were observed in the payload,
 * otherwise the `DefaultConstructorMarker` overload fills in the missing values.
 */
class InstructionModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstructionModel>() {

    /**
     * Index 0 is text and index 1 is image; these indices choose the branch and the bit cleared
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "image")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<InstructionModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"InstructionModel"})"

    override fun fromJson(reader: JsonReader): InstructionModel {
        // Starting at 0 keeps the value non-null when it is passed to a primitive parameter on the
        // reflective path.
        var text: Int? = 0
        var image: Int? = 0

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of falling back to the default.
                    text = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    image = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // For example, a payload with only image gives mask 0xfffffffe. Bit 0 is still set, so
        // text takes its default of 0 through the reflective call.
        if (mask == 0xfffffffc.toInt()) {
            return InstructionModel(text = text!!, image = image!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: run {
                val parameterTypes: Array<Class<*>?> = arrayOf(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                InstructionModel::class.java
                    .getDeclaredConstructor(*parameterTypes)
                    .also { this.constructorRef = it }
            }
            // The mask is passed unchanged; the final null fills the marker parameter.
            return localConstructor.newInstance(text, image, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InstructionModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        intAdapter.toJson(writer, value.text)
        writer.name("image")
        intAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
