/*
 * Turns a JSON object into an AddCouponResponseModel.ExtensionAttributes and back, reading one
 * list field and three integer fields under snake_case keys. fromJson walks the object key by key,
 * sends each known key to the matching value adapter and records which keys it saw in a bit mask.
 * If all four keys were present it calls the plain constructor; otherwise it passes the mask to
 * the Kotlin default-argument constructor, found by reflection and cached. toJson always writes
 * all four keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class AddCouponResponseModel_ExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddCouponResponseModel.ExtensionAttributes>() {
  /**
   * The position of each key here is the index that selectName returns, so the numbered branches
   * in fromJson must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amrule_discount_breakdown",
      "base_reward_currency_amount", "reward_currency_amount", "reward_points_balance")

  private val listOfAmruleDiscountBreakdownAdapter:
      JsonAdapter<List<AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown::class.java),
      emptySet(), "amruleDiscountBreakdown")

  /**
   * One Int adapter serves all three integer fields; the name passed here only labels the adapter
   * and does not limit which field uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "baseRewardCurrencyAmount")

  @Volatile
  private var constructorRef:
      Constructor<AddCouponResponseModel.ExtensionAttributes>? = null

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("AddCouponResponseModel.ExtensionAttributes").append(')')
  }

  public override fun fromJson(reader: JsonReader): AddCouponResponseModel.ExtensionAttributes {
    var amruleDiscountBreakdown: List<AddCouponResponseModel.ExtensionAttributes.AmruleDiscountBreakdown>?
        = null
    var baseRewardCurrencyAmount: Int? = 0
    var rewardCurrencyAmount: Int? = 0
    var rewardPointsBalance: Int? = 0
    // Bit i stays set until key i is read. Starting at -1, so all 32 bits set, means every field
    // counts as missing until it is seen.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            amruleDiscountBreakdown = listOfAmruleDiscountBreakdownAdapter.fromJson(reader)
            if (amruleDiscountBreakdown == null) {
                throw
                    Util.unexpectedNull("amruleDiscountBreakdown",
                    "amrule_discount_breakdown", reader)
            }
            // Clears bit 0 to mark amrule_discount_breakdown as present. The masks for the later
            // branches clear bits 1, 2 and 3.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            baseRewardCurrencyAmount = intAdapter.fromJson(reader)
            if (baseRewardCurrencyAmount == null) {
                throw
                    Util.unexpectedNull("baseRewardCurrencyAmount",
                    "base_reward_currency_amount", reader)
            }
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            rewardCurrencyAmount = intAdapter.fromJson(reader)
            if (rewardCurrencyAmount == null) {
                throw
                    Util.unexpectedNull("rewardCurrencyAmount", "reward_currency_amount",
                    reader)
            }
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            rewardPointsBalance = intAdapter.fromJson(reader)
            if (rewardPointsBalance == null) {
                throw
                    Util.unexpectedNull("rewardPointsBalance", "reward_points_balance",
                    reader)
            }
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means the low four bits are cleared, so every field was read. Example: if only
    // the first and last keys came, mask0 is 0xfffffff6, so this check fails and the reflective
    // path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters were specified in the JSON object.
      return AddCouponResponseModel.ExtensionAttributes(
          amruleDiscountBreakdown = amruleDiscountBreakdown!!,
          baseRewardCurrencyAmount = baseRewardCurrencyAmount!!,
          rewardCurrencyAmount = rewardCurrencyAmount!!,
          rewardPointsBalance = rewardPointsBalance!!
      )
    }

    // The constructor takes the four fields, then the int mask, then the marker; each set bit in
    // the mask makes that parameter take its declared default, so the placeholder 0s and null
    // passed for missing keys are ignored.
    val localConstructorRef = this.constructorRef
        ?: AddCouponResponseModel.ExtensionAttributes::class.java.getDeclaredConstructor(List::class.java,
         Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        amruleDiscountBreakdown,
        baseRewardCurrencyAmount,
        rewardCurrencyAmount,
        rewardPointsBalance,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every field whatever its value, so a round trip always gives a JSON object with all
   * four keys.
   */
  public override fun toJson(writer: JsonWriter, `value`: AddCouponResponseModel.ExtensionAttributes?): Unit {
    // A null top-level value is rejected here rather than written as JSON null.
    if (`value` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amrule_discount_breakdown")
    listOfAmruleDiscountBreakdownAdapter.toJson(writer, `value`.amruleDiscountBreakdown)
    writer.name("base_reward_currency_amount")
    intAdapter.toJson(writer, `value`.baseRewardCurrencyAmount)
    writer.name("reward_currency_amount")
    intAdapter.toJson(writer, `value`.rewardCurrencyAmount)
    writer.name("reward_points_balance")
    intAdapter.toJson(writer, `value`.rewardPointsBalance)
    writer.endObject()
  }
}
