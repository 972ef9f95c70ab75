package com.welvivik.curawebsdk;

import android.app.Activity;

/**
 * Static entry points that forward to the shared VideoCallManager.
 */
public class Video {

    /**
     * Make a video call request
     * @param apiKey A unique identifier for your project.
     * @param sessionId The unique identifier for the session.
     * @param token A unique identifier for the user joining the session.
     * @param callerName Caller name.
     * @param isOutgoingCall This is a outgoing call, call has to be accepted by the other side
     * @param activity The activity that has started the call.
     * @param isCallAccepted Call already accepted by the attendee.
     * @param resultCallback Callback Result
     */
    public static void MakeVideoCall(String apiKey, String sessionId, String token, boolean isOutgoingCall, String callerName, Activity activity,
                                     boolean isCallAccepted, boolean isIncomingCall, String err_msg, String waiting_msg,
                                     String ok_msg, String timeout_msg, String callend_msg, String connecting_msg, ResultCallback resultCallback) {
        // While a call is in progress the request is dropped. Nothing starts and resultCallback is
        // never invoked.
        if (!VideoCallManager.IsUserInCall) {
            VideoCallManager.getInstance().MakeVideoCall(apiKey, sessionId, token, isOutgoingCall, callerName,
                    activity, isCallAccepted, isIncomingCall, err_msg, waiting_msg, ok_msg, timeout_msg, callend_msg, connecting_msg, resultCallback);
        }
    }

    /**
     * Make a voice call request
     * @param apiKey A unique identifier for your project.
     * @param sessionId The unique identifier for the session.
     * @param token A unique identifier for the user joining the session.
     * @param callerName Caller name.
     * @param callerImg Caller profile image.
     * @param isOutgoingCall This is a outgoing call, call has to be accepted by the other side
     * @param activity The activity that has started the call.
     * @param isCallAccepted Call already accepted by the attendee.
     * @param resultCallback Callback Result
     */
    public static void MakeVoiceCall(String apiKey, String sessionId, String token, boolean isOutgoingCall,
                                     Activity activity, String callerName, String callerImg,
                                     boolean isCallAccepted, boolean isIncomingCall, String err_msg, String waiting_msg,
                                     String ok_msg, String timeout_msg, String callend_msg, String connecting_msg,
                                     ResultCallback resultCallback) {
        // The parameter order differs from MakeVideoCall: activity comes before callerName here,
        // and callerImg follows it. The same rule applies, so the request is dropped while a call
        // is in progress.
        if (!VideoCallManager.IsUserInCall) {
            VideoCallManager.getInstance().MakeVoiceCall(apiKey, sessionId, token, isOutgoingCall, activity,
                callerName, callerImg, isCallAccepted, isIncomingCall, err_msg, waiting_msg, ok_msg, timeout_msg, callend_msg, connecting_msg, resultCallback);
        }
    }
}
