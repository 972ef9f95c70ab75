/*
 * Converts TransferGiftCardToWalletResponse to and from JSON with Moshi. fromJson reads the
 * "status" and "message" keys through Boolean and String adapters and records which keys it saw in
 * a bit mask. It then calls either the primary constructor or a reflective defaults constructor
 * that fills missing fields from the data class defaults. toJson always writes both fields.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferGiftCardToWalletResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransferGiftCardToWalletResponse>() {
    /**
     * The index order here gives the selectName results 0 and 1 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "message")

    /**
     * Cached after the first reflective lookup so later partial objects skip
     * getDeclaredConstructor; volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<TransferGiftCardToWalletResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TransferGiftCardToWalletResponse)"
    override fun fromJson(reader: JsonReader): TransferGiftCardToWalletResponse {
        var status: Boolean? = false
        var message: String? = null
        // Starts with every bit set; each key read clears its bit, so a bit still set marks a
        // parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for a present key throws rather than falling back to the default.
                0 -> { status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader); mask0 = mask0 and 1.inv() }
                1 -> { message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader); mask0 = mask0 and 2.inv() }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read, so the primary
        // constructor gets real values.
        return if (mask0 == -4) {
            TransferGiftCardToWalletResponse(status!!, message!!)
        } else {
            val localConstructor = constructorRef ?: TransferGiftCardToWalletResponse::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace. For example, if
            // only "status" is present the mask is -2, so message takes its empty default; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(status, message, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TransferGiftCardToWalletResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
