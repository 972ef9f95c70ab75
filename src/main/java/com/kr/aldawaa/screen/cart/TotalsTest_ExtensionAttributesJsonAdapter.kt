/*
 * Converts between the extension_attributes JSON object and TotalsTest.ExtensionAttributes, which
 * holds three Int? values. Reading records in a mask which keys appeared, then calls the direct
 * constructor when all three did, or else the cached default-argument constructor so that absent
 * keys take their defaults. Writing emits all three keys in options order.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalsTest_ExtensionAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TotalsTest.ExtensionAttributes>() {
  /**
   * Indices 0 to 2 must match the when branches in fromJson and the bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_reward_currency_amount",
      "reward_currency_amount", "reward_points_balance")

  /**
   * Shared by all three properties; a fractional number fails here rather than being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "baseRewardCurrencyAmount")

  /**
   * Looked up on the first object that lacks a key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<TotalsTest.ExtensionAttributes>? = null

  /**
   * 52 is the exact length of "GeneratedJsonAdapter(TotalsTest.ExtensionAttributes)".
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TotalsTest.ExtensionAttributes")
      .append(')') }

  override fun fromJson(reader: JsonReader): TotalsTest.ExtensionAttributes {
    var baseRewardCurrencyAmount: Int? = null
    var rewardCurrencyAmount: Int? = null
    var rewardPointsBalance: Int? = null
    // Key n clears bit n; if only reward_points_balance is present, mask0 ends as 0xfffffffb,
    // leaving bits 0 and 1 set so those two properties take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          baseRewardCurrencyAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rewardCurrencyAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rewardPointsBalance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has only bits 0 to 2 cleared, meaning all three keys were present.
    if (mask0 == 0xfffffff8.toInt()) {
      return TotalsTest.ExtensionAttributes(
        baseRewardCurrencyAmount = baseRewardCurrencyAmount,
        rewardCurrencyAmount = rewardCurrencyAmount,
        rewardPointsBalance = rewardPointsBalance
      )
    }
    // Three Integer parameters, then the int mask and the marker type; this list must follow the
    // class's constructor parameters.
    val localConstructor: Constructor<TotalsTest.ExtensionAttributes> = this.constructorRef ?:
        TotalsTest.ExtensionAttributes::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Absent properties pass null but are replaced by defaults through mask0; the last null fills
    // the marker slot.
    return localConstructor.newInstance(baseRewardCurrencyAmount, rewardCurrencyAmount,
        rewardPointsBalance, mask0, null)
  }

  /**
   * Null properties are written as JSON null, or dropped with their names when the writer skips
   * nulls.
   */
  override fun toJson(writer: JsonWriter, `value`: TotalsTest.ExtensionAttributes?) {
    if (`value` == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_reward_currency_amount")
    nullableIntAdapter.toJson(writer, `value`.baseRewardCurrencyAmount)
    writer.name("reward_currency_amount")
    nullableIntAdapter.toJson(writer, `value`.rewardCurrencyAmount)
    writer.name("reward_points_balance")
    nullableIntAdapter.toJson(writer, `value`.rewardPointsBalance)
    writer.endObject()
  }
}
