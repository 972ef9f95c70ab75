/*
 * Converts one delivery day, ShowShippingSlotsResponseModel.Slot, between JSON and the model,
 * reading "date", "day" and "times" and skipping other keys. fromJson reads both strings through
 * one String adapter and the time list through a list adapter, clearing one mask bit per key it
 * finds. The direct constructor call runs only when all three keys arrived. Otherwise a cached
 * reflective constructor lets absent properties, and the four properties that never come from
 * JSON, take their defaults.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class ShowShippingSlotsResponseModel_SlotJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShowShippingSlotsResponseModel.Slot>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "day", "times")

  /**
   * One String adapter serves both date and day, because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val listOfTimeAdapter:
      JsonAdapter<List<ShowShippingSlotsResponseModel.Slot.Time>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShowShippingSlotsResponseModel.Slot.Time::class.java), emptySet(), "times")

  /**
   * Caches the constructor lookup after its first use; volatile publishes it to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ShowShippingSlotsResponseModel.Slot>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ShowShippingSlotsResponseModel.Slot").append(')') }

  override fun fromJson(reader: JsonReader): ShowShippingSlotsResponseModel.Slot {
    var date: String? = null
    var day: String? = null
    var times: List<ShowShippingSlotsResponseModel.Slot.Time>? = null
    // Bits 0, 1 and 6 track date, day and times, matching their positions among the seven
    // constructor parameters. Bits 2 to 5 are never cleared, so the four parameters between day
    // and times always take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key with a JSON null value throws, naming the property and the JSON key.
          date = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("date", "date", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          day = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("day", "day", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          times = listOfTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("times", "times", reader)

          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffbc is all bits set except 0, 1 and 6. Example: with "date" and "day" present but no
    // "times", mask0 ends at 0xfffffffc, so the reflective path runs and times takes its default.
    if (mask0 == 0xffffffbc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShowShippingSlotsResponseModel.Slot(
        date = date as String,
        day = day as String,
        times = times as List<ShowShippingSlotsResponseModel.Slot.Time>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ShowShippingSlotsResponseModel.Slot> =
          this.constructorRef ?:
          ShowShippingSlotsResponseModel.Slot::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // null, null, 0 and 0 fill the two String and two Int parameters that JSON never sets; their
      // set bits make the constructor replace them with defaults.
      return localConstructor.newInstance(
        date,
        day,
        null,
        null,
        0,
        0,
        times,
        mask0,
        null
      )
    }
  }

  /**
   * Writes only the three JSON-backed properties, in a fixed order; the other constructor
   * parameters are never serialized.
   */
  override fun toJson(writer: JsonWriter, value_: ShowShippingSlotsResponseModel.Slot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.name("times")
    listOfTimeAdapter.toJson(writer, value_.times)
    writer.endObject()
  }
}
