/*
 * Converts ProductDetailsResponseModelBase to and from a JSON object with seven snake_case keys,
 * delegating each value to a Moshi adapter resolved once when the adapter is built. fromJson
 * accepts the keys in any order and records in a bit mask which ones it has seen. If all seven
 * were seen, it calls the constructor directly. Otherwise it calls a reflective defaults
 * constructor that fills in the missing values. toJson always writes all seven keys in a fixed
 * order, and the cached constructor is the only state that persists between calls.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
	"ArrayInDataClass",
	"EnumEntryName",
	"RemoveRedundantQualifierName",
	"UnusedImport"
)
public class ProductDetailsResponseModelBaseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponseModelBase>() {
  /**
   * The position of each name here is the case number in fromJson's when, and that case clears bit
   * 1 shl position, so reordering these names changes both the mapping and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes", "id",
      "media_gallery_entries", "name", "sku", "type_id", "visibility")

  private val extensionAttributesAdapter: JsonAdapter<ProductDetailsResponseModelBase.ExtensionAttributes>
      = moshi.adapter(ProductDetailsResponseModelBase.ExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  /**
   * Shared by id and visibility, just as stringAdapter below serves name, sku and type_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val listOfMediaGalleryEntryAdapter:
      JsonAdapter<List<ProductDetailsResponseModelBase.MediaGalleryEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsResponseModelBase.MediaGalleryEntry::class.java), emptySet(),
      "mediaGalleryEntries")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Volatile so that a constructor looked up by one thread is visible to others; if two threads
   * race, each looks it up and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModelBase>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModelBase").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetailsResponseModelBase {
    // These zeros are only placeholders: if the key is absent its mask bit stays set and the
    // constructor substitutes its own default instead.
    var id: Int? = 0
    var extensionAttributes: ProductDetailsResponseModelBase.ExtensionAttributes? = null
    var mediaGalleryEntries: List<ProductDetailsResponseModelBase.MediaGalleryEntry>? = null
    var name: String? = null
    var sku: String? = null
    var typeId: String? = null
    var visibility: Int? = 0

    // Bits 0 to 6 start at 1 and are cleared as keys arrive; for example, reading only id and name
    // clears 0x2 and 0x8, leaving mask0 = 0x0a.inv().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than being treated like a missing key.
          extensionAttributes = extensionAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 2.inv()
        }
        2 ->  {
          mediaGalleryEntries = listOfMediaGalleryEntryAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("mediaGalleryEntries", "media_gallery_entries", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "type_id",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          visibility = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
              "visibility", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven fields present: only the trailing optional parameter uses its default.
    return if (mask0 == 0x7f.inv()) {
      // The casts cannot fail because reaching this branch means every variable was assigned a
      // non-null value.
      ProductDetailsResponseModelBase(
        extensionAttributes = extensionAttributes as ProductDetailsResponseModelBase.ExtensionAttributes,
        id = id as Int,
        mediaGalleryEntries = mediaGalleryEntries as List<ProductDetailsResponseModelBase.MediaGalleryEntry>,
        name = name as String,
        sku = sku as String,
        typeId = typeId as String,
        visibility = visibility as Int
      )
    } else {
      // The lookup lists the seven field types, a Float, an Int for the mask, and the marker
      // class; it runs once and is then reused.
      val localConstructor: Constructor<ProductDetailsResponseModelBase> =
          this.constructorRef ?:
          ProductDetailsResponseModelBase::class.java.getDeclaredConstructor(ProductDetailsResponseModelBase.ExtensionAttributes::class.java,
          Int::class.java, List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.java, Float::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Bit 7 (0x80) of mask0 is never cleared, so the Float argument passed as null always takes
      // its default; the trailing null fills the marker slot.
      localConstructor.newInstance(
          extensionAttributes,
          id,
          mediaGalleryEntries,
          name,
          sku,
          typeId,
          visibility,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key even when its value equals a default, and never emits the Float constructor
   * parameter.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModelBase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extension_attributes")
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
    writer.name("visibility")
    intAdapter.toJson(writer, value_.visibility)
    writer.endObject()
  }
}
