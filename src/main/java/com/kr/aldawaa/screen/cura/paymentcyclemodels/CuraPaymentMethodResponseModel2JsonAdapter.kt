/*
 * Converts between a JSON object with the keys "code", "data" and "message" and a
 * CuraPaymentMethodResponseModel2, passing each value to a child adapter that is fetched from the
 * Moshi instance at construction. fromJson records which keys it has seen in a bit mask. It then
 * calls the plain constructor when all three keys arrived, or otherwise a reflectively found
 * constructor that also receives the mask. toJson writes the same three keys back in a fixed
 * order. The cached constructor is the only state kept between calls.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentMethodResponseModel2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CuraPaymentMethodResponseModel2>() {
  /**
   * Position in this list is the index that selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val dataAdapter: JsonAdapter<CuraPaymentMethodResponseModel2.Data> =
      moshi.adapter<CuraPaymentMethodResponseModel2.Data>(CuraPaymentMethodResponseModel2.Data::class.java,
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<CuraPaymentMethodResponseModel2>? = null

  /**
   * Capacity 53 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 31
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CuraPaymentMethodResponseModel2").append(')') }

  override fun fromJson(reader: JsonReader): CuraPaymentMethodResponseModel2 {
    var code0: Int? = 0
    var data_: CuraPaymentMethodResponseModel2.Data? = null
    var message: String? = null
    // Starts with all 32 bits set, and each key read clears one bit: code bit 0, data bit 1,
    // message bit 2. A key given twice keeps the later value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Keys not in options are skipped together with their values, nested content included;
          // matching uses the exact spelling.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared, so this holds only when every key was
    // read. For example, if message is missing, the mask stays at 0xfffffffc and the reflective
    // path below runs with bit 2 still set.
    return if (mask0 == 0xfffffff8.toInt()) {
      CuraPaymentMethodResponseModel2(
        code = code0!!,
        data = data_!!,
        message = message!!
      )
    } else {
      val localConstructorRef = constructorRef
      val _constructorRef: Constructor<CuraPaymentMethodResponseModel2> =
          localConstructorRef ?: CuraPaymentMethodResponseModel2::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, CuraPaymentMethodResponseModel2.Data::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }

      _constructorRef.newInstance(
        code0,
        data_,
        message,
        mask0,
        null
      )
    }
  }

  /**
   * Throws instead of writing JSON null; a caller that needs null output wraps the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CuraPaymentMethodResponseModel2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)

    writer.name("data")
    dataAdapter.toJson(writer, value_.data)

    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.endObject()
  }
}
