/*
 * Maps a media gallery entry between JSON (disabled, file, id, media_type, position, types) and
 * the MediaGalleryEntry model through Moshi. Adapters for boolean, String, Int and List<String>
 * are created once from the Moshi instance and shared between fields of the same type. fromJson
 * collects the values in locals and tracks the keys it has seen in mask0. It uses the plain
 * constructor when all six keys are present, and otherwise uses a reflectively found defaults
 * constructor that is cached in constructorRef. toJson is the reverse and always emits all six
 * keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildConfigurableBySKUResponseModel_MediaGalleryEntryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChildConfigurableBySKUResponseModel.MediaGalleryEntry>() {
  /**
   * The order of these names fixes the indexes 0 to 5 that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disabled", "file", "id",
      "media_type", "position", "types")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "file")

  /**
   * This adapter is shared by id and position, just as stringAdapter serves both file and
   * media_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * The parameterized List<String> type makes Moshi decode types as a list of strings; an element
   * of the wrong kind fails inside this adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "types")

  /**
   * Filled the first time an object arrives with a missing key, then reused for later ones.
   */
  @Volatile
  private var constructorRef: Constructor<ChildConfigurableBySKUResponseModel.MediaGalleryEntry>? = null

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("ChildConfigurableBySKUResponseModel.MediaGalleryEntry").append(')')
  }

  override fun fromJson(reader: JsonReader):
      ChildConfigurableBySKUResponseModel.MediaGalleryEntry {
    var disabled: Boolean = false
    var file_: String? = null
    var id: Int = 0
    var mediaType: String? = null
    var position: Int = 0
    var types_: List<String>? = null
    // Each of the six bits starts set and is cleared when its key is read; any bit still set marks
    // a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
              "disabled", reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          file_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file",
              reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          // An explicit JSON null for id throws here instead of leaving it at 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          mediaType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType",
              "media_type", reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        5 -> {
          types_ = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_",
              "types", reader)
          mask0 = mask0 and 0x0000020.inv()
        }
      }
    }
    reader.endObject()
    // Six cleared low bits give 0xFFFFFFC0. For example, JSON without disabled and types clears
    // only bits 0x2, 0x4, 0x8 and 0x10, which leaves 0xFFFFFFE1, so construction goes through the
    // reflective branch with those two defaults applied.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChildConfigurableBySKUResponseModel.MediaGalleryEntry(
          disabled = disabled,
          file = file_!!,
          id = id,
          mediaType = mediaType!!,
          position = position,
          types = types_!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes the mask and DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ChildConfigurableBySKUResponseModel.MediaGalleryEntry::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the parameter list requested above: the six fields, then the
      // mask, then null for the marker. Missing fields are passed as their initial false, 0 or
      // null values and are replaced according to the mask.
      return localConstructor.newInstance(
          disabled,
          file_,
          id,
          mediaType,
          position,
          types_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: ChildConfigurableBySKUResponseModel.MediaGalleryEntry?): Unit {
    // Writing a null entry needs the nullSafe wrapper; without it this throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever order they were read in, and each value goes
    // through the same adapter that reads it.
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
