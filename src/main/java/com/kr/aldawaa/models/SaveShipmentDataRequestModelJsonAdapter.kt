/*
 * Converts SaveShipmentDataRequestModel to and from a JSON object with the single key
 * addressInformation, passing the nested value to the adapter Moshi supplies for
 * AddressInformation. fromJson clears bit 0 of mask0 when the key is read and then uses the plain
 * constructor. If the key is missing, it passes the still-set bit to a constructor found by
 * reflection and cached in constructorRef.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantSetter", "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "IMPLICIT_CAST_TO_ANY", "RedundantExplicitType"
)
class SaveShipmentDataRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveShipmentDataRequestModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("addressInformation")

    private val addressInformationAdapter:
            JsonAdapter<SaveShipmentDataRequestModel.AddressInformation> =
        moshi.adapter(
            SaveShipmentDataRequestModel.AddressInformation::class.java, emptySet(),
            "addressInformation"
        )

    @Volatile
    private var constructorRef: Constructor<SaveShipmentDataRequestModel>? = null

    override fun fromJson(reader: JsonReader): SaveShipmentDataRequestModel {
        // Bit 0 tracks addressInformation: it is cleared once the key is read and stays set when
        // the key is absent.
        var mask0 = -1
        var addressInformation: SaveShipmentDataRequestModel.AddressInformation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null value fails with an error naming the property; only a
                    // missing key leads to the defaults path.
                    addressInformation = addressInformationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "addressInformation", "addressInformation", reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue moves past the whole value, whether it is a scalar, an array or an
                    // object, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only if the key appeared: a populated addressInformation gives 0xfffffffe,
        // while {} leaves -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SaveShipmentDataRequestModel(
                addressInformation = addressInformation!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_INHERITANCE")
            val localConstructor: Constructor<SaveShipmentDataRequestModel> =
                this.constructorRef ?:
                    SaveShipmentDataRequestModel::class.java.getDeclaredConstructor(
                        SaveShipmentDataRequestModel.AddressInformation::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Passes null for addressInformation with bit 0 still set, so the constructor
            // substitutes its default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                addressInformation,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the key; a null model throws unless this adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SaveShipmentDataRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressInformation")
        addressInformationAdapter.toJson(writer, value_.addressInformation)
        writer.endObject()
    }

    /**
     * The capacity of 50 matches the exact length of the built text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SaveShipmentDataRequestModel").append(')')
    }
}
