/*
 * Sets up and opens Sinch in-app chat for orders. initializeSinchChat initializes the SDK with a
 * push token from Firebase Messaging. setIdentityP2P signs a self-signed identity with HMAC-SHA512
 * and calls openSinchChat only once the SDK accepts it. openSinchChat checks a notification
 * intent's extras and passes its IDs to startSinchChat. startSinchChat builds per-message
 * metadata, starts the chat screen and then installs a handler that sends shared locations to
 * Google Maps navigation.
 */
package com.kr.ui_profileorder.ui.orders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import com.google.firebase.messaging.FirebaseMessaging
import com.kr.core.Constants
import com.kr.core.MyNativeKeys
import com.kr.ui_profileorder.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchInitializationOptions
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchMetadataMode
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.SinchStartChatOptions
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SinchChatUtils {

    /**
     * openSinchChat treats an intent as a chat notification only when its "owner" extra equals
     * this value.
     */
    const val SINCH_PARAMS = "sinch"
    val SINCH_TAG = "Sinch_Chat"
    var isChatEnabled: Boolean = false

    fun initializeSinchChat(context: Context, deviceToken: String?) {
        Log.v(SINCH_TAG, " firebaseToken = $deviceToken")

        // Initialization runs inside the completion listener, so it happens asynchronously after
        // this method returns. The given token goes to the constructor, and when the Firebase
        // fetch succeeds pushDeviceToken is set to the fetched token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val initializationOptions = SinchInitializationOptions(deviceToken)
            if (task.isSuccessful) {
                initializationOptions.pushDeviceToken = task.result

            }
            // Exceptions from initialize are logged and swallowed, so an initialization failure
            // does not propagate out of the listener.
            try {
                SinchChatSDK.initialize(context, initializationOptions)
                Log.e(SINCH_TAG, "InitiateSuccess")
            } catch (e: Exception) {
                Log.e(SINCH_TAG, "InitiateFiled", e)
            }
        }
    }

    fun setIdentityP2P(
        context: Context,
        intent: Intent,
        phone: String,
        userName: String?,
    ) {
        val SINCH_SECRET = MyNativeKeys.getSINCH_SECRET()
        val SINCH_CLIENT_ID = MyNativeKeys.getSinch_CLIENT_ID()
        val SINCH_PROJECT_ID = MyNativeKeys.getSinch_PROJECT_ID()
        val SINCH_CONFIG_ID = MyNativeKeys.getSinch_CONFIG_ID()

        Log.v(SINCH_TAG, "phone = $phone ")
        // The same user ID string is both signed here and passed to SelfSigned, so the signature
        // corresponds to that ID.
        val hmac = HmacSha512.generate("500000001", SINCH_SECRET)

        val idt = SinchIdentity.SelfSigned(
            userID = "500000001",
            signedSecret = hmac
        )
        // Any value other than "en" selects arabic.
        val lang = if (Constants.CURRENT_LANG == "en")
            "english"
        else
            "arabic"


        val sinchConfig = SinchConfig(
            clientID = SINCH_CLIENT_ID,
            projectID = SINCH_PROJECT_ID,
            configID = SINCH_CONFIG_ID,
            region = SinchRegion.EU1,
            language = lang
        )
        Log.v("lang_sinch", lang)

        // openSinchChat runs only from the success branch of this callback, after the identity is
        // accepted. On failure the result's exception message is only logged.
        SinchChatSDK.setIdentity(
            sinchConfig,
            idt
        ) { result ->
            if (result.isSuccess) {
                Log.v(SINCH_TAG, "${result.isSuccess}")
                openSinchChat(
                    intent, context,
                    userName
                )
            } else {
                Log.v(SINCH_TAG, "Set Identity failed")
                if (result.isFailure)
                    result.exceptionOrNull()?.let { Log.v(SINCH_TAG, it.message.toString()) }
            }
        }

    }

    object HmacSha512 {
        /**
         * Key and message are encoded as UTF-8 bytes. Each digest byte is formatted as two
         * lowercase hex digits, with negative bytes treated as unsigned (byte -1 becomes "ff").
         * The 64-byte SHA-512 MAC therefore always yields 128 characters.
         */
        fun generate(message: String, key: String): String {
            val sha512HMAC = Mac.getInstance("HmacSHA512")
            val secretKey = SecretKeySpec(key.encodeToByteArray(), sha512HMAC.algorithm)
            sha512HMAC.init(secretKey)
            val byteArray = sha512HMAC.doFinal(message.encodeToByteArray())
            return byteArray.joinToString("") { "%02x".format(it) }
        }
    }

    fun startSinchChat(
        context: Context,
        orderID: String?,
        driverID: String?,
        userName: String?
    ) {
        // chatOptions stays null unless both IDs are present. In that case the logo assignment is
        // skipped by the safe call and start receives null options.
        var chatOptions: SinchStartChatOptions? = null
        if (driverID != null && orderID != null) {
            chatOptions = prepareOptionsForEnd2EndChat(
                orderID = orderID,
                toWhoIWantToSpeakID = driverID,
                myName = userName,
                myPictureUrl = ""
            )
        }

        // Failures from start are only logged. sinchGetLocation still runs whether start
        // succeeded, failed or threw.
        try {
            chatOptions?.logo = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_aldawaa_header_logo
            )

            val open = SinchChatSDK.chat.start(context, chatOptions)
            if (open.isFailure)
                Log.v(SINCH_TAG, "failure" + open)
            else {
                Log.v(SINCH_TAG, "sinchSdkStartSuccessfully")
            }

        } catch (e: Exception) {
            Log.v(SINCH_TAG, "error from catch" + e.message)

        }
        sinchGetLocation()

    }

    private fun prepareOptionsForEnd2EndChat(
        orderID: String,
        toWhoIWantToSpeakID: String,
        myName: String?,
        myPictureUrl: String?
    ): SinchStartChatOptions {
        // Every entry shares the EachMessage mode. "addressee" is always added, while the display
        // name and picture URL are added only when non-null. orderID, which openSinchChat reads
        // from "topic_id", is passed as the first constructor argument.
        val metadataMode = SinchMetadataMode.EachMessage
        val customs: MutableList<SinchMetadata.Custom> = ArrayList()
        customs.add(SinchMetadata.Custom("addressee", toWhoIWantToSpeakID, metadataMode))
        if (myName != null)
            customs.add(SinchMetadata.Custom("senderDisplayName", myName, metadataMode))
        if (myPictureUrl != null)
            customs.add(SinchMetadata.Custom("senderPictureUrl", myPictureUrl, metadataMode))
        return SinchStartChatOptions(orderID, customs)
    }

    // Opens shared chat locations in Google Maps navigation
    private fun sinchGetLocation() {
        // The handler is set again on every startSinchChat call. Coordinates go into a navigation
        // URI; for example, latitude 24.7 and longitude 46.6 give "google.navigation:q=24.7,46.6",
        // and setPackage limits the intent to the Google Maps app.
        val adv = SinchChatSDK.chat.advanced
        adv.setLocationMessageHandler { context, messageItem, callback ->
            var Latitude = 0.0
            var Longitude = 0.0
            //get latitude and Longitude
            Latitude = (messageItem.latitude).toDouble()
            Longitude = (messageItem.longitude).toDouble()
            val map = Uri.parse("google.navigation:q=${messageItem.latitude},${messageItem.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, map)
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)

        }
    }


    //when the user received the notification chat
    fun openSinchChat(
        intent: Intent,
        context: Context,
        userName: String?
    ) {
        // Calling equals on a null "owner" extra returns false, so intents without it are ignored.
        // Both "topic_id" and "sender_id" must be non-null; they become the order and driver IDs.
        if (intent.extras?.getString("owner").equals(SINCH_PARAMS))
            if (intent.extras?.getString("topic_id") != null
                && intent.extras?.getString("sender_id") != null
            ) {
                startSinchChat(
                    context = context,
                    orderID = intent.getStringExtra("topic_id"),
                    driverID = intent.getStringExtra("sender_id"),
                    userName = userName,
                )

            }
    }
}
