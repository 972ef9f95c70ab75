/*
 * Maps a JSON object of five boolean flags and one message string onto
 * CuraPaymentMethodResponseModel2.Data.AllowedDiscounts and back. One boolean adapter serves all
 * five flags, and one string adapter serves the message. fromJson clears one mask bit for each key
 * it reads. It builds the object directly only when all six keys were present; otherwise it passes
 * the mask to a reflectively found constructor held in constructorRef. toJson writes all six keys
 * in the same order as options.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentMethodResponseModel2_Data_AllowedDiscountsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CuraPaymentMethodResponseModel2.Data.AllowedDiscounts>() {
  /**
   * Indices 0 to 5 in this list select the when branches in fromJson and also name mask bits 0 to
   * 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Arbhy", "Coupon",
      "IsQitafMessageVisible", "Qitaf", "StcCoupon", "StcQitafMessage")

  /**
   * A single adapter instance is shared by all five flags; "arbhy" is only the name passed to the
   * lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "arbhy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "stcQitafMessage")

  /**
   * Filled on the first object that lacks any key; later incomplete objects reuse it without
   * another reflective lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<CuraPaymentMethodResponseModel2.Data.AllowedDiscounts>? = null

  /**
   * 75 is 53 for the prefix, the base class name and the parenthesis, plus 22 for
   * ".Data.AllowedDiscounts".
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("CuraPaymentMethodResponseModel2.Data.AllowedDiscounts").append(')')
      }

  override fun fromJson(reader: JsonReader): CuraPaymentMethodResponseModel2.Data.AllowedDiscounts {
    var arbhy: Boolean? = false
    var coupon: Boolean? = false
    var isQitafMessageVisible: Boolean? = false
    var qitaf: Boolean? = false
    var stcCoupon: Boolean? = false
    var stcQitafMessage: String? = null
    // Each branch below clears its own bit, from 0xfffffffe (bit 0, Arbhy) through 0xffffffdf (bit
    // 5, StcQitafMessage). A repeated key overwrites the earlier value and clears the same bit
    // again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          arbhy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arbhy",
              "Arbhy", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          coupon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupon",
              "Coupon", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isQitafMessageVisible = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isQitafMessageVisible", "IsQitafMessageVisible", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          qitaf = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qitaf",
              "Qitaf", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          stcCoupon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stcCoupon",
              "StcCoupon", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // The message is the only field that is not a boolean; a null value throws with both the
          // property name and the JSON name in the error.
          stcQitafMessage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stcQitafMessage", "StcQitafMessage", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unrecognized keys, including differently cased ones like "coupon", are consumed whole
          // so the loop can continue with the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the six low bits cleared. If only StcQitafMessage is missing, the mask
    // ends at 0xffffffe0 with bit 5 still set, and the else branch runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      CuraPaymentMethodResponseModel2.Data.AllowedDiscounts(
        arbhy = arbhy!!,
        coupon = coupon!!,
        isQitafMessageVisible = isQitafMessageVisible!!,
        qitaf = qitaf!!,
        stcCoupon = stcCoupon!!,
        stcQitafMessage = stcQitafMessage!!
      )
    } else {
      val localConstructorRef = constructorRef
      // Parameter types must match the constructor exactly: five primitive booleans, a String,
      // then the Int mask and the marker, which receives null in newInstance.
      val _constructorRef: Constructor<CuraPaymentMethodResponseModel2.Data.AllowedDiscounts> =
          localConstructorRef ?: CuraPaymentMethodResponseModel2.Data.AllowedDiscounts::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }

      // Each Boolean? local starts as false, so it is non-null here even when its key never
      // appeared; stcQitafMessage, however, can still be null.
      _constructorRef.newInstance(
        arbhy,
        coupon,
        isQitafMessageVisible,
        qitaf,
        stcCoupon,
        stcQitafMessage,
        mask0,
        null
      )
    }
  }

  /**
   * Throws instead of writing JSON null; a caller that needs null output wraps the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CuraPaymentMethodResponseModel2.Data.AllowedDiscounts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Arbhy")
    booleanAdapter.toJson(writer, value_.arbhy)

    writer.name("Coupon")
    booleanAdapter.toJson(writer, value_.coupon)

    writer.name("IsQitafMessageVisible")
    booleanAdapter.toJson(writer, value_.isQitafMessageVisible)

    writer.name("Qitaf")
    booleanAdapter.toJson(writer, value_.qitaf)

    writer.name("StcCoupon")
    booleanAdapter.toJson(writer, value_.stcCoupon)

    writer.name("StcQitafMessage")
    stringAdapter.toJson(writer, value_.stcQitafMessage)

    writer.endObject()
  }
}
