/*
 * Reads a JSON object's "points" string into a Polyline and writes it back as a one-field object.
 * fromJson tracks with a single mask bit whether "points" appeared. If it did, the constructor is
 * called directly. If not, a reflective constructor that fills declared defaults is looked up
 * once, cached in constructorRef, and reused.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleDirectionsResponseModel_Route_Leg_Step_PolylineJsonAdapter(moshi: Moshi) :
        JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.Step.Polyline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("points")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "points")

  @Volatile
  private var constructorRef:
      Constructor<GoogleDirectionsResponseModel.Route.Leg.Step.Polyline>? = null

  /**
   * 75 is the exact label length: 21 + 53 + 1 characters.
   */
  override fun toString(): String =
      buildString(75) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.Step.Polyline").append(')') }

  override fun fromJson(reader: JsonReader):
      GoogleDirectionsResponseModel.Route.Leg.Step.Polyline {
    // Stays null when "points" is missing. That null reaches only the fallback constructor, whose
    // still-set bit 0 makes it substitute the default.
    var points: String? = null

    // Bit 0 begins set and is cleared when points is read, so a final -1 means missing and -2
    // means present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws via Util.unexpectedNull. A duplicate key overwrites the
        // earlier string.
        0 -> {
          // points
          points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
              reader)
          mask0 = mask0 and (0x1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole unmatched member, including nested structures, is consumed before the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor directly
    return if (mask0 == -2) {
      // Reaching this branch means points was assigned a non-null string, so the assertion cannot
      // fail.
      GoogleDirectionsResponseModel.Route.Leg.Step.Polyline(points!!)
    } else {
      // Example: for {}, the mask stays -1, so null points and mask -1 go to this constructor,
      // which fills in the default.
      val localConstructor:
          Constructor<GoogleDirectionsResponseModel.Route.Leg.Step.Polyline> = this.constructorRef
            ?:
          GoogleDirectionsResponseModel.Route.Leg.Step.Polyline::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(points, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GoogleDirectionsResponseModel.Route.Leg.Step.Polyline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("points")
    stringAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}
