/*
 * Converts ArbahiAdd_RemoveResponseModel to and from JSON with Moshi, using the keys succeeded and
 * transaction_id. fromJson matches each name against a fixed options table and hands the value to
 * a nullable Boolean or String adapter. It records the keys it has seen in a bit mask. When both
 * keys appear it calls the plain constructor; otherwise it calls the default-arguments
 * constructor, which it caches. toJson writes both keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "FunctionName",
    "RedundantExplicitType", "LocalVariableName", "RedundantSuppression")
class ArbahiAdd_RemoveResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArbahiAdd_RemoveResponseModel>() {
    /**
     * This index order must match the when branches in fromJson: 0 is succeeded and 1 is
     * transaction_id. Names not listed here select -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("succeeded", "transaction_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "succeeded")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transaction_id")

    @Volatile
    private var constructorRef: Constructor<ArbahiAdd_RemoveResponseModel>? = null

    /**
     * Capacity 51 is the exact label length: 21 characters for the prefix, 29 for the model name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ArbahiAdd_RemoveResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ArbahiAdd_RemoveResponseModel {
        var succeeded: Boolean? = null
        var transactionId: String? = null
        // Every bit starts set, and reading key i clears bit i, so bits still set mark parameters
        // that need their default.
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
                    succeeded = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The value is 0xfffffffc only when both bits are cleared. Example: {"succeeded":true}
        // leaves mask0 at 0xfffffffe, so the else branch runs and transaction_id gets its default
        // "". An explicit JSON null also clears its bit, so that field stays null instead of
        // taking the default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are assigned in the constructor
            ArbahiAdd_RemoveResponseModel(
                succeeded = succeeded,
                transaction_id = transactionId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ArbahiAdd_RemoveResponseModel> =
                this.constructorRef ?: ArbahiAdd_RemoveResponseModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The constructor is looked up once and reused; because the field is volatile,
                    // other threads see the stored reference.
                    this.constructorRef = it
                }
            // Arguments follow the constructor's parameter order, then the mask, then null for the
            // marker parameter.
            localConstructor.newInstance(
                succeeded,
                transactionId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ArbahiAdd_RemoveResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("succeeded")
        nullableBooleanAdapter.toJson(writer, value_.succeeded)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value_.transaction_id)
        writer.endObject()
    }
}
