/*
 * Converts the shipping-and-payment config between JSON objects and instances through Moshi, with
 * delivery and pickup as nullable booleans and priority as a nullable int. fromJson reads each
 * known key into a local and records which keys appeared in a bit mask. When keys were missing, it
 * builds the result through a reflected default-argument constructor cached in constructorRef;
 * otherwise it calls the plain constructor. toJson writes all three keys in a fixed order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Product_ShippingAndPaymentConfigDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductStoresByLocationRespModel.Product.ShippingAndPaymentConfigData>() {
  /**
   * Index order here fixes both the when branches in fromJson and the mask bit each key clears
   * (delivery 1, pickup 2, priority 4), so all three must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delivery", "pickup", "priority")

  /**
   * One boolean adapter is shared by delivery and pickup.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "delivery")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  /**
   * Looked up on the first decode that leaves a key out, then reused; Volatile so a stored
   * constructor becomes visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ProductStoresByLocationRespModel.Product.ShippingAndPaymentConfigData>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Product.ShippingAndPaymentConfigData)"

  override
      fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Product.ShippingAndPaymentConfigData {
    var delivery: Boolean? = null
    var pickup: Boolean? = null
    var priority: Int? = null
    // Each bit still set marks a property absent from the JSON, left to its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so an explicit null yields a null property rather
          // than the default.
          delivery = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          pickup = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Equals the inverse of 7, meaning all three keys were seen. With only delivery and priority
    // present, the mask is 0xfffffffa, pickup's bit 2 stays set, and the else branch fills pickup
    // from its default.
    return if (mask == 0xfffffff8.toInt()) {
      ProductStoresByLocationRespModel.Product.ShippingAndPaymentConfigData(
          delivery =delivery,
          pickup =pickup,
          priority =priority
      )
    } else {
      val localConstructor= constructorRef  ?: ProductStoresByLocationRespModel.Product.ShippingAndPaymentConfigData::class.java.getDeclaredConstructor(
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef =  it }

      // The mask tells the constructor which parameters to default; the final null fills the
      // marker parameter.
      localConstructor.newInstance(
          delivery,
          pickup,
          priority,
          mask,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel.Product.ShippingAndPaymentConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery")
    nullableBooleanAdapter.toJson(writer, value_.delivery)

    writer.name("pickup")
    nullableBooleanAdapter.toJson(writer, value_.pickup)

    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)

    writer.endObject()
  }
}
