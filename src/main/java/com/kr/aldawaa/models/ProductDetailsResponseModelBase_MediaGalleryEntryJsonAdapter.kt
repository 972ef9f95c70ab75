/*
 * Converts MediaGalleryEntry objects to and from JSON objects with the keys disabled, file, id,
 * media_type, position and types. fromJson matches each key against options and hands the value to
 * a per-type adapter. For each key it sees, it clears one bit in mask0. The mask then decides
 * between the plain constructor and a reflective default-filling constructor kept in
 * constructorRef. toJson writes the six properties back in a fixed order under the same keys, so a
 * round trip drops unknown keys and always emits all six.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsResponseModelBase_MediaGalleryEntryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponseModelBase.MediaGalleryEntry>() {
  /**
   * The position of each name here is the index selectName returns. fromJson's when branches and
   * mask bits 0 to 5 rely on that order, so reordering these names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disabled", "file", "id",
      "media_type", "position", "types")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "file")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModelBase.MediaGalleryEntry>? = null

  /**
   * The capacity of 71 equals the exact length of the resulting string.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModelBase.MediaGalleryEntry").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductDetailsResponseModelBase.MediaGalleryEntry {
    var disabled: Boolean? = false
    var file: String? = null
    var id: Int? = 0
    var mediaType: String? = null
    var position: Int? = 0
    var types: List<String>? = null
    // Starts with every bit set, and bit n is cleared when the key at options index n is read. A
    // bit still set marks a property to leave at its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped together with their value, so extra fields in
      // the input are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a present key throws through Util.unexpectedNull instead of
          // falling back to the default; only an absent key gets the default.
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
              "disabled", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          file = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          mediaType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType",
              "media_type", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          types = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_",
              "types", reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 5 of -1 leaves -64 (-1 and not 0x3F), so this branch runs only when all
    // six keys were read.
    if (mask0 == -64) {
      return ProductDetailsResponseModelBase.MediaGalleryEntry(
        disabled = disabled!!,
        file = file!!,
        id = id!!,
        mediaType = mediaType!!,
        position = position!!,
        types = types!!
      )
    } else {
      // The extra Int parameter receives the mask, and the marker selects the default-filling
      // constructor. For example, with only position missing, mask0 is -64 or 0x10 = -48, and the
      // constructor fills in position itself.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: ProductDetailsResponseModelBase.MediaGalleryEntry::class.java.getDeclaredConstructor(Boolean::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return localConstructor.newInstance(
        disabled,
        file,
        id,
        mediaType,
        position,
        types,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected here; to write nullable positions, wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModelBase.MediaGalleryEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("file")
    stringAdapter.toJson(writer, value_.file)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("media_type")
    stringAdapter.toJson(writer, value_.mediaType)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("types")
    listOfStringAdapter.toJson(writer, value_.types)
    writer.endObject()
  }
}
