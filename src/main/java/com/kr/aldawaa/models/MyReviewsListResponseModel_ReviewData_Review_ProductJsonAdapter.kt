/*
 * Maps MyReviewsListResponseModel.ReviewData.Review.Product to and from a JSON object with the
 * string keys product_image, product_name and sku. fromJson reads the keys in any order through
 * one String adapter and clears a mask bit for each key. It then builds the object with the plain
 * constructor if all three keys were present, or otherwise with the cached constructor that takes
 * a mask. toJson always writes all three keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyReviewsListResponseModel_ReviewData_Review_ProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyReviewsListResponseModel.ReviewData.Review.Product>() {

    /**
     * Index 0, 1 or 2 from selectName maps to bit 1, 2 or 4 in fromJson. Keys are matched exactly,
     * so a differently spelled key counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_image", "product_name", "sku")

    /**
     * One adapter serves all three properties, even though it is requested under the productImage
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productImage")

    @Volatile
    private var constructorRef: Constructor<MyReviewsListResponseModel.ReviewData.Review.Product>? = null

    /**
     * The capacity 74 is 21 prefix characters plus 52 for the class name plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(74) {
            append("GeneratedJsonAdapter(").append("MyReviewsListResponseModel.ReviewData.Review.Product").append(')')
        }

    override fun fromJson(reader: JsonReader): MyReviewsListResponseModel.ReviewData.Review.Product {
        var productImage: String? = null
        var productName: String? = null
        var sku: String? = null
        // Starts with all bits set. After a full object only bits 0 to 2 are cleared, which gives
        // -8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productImage = stringAdapter.fromJson(reader)
                    // A present key holding JSON null throws here. An absent key never reaches
                    // this check.
                    if (productImage == null) {
                        throw Util.unexpectedNull("productImage", "product_image", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    productName = stringAdapter.fromJson(reader)
                    if (productName == null) {
                        throw Util.unexpectedNull("productName", "product_name", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Any key other than the three names is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 & ~1 & ~2 & ~4, meaning all three keys were read.
        if (mask0 == -8) {
            return MyReviewsListResponseModel.ReviewData.Review.Product(productImage!!, productName!!, sku!!)
        } else {
            // Missing properties: the synthetic constructor fills in defaults based on the mask
            val localConstructor: Constructor<MyReviewsListResponseModel.ReviewData.Review.Product> = this.constructorRef ?:
            MyReviewsListResponseModel.ReviewData.Review.Product::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // If sku is absent, the mask is -8 | 4 = -4, so only the sku parameter gets its
            // default. The final null is the marker argument.
            return localConstructor.newInstance(productImage, productName, sku, mask0, null)
        }
    }

    /**
     * Keys are written in the same order as the options list, and a null Product throws instead of
     * writing null.
     */
    override fun toJson(writer: JsonWriter, value_: MyReviewsListResponseModel.ReviewData.Review.Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_image")
        stringAdapter.toJson(writer, value_.productImage)
        writer.name("product_name")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
