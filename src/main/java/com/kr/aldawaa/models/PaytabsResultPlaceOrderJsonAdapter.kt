/*
 * Maps PaytabsResultPlaceOrder to and from JSON with Moshi, using a nullable int adapter for p_id
 * and one nullable string adapter for the other three keys. fromJson records in a bit mask which
 * keys appeared. It calls the plain constructor when all four did, and otherwise a cached
 * reflective constructor that fills in defaults. toJson writes the four keys in order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaytabsResultPlaceOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaytabsResultPlaceOrder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("p_id", "payment_url",
      "response_code", "result")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentUrl")

  @Volatile
  private var constructorRef: Constructor<PaytabsResultPlaceOrder>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaytabsResultPlaceOrder").append(')') }

  override fun fromJson(reader: JsonReader): PaytabsResultPlaceOrder {
    // Unlike strict adapters, these locals may stay null, because a JSON null is accepted and
    // stored.
    var pId: Int? = null
    var paymentUrl: String? = null
    var responseCode: String? = null
    var result: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null still clears the bit, so {"p_id":null} yields pId null rather than
          // the default 0.
          pId = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          paymentUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          responseCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          result = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffff7).toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all clear; if result is absent the mask is 0xfffffff8 and
    // the defaults constructor supplies its empty-string default.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaytabsResultPlaceOrder(
          pId,
          paymentUrl,
          responseCode,
          result
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaytabsResultPlaceOrder> =
          this.constructorRef ?: PaytabsResultPlaceOrder::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The null fills the marker parameter.
      return localConstructor.newInstance(pId, paymentUrl, responseCode, result, mask, null)
    }
  }

  /**
   * A null value throws instead of writing anything.
   */
  override fun toJson(writer: JsonWriter, value_: PaytabsResultPlaceOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p_id")
    nullableIntAdapter.toJson(writer, value_.pId)
    writer.name("payment_url")
    nullableStringAdapter.toJson(writer, value_.paymentUrl)
    writer.name("response_code")
    nullableStringAdapter.toJson(writer, value_.responseCode)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
