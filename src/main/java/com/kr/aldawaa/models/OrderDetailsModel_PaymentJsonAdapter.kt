/*
 * Converts an order's payment between JSON and OrderDetailsModel.Payment, whose only property is a
 * list of strings under additional_information. fromJson uses a one-bit mask to track whether that
 * key appeared. It then picks the direct constructor or a cached reflective one accordingly.
 * toJson always writes the key.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class OrderDetailsModel_PaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetailsModel.Payment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("additional_information")

  /**
   * Obtained for the parameterized type List<String>, so elements are read and written by Moshi's
   * collection adapter over strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "additionalInformation")

  @Volatile
  private var constructorRef: Constructor<OrderDetailsModel.Payment>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OrderDetailsModel.Payment").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailsModel.Payment {
    var additionalInformation: List<String>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additionalInformation =
              listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalInformation", "additional_information", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so the key appeared. An empty JSON object leaves the mask at -1
    // and takes the reflective path, where the class's default for the list applies.
    return if (mask0 == -2) {
      OrderDetailsModel.Payment(
        additionalInformation = additionalInformation!!
      )
    } else {
      val localConstructor: Constructor<OrderDetailsModel.Payment> = this.constructorRef ?:
          OrderDetailsModel.Payment::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The trailing null fills the default-constructor marker parameter.
      localConstructor.newInstance(
          additionalInformation,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderDetailsModel.Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("additional_information")
    listOfStringAdapter.toJson(writer, value_.additionalInformation)
    writer.endObject()
  }
}
