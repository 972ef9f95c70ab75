/*
 * Converts the eight-key extension_attributes JSON object to and from
 * TotalsTest.Item.ExtensionAttributes, with the same mask-and-constructor pattern as the Item
 * adapter. fromJson clears one mask bit for each known key it reads. It then calls the ordinary
 * constructor if all eight keys appeared, or a reflectively cached defaults constructor otherwise.
 * The options key holds a list whose elements are decoded by whatever adapter Moshi resolves for
 * Option.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [TotalsTest.Item.ExtensionAttributes].
 *
 * Each property read from JSON clears its bit in the defaults mask; if any bit stays set,
 * the synthetic defaults constructor is used so Kotlin default values apply.
 */
internal class TotalsTest_Item_ExtensionAttributesJsonAdapter(moshi: Moshi)
    : JsonAdapter<TotalsTest.Item.ExtensionAttributes>() {

    /**
     * -256 has every bit set except the low eight, which is the mask value after keys 0 through 7
     * have each been read once.
     */
    private val baControlMask: Int = -256

    private val options: JsonReader.Options = JsonReader.Options
            .of("hide_price", "loyalty_points", "min_amount_inc", "min_amount_text", "options", "product_type", "thumbnail", "url_base")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "hidePrice")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loyaltyPoints")
    /**
     * Built from the parameterized type List<Option> so that each array element is decoded as an
     * Option; the Kotlin type declares both the list and its elements nullable.
     */
    private val nullableListOfNullableOptionAdapter: JsonAdapter<List<TotalsTest.Item.ExtensionAttributes.Option?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TotalsTest.Item.ExtensionAttributes.Option::class.java), emptySet(), "options")

    @Volatile private var constructorRef: Constructor<TotalsTest.Item.ExtensionAttributes>? = null

    override fun fromJson(reader: JsonReader): TotalsTest.Item.ExtensionAttributes {
        var baDefaultsMask = -1
        var hidePrice: Int? = null
        var loyaltyPoints: String? = null
        var minAmountInc: Int? = null
        var minAmountText: String? = null
        // Local for the options key, kept apart from the adapter's own options field and passed as
        // the class's options property.
        var attributeOptions: List<TotalsTest.Item.ExtensionAttributes.Option?>? = null
        var productType: String? = null
        var thumbnail: String? = null
        var urlBase: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values. Each known key clears bit n for
            // its index n; for example product_type (index 5) clears 32.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { hidePrice = nullableIntAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 1.inv() }
                1 -> { loyaltyPoints = nullableStringAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 2.inv() }
                2 -> { minAmountInc = nullableIntAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 4.inv() }
                3 -> { minAmountText = nullableStringAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 8.inv() }
                4 -> { attributeOptions = nullableListOfNullableOptionAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 16.inv() }
                5 -> { productType = nullableStringAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 32.inv() }
                6 -> { thumbnail = nullableStringAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 64.inv() }
                7 -> { urlBase = nullableStringAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 128.inv() }
            }
        }
        reader.endObject()

        // With all eight keys present the mask is exactly -256 and the ordinary constructor is
        // enough. Omitting only thumbnail leaves bit 6 (value 64) set, giving -192, so the
        // defaults path runs.
        if (baDefaultsMask == baControlMask) {
            return TotalsTest.Item.ExtensionAttributes(
                    hidePrice, loyaltyPoints, minAmountInc, minAmountText, attributeOptions, productType, thumbnail, urlBase)
        }

        // The defaults constructor is looked up once and takes the eight property types, the Int
        // mask and the DefaultConstructorMarker; the list parameter is matched by its raw List
        // class.
        var ctor = constructorRef
        if (ctor == null) {
            @Suppress("UNCHECKED_CAST")
            ctor = TotalsTest.Item.ExtensionAttributes::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        }
        // Bits still set in baDefaultsMask tell the constructor which arguments to replace with
        // declared defaults, and the marker argument is always null.
        return ctor.newInstance(
                hidePrice, loyaltyPoints, minAmountInc, minAmountText, attributeOptions, productType, thumbnail, urlBase,
                baDefaultsMask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TotalsTest.Item.ExtensionAttributes?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() is needed for that.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All eight keys are written in options order on every call, and pairs with a null value
        // are kept or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("hide_price")
        nullableIntAdapter.toJson(writer, value_.hidePrice)
        writer.name("loyalty_points")
        nullableStringAdapter.toJson(writer, value_.loyaltyPoints)
        writer.name("min_amount_inc")
        nullableIntAdapter.toJson(writer, value_.minAmountInc)
        writer.name("min_amount_text")
        nullableStringAdapter.toJson(writer, value_.minAmountText)
        writer.name("options")
        nullableListOfNullableOptionAdapter.toJson(writer, value_.options)
        writer.name("product_type")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("url_base")
        nullableStringAdapter.toJson(writer, value_.urlBase)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TotalsTest.Item.ExtensionAttributes"})"
}
