/*
 * Converts a media gallery entry between a JSON object and
 * ProductDetailsResponseModel.MediaGalleryEntry, with all seven fields nullable and each decoded
 * by a delegate adapter taken from the Moshi instance. fromJson matches each name against the
 * options table and clears one mask bit per field it sees. After the object closes, that mask
 * picks either the primary constructor or a defaults constructor that is looked up by reflection
 * and cached in constructorRef. toJson writes all seven names in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsResponseModel_MediaGalleryEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponseModel.MediaGalleryEntry>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson, from disabled at 0 to types at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disabled", "file", "id",
      "label", "media_type", "position", "types")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "file")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  /**
   * Volatile so that a cached constructor is visible across threads; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModel.MediaGalleryEntry>? = null

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel.MediaGalleryEntry")
      append(')')
      }

  override fun fromJson(reader: JsonReader): ProductDetailsResponseModel.MediaGalleryEntry? {
    var disabled: Boolean? = null
    var file: String? = null
    var id: Int? = null
    var label: String? = null
    var mediaType: String? = null
    var position: Int? = null
    var types: List<String?>? = null
    // All bits start set, and reading the name at index n clears the bit with value 1 shl n;
    // reading only file, for example, leaves -1 and 2.inv(), which is -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next name, so unknown
          // keys are ignored.
          reader.skipValue()
        }
        0 -> {
          disabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          file = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          mediaType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          types = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with its low seven bits cleared, reached only when all seven names
    // appeared; an explicit JSON null still counts as present.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDetailsResponseModel.MediaGalleryEntry(
        disabled = disabled,
        file = file,
        id = id,
        label = label,
        mediaType = mediaType,
        position = position,
        types = types
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProductDetailsResponseModel.MediaGalleryEntry::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, String::class.java, Integer::class.javaObjectType,
          String::class.java, String::class.java, Integer::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Kotlin's defaults constructor gives each parameter whose mask bit is still set its
      // declared default instead of the null passed here; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          disabled,
          file,
          id,
          label,
          mediaType,
          position,
          types,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel.MediaGalleryEntry?) {
    // A null entry is rejected here, so callers must wrap the adapter with nullSafe to write a
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether null pairs reach the output
    // depends on the writer's serializeNulls setting.
    writer.name("disabled")
    nullableBooleanAdapter.toJson(writer, value_.disabled)
    writer.name("file")
    nullableStringAdapter.toJson(writer, value_.file)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("media_type")
    nullableStringAdapter.toJson(writer, value_.mediaType)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("types")
    nullableListOfStringAdapter.toJson(writer, value_.types)
    writer.endObject()
  }
}
