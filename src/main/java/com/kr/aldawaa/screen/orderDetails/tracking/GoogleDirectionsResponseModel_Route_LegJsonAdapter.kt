/*
 * Maps one leg of a directions route between JSON and GoogleDirectionsResponseModel.Route.Leg: its
 * distance, duration, two addresses, two locations, steps and two untyped lists. Nested values are
 * handed to adapters taken from the Moshi instance once, at construction. fromJson fills nine
 * local slots and clears one mask bit for each field it reads. It builds the object directly when
 * all nine arrived; otherwise it uses a cached reflective constructor that fills the gaps with the
 * model's defaults. toJson writes all nine fields in one fixed order under snake_case names.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleDirectionsResponseModel_Route_LegJsonAdapter(moshi: Moshi) :
  JsonAdapter<GoogleDirectionsResponseModel.Route.Leg>() {
  /**
   * Positions 0 to 8 match the when branches in fromJson and the bit each branch clears, from 1
   * for distance up to 256 for via_waypoint.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "duration", "end_address", "end_location", "start_address", "start_location", "steps", "traffic_speed_entry", "via_waypoint")

  private val distanceAdapter: JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.Distance> =
      moshi.adapter(GoogleDirectionsResponseModel.Route.Leg.Distance::class.java, emptySet(),
      "distance")

  private val durationAdapter: JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.Duration> =
      moshi.adapter(GoogleDirectionsResponseModel.Route.Leg.Duration::class.java, emptySet(),
      "duration")

  /**
   * Shared by end_address and start_address.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endAddress")

  private val endLocationAdapter: JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.EndLocation> =
      moshi.adapter(GoogleDirectionsResponseModel.Route.Leg.EndLocation::class.java, emptySet(),
      "endLocation")

  private val startLocationAdapter: JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.StartLocation> =
      moshi.adapter(GoogleDirectionsResponseModel.Route.Leg.StartLocation::class.java, emptySet(),
      "startLocation")

  private val listOfStepAdapter: JsonAdapter<List<GoogleDirectionsResponseModel.Route.Leg.Step>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GoogleDirectionsResponseModel.Route.Leg.Step::class.java), emptySet(), "steps")

  /**
   * Shared by traffic_speed_entry and via_waypoint; list elements are read without a fixed element
   * type.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "trafficSpeedEntry")

  @Volatile
  private var constructorRef: Constructor<GoogleDirectionsResponseModel.Route.Leg>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg").append(')') }

  public override fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel.Route.Leg {
    var distance: GoogleDirectionsResponseModel.Route.Leg.Distance? = null
    var duration: GoogleDirectionsResponseModel.Route.Leg.Duration? = null
    var endAddress: String? = null
    var endLocation: GoogleDirectionsResponseModel.Route.Leg.EndLocation? = null
    var startAddress: String? = null
    var startLocation: GoogleDirectionsResponseModel.Route.Leg.StartLocation? = null
    var steps: List<GoogleDirectionsResponseModel.Route.Leg.Step>? = null
    var trafficSpeedEntry: List<Any>? = null
    var viaWaypoint: List<Any>? = null
    // Starts with all bits set; each of the nine low bits flags a field that has not been read
    // yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // distance
          distance = distanceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("distance", "distance", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // duration
          duration = durationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("duration", "duration", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // endAddress
          endAddress = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("endAddress", "end_address", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // endLocation
          endLocation = endLocationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("endLocation", "end_location", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // startAddress
          startAddress = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startAddress", "start_address", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          // startLocation
          startLocation = startLocationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startLocation", "start_location", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          // steps
          steps = listOfStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps",
              reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          // trafficSpeedEntry
          trafficSpeedEntry = listOfAnyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trafficSpeedEntry", "traffic_speed_entry", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          // viaWaypoint
          viaWaypoint = listOfAnyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("viaWaypoint", "via_waypoint", reader)
          mask0 = mask0 and 256.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra keys leave parsing unaffected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the nine low bits cleared, meaning every field was read. A repeated
    // key clears a bit that is already clear and changes nothing, except that its later value
    // wins.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoogleDirectionsResponseModel.Route.Leg(
          distance!!,
          duration!!,
          endAddress!!,
          endLocation!!,
          startAddress!!,
          startLocation!!,
          steps!!,
          trafficSpeedEntry!!,
          viaWaypoint!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GoogleDirectionsResponseModel.Route.Leg> =
          this.constructorRef ?:
          GoogleDirectionsResponseModel.Route.Leg::class.java.getDeclaredConstructor(GoogleDirectionsResponseModel.Route.Leg.Distance::class.java,
              GoogleDirectionsResponseModel.Route.Leg.Duration::class.java, String::class.java,
              GoogleDirectionsResponseModel.Route.Leg.EndLocation::class.java, String::class.java,
              GoogleDirectionsResponseModel.Route.Leg.StartLocation::class.java, MutableList::class.java,
              MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments mirror the lookup above: nine values, then the mask, then null for the
      // marker parameter. Example: a leg without traffic_speed_entry leaves mask0 at 0xfffffe80.
      // Bit 128 stays set, so the model substitutes its declared default for trafficSpeedEntry,
      // while the other eight values pass through as read.
      return localConstructor.newInstance(
          distance,
          duration,
          endAddress,
          endLocation,
          startAddress,
          startLocation,
          steps,
          trafficSpeedEntry,
          viaWaypoint,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GoogleDirectionsResponseModel.Route.Leg?) {
    // A null value is rejected rather than written as JSON null; an adapter wrapped with
    // nullSafe() handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are always written, even for empty lists. The keys match the read options, so
    // this output read back through fromJson takes the direct constructor path.
    writer.beginObject()
    writer.name("distance")
    distanceAdapter.toJson(writer, value_.distance)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("end_address")
    stringAdapter.toJson(writer, value_.endAddress)
    writer.name("end_location")
    endLocationAdapter.toJson(writer, value_.endLocation)
    writer.name("start_address")
    stringAdapter.toJson(writer, value_.startAddress)
    writer.name("start_location")
    startLocationAdapter.toJson(writer, value_.startLocation)
    writer.name("steps")
    listOfStepAdapter.toJson(writer, value_.steps)
    writer.name("traffic_speed_entry")
    listOfAnyAdapter.toJson(writer, value_.trafficSpeedEntry)
    writer.name("via_waypoint")
    listOfAnyAdapter.toJson(writer, value_.viaWaypoint)
    writer.endObject()
  }
}
