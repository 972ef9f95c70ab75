/*
 * Converts the extension attributes of an order item between JSON and
 * OrderDetailsModel.Item.ExtensionAttributesOfItem. All three properties are strings, read and
 * written through one shared String adapter. fromJson records each key it sees by clearing that
 * key's bit in a mask. It then builds the object directly when all three keys appeared, and
 * otherwise through a cached reflective constructor that takes the mask.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class OrderDetailsModel_Item_ExtensionAttributesOfItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetailsModel.Item.ExtensionAttributesOfItem>() {
  /**
   * A name's position in this list is both its when-case and the bit it clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand_name",
      "aldawaa_item_discount", "aldawaa_item_total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brand_name")

  @Volatile
  private var constructorRef:
      Constructor<OrderDetailsModel.Item.ExtensionAttributesOfItem>? = null

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("OrderDetailsModel.Item.ExtensionAttributesOfItem").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailsModel.Item.ExtensionAttributesOfItem {
    var brand_name: String? = null
    var aldawaaItemDiscount: String? = null
    var aldawaaItemTotal: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present throws instead of being stored.
        0 -> {
          brand_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand_name",
              "brand_name", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          aldawaaItemDiscount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aldawaaItemDiscount", "aldawaa_item_discount", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          aldawaaItemTotal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aldawaaItemTotal", "aldawaa_item_total", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means bits 0 to 2 are all cleared. Example: with only brand_name present the mask is -1 -
    // 1 = -2, which takes the reflective path while the other two locals are still null.
    return if (mask0 == -8) {
      OrderDetailsModel.Item.ExtensionAttributesOfItem(
        brand_name = brand_name!!,
        aldawaaItemDiscount = aldawaaItemDiscount!!,
        aldawaaItemTotal = aldawaaItemTotal!!
      )
    } else {
      // The parameters are the three Strings, the Int mask and the marker. Properties whose bit is
      // still set get the class's own defaults rather than the nulls passed here.
      val localConstructor: Constructor<OrderDetailsModel.Item.ExtensionAttributesOfItem> =
          this.constructorRef ?:
          OrderDetailsModel.Item.ExtensionAttributesOfItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          brand_name,
          aldawaaItemDiscount,
          aldawaaItemTotal,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: OrderDetailsModel.Item.ExtensionAttributesOfItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("brand_name")
    stringAdapter.toJson(writer, value_.brand_name)
    writer.name("aldawaa_item_discount")
    stringAdapter.toJson(writer, value_.aldawaaItemDiscount)
    writer.name("aldawaa_item_total")
    stringAdapter.toJson(writer, value_.aldawaaItemTotal)
    writer.endObject()
  }
}
