/*
 * Converts a Destination with its two Double properties x and y between JSON and the model, in the
 * same one-pass, bitmask-tracked way as the other tracking adapters, skipping unknown keys.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.kr.aldawaa.screen.orderDetails.tracking.TrackingDetailsResponseModel.ResultFromServer.Destination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackingDetailsResponseModel_ResultFromServer_DestinationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Destination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  /**
   * One primitive Double adapter reads and writes both x and y.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "x")

  @Volatile
  private var constructorRef: Constructor<Destination>? = null

  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("TrackingDetailsResponseModel.ResultFromServer.Destination")
      append(')') }

  override fun fromJson(reader: JsonReader): Destination {
    var x: Double? = 0.0
    var y: Double? = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // x
          x = this.doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("x", "x", reader)
          // x clears bit 0 and y below clears bit 1; a null for either is rejected with a
          // JsonDataException rather than defaulted.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // y
          y = this.doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("y", "y", reader)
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
    // 0xfffffffc means both low bits are cleared. Given {"x": 1.5} alone, the mask stays
    // 0xfffffffd, so y is taken from its default through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Destination(
          x = x!!,
          y = y!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<Destination> = this.constructorRef ?:
        Destination::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The 0.0 held for an absent key is only a placeholder; the set mask bit tells the constructor
    // to substitute the declared default.
    return localConstructor.newInstance(
        x,
        y,
        mask0,
        null
    )
  }

  /**
   * Writes x then y as numbers; a null Destination throws instead of writing null.
   */
  override fun toJson(writer: JsonWriter, value_: Destination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    this.doubleAdapter.toJson(writer, value_.x)
    writer.name("y")
    this.doubleAdapter.toJson(writer, value_.y)
    writer.endObject()
  }
}
