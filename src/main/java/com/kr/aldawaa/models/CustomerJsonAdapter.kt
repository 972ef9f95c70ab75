/*
 * Reads and writes a Customer as a JSON object holding only a required integer "id", skipping any
 * other keys on input.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Customer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Customer").append(')') }

  override fun fromJson(reader: JsonReader): Customer {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws at once, naming both the property and the key.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no id key appeared, this throws missingProperty, so {} fails while {"id":3,"x":1} yields
    // Customer(id = 3).
    return Customer(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Customer?) {
    // A null Customer is rejected, so callers must wrap this adapter with nullSafe() to write
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
