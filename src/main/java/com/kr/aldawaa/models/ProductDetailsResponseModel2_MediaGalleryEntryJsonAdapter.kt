/*
 * Maps one media gallery JSON object, with keys disabled, file, id, media_type, position and
 * types, to and from the MediaGalleryEntry model. Four adapters are resolved once from Moshi: one
 * for booleans, one for strings (shared by file and media_type), one for ints (shared by id and
 * position) and one for List<String> for types. fromJson tracks the six fields in the low six bits
 * of a mask. It uses the direct constructor when all six are present and otherwise the cached
 * reflective default-argument constructor. toJson writes every field under its JSON key in a fixed
 * order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ProductDetailsResponseModel2_MediaGalleryEntryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponseModel2.MediaGalleryEntry>() {
    /**
     * A key's index in this list (0 to 5) selects its when branch and the mask bit it clears; for
     * example, media_type is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disabled",
	            "file", "id", "media_type", "position", "types")

    private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "disabled")

    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "file")

    private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * Built from a parameterized List<String> type, so Moshi supplies an adapter for a list of
     * strings rather than a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "types")

    @Volatile
    private var constructorRef:
        Constructor<ProductDetailsResponseModel2.MediaGalleryEntry>? = null

    /**
     * 68 = 21 prefix characters + 46 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel2.MediaGalleryEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailsResponseModel2.MediaGalleryEntry {
	      // The primitive fields start at false or 0 only as placeholders; if a key is missing,
	      // the default-argument constructor substitutes the declared default.
	      var disabled: Boolean? = false
	      var file: String? = null
	      var id: Int? = 0
	      var mediaType: String? = null
	      var position: Int? = 0
	      var types: List<String>? = null
	      // Bit n stands for option index n: reading disabled clears bit 0 (mask and 0xfffffffe),
	      // and reading types clears bit 5 (mask and 0xffffffdf).
	      var mask = -1
	      reader.beginObject()
	      while (reader.hasNext()) {
	        when (reader.selectName(this.options)) {
	          -1 -> {
	            reader.skipName()
	            reader.skipValue()
	          }
	
	          0 -> {
	            disabled = this.booleanAdapter.fromJson(reader)
	            if (disabled == null) {
	              throw Util.unexpectedNull("disabled", "disabled", reader)
	            }
	            mask = mask and 0xfffffffe.toInt()
	          }
	
	          1 -> {
	            file = this.stringAdapter.fromJson(reader)
	            if (file == null) {
	              throw Util.unexpectedNull("file_", "file", reader)
	            }
	            mask = mask and 0xfffffffd.toInt()
	          }
	
	          2 -> {
	            id = this.intAdapter.fromJson(reader)
	            if (id == null) {
	              throw Util.unexpectedNull("id", "id", reader)
	            }
	            mask = mask and 0xfffffffb.toInt()
	          }
	
	          3 -> {
	            mediaType = this.stringAdapter.fromJson(reader)
	            if (mediaType == null) {
	              throw Util.unexpectedNull("mediaType", "media_type", reader)
	            }
	            mask = mask and 0xfffffff7.toInt()
	          }
	
	          4 -> {
	            position = this.intAdapter.fromJson(reader)
	            if (position == null) {
	              throw Util.unexpectedNull("position", "position", reader)
	            }
	            mask = mask and 0xffffffef.toInt()
	          }
	
	          5 -> {
	            // A JSON null list is rejected, while an empty array is accepted as an empty list.
	            types = this.listOfStringAdapter.fromJson(reader)
	            if (types == null) {
	              throw Util.unexpectedNull("types_", "types", reader)
	            }
	            mask = mask and 0xffffffdf.toInt()
	          }
	
	          else -> {
	            // Unknown name, skip it.
	          }
	        }
	      }
	      reader.endObject()
	      // 0xffffffc0 is -1 with bits 0 to 5 cleared. Example: if position and types are missing,
	      // bits 4 and 5 stay set, giving 0xfffffff0, so the reflective path fills those two
	      // fields from their defaults.
	      return if (mask == 0xffffffc0.toInt()) {
	        // All parameters present
	        ProductDetailsResponseModel2.MediaGalleryEntry(
	            disabled = disabled!!,
	            file = file!!,
	            id = id!!,
	            mediaType = mediaType!!,
	            position = position!!,
	            types = types!!
	        )
	      } else {
	        // The signature lists the six fields in constructor order, then the int mask and the
	        // marker; List appears as the raw class because the element type is not part of the
	        // Java signature.
	        val localConstructor = this.constructorRef ?:
	            ProductDetailsResponseModel2.MediaGalleryEntry::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
	            String::class.java, Int::class.javaPrimitiveType, String::class.java,
	            Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
	            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
	            this.constructorRef = it }
	        // The final null fills the marker slot; any field passed as null here still has its
	        // mask bit set, so it is replaced by its default.
	        localConstructor.newInstance(
	            disabled,
	            file,
	            id,
	            mediaType,
	            position,
	            types,
	            mask,
	            null
	        )
	      }
    }

    override fun toJson(writer: JsonWriter,
        value: ProductDetailsResponseModel2.MediaGalleryEntry?) {
	      // Writing null is refused; wrap this adapter with nullSafe() to write JSON null.
	      if (value == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	      }
	      writer.beginObject()
	      writer.name("disabled")
	      this.booleanAdapter.toJson(writer, value.disabled)
	      writer.name("file")
	      this.stringAdapter.toJson(writer, value.file)
	      writer.name("id")
	      this.intAdapter.toJson(writer, value.id)
	      writer.name("media_type")
	      this.stringAdapter.toJson(writer, value.mediaType)
	      writer.name("position")
	      this.intAdapter.toJson(writer, value.position)
	      writer.name("types")
	      // types goes through listOfStringAdapter and is written as a JSON array of strings.
	      this.listOfStringAdapter.toJson(writer, value.types)
	      writer.endObject()
    }
}
