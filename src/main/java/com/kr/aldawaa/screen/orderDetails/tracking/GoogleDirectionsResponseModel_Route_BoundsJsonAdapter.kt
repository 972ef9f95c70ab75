/*
 * Converts route bounds, a northeast and a southwest corner, between JSON and the Bounds model,
 * delegating each corner to its own adapter. fromJson clears one mask bit per corner found and
 * builds Bounds directly when both are present, otherwise through a cached reflective constructor;
 * toJson writes both corners.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.kr.aldawaa.screen.orderDetails.tracking.GoogleDirectionsResponseModel.Route.Bounds
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleDirectionsResponseModel_Route_BoundsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Bounds>() {
  private val options: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

  private val northeastAdapter: JsonAdapter<Bounds.Northeast> =
      moshi.adapter(Bounds.Northeast::class.java, emptySet(), "northeast")

  private val southwestAdapter: JsonAdapter<Bounds.Southwest> =
      moshi.adapter(Bounds.Southwest::class.java, emptySet(), "southwest")

  @Volatile
  private var constructorRef: Constructor<Bounds>? = null

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Bounds")
      append(')') }

  public override fun fromJson(reader: JsonReader): Bounds {
    var northeast: Bounds.Northeast? = null
    var southwest: Bounds.Southwest? = null
    // Bit 0 tracks northeast and bit 1 southwest; reading both leaves 0xfffffffc, while a missing
    // southwest leaves 0xfffffffd and sends construction through reflection.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null corner value throws instead of using the default.
          northeast = northeastAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northeast",
              "northeast", reader)
          mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> {
          southwest = southwestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southwest",
              "southwest", reader)
          mask0 = mask0 and 0xfffffffd.toInt() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name, so unknown keys do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      return Bounds(
        northeast = northeast!!,
        southwest = southwest!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<Bounds> = this.constructorRef ?:
          Bounds::class.java.getDeclaredConstructor(Bounds.Northeast::class.java,
          Bounds.Southwest::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing corners arrive as null and are replaced by their declared defaults according to
      // the mask bits still set.
      return localConstructor.newInstance(
        northeast,
        southwest,
        mask0,
        null
      )
    }
  }

  /**
   * Both keys are always written, in the same order, whatever the input held.
   */
  public override fun toJson(writer: JsonWriter, value_: Bounds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northeast")
    northeastAdapter.toJson(writer, value_.northeast)
    writer.name("southwest")
    southwestAdapter.toJson(writer, value_.southwest)
    writer.endObject()
  }
}
