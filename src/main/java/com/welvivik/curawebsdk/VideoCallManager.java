package com.welvivik.curawebsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import androidx.core.app.ActivityCompat;

import java.util.Locale;

/**
 * Holds the state for one call at a time. The fields are public and are overwritten by each
 * MakeVideoCall or MakeVoiceCall.
 */
public class VideoCallManager{
    public static VideoCallManager instance;
    public ResultCallback resCallback;
    public ResultCallback errCallback;
    public Activity activity;
    public String apiKey;
    public Context ActivityContext;
    /**
     * Static flag checked by Video before it starts a call. This class never changes it.
     */
    public static boolean IsUserInCall;

    /**
     * Singleton design pattern to call functions
     * @return the shared instance
     */
    public static VideoCallManager getInstance()
    {
        // create object if it's not already created
        if (instance == null) {
            // Created lazily on first use. Later calls return the same object.
            instance = new VideoCallManager();
        }

        return instance;
    }

    /**
     * Get API Key saved for the session
     * @return
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * Set API Key
     */
    public void setApiKey(String key) {
        apiKey = key;
    }

    /**
     * Check for camera permission
     * @return
     */
    public static boolean CheckPermissionForCamera(Activity ac){
        // Only reports whether the permission is granted. It does not request it.
        return ActivityCompat.checkSelfPermission(ac, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check for audio permissions
     * @return
     */
    public static boolean CheckPermissionForMicrophone(Activity ac){
        return ActivityCompat.checkSelfPermission(ac, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Change the app locale depending on the global config variables
     */
    public void ChangeLocale(String localeCode, Context activityContext, boolean isVoiceCall){
        // change locale settings in the app
        try {
            // A null or empty localeCode falls back to English.
            String langCode = "en";

            if(localeCode != null && !localeCode.isEmpty()){
                langCode = localeCode;
            }

            Locale locale = new Locale(langCode);
            // This changes the default locale for the whole process, not just this activity.
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            activityContext.getResources().updateConfiguration(config, activityContext.getResources().getDisplayMetrics());
        } catch(Exception e){
            // Failures are reported through SendError instead of being thrown, so the caller
            // continues with the call.
            SendError(e, isVoiceCall);
        }
    }

    /**
     * Make a video call request
     * @param apiKey A unique identifier for your project.
     * @param sessionId The unique identifier for the session.
     * @param token A unique identifier for the user joining the session.
     * @param isOutgoingCall This is a outgoing call, call has to be accepted by the other side
     * @param callerName Caller name.
     * @param activityContext The activity that has started the call.
     * @param resultCallback Callback Result
     */
    public void MakeVideoCall(String apiKey, String sessionId, String token, boolean isOutgoingCall, String callerName, Activity activityContext,
                              boolean isCallAccepted, boolean isIncomingCall,  String err_msg,
                              String waiting_msg, String ok_msg, String timeout_msg, String callend_msg, String connecting_msg, ResultCallback resultCallback) {
        try {
            // Stored before the null check, so a failed request still replaces the previous
            // callback.
            this.resCallback = resultCallback;

            if (activityContext == null) {
                // With no activity there is nothing to start the call screen from. The error goes
                // to errCallback, not to resultCallback.
                SendError(new Exception("Consultation Activity can not be null"), false);

                return;
            }

            this.activity = activityContext;
            this.ActivityContext = this.activity;

            // change locale settings in the app
            ChangeLocale(Config.getLocale(), this.ActivityContext, false);

            // store key in memory
            setApiKey(apiKey);

            // The locale is applied before the activity starts, so the call screen uses it.
            Intent intent = new Intent(this.ActivityContext, VideoCallActivity.class);
            intent.putExtra("ApiKey", apiKey);
            intent.putExtra("SessionId", sessionId);
            intent.putExtra("Token", token);
            intent.putExtra("IsOutgoingCall", isOutgoingCall);
            intent.putExtra("CallerName", callerName);
            intent.putExtra("CallAccepted", isCallAccepted);
            intent.putExtra("IsVoiceCall", false);
            intent.putExtra("IsIncomingCall", isIncomingCall);
            intent.putExtra("err_msg", err_msg);
            intent.putExtra("waiting_msg", waiting_msg);
            intent.putExtra("ok_msg", ok_msg);
            intent.putExtra("timeout_msg", timeout_msg);
            intent.putExtra("callend_msg", callend_msg);
            intent.putExtra("connecting_msg", connecting_msg);
            // If VideoCallActivity is already on top of its task, the existing instance receives
            // this intent instead of a new one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.activity.startActivity(intent);
        } catch(Exception e){
            SendError(e, false);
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
     * @param activityContext The activity that has started the call.
     * @param resultCallback Callback Result
     */
    public void MakeVoiceCall(String apiKey, String sessionId, String token, boolean isOutgoingCall,
                              Activity activityContext, String callerName, String callerImg,
                              boolean isCallAccepted, boolean isIncomingCall, String err_msg, String waiting_msg, String ok_msg,
                              String timeout_msg, String callend_msg, String connecting_msg,ResultCallback resultCallback) {
        try {
            this.resCallback = resultCallback;

            if (activityContext == null) {
                SendError(new Exception("Consultation Activity can not be null"), true);

                return;
            }

            this.activity = activityContext;
            this.ActivityContext = this.activity;

            // change locale settings in the app
            ChangeLocale(Config.getLocale(), this.ActivityContext, true);

            // store key in memory
            setApiKey(apiKey);

            Intent intent = new Intent(this.ActivityContext, VideoCallActivity.class);
            intent.putExtra("ApiKey", apiKey);
            intent.putExtra("SessionId", sessionId);
            intent.putExtra("Token", token);
            intent.putExtra("IsOutgoingCall", isOutgoingCall);
            intent.putExtra("CallerName", callerName);
            // Voice calls also carry the caller image. Video calls leave it out.
            intent.putExtra("CallerImg", callerImg);
            intent.putExtra("CallAccepted", isCallAccepted);
            intent.putExtra("IsIncomingCall", isIncomingCall);
            intent.putExtra("IsVoiceCall", true);
            intent.putExtra("err_msg", err_msg);
            intent.putExtra("waiting_msg", waiting_msg);
            intent.putExtra("ok_msg", ok_msg);
            intent.putExtra("timeout_msg", timeout_msg);
            intent.putExtra("callend_msg", callend_msg);
            intent.putExtra("connecting_msg", connecting_msg);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.activity.startActivity(intent);
        } catch(Exception e){
            SendError(e, true);
        }
    }

    /**
     * Send error
     */
    public void SendError(Exception ex, boolean isVoiceCall){
        // Never throws. Any failure, including one thrown by the callback, is only printed.
        try {
            CallResult result = new CallResult();
            result.setIsVoiceCall(isVoiceCall);
            result.setResult(CallResultType.ERROR);
            result.setError(ex);

            // With no errCallback set, the error is dropped without notice.
            if(this.errCallback != null){
                this.errCallback.SendCallResult(result);
            }
        } catch(Exception e){
            System.out.println("SendError ex - " + e.getMessage());
        }
    }

    /**
     * Send callback result
     */
    public void SendResult(CallResultType val, boolean isVoiceCall){
        try {
            CallResult result = new CallResult();
            result.setIsVoiceCall(isVoiceCall);
            result.setResult(val);
            // Non-error results always carry a null error.
            result.setError(null);

            if(this.resCallback != null){
                this.resCallback.SendCallResult(result);
            }
        } catch(Exception e){
            // An exception thrown by resCallback is turned into an ERROR result and sent to
            // errCallback.
            SendError(e, isVoiceCall);
        }
    }
}
