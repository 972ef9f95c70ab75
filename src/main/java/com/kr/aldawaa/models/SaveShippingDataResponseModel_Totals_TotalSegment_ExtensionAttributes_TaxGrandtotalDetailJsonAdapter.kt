/*
 * Converts TaxGrandtotalDetail objects to and from JSON objects with the keys amount, group_id and
 * rates. On reading, each key is matched by index against options and its value is passed to a
 * per-type adapter, and mask0 records which keys were seen. On writing, all three keys are emitted
 * in a fixed order. When a key is missing, the object is built through a reflected constructor
 * that is looked up once and then cached in constructorRef.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveShippingDataResponseModel_Totals_TotalSegment_ExtensionAttributes_TaxGrandtotalDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>() {
  /**
   * The order of these names sets the indices that selectName returns (amount 0, group_id 1, rates
   * 2). Those indices must match the when branches and the bit each branch clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "group_id", "rates")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "groupId")

  private val listOfRateAdapter: JsonAdapter<List<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, 
      SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate::class.java),
      emptySet(), "rates")

  /**
   * Volatile makes a constructor cached by one thread visible to other threads. If two threads
   * race here, both look up the same constructor and store an equal value, so at worst the lookup
   * runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>? = null

  override fun toString(): String = buildString(111) {
      append("GeneratedJsonAdapter(").append("SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail").append(')') }

  override
      fun fromJson(reader: JsonReader): SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail {
    // amount and groupId start at 0 rather than null because reflection cannot pass null into the
    // primitive parameters of the defaults constructor. The declared defaults still replace these
    // values whenever their mask bit stays set.
    var amount: Double? = 0.0
    var groupId: Int? = 0
    var rates: List<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate>? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          // This clears bit 0, so mask0 goes from -1 (binary ...1111) to -2 (binary ...1110).
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          groupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_id",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          rates = listOfRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rates", "rates",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is binary ...11111000, which means bits 0 to 2 were all cleared. For example, JSON with
    // only amount and rates gives -1 & ~1 & ~4 = -6, so it falls through to the reflected path.
    if (mask0 == -8) {
      // All properties were read, so the primary constructor can be called directly
      return SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail(
          amount = amount as Double,
          groupId = groupId as Int,
          rates = rates as List<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate>
      )
    }
    // Otherwise use the synthetic defaults constructor so missing properties get their default values
    val localConstructor: Constructor<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail> =
        this.constructorRef
        ?: SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Each bit still set in mask0 marks a parameter that takes its default, and the final null
    // fills the marker slot. For example, with -6 bit 1 is set, so groupId takes its default while
    // the parsed amount and rates are kept.
    return localConstructor.newInstance(amount, groupId, rates, mask0, null)
  }

  override
      fun toJson(writer: JsonWriter,
      value_: SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail?) {
    // Null input is rejected here, so writing a nullable value is left to a nullSafe wrapper
    // around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three keys are always written, so output from this method read back through fromJson
    // ends with mask0 == -8 and uses the direct constructor.
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("group_id")
    intAdapter.toJson(writer, value_.groupId)
    writer.name("rates")
    listOfRateAdapter.toJson(writer, value_.rates)
    writer.endObject()
  }
}
