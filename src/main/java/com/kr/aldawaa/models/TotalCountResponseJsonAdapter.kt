/*
 * Converts TotalCountResponse to and from a JSON object whose only known key is items_qty, read
 * through Moshi's Double adapter. A one-bit mask records whether that key was present. The mask
 * decides between the plain constructor and a cached reflective call to the Kotlin defaults
 * constructor. Unknown keys are skipped, and a JSON null for items_qty throws.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalCountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TotalCountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items_qty")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "itemsQty")

  @Volatile
  private var constructorRef: Constructor<TotalCountResponse>? = null

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("TotalCountResponse").append(')') }

  override fun fromJson(reader: JsonReader): TotalCountResponse {
    // Starts at 0.0 only to satisfy the non-null type; mask0 tracks whether a value was actually
    // read.
    var itemsQty: Double = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // itemsQty
          itemsQty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsQty",
              "items_qty", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffe only when items_qty was read and cleared bit 0; otherwise the defaults
    // constructor substitutes 0.0.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TotalCountResponse(
          itemsQty = itemsQty!!
      )
    }
    // Found by reflection on first use and kept in the volatile field for later calls.
    val localConstructor: Constructor<TotalCountResponse> = this.constructorRef ?:
        TotalCountResponse::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        itemsQty,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TotalCountResponse?) {
    // Null is rejected rather than written, so callers that need null output must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("items_qty")
    doubleAdapter.toJson(writer, value.itemsQty)
    writer.endObject()
  }
}
