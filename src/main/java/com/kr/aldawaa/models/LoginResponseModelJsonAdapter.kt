/*
 * Reads and writes LoginResponseModel as a JSON object with eleven snake_case keys, all of them
 * nullable. Decoding matches each key against the options table and stores its value through a
 * shared nullable adapter for its type. A bit mask tracks only mobile_number, code and message.
 * When all three appeared, the primary constructor is used. Otherwise a reflective defaults
 * constructor, cached in a volatile field, receives the mask so that the absent ones take their
 * declared defaults. Encoding writes every key in the options order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponseModel>() {
    /**
     * selectName returns the position in this list, which is also the when branch index below, so
     * the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activation_code",
        "mobile_number", "verification_status", "cart_count", "cart_id", "customer",
        "device_active", "firebase_token", "token", "code", "message")

    /**
     * One String adapter serves all seven string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activationCode")

    /**
     * It uses the boxed Integer class so a JSON null maps to a Kotlin null, and it serves both
     * cart_count and code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cartCount")

    private val nullableCustomerAdapter: JsonAdapter<LoginResponseModel.Customer?> =
        moshi.adapter(LoginResponseModel.Customer::class.java, emptySet(), "customer")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deviceActive")

    @Volatile
    private var constructorRef: Constructor<LoginResponseModel>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LoginResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponseModel {
        var activationCode: String? = null
        var mobileNumber: String? = null
        var verificationStatus: String? = null
        var cartCount: Int? = null
        var cartId: String? = null
        var customer: LoginResponseModel.Customer? = null
        var deviceActive: Boolean? = null
        var firebaseToken: String? = null
        var token: String? = null
        var code: Int? = null
        var message: String? = null
        // All bits start set, and only 0x2 (mobileNumber, parameter 1), 0x200 (code, parameter 9)
        // and 0x400 (message, parameter 10) are cleared, each matching its parameter position;
        // other fields never touch the mask and are passed as read, or as null when absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key not in the options table, and both its name and its value are skipped
            // so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> activationCode = nullableStringAdapter.fromJson(reader)
                1 -> {
                    mobileNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> verificationStatus = nullableStringAdapter.fromJson(reader)
                3 -> cartCount = nullableIntAdapter.fromJson(reader)
                4 -> cartId = nullableStringAdapter.fromJson(reader)
                5 -> customer = nullableCustomerAdapter.fromJson(reader)
                6 -> deviceActive = nullableBooleanAdapter.fromJson(reader)
                7 -> firebaseToken = nullableStringAdapter.fromJson(reader)
                8 -> token = nullableStringAdapter.fromJson(reader)
                9 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200.inv())
                }
                10 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400.inv())
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -1 with 0x602 cleared is -1539, which is reached only when mobile_number, code and
        // message all appeared; if message is missing, the mask is -515, so the reflective path
        // passes bit 0x400 and the constructor uses message's default.
        if (mask0 == -1539) {
            return LoginResponseModel(
                activationCode = activationCode,
                mobileNumber = mobileNumber,
                verificationStatus = verificationStatus,
                cartCount = cartCount,
                cartId = cartId,
                customer = customer,
                deviceActive = deviceActive,
                firebaseToken = firebaseToken,
                token = token,
                code = code,
                message = message
            )
        }
        // These parameter types must match the defaults constructor exactly: nullable Int and
        // Boolean appear as boxed Integer and java.lang.Boolean, the mask as primitive int, and
        // the marker comes last; the result is cached so later calls skip reflection.
        val localConstructor: Constructor<LoginResponseModel> = this.constructorRef ?: LoginResponseModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer::class.java, String::class.java, LoginResponseModel.Customer::class.java, java.lang.Boolean::class.java, String::class.java, String::class.java, Integer::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Absent fields are passed as null, and only the mask tells the constructor which
        // parameters to replace with defaults.
        return localConstructor.newInstance(
            /* activationCode = */ activationCode,
            /* mobileNumber = */ mobileNumber,
            /* verificationStatus = */ verificationStatus,
            /* cartCount = */ cartCount,
            /* cartId = */ cartId,
            /* customer = */ customer,
            /* deviceActive = */ deviceActive,
            /* firebaseToken = */ firebaseToken,
            /* token = */ token,
            /* code = */ code,
            /* message = */ message,
            /* mask = */ mask0,
            /* constructorMarker = */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named on the writer in options order, even when its value is null.
        writer.beginObject()
        writer.name("activation_code")
        nullableStringAdapter.toJson(writer, value_.activationCode)
        writer.name("mobile_number")
        nullableStringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("verification_status")
        nullableStringAdapter.toJson(writer, value_.verificationStatus)
        writer.name("cart_count")
        nullableIntAdapter.toJson(writer, value_.cartCount)
        writer.name("cart_id")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.name("customer")
        nullableCustomerAdapter.toJson(writer, value_.customer)
        writer.name("device_active")
        nullableBooleanAdapter.toJson(writer, value_.deviceActive)
        writer.name("firebase_token")
        nullableStringAdapter.toJson(writer, value_.firebaseToken)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
