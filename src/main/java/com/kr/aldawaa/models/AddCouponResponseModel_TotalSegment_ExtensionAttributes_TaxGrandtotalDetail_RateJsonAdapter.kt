/*
 * Converts a Rate to and from a JSON object with the string keys percent and title, both read and
 * written by one shared String adapter. fromJson clears a mask bit for each key it finds. With
 * both keys present it calls the plain constructor; otherwise it calls a cached reflective
 * constructor that takes the mask and fills absent fields from Rate's defaults. toJson always
 * writes both keys.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.AddCouponResponseModel.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class
AddCouponResponseModel_TotalSegment_ExtensionAttributes_TaxGrandtotalDetail_RateJsonAdapter(moshi: Moshi):
    JsonAdapter<Rate>() {
  // Index 0 is percent and index 1 is title.
  private val options: JsonReader.Options = JsonReader.Options.of("percent", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "percent")

  @Volatile
  private var constructorRef: Constructor<Rate>? = null

  override fun toString(): String = buildString(102) {
      append("GeneratedJsonAdapter(").append("AddCouponResponseModel.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate").append(')') }

  override fun fromJson(reader: JsonReader): Rate {
    var mask0 = -1
    var percent: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields in the response do not fail parsing.
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws rather than using a default.
          percent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
              "percent", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only title present the mask is -1 & 0xfffffffd = 0xfffffffd, not 0xfffffffc.
    // The reflective path then runs with percent null and bit 0 set, so the constructor applies
    // its default for percent.
    if (mask0 == 0xfffffffc.toInt()) {
      // Non-transient constructor
      return Rate(
          percent as String,
          title as String
      )
    } else {
      // Reflective constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Rate>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Rate::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The lookup happens once per adapter, and later objects with missing keys reuse it.
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          percent,
          title,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Rate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percent")
    stringAdapter.toJson(writer, value_.percent)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
