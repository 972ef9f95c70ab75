/*
 * Converts ExtensionAttributes to and from a JSON object with four snake_case keys. fromJson
 * matches each key to an index through options, decodes its value with one of the shared adapters,
 * and records which keys appeared in a bit mask. It then builds the object with the plain
 * constructor when all four keys were present, or otherwise with a reflective defaults constructor
 * that it looks up once and caches in constructorRef. toJson writes all four keys back in a fixed
 * order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveShippingDataResponseModel_Totals_ExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveShippingDataResponseModel.Totals.ExtensionAttributes>() {
  /**
   * The order of these names fixes the indices that selectName returns, which the when branches 0
   * to 3 in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amrule_discount_breakdown",
      "base_reward_currency_amount", "reward_currency_amount", "reward_points_balance")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "amruleDiscountBreakdown")

  /**
   * One adapter serves all three integer fields; a JSON null for any of them makes fromJson throw
   * instead of falling back to a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "baseRewardCurrencyAmount")

  /**
   * The constructor is looked up on the first partial object and reused after that; Volatile makes
   * the cached value visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SaveShippingDataResponseModel.Totals.ExtensionAttributes>? =
      null

  override fun toString(): String =
      buildString(78) {
      append("GeneratedJsonAdapter(").append("SaveShippingDataResponseModel.Totals.ExtensionAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): SaveShippingDataResponseModel.Totals.ExtensionAttributes {
    var amruleDiscountBreakdown: List<Any>? = null
    // These zeros are placeholders; for an absent key, the mask makes the defaults constructor use
    // the class's declared default instead.
    var baseRewardCurrencyAmount: Int? = 0
    var rewardCurrencyAmount: Int? = 0
    var rewardPointsBalance: Int? = 0
    // Every bit starts at 1, meaning not yet seen; bits 0 to 3 stand for the four keys in options
    // order.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amruleDiscountBreakdown = (listOfAnyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("amruleDiscountBreakdown", "amrule_discount_breakdown", reader))
          // Clears bit 0 so the defaults constructor keeps this parsed value.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          baseRewardCurrencyAmount = (intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseRewardCurrencyAmount", "base_reward_currency_amount",
              reader))
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          rewardCurrencyAmount = (intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rewardCurrencyAmount", "reward_currency_amount", reader))
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          rewardPointsBalance = (intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rewardPointsBalance", "reward_points_balance", reader))
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff0 means all four low bits were cleared. For example, if only
    // reward_points_balance is present, the mask ends as 0xfffffff7, so the other three fields
    // take their declared defaults through the reflective path.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters, call the constructor.
      return SaveShippingDataResponseModel.Totals.ExtensionAttributes(amruleDiscountBreakdown!!,
          baseRewardCurrencyAmount!!, rewardCurrencyAmount!!, rewardPointsBalance!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val constructor: Constructor<SaveShippingDataResponseModel.Totals.ExtensionAttributes> =
          this.constructorRef ?:
          SaveShippingDataResponseModel.Totals.ExtensionAttributes::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // arguments to replace with defaults.
      return constructor.newInstance(amruleDiscountBreakdown, baseRewardCurrencyAmount,
          rewardCurrencyAmount, rewardPointsBalance, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: SaveShippingDataResponseModel.Totals.ExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order whatever order the input had, and unknown keys skipped
    // while reading are not written back.
    writer.name("amrule_discount_breakdown")
    listOfAnyAdapter.toJson(writer, value_.amruleDiscountBreakdown)
    writer.name("base_reward_currency_amount")
    intAdapter.toJson(writer, value_.baseRewardCurrencyAmount)
    writer.name("reward_currency_amount")
    intAdapter.toJson(writer, value_.rewardCurrencyAmount)
    writer.name("reward_points_balance")
    intAdapter.toJson(writer, value_.rewardPointsBalance)
    writer.endObject()
  }
}
