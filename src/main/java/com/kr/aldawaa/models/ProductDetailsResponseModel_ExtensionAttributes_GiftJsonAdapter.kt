/*
 * Converts between a Gift and a JSON object with the keys discount_qty, image, name, price and
 * sku. The JSON key discount_qty maps to the gift_max_qty property in both directions. fromJson
 * clears one bit of a mask for each key it reads. It then calls the constructor directly when all
 * five keys arrived, or else a cached reflective defaults constructor. toJson writes all five keys
 * in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsResponseModel_ExtensionAttributes_GiftJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponseModel.ExtensionAttributes.Gift>() {
  /**
   * The index order 0 to 4 here is the order of the when branches and of the mask bits 1, 2, 4, 8
   * and 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discount_qty", "image", "name",
      "price", "sku")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "gift_max_qty")

  /**
   * One String adapter serves image, name, price and sku.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModel.ExtensionAttributes.Gift>? =
      null

  override fun toString(): String {
      // 74 is 21 characters of prefix, 52 of class name and 1 closing parenthesis.
      val sb = StringBuilder(74)
      sb.append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel.ExtensionAttributes.Gift").append(')')
      return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): ProductDetailsResponseModel.ExtensionAttributes.Gift {
    // This starts at 0 rather than null so the primitive int slot of the reflective call always
    // receives a value.
    var giftMaxQty: Int? = 0
    var image: String? = null
    var name: String? = null
    var price: String? = null
    var sku: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Any key given as JSON null fails with an error naming both the property and the JSON
            // key, instead of falling back to a default.
            giftMaxQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gift_max_qty",
                "discount_qty", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
                reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                reader)
            mask0 = mask0 and 8.inv()
        }
        4 -> {
            sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
            mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was read. A Gift missing
    // only sku would leave 0xfffffff0 and take the reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDetailsResponseModel.ExtensionAttributes.Gift(
          gift_max_qty = giftMaxQty!!,
          image = image!!,
          name = name!!,
          price = price!!,
          sku = sku!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductDetailsResponseModel.ExtensionAttributes.Gift> =
          this.constructorRef ?:
          ProductDetailsResponseModel.ExtensionAttributes.Gift::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The volatile field makes the cached constructor visible to other threads. Concurrent
          // first calls may each look it up, and whichever result is stored is then reused.
          this.constructorRef = it
      }
      // The mask tells the constructor which parameters to replace with their defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          giftMaxQty,
          image,
          name,
          price,
          sku,
          false,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel.ExtensionAttributes.Gift?): Unit {
    // Nullable values must go through nullSafe(), which handles null before this adapter is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount_qty")
    intAdapter.toJson(writer, value_.gift_max_qty)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
