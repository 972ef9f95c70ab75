/*
 * Converts ChildConfigurableBySKUResponseModel.ProductLink to and from a five-key JSON object.
 * fromJson matches each key by its index in options, reads it through the shared string or int
 * adapter, and clears one mask bit per key. When all keys are present it calls the constructor
 * directly; otherwise it hands the mask to a reflective defaults constructor cached in
 * constructorRef. toJson writes the five keys back in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChildConfigurableBySKUResponseModel_ProductLinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChildConfigurableBySKUResponseModel.ProductLink>() {
  /**
   * The order here fixes the indices that selectName returns, so fromJson branches 0 to 4 must
   * match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link_type", "linked_product_sku",
      "linked_product_type", "position", "sku")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  /**
   * Set on the first partial object and reused afterwards; volatile so that other threads see the
   * stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ChildConfigurableBySKUResponseModel.ProductLink>? = null

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(")
      append("ChildConfigurableBySKUResponseModel.ProductLink")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ChildConfigurableBySKUResponseModel.ProductLink {
    var linkType: String? = null
    var linkedProductSku: String? = null
    var linkedProductType: String? = null
    var position: Int? = 0
    var sku: String? = null
    // All bits start set, and reading the key at index n clears bit n, so a bit that is still set
    // marks an absent key.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of counting as absent, and a repeated key
          // overwrites the earlier value.
          linkType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkType",
              "link_type", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          linkedProductSku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkedProductSku",
              "linked_product_sku", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          linkedProductType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkedProductType",
              "linked_product_type", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
              reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask == 0xFFFFFFE0.toInt()) {
      ChildConfigurableBySKUResponseModel.ProductLink(
        linkType = linkType!!,
        linkedProductSku = linkedProductSku!!,
        linkedProductType = linkedProductType!!,
        position = position!!,
        sku = sku!!
      )
    } else {
      val localConstructor: Constructor<ChildConfigurableBySKUResponseModel.ProductLink> =
          this.constructorRef ?: ChildConfigurableBySKUResponseModel.ProductLink::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Fields whose bit is still set, such as position's initial 0, are replaced by their
      // declared defaults; the trailing null fills the marker slot.
      localConstructor.newInstance(
          linkType,
          linkedProductSku,
          linkedProductType,
          position,
          sku,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: ChildConfigurableBySKUResponseModel.ProductLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link_type")
    stringAdapter.toJson(writer, value_.linkType)
    writer.name("linked_product_sku")
    stringAdapter.toJson(writer, value_.linkedProductSku)
    writer.name("linked_product_type")
    stringAdapter.toJson(writer, value_.linkedProductType)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
