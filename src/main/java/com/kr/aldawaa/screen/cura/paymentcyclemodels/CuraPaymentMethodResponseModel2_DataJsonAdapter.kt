/*
 * Reads and writes CuraPaymentMethodResponseModel2.Data, mapping the JSON keys "AllowedDiscounts",
 * "PaymentInfo" and "PaymentMethods" to its properties. Each value goes to a child adapter: two
 * handle nested object types and one handles a list of PaymentMethod. fromJson tracks the keys it
 * has seen in a bit mask, then picks either the direct constructor or a reflective one that is
 * cached after its first lookup. toJson emits the three capitalized keys in a fixed order.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuraPaymentMethodResponseModel2_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CuraPaymentMethodResponseModel2.Data>() {
  /**
   * The JSON names are capitalized while the properties are not. selectName matches the exact
   * spelling, so a key such as "paymentInfo" falls to the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AllowedDiscounts",
      "PaymentInfo", "PaymentMethods")

  private val allowedDiscountsAdapter:
      JsonAdapter<CuraPaymentMethodResponseModel2.Data.AllowedDiscounts> =
      moshi.adapter<CuraPaymentMethodResponseModel2.Data.AllowedDiscounts>(CuraPaymentMethodResponseModel2.Data.AllowedDiscounts::class.java, emptySet(),
      "allowedDiscounts")

  private val paymentInfoAdapter: JsonAdapter<CuraPaymentMethodResponseModel2.Data.PaymentInfo> =
      moshi.adapter<CuraPaymentMethodResponseModel2.Data.PaymentInfo>(CuraPaymentMethodResponseModel2.Data.PaymentInfo::class.java,
      emptySet(), "paymentInfo")

  /**
   * Built from a parameterized type, so Moshi knows the element type and decodes each list element
   * with a PaymentMethod adapter.
   */
  private val listOfPaymentMethodAdapter:
      JsonAdapter<List<CuraPaymentMethodResponseModel2.Data.PaymentMethod>> =
      moshi.adapter<List<CuraPaymentMethodResponseModel2.Data.PaymentMethod>>(Types.newParameterizedType(List::class.java, CuraPaymentMethodResponseModel2.Data.PaymentMethod::class.java), emptySet(), "paymentMethods")

  @Volatile
  private var constructorRef: Constructor<CuraPaymentMethodResponseModel2.Data>? = null

  /**
   * 58 is 53 for the prefix, the base class name and the closing parenthesis, plus 5 for ".Data".
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CuraPaymentMethodResponseModel2.Data").append(')')
      }

  override fun fromJson(reader: JsonReader): CuraPaymentMethodResponseModel2.Data {
    var allowedDiscounts: CuraPaymentMethodResponseModel2.Data.AllowedDiscounts? = null
    var paymentInfo: CuraPaymentMethodResponseModel2.Data.PaymentInfo? = null
    var paymentMethods: List<CuraPaymentMethodResponseModel2.Data.PaymentMethod>? = null
    // Bits 0, 1 and 2 belong to AllowedDiscounts, PaymentInfo and PaymentMethods. A bit is cleared
    // only after its value was read as non-null, because a JSON null throws through
    // Util.unexpectedNull before the mask line runs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          allowedDiscounts = allowedDiscountsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowedDiscounts", "AllowedDiscounts", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paymentInfo = paymentInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentInfo",
              "PaymentInfo", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paymentMethods = listOfPaymentMethodAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentMethods", "PaymentMethods", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits gives 0xfffffff8, which also guarantees that the !! assertions below
    // hold. If PaymentMethods is absent, the mask ends at 0xfffffffc and the else branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      CuraPaymentMethodResponseModel2.Data(
        allowedDiscounts = allowedDiscounts!!,
        paymentInfo = paymentInfo!!,
        paymentMethods = paymentMethods!!
      )
    } else {
      // The lookup uses raw List::class.java because the element type is erased from the JVM
      // constructor signature. The trailing Int and marker parameters receive the mask and null.
      val localConstructorRef = constructorRef
      val _constructorRef: Constructor<CuraPaymentMethodResponseModel2.Data> =
          localConstructorRef ?: CuraPaymentMethodResponseModel2.Data::class.java.getDeclaredConstructor(CuraPaymentMethodResponseModel2.Data.AllowedDiscounts::class.java,
          CuraPaymentMethodResponseModel2.Data.PaymentInfo::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }

      _constructorRef.newInstance(
        allowedDiscounts,
        paymentInfo,
        paymentMethods,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CuraPaymentMethodResponseModel2.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order comes from the order of these calls, not from the order in which keys
    // arrived during reading.
    writer.beginObject()
    writer.name("AllowedDiscounts")
    allowedDiscountsAdapter.toJson(writer, value_.allowedDiscounts)

    writer.name("PaymentInfo")
    paymentInfoAdapter.toJson(writer, value_.paymentInfo)

    writer.name("PaymentMethods")
    listOfPaymentMethodAdapter.toJson(writer, value_.paymentMethods)

    writer.endObject()
  }
}
