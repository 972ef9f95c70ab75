/*
 * Reads and writes LandingScreenResponseModel.Labels, a fifteen-property model whose JSON keys mix
 * text, colours, positions and flags. The string properties share one nullable string adapter, and
 * the four Int properties (prod_pos, is_new, is_sale, cat_pos) share one boxed integer adapter.
 * fromJson walks the object once, storing each value in a local and clearing that key's bit in a
 * mask. The mask then decides between the positional primary constructor and a reflectively found
 * defaults constructor cached in constructorRef. toJson emits all fifteen keys in the options
 * order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingScreenResponseModel_LabelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingScreenResponseModel.Labels>() {
    @Volatile
    private var constructorRef: Constructor<LandingScreenResponseModel.Labels>? = null

    /**
     * A key's position in this list is both the index selectName returns and its bit in the mask:
     * name is bit 0 (value 1) and cat_color is bit 14 (value 16384). Adding a key requires a
     * branch, a bit, a constructor parameter type and a toJson entry, all at matching positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "stores", "prod_txt", "prod_pos", "cat_txt", "is_new", "is_sale", "status", "image_src", "is_free_gift", "cat_pos", "prod_label_color", "prod_color", "cat_label_color", "cat_color")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Integer type keeps a JSON null as null for the nullable Int properties. The name
     * argument appears in Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "prodPos")

    /**
     * 55 = 21 prefix characters + 33 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.Labels").append(')')
    }

    public override fun fromJson(reader: JsonReader): LandingScreenResponseModel.Labels {
        var name: String? = null
        var stores: String? = null
        var prodTxt: String? = null
        var prodPos: Int? = null
        var catTxt: String? = null
        var isNew: Int? = null
        var isSale: Int? = null
        var status: String? = null
        var image_src: String? = null
        var is_free_gift: String? = null
        var catPos: Int? = null
        var prodLabelColor: String? = null
        var prodColor: String? = null
        var catLabelColor: String? = null
        var catColor: String? = null
        // All 32 bits start set, and only the low 15 are ever cleared by the branches below. A key
        // present with a null value still clears its bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list are skipped with their values, so unexpected
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1).inv()
                }
                1 -> {
                    stores = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2).inv()
                }
                2 -> {
                    prodTxt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4).inv()
                }
                3 -> {
                    prodPos = nullableIntAdapter.fromJson(reader)
                    mask = mask and (8).inv()
                }
                4 -> {
                    catTxt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16).inv()
                }
                5 -> {
                    isNew = nullableIntAdapter.fromJson(reader)
                    mask = mask and (32).inv()
                }
                6 -> {
                    isSale = nullableIntAdapter.fromJson(reader)
                    mask = mask and (64).inv()
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128).inv()
                }
                8 -> {
                    image_src = nullableStringAdapter.fromJson(reader)
                    mask = mask and (256).inv()
                }
                9 -> {
                    is_free_gift = nullableStringAdapter.fromJson(reader)
                    mask = mask and (512).inv()
                }
                10 -> {
                    catPos = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1024).inv()
                }
                11 -> {
                    prodLabelColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2048).inv()
                }
                12 -> {
                    prodColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4096).inv()
                }
                13 -> {
                    catLabelColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8192).inv()
                }
                14 -> {
                    catColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16384).inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // When any field was absent, the synthetic defaults constructor fills it using the mask.
        return if (mask == -32768) {
            // Unlike the other adapters, this call passes arguments by position, so their order
            // must match the Labels constructor declaration exactly. mask equals -32768 (-1 with
            // bits 0 to 14 cleared) only when every key was seen. For example, if name and status
            // are missing, bits 0 and 7 stay set and mask is -32639.
            LandingScreenResponseModel.Labels(
                name,
                stores,
                prodTxt,
                prodPos,
                catTxt,
                isNew,
                isSale,
                status,
                image_src,
                is_free_gift,
                catPos,
                prodLabelColor,
                prodColor,
                catLabelColor,
                catColor,
            )
        } else {
            // The JVM signature lists each nullable Int as a boxed Integer, followed by the
            // primitive int mask and the marker type. Any mismatch with the compiled constructor
            // makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<LandingScreenResponseModel.Labels> =
                this.constructorRef ?: LandingScreenResponseModel.Labels::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the same order as the parameter types above, and the final null
            // fills the marker slot. Bits still set in mask choose which parameters receive their
            // declared defaults.
            localConstructor.newInstance(name, stores, prodTxt, prodPos, catTxt, isNew,
                isSale, status, image_src, is_free_gift, catPos, prodLabelColor, prodColor, catLabelColor,
                catColor, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: LandingScreenResponseModel.Labels?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in options order. A null property becomes a JSON null, and whether it
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("stores")
        nullableStringAdapter.toJson(writer, value.stores)
        writer.name("prod_txt")
        nullableStringAdapter.toJson(writer, value.prodTxt)
        writer.name("prod_pos")
        nullableIntAdapter.toJson(writer, value.prodPos)
        writer.name("cat_txt")
        nullableStringAdapter.toJson(writer, value.catTxt)
        writer.name("is_new")
        nullableIntAdapter.toJson(writer, value.isNew)
        writer.name("is_sale")
        nullableIntAdapter.toJson(writer, value.isSale)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("image_src")
        nullableStringAdapter.toJson(writer, value.image_src)
        writer.name("is_free_gift")
        nullableStringAdapter.toJson(writer, value.is_free_gift)
        writer.name("cat_pos")
        nullableIntAdapter.toJson(writer, value.catPos)
        writer.name("prod_label_color")
        nullableStringAdapter.toJson(writer, value.prodLabelColor)
        writer.name("prod_color")
        nullableStringAdapter.toJson(writer, value.prodColor)
        writer.name("cat_label_color")
        nullableStringAdapter.toJson(writer, value.catLabelColor)
        writer.name("cat_color")
        nullableStringAdapter.toJson(writer, value.catColor)
        writer.endObject()
    }
}
