/*
 * Converts CardListResponse to and from a JSON object whose only recognised key is cards_list,
 * handing the list itself to the CardItem list adapter that Moshi supplies. Reading requires that
 * key to be present and non-null, and writing always emits it.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CardListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardListResponse>() {
  private val options: Options = Options.of("cards_list")

  private val listOfCardItemAdapter: JsonAdapter<List<CardItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardItem::class.java),
      emptySet(), "cardsList")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardListResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CardListResponse {
    var cardsList: List<CardItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate cards_list key overwrites the earlier value, and an explicit null throws
        // instead of yielding an empty list.
        0 -> cardsList = listOfCardItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardsList", "cards_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without having read cards_list throws, so a body such as {} fails instead of
    // producing an empty list.
    return CardListResponse(
        cardsList = cardsList ?: throw Util.missingProperty("cardsList", "cards_list", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardListResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards_list")
    listOfCardItemAdapter.toJson(writer, value_.cardsList)
    writer.endObject()
  }
}
