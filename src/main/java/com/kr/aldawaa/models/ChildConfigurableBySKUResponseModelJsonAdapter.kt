/*
 * Converts between JSON objects and ChildConfigurableBySKUResponseModel with Moshi, mapping
 * seventeen snake_case keys to the model's properties. Reading walks the object once and hands
 * each recognised key to a type-specific Moshi adapter. It also records in a bit mask which keys
 * have arrived. When every key arrived, the model is built directly; otherwise a reflective
 * constructor that takes the mask fills the missing properties from their defaults. Writing emits
 * all seventeen keys in a fixed order through the same adapters, so the key list, the mask bits
 * and both constructor calls must stay aligned when a property is added.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapters for the property types are resolved once from the supplied Moshi instance and reused
 * for every read and write.
 */
class ChildConfigurableBySKUResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChildConfigurableBySKUResponseModel>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson use
     * those same indices and mask bits, so reordering or inserting a key means renumbering the
     * branches, the bits and the final mask check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attribute_set_id", "created_at",
        "custom_attributes", "extension_attributes", "id", "media_gallery_entries", "name", "options",
        "price", "product_links", "sku", "status", "tier_prices", "type_id", "updated_at", "visibility", "weight")
    /**
     * A single Int adapter serves attributeSetId, id, status, visibility and weight; the last
     * argument is the label Moshi uses in lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(kotlin.Int::class.javaPrimitiveType, emptySet<Annotation>(), "attributeSetId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "createdAt")
    private val listOfCustomAttributeAdapter: JsonAdapter<List<ChildConfigurableBySKUResponseModel.CustomAttribute>> = moshi.adapter<List<ChildConfigurableBySKUResponseModel.CustomAttribute>>(Types.newParameterizedType(List::class.java, ChildConfigurableBySKUResponseModel.CustomAttribute::class.java), emptySet<Annotation>(), "customAttributes")
    private val extensionAttributesAdapter: JsonAdapter<ChildConfigurableBySKUResponseModel.ExtensionAttributes> = moshi.adapter<ChildConfigurableBySKUResponseModel.ExtensionAttributes>(ChildConfigurableBySKUResponseModel.ExtensionAttributes::class.java, emptySet<Annotation>(), "extensionAttributes")
    private val listOfMediaGalleryEntryAdapter: JsonAdapter<List<ChildConfigurableBySKUResponseModel.MediaGalleryEntry>> = moshi.adapter<List<ChildConfigurableBySKUResponseModel.MediaGalleryEntry>>(Types.newParameterizedType(List::class.java, ChildConfigurableBySKUResponseModel.MediaGalleryEntry::class.java), emptySet<Annotation>(), "mediaGalleryEntries")
    /**
     * Shared by options and tierPrices, whose elements are read as untyped values: maps, lists,
     * strings, booleans, and numbers as Double.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet<Annotation>(), "options")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet<Annotation>(), "price")
    private val listOfProductLinkAdapter: JsonAdapter<List<ChildConfigurableBySKUResponseModel.ProductLink>> = moshi.adapter<List<ChildConfigurableBySKUResponseModel.ProductLink>>(Types.newParameterizedType(List::class.java, ChildConfigurableBySKUResponseModel.ProductLink::class.java), emptySet<Annotation>(), "productLinks")

    /**
     * Caches the reflective defaults constructor after its first lookup so later partial objects
     * skip getDeclaredConstructor; volatile makes a cached value written by one thread visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<ChildConfigurableBySKUResponseModel>? = null
    override fun fromJson(reader: JsonReader): ChildConfigurableBySKUResponseModel {
        // Absent Int values still have to reach primitive int parameters in the reflective call,
        // where null cannot fill the slot, so they start at 0; the still-set mask bit tells the
        // constructor to ignore that 0 and use the default.
        var attributeSetId: Int? = 0
        var createdAt: String? = null
        var customAttributes: List<ChildConfigurableBySKUResponseModel.CustomAttribute>? = null
        var extensionAttributes: ChildConfigurableBySKUResponseModel.ExtensionAttributes? = null
        var id: Int? = 0
        var mediaGalleryEntries: List<ChildConfigurableBySKUResponseModel.MediaGalleryEntry>? = null
        var name: String? = null
        // Renamed with an underscore because options already names the key selector of this
        // adapter.
        var options_: List<Any>? = null
        var price = 0.0
        var productLinks: List<ChildConfigurableBySKUResponseModel.ProductLink>? = null
        var sku: String? = null
        var status = 0
        var tierPrices: List<Any>? = null
        var typeId: String? = null
        var updatedAt: String? = null
        var visibility = 0
        var weight = 0
        // Starts as -1, all bits set; bit n stays set until the key at index n of options has been
        // read, so a set bit means that property was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped together with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any known key throws a JsonDataException naming
                    // both the property and the JSON key; a repeated key overwrites the earlier
                    // value and clears the same bit again.
                    attributeSetId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeSetId", "attribute_set_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customAttributes", "custom_attributes",
                        reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    extensionAttributes = extensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes",
                        reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    mediaGalleryEntries = listOfMediaGalleryEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaGalleryEntries", "media_gallery_entries",
                        reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    options_ = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    productLinks = listOfProductLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productLinks", "product_links", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    tierPrices = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierPrices", "tier_prices", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "type_id", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    visibility = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility", "visibility", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // Seventeen keys own bits 0 through 16, so when all are read only the upper fifteen bits
        // remain set, giving 0xfffe0000; any other value means at least one key was missing.
        if (mask0 == 0xfffe0000.toInt()) {
            // The !! checks cannot fail here, because each bit is cleared only after its local
            // received a non-null value.
            return ChildConfigurableBySKUResponseModel(
                attributeSetId!!,
                createdAt!!,
                customAttributes!!,
                extensionAttributes!!,
                id!!,
                mediaGalleryEntries!!,
                name!!,
                options_!!,
                price,
                productLinks!!,
                sku!!,
                status,
                tierPrices!!,
                typeId!!,
                updatedAt!!,
                visibility,
                weight
            )
        } else {
            // Reached for partial input. For example, an object lacking only weight leaves bit
            // 0x10000 set, so mask0 is 0xffff0000 and the constructor uses weight's default
            // instead of the 0 passed in.
            val localConstructor = this.constructorRef ?:
                ChildConfigurableBySKUResponseModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, /* attributeSetId */
                    String::class.java, /* createdAt */
                    List::class.java, /* customAttributes */
                    ChildConfigurableBySKUResponseModel.ExtensionAttributes::class.java, /* extensionAttributes */
                    Int::class.javaPrimitiveType, /* id */
                    List::class.java, /* mediaGalleryEntries */
                    String::class.java, /* name */
                    List::class.java, /* options_ */
                    Double::class.javaPrimitiveType, /* price */
                    List::class.java, /* productLinks */
                    String::class.java, /* sku */
                    Int::class.javaPrimitiveType, /* status */
                    List::class.java, /* tierPrices */
                    String::class.java, /* typeId */
                    String::class.java, /* updatedAt */
                    Int::class.javaPrimitiveType, /* visibility */
                    Int::class.javaPrimitiveType, /* weight */
                    Int::class.javaPrimitiveType, /* mask0 */
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                // Two threads may both perform the lookup and store a result; each stores the same
                // constructor, so the later write changes nothing.
                this.constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker slot; an exception thrown
            // inside the model's constructor surfaces wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                attributeSetId,
                createdAt,
                customAttributes,
                extensionAttributes,
                id,
                mediaGalleryEntries,
                name,
                options_,
                price,
                productLinks,
                sku,
                status,
                tierPrices,
                typeId,
                updatedAt,
                visibility,
                weight,
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: ChildConfigurableBySKUResponseModel?) {
        if (value_ == null) {
            // Rejects null rather than writing a JSON null; callers wanting nulls must use the
            // nullSafe wrapper, which handles null before reaching this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written on each call, in the same order as the options list; absent
        // input keys therefore reappear on output with their default values.
        writer.beginObject()
        writer.name("attribute_set_id")
        intAdapter.toJson(writer, value_.attributeSetId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("extension_attributes")
        extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("media_gallery_entries")
        listOfMediaGalleryEntryAdapter.toJson(writer, value_.mediaGalleryEntries)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("options")
        listOfAnyAdapter.toJson(writer, value_.options)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("product_links")
        listOfProductLinkAdapter.toJson(writer, value_.productLinks)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("tier_prices")
        listOfAnyAdapter.toJson(writer, value_.tierPrices)
        writer.name("type_id")
        stringAdapter.toJson(writer, value_.typeId)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("visibility")
        intAdapter.toJson(writer, value_.visibility)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 is exactly the final length: 21 characters for the prefix, 35 for the model name and
        // 1 for the closing parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("ChildConfigurableBySKUResponseModel").append(')')
        }
    }
}
