/*
 * Converts TaxGrandtotalDetail to and from a JSON object keyed amount, group_id and rates, handing
 * each value to a Moshi adapter for its type. fromJson records which keys arrived in a bit mask.
 * When all three did, it calls the plain constructor; otherwise it calls a reflective constructor
 * that receives the mask, so the class's own defaults fill the missing fields. toJson always
 * writes all three keys.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.AddCouponResponseModel.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCouponResponseModel_TotalSegment_ExtensionAttributes_TaxGrandtotalDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxGrandtotalDetail>() {
  /**
   * The order of names fixes the indexes selectName returns: 0 amount, 1 group_id, 2 rates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "group_id",
      "rates")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "groupId")

  private val listOfRateAdapter: JsonAdapter<List<TaxGrandtotalDetail.Rate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaxGrandtotalDetail.Rate::class.java),
      emptySet(), "rates")

  /**
   * Cached after the first object with missing keys; concurrent first calls may each look it up
   * and reach the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TaxGrandtotalDetail>? = null

  override fun toString(): String = buildString(97) {
      append("GeneratedJsonAdapter(").append("AddCouponResponseModel.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail").append(')') }

  override fun fromJson(reader: JsonReader): TaxGrandtotalDetail {
    // Each set bit marks a field not yet read, and reading a key clears its bit: amount is bit 0,
    // group_id bit 1, rates bit 2.
    var mask0 = -1
    // These start non-null because they are passed to the reflective constructor even when absent,
    // and its parameters here are primitive and cannot take null.
    var amount: Double? = 0.0
    var groupId: Int? = 0
    var rates: List<TaxGrandtotalDetail.Rate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          groupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_id",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rates = listOfRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rates", "rates",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // Non-transient constructor
      return TaxGrandtotalDetail(
          amount as Double,
          groupId as Int,
          rates as List<TaxGrandtotalDetail.Rate>
      )
    } else {
      // Reflective constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<TaxGrandtotalDetail>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = TaxGrandtotalDetail::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Example: JSON with only amount and rates leaves mask 0xfffffffa. Bit 1 is still set, so
      // the constructor uses groupId's default and ignores the 0 passed in.
      return localConstructor.newInstance(
          amount,
          groupId,
          rates,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TaxGrandtotalDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("group_id")
    intAdapter.toJson(writer, value_.groupId)
    writer.name("rates")
    listOfRateAdapter.toJson(writer, value_.rates)
    writer.endObject()
  }
}
