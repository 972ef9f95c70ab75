/*
 * Connects app users to Sinch chat. It initializes the SDK with a push token, then signs in a
 * self-signed identity built from the user's phone number and its HMAC, and starts either a
 * general chat or an order chat with a driver. When a chat screen resumes, an order ID is parsed
 * from the topic, tracking for that order is requested through the view model, and the result
 * turns message sending on or off. Shared state is the chat-enabled flag and the single active
 * tracking job. The identity calls open a chat only from their success callbacks.
 */
package com.kr.aldawaa.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.kr.aldawaa.DawaaFirebaseService
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingDetailsResponseModel
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchInitializationOptions
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchMetadataMode
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.SinchStartChatOptions
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object SinchChatUtils {

    /**
     * Tag used for most of the log lines written here.
     */
    val SINCH_TAG = "Sinch_Chat"

    /**
     * The value the "owner" extra must equal for openSinchChat to start a chat from an intent.
     */
    const val SINCH_PARAMS ="sinch"

    /**
     * Written by observeTracking from each successful tracking result, and false when that result
     * carries no flag.
     */
    var isChatEnabled = false

    /**
     * Holds the supervisor job of the latest tracking scope so the next observeTracking call can
     * cancel the previous collection; it is null before the first call.
     */
    private var trackingJob: Job? = null



    /**
     * The passed deviceToken is the initial push token and is replaced by the Firebase token only
     * when that task succeeds, so the SDK is initialized once per call either way.
     */
    fun initializeSinchChat(context: Context, deviceToken:String?) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

            val options = SinchInitializationOptions(deviceToken)

            if (task.isSuccessful) {
                options.pushDeviceToken = task.result
            }

            SinchChatSDK.initialize(context, options)
        }
    }

    /**
     * Computes HMAC-SHA512 over the UTF-8 bytes of message and key and returns lowercase hex. The
     * 64-byte MAC gives 128 characters, and "%02x" pads each byte to two digits, so byte 10
     * becomes "0a".
     */
    object HmacSha512 {
        fun generate(message: String, key: String): String {
            val hmacSha512 = Mac.getInstance("HmacSHA512")
            val keySpec = SecretKeySpec(key.encodeToByteArray(), hmacSha512.algorithm)
            hmacSha512.init(keySpec)
            val hmac = hmacSha512.doFinal(message.encodeToByteArray())
            return hmac.joinToString("") { "%02x".format(it) }
        }
    }


    /**
     * Signs in with the phone number as the username and its HMAC under a fixed key as the
     * self-signed token, using the current lang. On success it opens the chat at once.
     */
    fun setIdentity(context: Context,userSharedPreferences: UserSharedPreferences){

        val username: String = userSharedPreferences.phone

        val hmac: String = HmacSha512.generate(username, "SINCH_SECRET_PLACEHOLDER")

        // Create SelfSigned identity instance
        val identity = SinchIdentity.SelfSigned(username, hmac)
        // Create sinchConfig instance
        val config = SinchConfig("SINCH_APP_ID_PLACEHOLDER", "SINCH_CLIENT_ID_PLACEHOLDER", "SINCH_PROJECT_ID_PLACEHOLDER", SinchRegion.EU1,lang)
        LogInConsole(SINCH_TAG,"Language $lang")
        SinchChatSDK.setIdentity(
            config,
            identity
        ) { result ->
            if (result.isSuccess) {
                showChat(context)
                LogInConsole(SINCH_TAG,"Set Identity success")
            } else {
                LogInConsole(SINCH_TAG,"Set Identity failed")
            }
        }
    }

    /**
     * The start result is only logged, so a failure here does not reach the caller.
     */
    private fun showChat(context: Context) {
        val result = SinchChatSDK.chat.start(context)
        if (result.isFailure) {
            LogInConsole(SINCH_TAG,"Failed to start chat")
        } else {
            LogInConsole(SINCH_TAG,"Success to start chat")
        }
    }

    /**
     * Same sign-in as setIdentity but with the peer-to-peer key and app ID. On success it passes
     * the intent to openSinchChat, which starts an order chat only when the intent carries the
     * Sinch extras.
     */
    fun setIdentityP2P(context: Context, intent: Intent, userSharedPreferences: UserSharedPreferences, viewModel: OrderDetailsViewModel?){

        val username: String = userSharedPreferences.phone

        val hmac: String = HmacSha512.generate(username, "SINCH_P2P_SECRET_PLACEHOLDER")

        // Create SelfSigned identity instance
        val identity = SinchIdentity.SelfSigned(username, hmac)
        // Create sinchConfig instance
        val config = SinchConfig("SINCH_P2P_APP_ID_PLACEHOLDER", "SINCH_CLIENT_ID_PLACEHOLDER", "SINCH_PROJECT_ID_PLACEHOLDER", SinchRegion.EU1,lang)

        SinchChatSDK.setIdentity(
            config,
            identity
        ) { result ->
            if (result.isSuccess) {
                LogInConsole("sinch_success", result.isSuccess.toString())
                openSinchChat(intent, context, userSharedPreferences)

            } else {
                LogInConsole(SINCH_TAG,"Set Identity failed")
                // Inside this branch the result has already failed, so only a present exception
                // message is logged.
                if(result.isFailure){
                    result.exceptionOrNull()?.let { LogInConsole("sinch_failure", it.message.toString()) }
                }
            }
        }
    }



    /**
     * Options are built only when both IDs are non-null. Otherwise options stays null, the logo
     * assignment is skipped by the safe call, and the SDK starts with null options. The location
     * handler is registered after every attempt, including one that threw.
     */
    fun startSinchChat(context: Context, userSharedPreferences: UserSharedPreferences, orderID: String?, driverID: String?){
        var options: SinchStartChatOptions? = null
        if(driverID!=null && orderID!=null){
            options= prepareOptionsForEnd2EndChat(orderID, driverID, userSharedPreferences.firstName, "")
        }
        try {
            options?.logo = AppCompatResources.getDrawable(context, R.drawable.aldawaa_logo)
            val result= SinchChatSDK.chat.start(context,options)
            if(result.isFailure){
                LogInConsole("failure","sinchSdkStartFAile")
            }
            else{
                LogInConsole("success","sinchSdkStartSuccessfully")
            }
        }
        catch (e: Exception){
            LogInConsole("sinchchatstart","error from catch"+e.message)
        }
        sinchGetLocation()
    }



    /**
     * Each message carries the addressee ID. The display name and picture URL entries are added
     * only when their arguments are non-null, and startSinchChat always passes a non-null picture
     * argument.
     */
    private fun prepareOptionsForEnd2EndChat(orderID: String, toWhoIWantToSpeakID: String, myName: String?, myPictureUrl: String?) : SinchStartChatOptions {

        val senderMetadataList = arrayListOf<SinchMetadata?>()
        senderMetadataList.add(
            SinchMetadata.Custom(
                "addressee",
                toWhoIWantToSpeakID,
                SinchMetadataMode.EachMessage
            )
        )
        if (myName != null) {
            senderMetadataList.add(
                SinchMetadata.Custom(
                    "senderDisplayName",
                    myName,
                    SinchMetadataMode.EachMessage
                )
            )
        }
        if (myPictureUrl != null) {
            senderMetadataList.add(
                SinchMetadata.Custom(
                    "senderPictureUrl",
                    myPictureUrl,
                    SinchMetadataMode.EachMessage
                )
            )
        }

        // The cast holds because only non-null entries were added. The order ID is passed to the
        // SDK as the chat's topic.
        return SinchStartChatOptions(orderID, senderMetadataList as List<SinchMetadata>)
    }

    /**
     * Tapping a location message launches Google Maps navigation to that point.
     */
    private fun sinchGetLocation() {
        SinchChatSDK.chat.advanced
            .setLocationMessageHandler { context, messageLocation, sourceView ->
                val latitude: Double = messageLocation.latitude.toDouble()
                val longitude: Double = messageLocation.longitude.toDouble()
                // The query is "latitude,longitude" built from the raw message values, for example
                // q=24.7,46.6.
                val uri: Uri = Uri.parse("google.navigation:q=" + messageLocation.latitude+ ","  + messageLocation.longitude)
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                mapIntent.setPackage("com.google.android.apps.maps")
                context.startActivity(mapIntent)
            }
    }




    /**
     * The topic ID is trimmed and split on underscores, and the second piece is taken as the order
     * ID. For example, "t_123_x" gives "123", while a topic with no underscore gives null and no
     * tracking starts.
     */
    fun onViewResumeHandler(viewModel: OrderDetailsViewModel?) {
        SinchChatSDK.chat.advanced.onViewResumeHandler = { activity, viewData ->
            val isToken: String? = viewData?.topicID?.trim()?.toString()
            var orderId: String? = null
            orderId = isToken?.let { Pattern.compile("_").split(it).getOrNull(1) }
            Log.d("orderId", orderId.toString())
            if (orderId!= null && orderId.isNotEmpty()) {
                observeTracking(orderId,viewModel)
            }
        }
    }


    /**
     * Each call cancels the previous collector and creates a fresh scope on the main dispatcher.
     * The tracking request is sent before collection begins.
     */
    private fun observeTracking(orderId: String, viewModel: OrderDetailsViewModel?) {
        val supervisorJob = SupervisorJob()
        trackingJob?.cancel()
        trackingJob = supervisorJob
        val scope = CoroutineScope(Dispatchers.Main + supervisorJob)

        viewModel?.trackingRequest(orderId)

        scope.launch {
            // Collection runs until the job is cancelled. After a FAILED or SUCCESS status the
            // view model's state is emptied, and all other statuses are ignored.
            viewModel?.tracingLoadingState?.collect {
                if (it != null) {
                    when (it.status) {
                        LoadingStateWithData.Status.FAILED -> {
                            viewModel.emptyTrackingStateValue()
                        }

                        LoadingStateWithData.Status.SUCCESS -> {
                            if(it.data is TrackingDetailsResponseModel){
                                val responseModel= it.data as TrackingDetailsResponseModel
                                if(responseModel.result!=null){
                                    // A missing flag counts as false, so sending is disabled.
                                    isChatEnabled= responseModel.result?.isChatEnabled?:false
                                    if(isChatEnabled){
                                        SinchChatSDK.chat.advanced.enableSendingMessages()
                                    }
                                    else{
                                        SinchChatSDK.chat.advanced.disableSendingMessages()
                                    }
                                }
                            }
                            viewModel.emptyTrackingStateValue()
                        }

                        else -> {

                        }
                    }
                }
            }

        }

    }



    /**
     * Returns values only when uuid, topic_id and sender_id are all present; if any one is
     * missing, it returns null. The constructor takes them in the order uuid, sender, topic.
     */
    fun getEnd2EndChatValuesFromNotificationIfPossible(message: RemoteMessage): DawaaFirebaseService.StartChatValues? {

        message.data["uuid"]?.let { uuid ->
            message.data["topic_id"]?.let { topicID ->
                message.data["sender_id"]?.let { senderID ->

                    return DawaaFirebaseService.StartChatValues(uuid, senderID, topicID)
                }
            }
        }



        return null
    }

    fun openSinchChat(intent: Intent, context: Context, userSharedPreferences: UserSharedPreferences) {
        // The topic_id extra goes to startSinchChat as the order ID and sender_id as the driver
        // ID, so both must be present before anything starts.
        if (intent.extras?.getString("owner") == SINCH_PARAMS) {

            if (intent.extras?.getString("topic_id") != null &&
                intent.extras?.getString("sender_id") != null) {

                startSinchChat(context, userSharedPreferences, intent.getStringExtra("topic_id"), intent.getStringExtra("sender_id"))

                LogInConsole("intent_sinch", "here ")
            }

        }
    }


}
