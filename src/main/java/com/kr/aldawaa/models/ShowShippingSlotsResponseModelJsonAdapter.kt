/*
 * Converts the shipping-slots response between JSON and ShowShippingSlotsResponseModel, reading
 * only the keys "slots" and "urgent" and skipping any other key. fromJson passes the slot list to
 * a list adapter and the flag to a boolean adapter, and records in a bit mask which keys appeared.
 * When both keys appeared it calls the constructor directly. Otherwise it uses a cached reflective
 * constructor so that missing properties take their declared defaults.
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
class ShowShippingSlotsResponseModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<ShowShippingSlotsResponseModel>() {
  /**
   * The indexes of these names are the values that selectName returns below, so their order must
   * match the branches of the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slots", "urgent")

  private val listOfSlotAdapter: JsonAdapter<List<ShowShippingSlotsResponseModel.Slot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShowShippingSlotsResponseModel.Slot::class.java), emptySet(), "slots")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "urgent")

  /**
   * Holds the reflective constructor after the first lookup; volatile makes the write visible
   * across threads, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShowShippingSlotsResponseModel>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ShowShippingSlotsResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): ShowShippingSlotsResponseModel {
    var slots: List<ShowShippingSlotsResponseModel.Slot>? = null
    var urgent: Boolean? = false
    // All bits start set, and each key that is read clears its own bit; any bit still set tells
    // the defaults constructor to use that parameter's default.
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
          // A key that is present with a JSON null throws here instead of falling back to the
          // default.
          slots = listOfSlotAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("slots", "slots", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          urgent = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("urgent", "urgent", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 0 and 1 both cleared means both keys were read. Example: with only "slots" present,
    // mask0 ends at 0xfffffffe, so the reflective path runs and urgent takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShowShippingSlotsResponseModel(
        slots = slots as List<ShowShippingSlotsResponseModel.Slot>,
        urgent = urgent!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ShowShippingSlotsResponseModel> =
          this.constructorRef ?:
          ShowShippingSlotsResponseModel::class.java.getDeclaredConstructor(List::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the two values, the mask and null for the marker parameter; the
      // constructor ignores any value whose bit is still set.
      return localConstructor.newInstance(
        slots,
        urgent,
        mask0,
        null
      )
    }
  }

  /**
   * Null input throws, so nullable output needs nullSafe(); otherwise both keys are always
   * written, even when they hold default values.
   */
  override fun toJson(writer: JsonWriter, value_: ShowShippingSlotsResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slots")
    listOfSlotAdapter.toJson(writer, value_.slots)
    writer.name("urgent")
    booleanAdapter.toJson(writer, value_.urgent)
    writer.endObject()
  }
}
