/*
 * Converts one delivery time, ShowShippingSlotsResponseModel.Slot.Time, between JSON and the
 * model, mapping "slot_id" to slotId and reading "status" and "time". fromJson reads each value
 * with its own typed adapter and clears one mask bit per key it finds. The direct constructor call
 * runs only when all three keys arrived. Otherwise a cached reflective constructor fills the
 * missing properties, and the three that never come from JSON, with their defaults.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class ShowShippingSlotsResponseModel_Slot_TimeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShowShippingSlotsResponseModel.Slot.Time>() {
  /**
   * The JSON name "slot_id" differs from the property slotId, so the error calls below pass both
   * names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slot_id", "status", "time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "slotId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "time")

  /**
   * Caches the constructor lookup; volatile makes a write from one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<ShowShippingSlotsResponseModel.Slot.Time>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ShowShippingSlotsResponseModel.Slot.Time").append(')')
      }

  override fun fromJson(reader: JsonReader): ShowShippingSlotsResponseModel.Slot.Time {
    // The primitive-typed values start at 0 and false so the reflective call always has non-null
    // values to unbox. The constructor discards them when their bit stays set.
    var slotId: Int? = 0
    var status: Boolean? = false
    var time: String? = null
    // Bits 0, 1 and 5 track slotId, status and time, which are parameters 0, 1 and 5 of six; bits
    // 2 to 4 stay set, so the Boolean and two Int parameters in between always take their
    // defaults.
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
          // A JSON null under "slot_id" throws instead of becoming 0.
          slotId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("slotId", "slot_id", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          time = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("time", "time", reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffdc is all bits set except 0, 1 and 5. Example: {"slot_id":5,"time":"x"} leaves mask0
    // at 0xffffffde, so the reflective path runs and status takes its default.
    if (mask0 == 0xffffffdc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShowShippingSlotsResponseModel.Slot.Time(
        slotId = slotId as Int,
        status = status as Boolean,
        time = time as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ShowShippingSlotsResponseModel.Slot.Time> =
          this.constructorRef ?:
          ShowShippingSlotsResponseModel.Slot.Time::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // false, 0 and 0 fill parameters 2 to 4, which are replaced by defaults because their bits
      // remain set; the final null is the marker argument.
      return localConstructor.newInstance(
        slotId,
        status,
        false,
        0,
        0,
        time,
        mask0,
        null
      )
    }
  }

  /**
   * Writes "slot_id", "status" and "time" in that order and rejects a null value, as the other
   * adapters do.
   */
  override fun toJson(writer: JsonWriter, value_: ShowShippingSlotsResponseModel.Slot.Time?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slot_id")
    intAdapter.toJson(writer, value_.slotId)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
