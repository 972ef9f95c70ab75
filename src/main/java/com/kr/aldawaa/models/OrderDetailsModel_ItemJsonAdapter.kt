/*
 * Converts one item of an order's details between JSON and OrderDetailsModel.Item using Moshi.
 * fromJson walks the object's keys and matches each against options by index. It reads each value
 * with one of the shared child adapters and clears that index's bit in a mask. After the object
 * closes, the mask picks either the plain constructor or a cached reflective one that also takes
 * the mask. toJson writes the same nine keys in a fixed order, and the nested extension attributes
 * go through their own adapter from the same Moshi instance.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class OrderDetailsModel_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetailsModel.Item>() {
  /**
   * A name's position in this list is both its case number in fromJson and its bit number in
   * mask0, so reordering or inserting names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at",
      "extension_attributes", "name", "order_id", "original_price", "price", "product_id",
      "product_type", "sku")

  /**
   * This one String adapter serves createdAt, name, productType and sku.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val extensionAttributesOfItemAdapter:
      JsonAdapter<OrderDetailsModel.Item.ExtensionAttributesOfItem> = moshi.adapter(OrderDetailsModel.Item.ExtensionAttributesOfItem::class.java,
      emptySet(), "extensionAttributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "orderId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "originalPrice")

  @Volatile
  private var constructorRef: Constructor<OrderDetailsModel.Item>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OrderDetailsModel.Item").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailsModel.Item {
    var createdAt: String? = null
    var extensionAttributes: OrderDetailsModel.Item.ExtensionAttributesOfItem? = null
    var name: String? = null
    // The numeric locals start at 0 rather than null because the reflective constructor takes
    // primitive parameters. A null would fail to unbox when the key is absent.
    var orderId: Int? = 0
    var originalPrice: Double? = 0.0
    var price: Double? = 0.0
    var productId: Int? = 0
    var productType: String? = null
    var sku: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws through Util.unexpectedNull instead of
        // storing null. A repeated key overwrites the earlier value and clears the same bit again.
        0 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          extensionAttributes =
              extensionAttributesOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          originalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalPrice", "original_price", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
              "product_type", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
              reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the low nine bits cleared, meaning every key was seen, so every local is set
    // and the direct constructor call is used. Example: JSON holding only name and sku leaves
    // mask0 = -1 - 4 - 256 = -261, so the else branch runs.
    return if (mask0 == -512) {
      OrderDetailsModel.Item(
        createdAt = createdAt!!,
        extensionAttributes = extensionAttributes!!,
        name = name!!,
        orderId = orderId!!,
        originalPrice = originalPrice!!,
        price = price!!,
        productId = productId!!,
        productType = productType!!,
        sku = sku!!
      )
    } else {
      // The lookup matches the nine property types, then an Int for the mask, then the
      // default-constructor marker. For each property whose bit is still set, Kotlin's
      // default-argument constructor uses the class's declared default instead of the placeholder
      // passed here.
      val localConstructor: Constructor<OrderDetailsModel.Item> = this.constructorRef ?:
          OrderDetailsModel.Item::class.java.getDeclaredConstructor(String::class.java,
          OrderDetailsModel.Item.ExtensionAttributesOfItem::class.java, String::class.java,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          createdAt,
          extensionAttributes,
          name,
          orderId,
          originalPrice,
          price,
          productId,
          productType,
          sku,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderDetailsModel.Item?) {
    // Null items are rejected here, so callers that need nullable output must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("extension_attributes")
    extensionAttributesOfItemAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("order_id")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("original_price")
    doubleAdapter.toJson(writer, value_.originalPrice)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("product_type")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
