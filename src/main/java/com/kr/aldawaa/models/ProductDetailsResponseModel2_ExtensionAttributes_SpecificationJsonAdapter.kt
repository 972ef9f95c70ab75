/*
 * Reads and writes the Specification model as a JSON object with the string fields key and value,
 * both decoded through one shared string adapter. fromJson clears one bit of a mask for each key
 * it finds. With both keys present it calls the constructor directly; otherwise it calls the
 * default-argument constructor, which is looked up by reflection and kept in constructorRef.
 * toJson writes both keys on every call.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ProductDetailsResponseModel2_ExtensionAttributes_SpecificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponseModel2.ExtensionAttributes.Specification>() {
    /**
     * Index 0 is key and index 1 is value; these indexes drive the when branches and the mask bits
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "key")

    @Volatile
    private var constructorRef:
        Constructor<ProductDetailsResponseModel2.ExtensionAttributes.Specification>? =
        null

    /**
     * 84 = 21 prefix characters + 62 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel2.ExtensionAttributes.Specification").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailsResponseModel2.ExtensionAttributes.Specification {
	      var key: String? = null
	      var value: String? = null
	      var mask = -1
	      reader.beginObject()
	      while (reader.hasNext()) {
	        when (reader.selectName(this.options)) {
	          -1 -> {
	            // Keys other than key and value are skipped along with their values.
	            reader.skipName()
	            reader.skipValue()
	          }
	
	          0 -> {
	            key = this.stringAdapter.fromJson(reader)
	            // A JSON null for either field throws instead of storing null.
	            if (key == null) {
	              throw Util.unexpectedNull("key", "key", reader)
	            }
	            mask = mask and 0xfffffffe.toInt()
	          }
	
	          1 -> {
	            value = this.stringAdapter.fromJson(reader)
	            if (value == null) {
	              throw Util.unexpectedNull("value__", "value", reader)
	            }
	            mask = mask and 0xfffffffd.toInt()
	          }
	
	          else -> {
	            // Unknown name, skip it.
	          }
	        }
	      }
	      reader.endObject()
	      // 0xfffffffc has bits 0 and 1 cleared, meaning both keys were read. With only key
	      // present the mask is 0xfffffffe, and the reflective path supplies the default for
	      // value.
	      return if (mask == 0xfffffffc.toInt()) {
	        // All parameters present
	        ProductDetailsResponseModel2.ExtensionAttributes.Specification(
	            key = key!!,
	            value = value!!
	        )
	      } else {
	        // Parameter list: two Strings, the int mask, then the marker slot that receives the
	        // final null argument.
	        val localConstructor = this.constructorRef ?:
	            ProductDetailsResponseModel2.ExtensionAttributes.Specification::class.java.getDeclaredConstructor(String::class.java,
	            String::class.java, Int::class.javaPrimitiveType,
	            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
	            this.constructorRef = it }
	        localConstructor.newInstance(
	            key,
	            value,
	            mask,
	            null
	        )
	      }
    }

    override fun toJson(writer: JsonWriter,
        value: ProductDetailsResponseModel2.ExtensionAttributes.Specification?) {
	      // Null values are refused; wrap this adapter with nullSafe() to write JSON null.
	      if (value == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	      }
	      writer.beginObject()
	      writer.name("key")
	      this.stringAdapter.toJson(writer, value.key)
	      writer.name("value")
	      this.stringAdapter.toJson(writer, value.value)
	      writer.endObject()
    }
}
