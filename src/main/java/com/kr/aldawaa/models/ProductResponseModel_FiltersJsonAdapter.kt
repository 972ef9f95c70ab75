/*
 * Converts the JSON object for ProductResponseModel.Filters to and from the model with Moshi.
 * fromJson walks the object's keys and reads each value through a delegate adapter. For every key
 * it sees, it clears one bit in a mask. When the object ends, the mask decides between a direct
 * constructor call and a cached reflective constructor that fills defaults for missing keys.
 * toJson writes the three properties back under their JSON names in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductResponseModel_FiltersJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponseModel.Filters>()
{

	/**
	 * Positions here match the when branches in fromJson: selectName returns 0 for "field", 1 for
	 * "value", 2 for "condition_type" and -1 for any other name.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("field", "value", "condition_type")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "field")

	private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "value")

	@Volatile
	private var constructorRef: Constructor<ProductResponseModel.Filters>? = null

	override fun toString(): String = buildString(50) {
		append("GeneratedJsonAdapter(").append("ProductResponseModel.Filters").append(')')
	}

	override fun fromJson(reader: JsonReader): ProductResponseModel.Filters {
		var field: String? = null
    var value: List<String?>? = null
    var conditionType: String? = null
    // Starts with every bit set, and bit n is cleared when the key at position n is read, so a bit
    // still set marks a constructor parameter whose default must be used.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          // Unknown keys have both name and value skipped, so the reader stays positioned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          field = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          value = this.nullableListOfNullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          conditionType = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared, meaning all three keys appeared, even if their values
    // were null. If only "field" was present the mask is -2, bits 1 and 2 stay set, and the
    // reflective path runs.
    if (mask == -8) {
      return ProductResponseModel.Filters(
          field = field,
          value = value,
          conditionType = conditionType)
    } else {
      // The constructor is looked up once and kept in the volatile field; concurrent first calls
      // may each resolve it, which only repeats the lookup.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = ProductResponseModel.Filters::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the constructor which arguments to replace with their defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          field,
          value,
          conditionType,
          mask,
          null)
    }
	}

	override fun toJson(
		writer: JsonWriter,
		value_: ProductResponseModel.Filters?,
	) {
		if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    this.nullableStringAdapter.toJson(writer, value_.field)
    writer.name("value")
    this.nullableListOfNullableStringAdapter.toJson(writer, value_.value)
    writer.name("condition_type")
    this.nullableStringAdapter.toJson(writer, value_.conditionType)
    writer.endObject()
	}
}
