/*
 * Converts ConfirmPaymentRequestModel to and from JSON objects keyed incremental_id and
 * checkout_id. While reading, a bit mask records which keys appeared. If both appeared, it calls
 * the primary constructor. Otherwise it calls, through reflection, the constructor that fills in
 * defaults for the masked parameters. Writing emits both keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfirmPaymentRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmPaymentRequestModel>() {
    /**
     * Key order sets the indices that selectName returns: 0 for incremental_id and 1 for
     * checkout_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "incremental_id",
        "checkout_id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "incrementalId")

    @Volatile
    private var constructorRef: Constructor<ConfirmPaymentRequestModel>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ConfirmPaymentRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfirmPaymentRequestModel {
        var incrementalId: String? = null
        var checkOutId: String? = null
        // All bits start set, and each bit still set at the end marks a parameter missing from the
        // JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    incrementalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    checkOutId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // When both keys are seen, -1 & ~1 & ~2 = -4, so no defaults are needed; an explicit JSON
        // null still arrives as null, not as the empty-string default.
        if (mask0 == -4) {
            return ConfirmPaymentRequestModel(
                incrementalId = incrementalId,
                checkOutId = checkOutId
            )
        } else {
            // The constructor lookup is stored in the volatile field on first use, so later
            // partial objects skip the reflective search.
            val localConstructor: Constructor<ConfirmPaymentRequestModel> =
                this.constructorRef ?:
                    ConfirmPaymentRequestModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // If only incremental_id is present, mask0 = -2, and the still-set bit 1 gives
            // checkOutId its empty-string default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                incrementalId,
                checkOutId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmPaymentRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("incremental_id")
        nullableStringAdapter.toJson(writer, value_.incrementalId)
        writer.name("checkout_id")
        nullableStringAdapter.toJson(writer, value_.checkOutId)
        writer.endObject()
    }
}
