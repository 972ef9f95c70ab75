/*
 * Converts SetPaymentInfoGuestRequestModel to and from JSON with Moshi. fromJson matches each key
 * to an index in options and decodes the strings with stringAdapter and the nested object with
 * paymentMethodAdapter. For each field it finds, it clears one bit of mask0. If all three keys
 * were read, it calls the plain constructor. Otherwise it uses, through reflection, the
 * constructor that takes a bitmask and a marker, which gives Kotlin defaults to the fields whose
 * bits are still set. toJson always writes all three keys in a fixed order.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.screen.checkout.SetPaymentInfoGuestRequestModel.PaymentMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetPaymentInfoGuestRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetPaymentInfoGuestRequestModel>() {

    /**
     * The order here sets the branch indexes in fromJson: 0 is cart_id, 1 is email and 2 is
     * paymentMethod.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "email",
        "paymentMethod")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cartId")

    private val paymentMethodAdapter: JsonAdapter<PaymentMethod> =
        moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

    /**
     * Volatile so a constructor found on one thread is visible to the others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SetPaymentInfoGuestRequestModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SetPaymentInfoGuestRequestModel)"

    override fun fromJson(reader: JsonReader): SetPaymentInfoGuestRequestModel {
        var cartId: String? = null
        var email: String? = null
        var paymentMethod: PaymentMethod? = null
        // All bits start set, and a bit that stays set means that parameter was absent and should
        // take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the JSON do not make parsing
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default
                    // value.
                    cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cart_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    paymentMethod = paymentMethodAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three fields present: no defaults needed
        if (mask0 == -8) {
            // Here mask0 is -1 with bits 1, 2 and 4 cleared (binary ...11111000, which is -8), so
            // none of the casts meets a null.
            return SetPaymentInfoGuestRequestModel(cartId as String, email as String,
                paymentMethod as PaymentMethod)
        } else {
            val localConstructor: Constructor<SetPaymentInfoGuestRequestModel> =
                this.constructorRef ?:
                SetPaymentInfoGuestRequestModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, PaymentMethod::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
            // Example: JSON with only cart_id leaves mask0 at -2, so bits 2 and 4 stay set and
            // email and paymentMethod take their defaults, ignoring the nulls passed for them; the
            // last null fills the marker parameter.
            return localConstructor.newInstance(cartId, email, paymentMethod, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetPaymentInfoGuestRequestModel?) {
        // Only non-null models are handled; nullable values must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_id")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("paymentMethod")
        paymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }
}
