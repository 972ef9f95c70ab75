/*
 * Converts Rate objects to and from JSON objects with the keys percent and title, and one string
 * adapter reads and writes both values. Reading clears one bit of mask0 per key found, and skips
 * unknown keys with their values. If both keys appear, the primary constructor is called.
 * Otherwise a reflected defaults constructor is used, which is cached in the volatile
 * constructorRef after the first lookup.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveShippingDataResponseModel_Totals_TotalSegment_ExtensionAttributes_TaxGrandtotalDetail_RateJsonAdapter(moshi: Moshi) : JsonAdapter<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate>() {
  /**
   * The indices follow this order (percent 0, title 1) and must match the when branches and the
   * mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percent", "title")

  /**
   * This single adapter handles both properties, even though only "percent" is passed as its
   * label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "percent")

  @Volatile
  private var constructorRef: Constructor<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate>? = null

  override fun toString(): String = buildString(116) {
      append("GeneratedJsonAdapter(").append("SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate").append(')') }

  override
      fun fromJson(reader: JsonReader): SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate {
    // Both values start as null. Strings are reference types, so a missing key can reach the
    // defaults constructor as null, and the set mask bit then makes the constructor use the
    // declared default instead.
    var percent: String? = null
    var title: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          percent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
              "percent", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is binary ...11111100, meaning both bits were cleared. JSON with only title gives -1 & ~2
    // = -3, so it takes the reflected path.
    if (mask0 == -4) {
      // All properties were read, so the primary constructor can be called directly
      return SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate(
          percent = percent as String,
          title = title as String
      )
    }
    // Otherwise use the synthetic defaults constructor so missing properties get their default values
    val localConstructor: Constructor<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate> =
        this.constructorRef
        ?: SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, with mask0 = -3 bit 0 is still set, so percent takes its declared default while
    // title keeps the parsed string.
    return localConstructor.newInstance(percent, title, mask0, null)
  }

  override
      fun toJson(writer: JsonWriter,
      value_: SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, so reading this output back through fromJson reaches the
    // direct-constructor branch.
    writer.beginObject()
    writer.name("percent")
    stringAdapter.toJson(writer, value_.percent)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
