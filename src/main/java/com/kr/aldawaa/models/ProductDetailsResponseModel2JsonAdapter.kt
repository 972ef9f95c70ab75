/*
 * Converts product-details JSON objects to ProductDetailsResponseModel2 instances and back, using
 * Moshi. Sixteen JSON keys are matched by index through a shared options table. Each value is read
 * and written by a per-type delegate adapter taken from the Moshi instance at construction.
 * fromJson records which keys appeared in a bit mask. When every key appeared it calls the primary
 * constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes every key back in the same fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsResponseModel2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailsResponseModel2>() {
  /**
   * The position of each name in this table is the index selectName returns, so the when branches
   * in fromJson depend on this exact order; inserting or removing a name shifts every later index
   * and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_set_id",
      "created_at", "custom_attributes", "extension_attributes", "id", "media_gallery_entries",
      "name", "options", "price", "product_links", "sku", "status", "tier_prices", "type_id",
      "updated_at", "visibility")

  /**
   * One delegate serves all five integer fields and another serves all five string fields; the
   * last argument only names a property for Moshi's error messages, not which fields the adapter
   * is used for.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "attributeSetId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val listOfCustomAttributeAdapter:
      JsonAdapter<List<ProductDetailsResponseModel2.CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsResponseModel2.CustomAttribute::class.java), emptySet(), "customAttributes")

  private val extensionAttributesAdapter: JsonAdapter<ProductDetailsResponseModel2.ExtensionAttributes>
      = moshi.adapter(ProductDetailsResponseModel2.ExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  private val listOfMediaGalleryEntryAdapter:
      JsonAdapter<List<ProductDetailsResponseModel2.MediaGalleryEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsResponseModel2.MediaGalleryEntry::class.java), emptySet(),
      "mediaGalleryEntries")

  /**
   * Options, product links and tier prices all share this adapter, so their elements come back as
   * whatever untyped values Moshi produces for arbitrary JSON.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "options")

  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModel2>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel2").append(')') }

  /**
   * Any key holding JSON null makes Util.unexpectedNull throw, while an absent key leaves its mask
   * bit set so the model's default is used instead.
   */
  override fun fromJson(reader: JsonReader): ProductDetailsResponseModel2 {
    var _reader = reader
    // Integer locals start at 0 rather than null because the defaults constructor takes them as
    // primitive ints; for an absent key this placeholder 0 is passed but replaced by the default.
    var attributeSetId: Int? = 0
    var id: Int? = 0
    var price: Int? = 0
    var status: Int? = 0
    var visibility: Int? = 0
    _reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var createdAt: String? = null
    var customAttributes: List<ProductDetailsResponseModel2.CustomAttribute>? = null
    var extensionAttributes: ProductDetailsResponseModel2.ExtensionAttributes? = null
    var mediaGalleryEntries: List<ProductDetailsResponseModel2.MediaGalleryEntry>? = null
    var name: String? = null
    var options_: List<Any>? = null
    var productLinks: List<Any>? = null
    var sku: String? = null
    var tierPrices: List<Any>? = null
    var typeId: String? = null
    var updatedAt: String? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          attributeSetId = intAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("attributeSetId", "attribute_set_id", _reader)
          // Branch n clears bit n: here bit 0 for attribute_set_id, and for example branch 8
          // (price) ANDs with 0xfffffeff to clear bit 8.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          createdAt = stringAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("createdAt", "created_at", _reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customAttributes = listOfCustomAttributeAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("customAttributes", "custom_attributes", _reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          extensionAttributes = extensionAttributesAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("extensionAttributes", "extension_attributes", _reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = intAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("id", "id", _reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          mediaGalleryEntries = listOfMediaGalleryEntryAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("mediaGalleryEntries", "media_gallery_entries", _reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          name = stringAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("name", "name", _reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          options_ = listOfAnyAdapter.fromJson(_reader) ?: throw
              // The JSON key is options but the local is options_, so a null here is reported
              // under the property name options_.
              Util.unexpectedNull("options_", "options", _reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          price = intAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("price", "price", _reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          productLinks = listOfAnyAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("productLinks", "product_links", _reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          sku = stringAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("sku", "sku", _reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          status = intAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("status", "status", _reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          tierPrices = listOfAnyAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("tierPrices", "tier_prices", _reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          typeId = stringAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("typeId", "type_id", _reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          updatedAt = stringAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("updatedAt", "updated_at", _reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          visibility = intAdapter.fromJson(_reader) ?: throw
              Util.unexpectedNull("visibility", "visibility", _reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value or the reader would be out of step.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // 0xffff0000 means bits 0 through 15 are all cleared, and then every variable holds a non-null
    // value, so each cast below succeeds. Example: if only price is missing, bit 8 stays set,
    // mask0 ends as 0xffff0100, and the reflective path is taken.
    if (mask0 == 0xffff0000.toInt()) {
      // All sixteen properties were present, so the constructor can be called directly.
      return ProductDetailsResponseModel2(
          attributeSetId = attributeSetId as Int,
          createdAt = createdAt as String,
          customAttributes = customAttributes as List<ProductDetailsResponseModel2.CustomAttribute>,
          extensionAttributes = extensionAttributes as ProductDetailsResponseModel2.ExtensionAttributes,
          id = id as Int,
          mediaGalleryEntries = mediaGalleryEntries as List<ProductDetailsResponseModel2.MediaGalleryEntry>,
          name = name as String,
          options = options_ as List<Any>,
          price = price as Int,
          productLinks = productLinks as List<Any>,
          sku = sku as String,
          status = status as Int,
          tierPrices = tierPrices as List<Any>,
          typeId = typeId as String,
          updatedAt = updatedAt as String,
          visibility = visibility as Int
      )
    }
    // Some properties were absent; the synthetic constructor fills them with their defaults.
    val localConstructor: Constructor<ProductDetailsResponseModel2> = this.constructorRef ?:
        ProductDetailsResponseModel2::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, List::class.java,
        ProductDetailsResponseModel2.ExtensionAttributes::class.java, Int::class.javaPrimitiveType,
        List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        List::class.java, String::class.java, Int::class.javaPrimitiveType, List::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Float::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the looked-up signature: the sixteen values, then null for the extra Float
    // parameter, whose bit 16 is never cleared, so it always takes its default. Next come the mask
    // and a null in the marker slot.
    return localConstructor.newInstance(
        attributeSetId,
        createdAt,
        customAttributes,
        extensionAttributes,
        id,
        mediaGalleryEntries,
        name,
        options_,
        price,
        productLinks,
        sku,
        status,
        tierPrices,
        typeId,
        updatedAt,
        visibility,
        null,
        mask0,
        null
    )
  }

  /**
   * Every key is written on each call, in the same order as the options table; nested objects and
   * lists go through their delegate adapters, so their shape follows those adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_set_id")
    intAdapter.toJson(writer, value_.attributeSetId)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
    writer.name("extension_attributes")
    extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("media_gallery_entries")
    listOfMediaGalleryEntryAdapter.toJson(writer, value_.mediaGalleryEntries)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("options")
    listOfAnyAdapter.toJson(writer, value_.options)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("product_links")
    listOfAnyAdapter.toJson(writer, value_.productLinks)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("tier_prices")
    listOfAnyAdapter.toJson(writer, value_.tierPrices)
    writer.name("type_id")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("visibility")
    intAdapter.toJson(writer, value_.visibility)
    writer.endObject()
  }
}
