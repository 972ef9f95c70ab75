/*
 * Converts ProductDetailsResponseModel objects to and from JSON objects with ten snake_case keys.
 * It delegates lists, nested extension attributes, strings and ints to adapters obtained from the
 * Moshi instance. fromJson reads keys in any order, ignores unknown ones and records each key it
 * sees by clearing that key's bit in mask0. If every key was present it calls the constructor
 * directly; otherwise it calls a reflective default-filling constructor, looked up once and kept
 * in constructorRef. toJson writes all ten properties in options order, so keys missing from the
 * input come back out holding whatever the constructor defaulted them to.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponseModel>() {
  /**
   * The position of each name here is the index selectName returns, and fromJson's when branches
   * and mask bits 0 to 9 depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "custom_attributes",
      "extension_attributes", "id", "media_gallery_entries", "name", "sku", "type_id", "updated_at",
      "visibility")

  /**
   * One adapter serves all five string properties: created_at, name, sku, type_id and updated_at.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val listOfCustomAttributeAdapter: JsonAdapter<List<ProductDetailsResponseModel.CustomAttribute>>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsResponseModel.CustomAttribute::class.java), emptySet(), "customAttributes")

  private val extensionAttributesAdapter: JsonAdapter<ProductDetailsResponseModel.ExtensionAttributes>
      =
      moshi.adapter(ProductDetailsResponseModel.ExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  /**
   * Serves both id and visibility.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val listOfMediaGalleryEntryAdapter:
      JsonAdapter<List<ProductDetailsResponseModel.MediaGalleryEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsResponseModel.MediaGalleryEntry::class.java), emptySet(), "mediaGalleryEntries")

  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModel>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductDetailsResponseModel {
    var createdAt: String? = null
    var customAttributes: List<ProductDetailsResponseModel.CustomAttribute>? = null
    var extensionAttributes: ProductDetailsResponseModel.ExtensionAttributes? = null
    var id: Int? = 0
    var mediaGalleryEntries: List<ProductDetailsResponseModel.MediaGalleryEntry>? = null
    var name: String? = null
    var sku: String? = null
    var typeId: String? = null
    var updatedAt: String? = null
    var visibility: Int? = 0
    // All bits start set, and reading the key at options index n clears bit n. Bits still set tell
    // the default-filling constructor which parameters to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("customAttributes", "custom_attributes", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // As with every key here, a JSON null is rejected by Util.unexpectedNull; only a key
          // that is absent altogether falls back to a default.
          extensionAttributes =
              extensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes",
              "extension_attributes", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          mediaGalleryEntries = listOfMediaGalleryEntryAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("mediaGalleryEntries", "media_gallery_entries", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "type_id",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updated_at", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          visibility = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
              "visibility", reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // Ten cleared bits turn -1 into -1024 (-1 and not 0x3FF), so this branch is taken only when
    // every key was present.
    if (mask0 == -1024) {
      @Suppress("UNCHECKED_CAST")
      return ProductDetailsResponseModel(
        createdAt = createdAt!!,
        customAttributes = customAttributes!!,
        extensionAttributes = extensionAttributes!!,
        id = id!!,
        mediaGalleryEntries = mediaGalleryEntries!!,
        name = name!!,
        sku = sku!!,
        typeId = typeId!!,
        updatedAt = updatedAt!!,
        visibility = visibility!!
      )
    } else {
      // The constructor takes eleven model parameters, followed by the Int mask and the marker.
      // The eleventh model parameter is a Float that no JSON key fills. Bit 10 (0x400) is never
      // cleared, so that Float is always defaulted. For example, with sku also missing, mask0 is
      // -1024 or 0x40 = -960, and both sku and the Float are defaulted.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: ProductDetailsResponseModel::class.java.getDeclaredConstructor(String::class.java, List::class.java, ProductDetailsResponseModel.ExtensionAttributes::class.java, Int::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // null is passed for the Float parameter, which the constructor defaults because its mask
      // bit is set; the final null fills the marker slot.
      return localConstructor.newInstance(
        createdAt,
        customAttributes,
        extensionAttributes,
        id,
        mediaGalleryEntries,
        name,
        sku,
        typeId,
        updatedAt,
        visibility,
        null,
        mask0,
        null
      )
    }
  }

  /**
   * Values are written under the same keys fromJson reads, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
    writer.name("extension_attributes")
    // Nested objects and both lists go through their own adapters, so their JSON shape is decided
    // there, not here.
    extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("media_gallery_entries")
    listOfMediaGalleryEntryAdapter.toJson(writer, value_.mediaGalleryEntries)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("type_id")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("visibility")
    intAdapter.toJson(writer, value_.visibility)
    writer.endObject()
  }
}
