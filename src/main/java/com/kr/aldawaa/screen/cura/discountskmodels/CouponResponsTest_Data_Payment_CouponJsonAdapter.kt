/*
 * Converts JSON objects with Code, CouponType and Value to and from Coupon instances, and rejects
 * an explicit null for any of the three. fromJson tracks in a bit mask which keys appeared. It
 * calls the plain constructor when all three did, and otherwise a reflective constructor cached in
 * constructorRef.
 */
package com.kr.aldawaa.screen.cura.discountskmodels

import com.kr.aldawaa.screen.cura.discountskmodels.CouponResponsTest.Data.Payment.Coupon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponResponsTest_Data_Payment_CouponJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Coupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Code", "CouponType", "Value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<Coupon>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CouponResponsTest.Data.Payment.Coupon").append(')') }

  override fun fromJson(reader: JsonReader): Coupon {
    // Placeholder for Value, so the primitive double argument of the reflective call is not null
    // when Value is absent; in that case bit 2 stays set in the mask.
    var result3: Double? = 0.0
    reader.beginObject()
    var localConstructorMask = -1
    var code: String? = null
    var couponType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key holding a JSON null throws through Util.unexpectedNull instead of
          // storing null, and CouponType and Value behave the same way.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "Code", reader)
          localConstructorMask = localConstructorMask and 1.inv()
        }
        1 -> {
          couponType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("couponType", "CouponType", reader)
          localConstructorMask = localConstructorMask and 2.inv()
        }
        2 -> {
          result3 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "Value",
              reader)
          localConstructorMask = localConstructorMask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was read with a non-null value
    // and the !! assertions below cannot fail. Example: a body with Code and Value but no
    // CouponType leaves the mask at 0xfffffffa, which takes the reflective path with couponType
    // still null.
    if (localConstructorMask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val result4 = result3!!
      return Coupon(
          code!!,
          couponType!!,
          result4
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Coupon> = this.constructorRef ?:
          Coupon::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          code,
          couponType,
          result3,
          localConstructorMask,
          null
      )
    }
  }

  /**
   * Throws on a null Coupon; otherwise writes all three keys in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: Coupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("CouponType")
    stringAdapter.toJson(writer, value_.couponType)
    writer.name("Value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
