/*
 * Reads and writes GiftCardHistoryResponseModel with Moshi. The one known key, giftcard_list, is
 * matched through an options table, and its value is passed to a Giftcard list adapter taken from
 * the Moshi instance. Unknown keys are skipped.
 */
package com.kr.aldawaa.screen.giftCardListNew

import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel.Giftcard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GiftCardHistoryResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftCardHistoryResponseModel>() {
    public override fun toString(): String = "GeneratedJsonAdapter(GiftCardHistoryResponseModel)"

    private val options: JsonReader.Options = JsonReader.Options.of("giftcard_list")

    /**
     * Resolved once at construction for List<Giftcard>, with no qualifier annotations.
     */
    private val listOfGiftcardAdapter: JsonAdapter<List<Giftcard>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Giftcard::class.java), setOf(),
            "giftcardList")

    /**
     * If giftcard_list is absent, the list falls back to empty, but an explicit JSON null throws.
     * For example, {} yields an empty list, while {"giftcard_list": null} fails.
     */
    override fun fromJson(reader: JsonReader): GiftCardHistoryResponseModel {
        var giftcardList: List<Giftcard>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "giftcard_list" in options.
                0 ->
                    giftcardList =
                        listOfGiftcardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftcardList",
                            "giftcard_list", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GiftCardHistoryResponseModel(
            giftcardList = giftcardList ?: listOf(),
        )
    }

    /**
     * A null model is rejected. The key is always written, even when the list is empty.
     */
    override fun toJson(writer: JsonWriter, value: GiftCardHistoryResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("giftcard_list")
        listOfGiftcardAdapter.toJson(writer, value.giftcardList)
        writer.endObject()
    }
}
