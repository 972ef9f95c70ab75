/*
 * Carries the seven navigation arguments of the products list screen and converts them to and from
 * a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the same seven keys that
 * fromBundle and fromSavedStateHandle read, so either pair round-trips a value. Four keys use
 * snake_case names such as filter_category_id, while the rest match their property names. title
 * and categoryId are required, and both readers throw IllegalArgumentException when either one is
 * missing. The five optional strings fall back to the literal four-letter text "null" when their
 * key is absent, not to a Kotlin null.
 */
package com.kr.aldawaa.screen.productsList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * A caller may still pass a real null for an optional string. A Bundle keeps the two cases apart:
 * a present key holding null reads back as null, while an absent key reads back as the text
 * "null".
 */
data class ProductsListFragmentArgs(
    val title: String,
    val categoryId: Int,
    val searchQuery: String? = "null",
    val filterCategoryId: String? = "null",
    val filterBrandId: String? = "null",
    val filterPriceFrom: String? = "null",
    val filterPriceTo: String? = "null"
) : NavArgs {
    /**
     * Builds a new Bundle on each call. A null property is still written, so its key exists with a
     * null value, and fromBundle returns null for it rather than the "null" default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        result.putString("title", this.title)
        result.putInt("categoryId", this.categoryId)
        result.putString("filter_category_id", this.filterCategoryId)
        result.putString("filter_brand_id", this.filterBrandId)
        result.putString("filter_price_from", this.filterPriceFrom)
        result.putString("filter_price_to", this.filterPriceTo)
        return result
    }

    /**
     * Uses the same keys as toBundle. categoryId is stored boxed here, which is why
     * fromSavedStateHandle reads it as Int? and checks it for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("searchQuery", this.searchQuery)
        result.set("title", this.title)
        result.set("categoryId", this.categoryId)
        result.set("filter_category_id", this.filterCategoryId)
        result.set("filter_brand_id", this.filterBrandId)
        result.set("filter_price_from", this.filterPriceFrom)
        result.set("filter_price_to", this.filterPriceTo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsListFragmentArgs {
            // Set before any read, so unparceling from this bundle uses this class's loader.
            bundle.classLoader = ProductsListFragmentArgs::class.java.classLoader
            val __searchQuery : String?
            if (bundle.containsKey("searchQuery")) {
                // A present key keeps whatever it holds, including null; only an absent key gets
                // the "null" text.
                __searchQuery = bundle.getString("searchQuery")
            } else {
                __searchQuery = "null"
            }
            val __title : String
            // title has no fallback: a missing key and an explicit null both throw, each with its
            // own message.
            if (bundle.containsKey("title")) {
                val title : String? = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    __title = title
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                // containsKey only guards against absence. Bundle.getInt returns 0 when the key
                // holds a value that is not an int, so a mismatched type yields categoryId 0
                // instead of an error.
                __categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __filterCategoryId : String?
            if (bundle.containsKey("filter_category_id")) {
                __filterCategoryId = bundle.getString("filter_category_id")
            } else {
                __filterCategoryId = "null"
            }
            val __filterBrandId : String?
            if (bundle.containsKey("filter_brand_id")) {
                __filterBrandId = bundle.getString("filter_brand_id")
            } else {
                __filterBrandId = "null"
            }
            val __filterPriceFrom : String?
            if (bundle.containsKey("filter_price_from")) {
                __filterPriceFrom = bundle.getString("filter_price_from")
            } else {
                __filterPriceFrom = "null"
            }
            val __filterPriceTo : String?
            if (bundle.containsKey("filter_price_to")) {
                __filterPriceTo = bundle.getString("filter_price_to")
            } else {
                __filterPriceTo = "null"
            }
            // The constructor takes title and categoryId first, then the five optional strings,
            // which is not the order they were read in.
            return ProductsListFragmentArgs(__title, __categoryId, __searchQuery, __filterCategoryId,
                    __filterBrandId, __filterPriceFrom, __filterPriceTo)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same keys, defaults and missing-key
         * failures. Unlike the Bundle path, categoryId can come back null here because the handle
         * holds boxed values.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductsListFragmentArgs {
            val __searchQuery : String?
            if (savedStateHandle.contains("searchQuery")) {
                __searchQuery = savedStateHandle["searchQuery"]
            } else {
                __searchQuery = "null"
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : Int?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                // For example, a handle built by toSavedStateHandle with categoryId 5 yields 5
                // here, while a handle whose categoryId entry was set to null reaches this throw.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __filterCategoryId : String?
            if (savedStateHandle.contains("filter_category_id")) {
                __filterCategoryId = savedStateHandle["filter_category_id"]
            } else {
                __filterCategoryId = "null"
            }
            val __filterBrandId : String?
            if (savedStateHandle.contains("filter_brand_id")) {
                __filterBrandId = savedStateHandle["filter_brand_id"]
            } else {
                __filterBrandId = "null"
            }
            val __filterPriceFrom : String?
            if (savedStateHandle.contains("filter_price_from")) {
                __filterPriceFrom = savedStateHandle["filter_price_from"]
            } else {
                __filterPriceFrom = "null"
            }
            val __filterPriceTo : String?
            if (savedStateHandle.contains("filter_price_to")) {
                __filterPriceTo = savedStateHandle["filter_price_to"]
            } else {
                __filterPriceTo = "null"
            }
            // __title and __categoryId are smart-cast to non-null here, because every null or
            // missing path above threw.
            return ProductsListFragmentArgs(__title, __categoryId, __searchQuery, __filterCategoryId,
                    __filterBrandId, __filterPriceFrom, __filterPriceTo)
        }
    }
}
