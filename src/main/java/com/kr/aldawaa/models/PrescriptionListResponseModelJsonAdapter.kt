/*
 * Reads and writes PrescriptionListResponseModel JSON, handing the list and count values to
 * adapters obtained from Moshi. fromJson records in a bitmask which of the two keys appeared. It
 * then calls either the primary constructor or a reflective constructor that applies the class
 * defaults for absent keys. toJson always writes both keys, nulls included.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrescriptionListResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrescriptionListResponseModel>() {
    /**
     * selectName returns 0 for "items" and 1 for "total_count", so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "total_count")

    private val nullableListOfNullableItemAdapter:
        JsonAdapter<List<PrescriptionListResponseModel.Item?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PrescriptionListResponseModel.Item::class.java), emptySet(), "items")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalCount")

    @Volatile
    private var constructorRef: Constructor<PrescriptionListResponseModel>? = null
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("PrescriptionListResponseModel").append(')')
        }

    override fun fromJson(reader: JsonReader): PrescriptionListResponseModel {
        var items: List<PrescriptionListResponseModel.Item?>? = null
        var totalCount: Int? = null
        // A set bit i means parameter i was absent and should take its default, so the mask starts
        // with all bits set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfNullableItemAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is kept instead
                    // of the default empty list.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so both keys were seen.
        return if (mask0 == 0xfffffffc.toInt()) {
            PrescriptionListResponseModel(
                items = items,
                totalCount = totalCount
            )
        } else {
            // If only "items" is present, mask0 is 0xfffffffe, and its set bit 1 makes totalCount
            // fall back to 0.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PrescriptionListResponseModel::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                items,
                totalCount,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrescriptionListResponseModel?) {
        // A null value throws IllegalArgumentException before anything is written.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableItemAdapter.toJson(writer, value_.items)
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
