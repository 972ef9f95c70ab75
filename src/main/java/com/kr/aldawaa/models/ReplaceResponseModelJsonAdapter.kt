/*
 * Converts ReplaceResponseModel to and from JSON with Moshi, and hands the nested added_item
 * object to the AddedItem adapter taken from the same Moshi instance. fromJson records which keys
 * it has seen in a bitmask and then picks either the plain constructor or the cached
 * default-argument constructor. toJson always writes both keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Root model: ReplaceResponseModel.
 */
class ReplaceResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplaceResponseModel>() {
    /**
     * Filled after the first partial decode. Concurrent first calls may each do the reflection
     * lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ReplaceResponseModel>? = null

    /**
     * selectName returns each name's position in this list, so the order must match the when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("added_item", "new_quote_id")

    private val addedItemAdapter: JsonAdapter<ReplaceResponseModel.AddedItem> =
        moshi.adapter(ReplaceResponseModel.AddedItem::class.java, emptySet(), "addedItem")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "newQuoteId")

    override fun fromJson(reader: JsonReader): ReplaceResponseModel {
        var addedItem: ReplaceResponseModel.AddedItem? = null
        var newQuoteId: String? = null
        // All bits start set, and a set bit tells the default-argument constructor to use that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addedItem = addedItemAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an exception instead of falling back
                    // to the default.
                    if (addedItem == null) {
                        throw Util.unexpectedNull("addedItem", "added_item", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    newQuoteId = stringAdapter.fromJson(reader)
                    if (newQuoteId == null) {
                        throw Util.unexpectedNull("newQuoteId", "new_quote_id", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: both mask bits cleared
        if (mask == -4) {
            return ReplaceResponseModel(addedItem!!, newQuoteId!!)
        }
        // Some properties were missing: use the synthetic constructor so their defaults apply
        val ctor = constructorRef ?: ReplaceResponseModel::class.java.getDeclaredConstructor(
            ReplaceResponseModel.AddedItem::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: with only new_quote_id present, mask = -1 and 0xfffffffd = -3, so bit 0 stays
        // set and addedItem becomes AddedItem(). The trailing null fills the marker parameter.
        return ctor.newInstance(addedItem, newQuoteId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ReplaceResponseModel?) {
        val v = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("added_item")
        addedItemAdapter.toJson(writer, v.addedItem)
        writer.name("new_quote_id")
        stringAdapter.toJson(writer, v.newQuoteId)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReplaceResponseModel")
        append(')')
    }
}
