/*
 * Converts the JSON object for ProductResponseModel.Item to and from the model with Moshi.
 * fromJson reads seven known keys through shared delegate adapters and clears one mask bit per key
 * seen. It then calls the constructor with named arguments, or, when any key was missing, a lazily
 * cached reflective constructor that fills defaults. The constructor has eleven parameters, but
 * the JSON covers only positions 3 to 9, so the rest are always left to their defaults. toJson
 * writes those seven properties back in a fixed order and rejects a null model.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductResponseModel_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponseModel.Item>()
{

	private val options: JsonReader.Options = JsonReader.Options.of("created_at", "extension_attributes", "id", "name", "sku", "type_id", "updated_at")

	/**
	 * One nullable String adapter serves created_at, name, type_id and updated_at.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

	private val nullableExtensionAttributesAdapter: JsonAdapter<ProductResponseModel.Item.ExtensionAttributes?> = moshi.adapter(ProductResponseModel.Item.ExtensionAttributes::class.java, emptySet(), "extensionAttributes")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

	/**
	 * Non-null adapter for sku; fromJson turns a JSON null for this key into an error through
	 * Util.unexpectedNull.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")

	@Volatile
	private var constructorRef: Constructor<ProductResponseModel.Item>? = null

	override fun toString(): String = buildString(47) {
		append("GeneratedJsonAdapter(").append("ProductResponseModel.Item")
			.append(')')
	}

	override fun fromJson(reader: JsonReader): ProductResponseModel.Item {
		var createdAt: String? = null
    var extensionAttributes: ProductResponseModel.Item.ExtensionAttributes? = null
    var id: Int? = null
    var name: String? = null
    var sku: String? = null
    var typeId: String? = null
    var updatedAt: String? = null
    // Bits are numbered by constructor parameter position, so the seven keys clear bits 3 through
    // 9, while bits 0, 1, 2 and 10 are never cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          createdAt = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        1 -> {
          extensionAttributes = this.nullableExtensionAttributesAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        2 -> {
          id = this.nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        3 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        4 -> {
          // A present but null sku throws here, so once bit 7 is cleared, sku holds a non-null
          // string.
          sku = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask = mask and (1 shl 7).inv()
        }
        5 -> {
          typeId = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        6 -> {
          updatedAt = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -1017 is -1 with bits 3 to 9 cleared (8+16+32+64+128+256+512 = 1016), meaning every key
    // appeared. The cast of sku below cannot fail, because bit 7 is cleared only after a non-null
    // read.
    if (mask == -1017) {
      // All parameters with defaults are set, invoke the constructor directly.
      return ProductResponseModel.Item(
          createdAt = createdAt,
          extensionAttributes = extensionAttributes,
          id = id,
          name = name,
          sku = sku as String,
          typeId = typeId,
          updatedAt = updatedAt)
    } else {
      // The type list names all eleven parameters, then the mask int and the marker. Positions 0,
      // 1, 2 and 10 receive null with their bits still set, so the constructor supplies their
      // defaults. For example, with only sku in the JSON the mask is -129 and every other
      // parameter defaults. The resolved constructor is cached in the volatile field so reflection
      // runs once per adapter.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Lazily resolve the constructor that takes all parameters.
        localConstructor =
            ProductResponseModel.Item::class.java.getDeclaredConstructor(
                FilterByCategoryResponseModel.Colors::class.java,
                PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                ProductResponseModel.Item.ExtensionAttributes::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Call the constructor.
      return localConstructor.newInstance(
          null,
          null,
          null,
          createdAt,
          extensionAttributes,
          id,
          name,
          sku,
          typeId,
          updatedAt,
          null,
          mask,
          null)
    }
	}

	override fun toJson(
		writer: JsonWriter,
		value_: ProductResponseModel.Item?,
	) {
		// A null model throws instead of producing JSON null, so callers needing null output must
		// use the nullSafe() wrapper the message names.
		if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only the seven JSON-backed properties are written; the other four constructor parameters
    // have no key here and are lost on a round trip.
    writer.beginObject()
    writer.name("created_at")
    this.nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("extension_attributes")
    this.nullableExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sku")
    this.stringAdapter.toJson(writer, value_.sku)
    writer.name("type_id")
    this.nullableStringAdapter.toJson(writer, value_.typeId)
    writer.name("updated_at")
    this.nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
	}
}
