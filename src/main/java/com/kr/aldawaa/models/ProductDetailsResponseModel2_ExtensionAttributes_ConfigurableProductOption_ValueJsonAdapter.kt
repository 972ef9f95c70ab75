/*
 * Converts between JSON objects with keys value_index, value_label and value_swatch and the nested
 * Value model, using Moshi's streaming reader and writer. fromJson matches each key against a
 * prebuilt options table and decodes it with the shared int or string adapter. It records in a
 * bitmask which of the three fields arrived, and that mask decides between the plain constructor
 * and a default-argument constructor found by reflection and cached in constructorRef. toJson
 * writes all three keys back in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ProductDetailsResponseModel2_ExtensionAttributes_ConfigurableProductOption_ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value>() {
    /**
     * selectName returns indexes 0, 1 and 2 in this order, and those indexes match the when
     * branches and mask bits in fromJson, so reordering these names breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value_index",
	            "value_label", "value_swatch")

    private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "valueIndex")

    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "valueLabel")

    @Volatile
    private var constructorRef:
        Constructor<ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value>?
        = null

    /**
     * Capacity 102 is the exact length: 21 characters of prefix, 80 of the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(102) {
        append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value {
	      var valueIndex: Int? = 0
	      var valueLabel: String? = null
	      var valueSwatch: String? = null
	      // All bits start set, and each field read clears its own bit (index 0 clears bit 0, and
	      // so on), so any bit still set marks a missing field.
	      var mask = -1
	      reader.beginObject()
	      while (reader.hasNext()) {
	        when (reader.selectName(this.options)) {
	          -1 -> {
	            // An unknown key is skipped together with its value, so extra JSON fields are
	            // ignored rather than rejected.
	            reader.skipName()
	            reader.skipValue()
	          }
	
	          0 -> {
	            valueIndex = this.intAdapter.fromJson(reader)
	            // An explicit JSON null gives null here and is rejected with an exception naming
	            // both the property and the JSON key.
	            if (valueIndex == null) {
	              throw Util.unexpectedNull("valueIndex", "value_index", reader)
	            }
	            mask = mask and 0xfffffffe.toInt()
	          }
	
	          1 -> {
	            valueLabel = this.stringAdapter.fromJson(reader)
	            if (valueLabel == null) {
	              throw Util.unexpectedNull("valueLabel", "value_label", reader)
	            }
	            mask = mask and 0xfffffffd.toInt()
	          }
	
	          2 -> {
	            valueSwatch = this.stringAdapter.fromJson(reader)
	            if (valueSwatch == null) {
	              throw Util.unexpectedNull("valueSwatch", "value_swatch", reader)
	            }
	            mask = mask and 0xfffffffb.toInt()
	          }
	
	          else -> {
	            // Unknown name, skip it.
	          }
	        }
	      }
	      reader.endObject()
	      // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was seen; a repeated key
	      // just overwrites the earlier value. Example: if value_swatch is absent, mask ends at
	      // 0xfffffffc, bit 2 stays set and the else branch runs.
	      return if (mask == 0xfffffff8.toInt()) {
	        // All parameters present
	        ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value(
	            valueIndex = valueIndex!!,
	            valueLabel = valueLabel!!,
	            valueSwatch = valueSwatch!!
	        )
	      } else {
	        // The parameter list matches Kotlin's default-argument constructor: the three fields,
	        // then the int mask and a marker; set bits make it use the declared default instead of
	        // the placeholder passed (0 or null).
	        val localConstructor = this.constructorRef ?:
	            ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
	            String::class.java, String::class.java, Int::class.javaPrimitiveType,
	            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
	            this.constructorRef = it }
	        localConstructor.newInstance(
	            valueIndex,
	            valueLabel,
	            valueSwatch,
	            mask,
	            null
	        )
	      }
    }

    override fun toJson(writer: JsonWriter,
        value: ProductDetailsResponseModel2.ExtensionAttributes.ConfigurableProductOption.Value?) {
	      // Writing null is refused; callers that need JSON null must wrap this adapter with
	      // nullSafe().
	      if (value == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	      }
	      writer.beginObject()
	      writer.name("value_index")
	      this.intAdapter.toJson(writer, value.valueIndex)
	      writer.name("value_label")
	      this.stringAdapter.toJson(writer, value.valueLabel)
	      writer.name("value_swatch")
	      this.stringAdapter.toJson(writer, value.valueSwatch)
	      writer.endObject()
    }
}
