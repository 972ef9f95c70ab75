/*
 * Turns one discount-breakdown JSON object, with string keys rule_amount and rule_name, into an
 * AmruleDiscountBreakdown and back. fromJson works the same way as the ExtensionAttributes
 * adapter: a bit mask tracks which of the two keys were seen, and if one is missing it builds the
 * object through a cached reflective default-argument constructor.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class AddCouponResponseModel_ExtensionAttributes_AmruleDiscountBreakdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown>() {
  /**
   * Index 0 is rule_amount and index 1 is rule_name, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rule_amount", "rule_name")

  /**
   * Both fields share this String adapter; an explicit JSON null for either key throws instead of
   * being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleAmount")

  @Volatile
  private var constructorRef:
      Constructor<AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown>? = null

  public override fun toString(): String = buildString(88) {
      append("GeneratedJsonAdapter(").append("AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown {
    var ruleAmount: String? = null
    var ruleName: String? = null
    // Only bits 0 and 1 matter; both start set, meaning the field has not been read yet.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            ruleAmount = stringAdapter.fromJson(reader)
            if (ruleAmount == null) {
                throw Util.unexpectedNull("ruleAmount", "rule_amount", reader)
            }
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            ruleName = stringAdapter.fromJson(reader)
            if (ruleName == null) {
                throw Util.unexpectedNull("ruleName", "rule_name", reader)
            }
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared. If only rule_name arrived, mask0 is 0xfffffffe,
    // so the default-argument path supplies ruleAmount.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were specified in the JSON object.
      return AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown(
          ruleAmount = ruleAmount!!,
          ruleName = ruleName!!
      )
    }

    // Parameter order is ruleAmount, ruleName, the int mask, then the marker; the lookup happens
    // on first use and is reused by later calls.
    val localConstructorRef = this.constructorRef
        ?: AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        ruleAmount,
        ruleName,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter,
      `value`: AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown?): Unit {
    if (`value` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Always writes both keys, in the same order as the options list.
    writer.beginObject()
    writer.name("rule_amount")
    stringAdapter.toJson(writer, `value`.ruleAmount)
    writer.name("rule_name")
    stringAdapter.toJson(writer, `value`.ruleName)
    writer.endObject()
  }
}
