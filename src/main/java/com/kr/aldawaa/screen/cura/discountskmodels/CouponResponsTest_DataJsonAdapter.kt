/*
 * Reads and writes CouponResponsTest.Data as a JSON object holding a single payment key, decoded
 * through the Payment adapter taken from Moshi. fromJson skips any other key. One mask bit records
 * whether payment was read, and that bit decides between the direct constructor and a cached
 * reflective one that supplies the default Payment().
 */
package com.kr.aldawaa.screen.cura.discountskmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CouponResponsTest_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponResponsTest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment")

  private val paymentAdapter: JsonAdapter<CouponResponsTest.Data.Payment> =
      moshi.adapter(CouponResponsTest.Data.Payment::class.java, emptySet(), "payment")

  @Volatile
  private var constructorRef: Constructor<CouponResponsTest.Data>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CouponResponsTest.Data").append(')') }

  public override fun fromJson(reader: JsonReader): CouponResponsTest.Data {
    var payment: CouponResponsTest.Data.Payment? = null
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null payment throws instead of using the default.
          payment = paymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment",
              "payment", reader)
          `mask0` = `mask0` and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, so it matches only after payment was read. An object
    // like {} keeps the mask at -1 and takes the reflective path.
    if (`mask0` == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CouponResponsTest.Data(
        payment = payment as CouponResponsTest.Data.Payment
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CouponResponsTest.Data> =
          this.constructorRef ?: CouponResponsTest.Data::class.java.getDeclaredConstructor(
          CouponResponsTest.Data.Payment::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so getDeclaredConstructor runs once; @Volatile makes the stored value visible
          // to other threads.
          this.constructorRef = it
        }
      return localConstructor.newInstance(
        payment,
        `mask0`,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CouponResponsTest.Data?) {
    // Null values are rejected here; wrapping this adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment")
    paymentAdapter.toJson(writer, value_.payment)
    writer.endObject()
  }
}
