/*
 * Maps the JSON object for a Gift to and from the Kotlin type with Moshi, reading and writing six
 * properties through one shared Int adapter and one shared String adapter. fromJson clears one bit
 * of a mask for each key it sees. When all six are present it calls the constructor directly;
 * otherwise it reflectively calls a constructor that takes the mask, so absent properties get
 * their defaults. toJson writes the same six keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.AddCouponResponseModel.Item.ExtensionAttributes.Gift
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCouponResponseModel_Item_ExtensionAttributes_GiftJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Gift>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discount_qty", "image", "name",
      "price", "rule_id", "sku")

  /**
   * This adapter serves discount_qty, price and rule_id, while the String adapter below serves
   * image, name and sku.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "discountQty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * The reflective constructor is cached on first need, in the same way as in the
   * ExtensionAttributes adapter.
   */
  @Volatile
  private var constructorRef: Constructor<Gift>? = null

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("AddCouponResponseModel.Item.ExtensionAttributes.Gift")
      .append(')') }

  override fun fromJson(reader: JsonReader): Gift {
    // A primitive int parameter cannot receive null, so 0 is what the reflective call gets for
    // discount_qty, price or rule_id when the key is missing. Its set mask bit tells the
    // constructor to use the default instead.
    var discountQty: Int? = 0
    var image: String? = null
    var name: String? = null
    var price: Int? = 0
    var ruleId: Int? = 0
    var sku: String? = null
    // The bits are discount_qty 0x1, image 0x2, name 0x4, price 0x8, rule_id 0x10 and sku 0x20; a
    // bit that stays set means the key never appeared.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws here and in every branch below; it does
        // not fall back to the default.
        0 -> {
          // discount_qty
          discountQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountQty",
              "discount_qty", reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          // image
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          // price
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          // rule_id
          ruleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "rule_id",
              reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          // sku
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          _mask0 = _mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value must be consumed so that the next hasNext and
          // selectName start at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffc0 only when all six low bits are cleared. For example,
    // {"name":"x","sku":"y"} leaves -1 & ~0x4 & ~0x20 = 0xffffffdb. The reflective path then runs,
    // and discount_qty, image, price and rule_id get their defaults.
    return if (_mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Gift(
          discountQty = discountQty!!,
          image = image!!,
          name = name!!,
          price = price!!,
          ruleId = ruleId!!,
          sku = sku!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Gift> = this.constructorRef ?:
          Gift::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The looked-up signature is the six property types in declaration order, then an Int mask,
      // then the marker type. The arguments passed here must match that order exactly, or
      // newInstance fails.
      localConstructor.newInstance(
          discountQty,
          image,
          name,
          price,
          ruleId,
          sku,
          _mask0,
          null
      )
    }
  }

  /**
   * A null Gift throws rather than writing JSON null, and all six keys are always written,
   * defaults included.
   */
  override fun toJson(writer: JsonWriter, value_: Gift?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount_qty")
    intAdapter.toJson(writer, value_.discountQty)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("rule_id")
    intAdapter.toJson(writer, value_.ruleId)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
