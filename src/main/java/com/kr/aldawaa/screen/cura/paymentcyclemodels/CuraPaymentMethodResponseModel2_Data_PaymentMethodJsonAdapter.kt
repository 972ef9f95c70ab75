/*
 * Converts payment method JSON objects with Code, ImageUrl and Name string keys to and from
 * CuraPaymentMethodResponseModel2.Data.PaymentMethod for Moshi. fromJson matches keys through the
 * options table, reads each value with one String adapter, and clears one mask bit per key seen.
 * toJson writes the three keys back in a fixed order. When the mask shows all three keys arrived,
 * the constructor is called directly; otherwise a reflective defaults constructor is looked up
 * once and cached in constructorRef.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentMethodResponseModel2_Data_PaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CuraPaymentMethodResponseModel2.Data.PaymentMethod>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this key order, so the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Code", "ImageUrl", "Name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<CuraPaymentMethodResponseModel2.Data.PaymentMethod>? =
      null

  /**
   * The capacity 72 is 21 characters for the prefix, 50 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("CuraPaymentMethodResponseModel2.Data.PaymentMethod").append(')')
  }

  override fun fromJson(reader: JsonReader): CuraPaymentMethodResponseModel2.Data.PaymentMethod {
    var code: String? = null
    var imageUrl: String? = null
    var name: String? = null
    // The mask starts with every bit set, and bit 0, 1 or 2 is cleared once Code, ImageUrl or Name
    // is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a key that is present throws instead of falling back to a default.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "Code",
              reader)
          mask = mask and 1.inv()
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "ImageUrl", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name",
              reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared. For example, a body with only Code and
    // Name gives 0xfffffffa, which takes the reflective path.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CuraPaymentMethodResponseModel2.Data.PaymentMethod(
        code = code!!,
        imageUrl = imageUrl!!,
        name = name!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<CuraPaymentMethodResponseModel2.Data.PaymentMethod> =
        this.constructorRef ?:
        CuraPaymentMethodResponseModel2.Data.PaymentMethod::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in the mask tell the defaults constructor which parameters get their declared
    // defaults. The fourth parameter's bit is never cleared here.
    return localConstructor.newInstance(
        code,
        imageUrl,
        name,
        false,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CuraPaymentMethodResponseModel2.Data.PaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("ImageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("Name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
