/*
 * Reads and writes the JSON object for CuraCouponsResponseModel.Data, passing its one "payment"
 * key to the PaymentInfo adapter obtained from Moshi. fromJson records in a bit mask whether
 * payment was read. If it was, the constructor is called directly; otherwise a reflective defaults
 * constructor is looked up, cached in constructorRef and reused.
 */
package com.kr.aldawaa.screen.cura.discountskmodels

import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraCouponsResponseModel_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<CuraCouponsResponseModel.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment")

  private val paymentInfoAdapter: JsonAdapter<CuraPaymentMethodResponseModel2.Data.PaymentInfo> =
      moshi.adapter(CuraPaymentMethodResponseModel2.Data.PaymentInfo::class.java, emptySet(),
      "payment")

  /**
   * The constructor is looked up on first need. Concurrent first calls may each look it up and
   * store an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<CuraCouponsResponseModel.Data>? = null

  override fun toString(): String = buildString(51) {append("GeneratedJsonAdapter(").append("CuraCouponsResponseModel.Data").append(')')}

  override fun fromJson(reader: JsonReader): CuraCouponsResponseModel.Data {
    var payment: CuraPaymentMethodResponseModel2.Data.PaymentInfo? = null
    // Bit 0 set means payment still needs its default. The value -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for payment throws instead of taking the default. A repeated key
          // overwrites the earlier value.
          payment = paymentInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment",
              "payment", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when bit 0 was cleared, which happens just after a non-null payment is
    // stored, so the cast below cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CuraCouponsResponseModel.Data(
          payment as CuraPaymentMethodResponseModel2.Data.PaymentInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CuraCouponsResponseModel.Data> = this.constructorRef ?:
          CuraCouponsResponseModel.Data::class.java.getDeclaredConstructor(CuraPaymentMethodResponseModel2.Data.PaymentInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // A mask0 of -1 (payment absent) makes the defaults constructor use payment's declared
      // default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          payment,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CuraCouponsResponseModel.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment")
    paymentInfoAdapter.toJson(writer, value_.payment)
    writer.endObject()
  }
}
