/*
 * Converts JSON objects with the keys Amount, Arbhy, Coupon, Qitaf, Total and Vat to and from
 * Payment instances. fromJson reads keys in any order and hands each value to a delegate adapter
 * for its type. It records in a bit mask which keys were present, and that mask picks between the
 * plain constructor and a cached reflective one. toJson writes every property back under the same
 * keys.
 */
package com.kr.aldawaa.screen.cura.discountskmodels

import com.kr.aldawaa.screen.cura.discountskmodels.CouponResponsTest.Data.Payment
import com.kr.aldawaa.screen.cura.discountskmodels.CouponResponsTest.Data.Payment.Coupon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponResponsTest_Data_PaymentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Payment>() {
  /**
   * The order of these keys fixes the indices that selectName returns, so the when branches 0 to 5
   * must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Amount", "Arbhy", "Coupon",
      "Qitaf", "Total", "Vat")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  /**
   * Shared by Arbhy and Qitaf, which are both read and written as untyped values.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "arbhy")

  private val nullableCouponAdapter: JsonAdapter<Coupon?> = moshi.adapter(Coupon::class.java,
      emptySet(), "coupon")

  /**
   * Set on the first fromJson call that misses a key and reused after that; volatile so that a
   * reference stored by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<Payment>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CouponResponsTest.Data.Payment").append(')') }

  override fun fromJson(reader: JsonReader): Payment {
    reader.beginObject()
    // Starts with all bits set, and each key read clears its own bit (Amount is bit 0, Vat is bit
    // 5), so a bit still set means that key was absent. An explicit JSON null still clears the
    // bit, so it counts as present.
    var localConstructorMask = -1
    var amount: Double? = null
    var arbhy: Any? = null
    var coupon: Coupon? = null
    var qitaf: Any? = null
    var total: Double? = null
    var vat: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          localConstructorMask = localConstructorMask and 1.inv()
        }
        1 -> {
          arbhy = nullableAnyAdapter.fromJson(reader)
          localConstructorMask = localConstructorMask and 2.inv()
        }
        2 -> {
          coupon = nullableCouponAdapter.fromJson(reader)
          localConstructorMask = localConstructorMask and 4.inv()
        }
        3 -> {
          qitaf = nullableAnyAdapter.fromJson(reader)
          localConstructorMask = localConstructorMask and 8.inv()
        }
        4 -> {
          total = nullableDoubleAdapter.fromJson(reader)
          localConstructorMask = localConstructorMask and 0x10.inv()
        }
        5 -> {
          vat = nullableDoubleAdapter.fromJson(reader)
          localConstructorMask = localConstructorMask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the six low bits cleared, meaning all six keys appeared. Example: a body
    // with only Amount and Vat gives 0xffffffde, so the reflective path runs with bits 1 to 4
    // still set.
    if (localConstructorMask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Payment(
          amount,
          arbhy,
          coupon,
          qitaf,
          total,
          vat
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Payment> = this.constructorRef ?:
          Payment::class.java.getDeclaredConstructor(Double::class.javaObjectType, Any::class.java,
          Coupon::class.java, Any::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask comes after the six values so the constructor knows which arguments were missing,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          amount,
          arbhy,
          coupon,
          qitaf,
          total,
          vat,
          localConstructorMask,
          null
      )
    }
  }

  /**
   * Each property, including any that are null, is passed to its delegate under a fixed key.
   */
  override fun toJson(writer: JsonWriter, value_: Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("Arbhy")
    nullableAnyAdapter.toJson(writer, value_.arbhy)
    writer.name("Coupon")
    nullableCouponAdapter.toJson(writer, value_.coupon)
    writer.name("Qitaf")
    nullableAnyAdapter.toJson(writer, value_.qitaf)
    writer.name("Total")
    nullableDoubleAdapter.toJson(writer, value_.total)
    writer.name("Vat")
    nullableDoubleAdapter.toJson(writer, value_.vat)
    writer.endObject()
  }
}
