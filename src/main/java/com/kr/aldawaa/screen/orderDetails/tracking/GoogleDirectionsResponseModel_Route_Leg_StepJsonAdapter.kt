/*
 * Converts between JSON objects with snake_case keys and Step values using Moshi, handing each
 * nested object to its own adapter obtained from the Moshi instance. fromJson accepts keys in any
 * order, rejects explicit nulls, and records in a bitmask which of the eight properties appeared.
 * toJson writes all eight back under the same JSON names. When every key was present, the Step
 * constructor is called directly. Otherwise a constructor found by reflection that also takes the
 * bitmask is used, and it is cached in a volatile field shared by all calls.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.kr.aldawaa.screen.orderDetails.tracking.GoogleDirectionsResponseModel.Route.Leg.Step
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleDirectionsResponseModel_Route_Leg_StepJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Step>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the 0 to 7
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "duration",
      "end_location", "html_instructions", "maneuver", "polyline", "start_location", "travel_mode")

  private val distanceAdapter: JsonAdapter<Step.Distance> = moshi.adapter(Step.Distance::class.java,
      emptySet(), "distance")

  private val durationAdapter: JsonAdapter<Step.Duration> = moshi.adapter(Step.Duration::class.java,
      emptySet(), "duration")

  private val endLocationAdapter: JsonAdapter<Step.EndLocation> =
      moshi.adapter(Step.EndLocation::class.java, emptySet(), "endLocation")

  /**
   * This one String adapter serves html_instructions, maneuver and travel_mode, because all three
   * have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "htmlInstructions")

  private val polylineAdapter: JsonAdapter<Step.Polyline> =
      moshi.adapter(Step.Polyline::class.java, emptySet(), "polyline")

  private val startLocationAdapter: JsonAdapter<Step.StartLocation> =
      moshi.adapter(Step.StartLocation::class.java, emptySet(), "startLocation")

  /**
   * Caching the constructor saves repeating the reflective lookup. If two threads race, each finds
   * the same constructor, so the only cost is an extra lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Step>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.Step").append(')')
    }

  /**
   * Each branch rejects a JSON null with a JsonDataException that names both the Kotlin property
   * and the JSON key. A repeated key overwrites the earlier value, and clearing its bit again
   * changes nothing.
   */
  override fun fromJson(reader: JsonReader): Step {
    var distance: Step.Distance? = null
    var duration: Step.Duration? = null
    var endLocation: Step.EndLocation? = null
    var htmlInstructions: String? = null
    var maneuver: String? = null
    var polyline: Step.Polyline? = null
    var startLocation: Step.StartLocation? = null
    var travelMode: String? = null
    // All bits start set. Each property read clears its own bit (distance is bit 0, travel_mode is
    // bit 7), so a bit still set at the end marks a key that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          distance = distanceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("distance", "distance", reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          duration = durationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("duration", "duration", reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          endLocation = endLocationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("endLocation", "end_location", reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          htmlInstructions = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("htmlInstructions", "html_instructions", reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          maneuver = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maneuver", "maneuver", reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          polyline = polylineAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("polyline", "polyline", reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          startLocation = startLocationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startLocation", "start_location", reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          travelMode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("travelMode", "travel_mode", reader)
          mask0 = mask0 and 0x0080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as a whole, so nested objects under unknown keys are consumed
          // without being parsed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to 0x00ff.inv() only when all eight low bits were cleared, which means every key was
    // present. In that case the !! casts cannot fail.
    if (mask0 == 0x00ff.inv()) {
      return Step(
        distance = distance!!,
        duration = duration!!,
        endLocation = endLocation!!,
        htmlInstructions = htmlInstructions!!,
        maneuver = maneuver!!,
        polyline = polyline!!,
        startLocation = startLocation!!,
        travelMode = travelMode!!
      )
    }
    // Reached when some key was missing. For example, if only distance and duration were read,
    // mask0 is -1 with bits 0 and 1 cleared (0xFFFFFFFC). Bits 2 to 7 stay set, so Kotlin
    // substitutes the declared default for those six parameters.
    val localConstructorRef = constructorRef
    val constructorRef = localConstructorRef ?:
        Step::class.java.getDeclaredConstructor(Step.Distance::class.java, Step.Duration::class.java,
        Step.EndLocation::class.java, String::class.java, String::class.java,
        Step.Polyline::class.java, Step.StartLocation::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The missing properties are passed as null placeholders, which works because every parameter
    // here is an object type. The trailing null fills the marker parameter.
    return constructorRef.newInstance(
      distance,
      duration,
      endLocation,
      htmlInstructions,
      maneuver,
      polyline,
      startLocation,
      travelMode,
      mask0,
      null
    )
  }

  /**
   * Step's properties are read directly with no null checks, and each one is written even if it
   * matches a default value.
   */
  override fun toJson(writer: JsonWriter, value_: Step?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    distanceAdapter.toJson(writer, value_.distance)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("end_location")
    endLocationAdapter.toJson(writer, value_.endLocation)
    writer.name("html_instructions")
    stringAdapter.toJson(writer, value_.htmlInstructions)
    writer.name("maneuver")
    stringAdapter.toJson(writer, value_.maneuver)
    writer.name("polyline")
    polylineAdapter.toJson(writer, value_.polyline)
    writer.name("start_location")
    startLocationAdapter.toJson(writer, value_.startLocation)
    writer.name("travel_mode")
    stringAdapter.toJson(writer, value_.travelMode)
    writer.endObject()
  }
}
