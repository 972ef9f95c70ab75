/*
 * Converts WishlistMoveToCartRequest to and from JSON with keys itemId and qty. Reading tracks the
 * keys it sees in a bitmask. When either key is absent, it builds the object through Kotlin's
 * default-argument constructor so the data class defaults apply, and that constructor is found
 * reflectively once and then cached. Writing always emits both keys.
 */
package com.kr.aldawaa.models

internal class WishlistMoveToCartRequestJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) :
    com.squareup.moshi.JsonAdapter<WishlistMoveToCartRequest>() {
    private val options =
        com.squareup.moshi.JsonReader.Options.of("itemId", "qty")
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "itemId")
    private val nullableIntAdapter =
        moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "qty")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<WishlistMoveToCartRequest>? =
        null

    override fun toString() = buildString(47) { append("GeneratedJsonAdapter(").append("WishlistMoveToCartRequest").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): WishlistMoveToCartRequest {
        reader.beginObject()
        var itemId: String? = null
        var qty: Int? = null
        // Each cleared bit marks a defaulted property that was read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    qty = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, so both keys were read and the primary constructor
        // takes them directly.
        if (mask == -4) {
            return WishlistMoveToCartRequest(itemId, qty)
        } else {
            // For JSON holding only qty, mask is -3; bit 1 stays set, so the constructor below
            // substitutes itemId's default.
            val local =
                constructorRef
                    ?: WishlistMoveToCartRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // The mask tells the default-argument constructor which parameters to default, and
            // null fills its marker parameter.
            return local.newInstance(itemId, qty, mask, null)
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: WishlistMoveToCartRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("itemId")
        // A null itemId or qty still gets its key written and is handed to the nullable adapter,
        // rather than the key being skipped.
        nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }
}
