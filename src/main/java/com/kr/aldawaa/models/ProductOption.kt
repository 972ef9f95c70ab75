/*
 * Defines a product option model that Moshi builds from JSON and that Android can pass through a
 * Parcel. The outer class holds only extension attributes, which hold a list of option id and
 * value string pairs. Each level writes its children in a fixed order, and its CREATOR reads them
 * back in that same order, so writes and reads must stay in step field by field.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If extension_attributes is absent from the JSON, the default empty ExtensionAttributes is used.
 */
@JsonClass(generateAdapter = true)
data class ProductOption(
    @Json(name = "extension_attributes")
    val extensionAttributes: ExtensionAttributes = ExtensionAttributes()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no data of its own, so the parcel holds exactly what ExtensionAttributes writes, and
     * createFromParcel reads it back the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        extensionAttributes.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductOption> {
        override fun createFromParcel(parcel: Parcel): ProductOption {
            return ProductOption(ExtensionAttributes.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ProductOption?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class ExtensionAttributes(
        @Json(name = "configurable_item_options")
        val configurableItemOptions: List<ConfigurableItemOption> = listOf()
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Item count first, then each item inline
            dest.writeInt(configurableItemOptions.size)
            for (option in configurableItemOptions) {
                option.writeToParcel(dest, flags)
            }
        }
        companion object CREATOR : Parcelable.Creator<ExtensionAttributes> {
            override fun createFromParcel(parcel: Parcel): ExtensionAttributes {
                // The count written first sizes the list and bounds the loop; a count of zero
                // gives an empty list.
                val size = parcel.readInt()
                val list = ArrayList<ConfigurableItemOption>(size)
                for (i in 0 until size) {
                    list.add(ConfigurableItemOption.CREATOR.createFromParcel(parcel))
                }
                return ExtensionAttributes(list)
            }

            override fun newArray(size: Int): Array<ExtensionAttributes?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both strings are nullable and default to empty when their key is missing, while an
         * explicit JSON null stays null.
         */
        @JsonClass(generateAdapter = true)
        data class ConfigurableItemOption(
            @Json(name = "option_id")
            val optionId: String? = "",
            @Json(name = "option_value")
            val optionValue: String? = ""
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeString accepts null and readString returns it as null, so null values
                // survive the round trip.
                dest.writeString(optionId)
                dest.writeString(optionValue)

            }

            companion object CREATOR :
                Parcelable.Creator<ConfigurableItemOption> {
                override fun createFromParcel(parcel: Parcel): ConfigurableItemOption {
                    // Reads optionId then optionValue, the order in which writeToParcel wrote
                    // them.
                    return ConfigurableItemOption(
                        parcel.readString(),
                        parcel
                            .readString()
                    )
                }

                override fun newArray(size: Int): Array<ConfigurableItemOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
