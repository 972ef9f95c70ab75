/*
 * Reads and writes the shipping-data response, a required list of payment methods plus optional
 * totals, through Moshi adapters for the nested types. fromJson records in a bit mask which of the
 * two keys appeared. It uses the primary constructor only when both appeared; otherwise a cached
 * reflective constructor lets Kotlin defaults fill the gaps.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SaveShippingDataResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveShippingDataResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_methods", "totals")

  /**
   * Built from a parameterized List type, so each element is decoded by the adapter Moshi provides
   * for PaymentMethod.
   */
  private val listOfPaymentMethodAdapter: JsonAdapter<List<SaveShippingDataResponseModel.PaymentMethod>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SaveShippingDataResponseModel.PaymentMethod::class.java), emptySet(), "paymentMethods")

  private val nullableTotalsAdapter: JsonAdapter<SaveShippingDataResponseModel.Totals?> =
      moshi.adapter(SaveShippingDataResponseModel.Totals::class.java, emptySet(), "totals")

  @Volatile
  private var constructorRef: Constructor<SaveShippingDataResponseModel>? = null

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SaveShippingDataResponseModel").append(')') }


  public override fun fromJson(reader: JsonReader): SaveShippingDataResponseModel {
    var paymentMethods: List<SaveShippingDataResponseModel.PaymentMethod>? = null
    var totals: SaveShippingDataResponseModel.Totals? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentMethods = listOfPaymentMethodAdapter.fromJson(reader)
          // An absent payment_methods key is left to the mask, but an explicit JSON null is
          // rejected here.
          if (paymentMethods == null) {
              throw Util.unexpectedNull("paymentMethods", "payment_methods", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          totals = nullableTotalsAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so both keys were read; a body with only
    // payment_methods leaves 0xfffffffd and takes the reflective path, so totals gets its default.
    if (mask == 0xfffffffc.toInt()) {
      return SaveShippingDataResponseModel(
          paymentMethods = paymentMethods!!,
          totals = totals
      )
    }
    val localConstructor: Constructor<SaveShippingDataResponseModel> = this.constructorRef ?:
        SaveShippingDataResponseModel::class.java.getDeclaredConstructor(List::class.java,
        SaveShippingDataResponseModel.Totals::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in mask tell the default-argument constructor which parameters to replace
    // with defaults; the trailing null fills its marker parameter.
    return localConstructor.newInstance(paymentMethods, totals, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: SaveShippingDataResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_methods")
    listOfPaymentMethodAdapter.toJson(writer, value_.paymentMethods)
    writer.name("totals")
    nullableTotalsAdapter.toJson(writer, value_.totals)
    writer.endObject()
  }
}
