/*
 * Converts RequestTypes to and from a JSON object with the keys cash, health, insurance, wasfaty
 * and easy, and hands each value to a Moshi adapter for its nested type. fromJson records which
 * keys it saw in a bitmask. When all five keys are present it calls the constructor directly.
 * Otherwise it calls a defaults constructor, which it finds by reflection once and then keeps in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestTypesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestTypes>() {
  /**
   * selectName returns indices 0 to 4 in this order, so the when branches and the mask bits in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cash", "health", "insurance",
      "wasfaty", "easy")

  private val cashAdapter: JsonAdapter<RequestTypes.Cash> =
      moshi.adapter(RequestTypes.Cash::class.java, emptySet(), "cash")

  private val healthAdapter: JsonAdapter<RequestTypes.Health> =
      moshi.adapter(RequestTypes.Health::class.java, emptySet(), "health")

  private val insuranceAdapter: JsonAdapter<RequestTypes.Insurance> =
      moshi.adapter(RequestTypes.Insurance::class.java, emptySet(), "insurance")

  private val myprescriptionAdapter: JsonAdapter<RequestTypes.Myprescription> =
      moshi.adapter(RequestTypes.Myprescription::class.java, emptySet(), "wasfaty")

  /**
   * The JSON key for this property is easy, as options and toJson both spell it.
   */
  private val easyOrderAdapter: JsonAdapter<RequestTypes.EasyOrder> = moshi.adapter(
      RequestTypes.EasyOrder::class.java, emptySet(), "easyOrder")

  /**
   * fromJson fills this on first use. Two threads may each look the constructor up, and whichever
   * result is written last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<RequestTypes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RequestTypes)"

  override fun fromJson(reader: JsonReader): RequestTypes {
    var cash: RequestTypes.Cash? = null
    var health: RequestTypes.Health? = null
    var insurance: RequestTypes.Insurance? = null
    var wasfaty: RequestTypes.Myprescription? = null
    var easyOrder: RequestTypes.EasyOrder? = null
    // Each present property clears its bit, so defaults are used only for missing ones.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and clearing its bit again changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here instead of being stored, so any non-null local after the loop
          // came from the document.
          cash = cashAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cash", "cash", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          health = healthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("health", "health", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          insurance = insuranceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurance", "insurance", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          wasfaty = myprescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasfaty", "wasfaty", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          easyOrder = easyOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("easyOrder", "easy", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The test passes only when bits 0 to 4 are all cleared. For example, with only cash and
    // health read, mask0 is 0xfffffffc, so this fails and bits 2 to 4 stay set.
    if (mask0 == 0xffffffe0.toInt()) {
      // Every property was read, so the constructor can be called directly.
      return RequestTypes(
          cash = cash!!,
          health = health!!,
          insurance = insurance!!,
          wasfaty = wasfaty!!,
          easyOrder = easyOrder!!
      )
    }
    // Some properties are missing: use the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<RequestTypes> = this.constructorRef
        ?: RequestTypes::class.java.getDeclaredConstructor(RequestTypes.Cash::class.java,
            RequestTypes.Health::class.java, RequestTypes.Insurance::class.java,
            RequestTypes.Myprescription::class.java, RequestTypes.EasyOrder::class.java,
            RequestTypes.General::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The General slot and the marker are passed as null. Every bit still set in mask0, including
    // bit 5 for General, makes the constructor use that parameter's default. An empty object
    // leaves mask0 at -1, so all defaults apply.
    return localConstructor.newInstance(cash, health, insurance, wasfaty, easyOrder, null, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: RequestTypes?) {
    // Null is rejected here, and callers who want null output must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All five properties are written whatever their values, so the output carries every key that
    // fromJson reads.
    writer.name("cash")
    cashAdapter.toJson(writer, value_.cash)
    writer.name("health")
    healthAdapter.toJson(writer, value_.health)
    writer.name("insurance")
    insuranceAdapter.toJson(writer, value_.insurance)
    writer.name("wasfaty")
    myprescriptionAdapter.toJson(writer, value_.wasfaty)
    writer.name("easy")
    easyOrderAdapter.toJson(writer, value_.easyOrder)
    writer.endObject()
  }
}
