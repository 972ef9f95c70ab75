/*
 * Runs the full-screen screen for a one-to-one voice or video call over an OpenTok session.
 * onCreate reads the launching intent, styles the buttons, and then takes one of two paths: an
 * incoming call rings with a looping ringtone and a RingTimer until the user accepts, while an
 * outgoing call connects at once. connectSession checks permissions, starts a 40-second connect
 * timer and connects the session; onConnected then publishes local media, and onStreamReceived
 * subscribes to the first remote stream, which stops the timers and starts a StatusUpdateTask
 * every second. Teardown runs through disconnectSession and Dismiss, which clear the shared
 * VideoCallManager.IsUserInCall flag. Results and errors go back through
 * VideoCallManager.SendResult and SendError.
 */
package com.welvivik.curawebsdk;

import video.call.timers.RingTimer;
import video.call.timers.StatusUpdateTask;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pub.devrel.easypermissions.EasyPermissions;

public class VideoCallActivity extends AppCompatActivity implements Session.SessionListener, PublisherKit.PublisherListener, SubscriberKit.VideoListener 
{
    public static final int DEFAULT_CODE = 0;

    /**
     * onCreate fills the caller name and picture from intent extras and sets callerInfo to an
     * empty string; the setters below store each value and then push it into its view on the UI
     * thread.
     */
    public String callerFullName;
    public String callerInfo;
    public String callerProfilePic;
    /**
     * Runs Dismiss away from the thread that triggers it.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * connectSession passes this request code to requestPermissions, and
     * onRequestPermissionsResult acts only on results that carry it.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;
    public LinearLayout CallOptionsViewHolder, CallActionsViewHolder;
    public TextView tvUserName, tvInfo, tvCallStatus;
    public ImageView imgUserProfile;
    public Button btnAccept, btnReject, btnSpeaker, btnMicrophone, btnMinimize, btnCamera;
    public Typeface iconFont, awesomeFont;
    /**
     * Created only for incoming calls and outgoing voice calls, and set to loop. Accepting,
     * subscribing to the remote stream, disconnecting or destroying the activity stops it, and
     * onDestroy releases it and sets it to null.
     */
    public MediaPlayer ringtonePlayer;

    /**
     * onCreate reads these texts from intent extras; when an extra is null or empty, waiting_msg,
     * err_msg, callend_msg, timeout_msg and connecting_msg fall back to string resources.
     */
    public String waiting_msg;
    public String err_msg;
    public String ok_msg;
    public String timeout_msg;
    public String callend_msg;
    public String connecting_msg;

    /**
     * These stay null until the session is built and connected; disconnectSession destroys them
     * and sets them back to null, so the button handlers check publisher for null before using it.
     */
    public Publisher publisher;
    public Subscriber subscriber;
    public Session session;
    public FrameLayout publisherLayout, subscriberLayout;
    /**
     * callWasAccepted decides whether BtnReject_Clicked reports DISCONNECT or REJECT. isRejected
     * keeps onDisconnected and the permission-denied path from scheduling their own Dismiss.
     * isSpeakerOn starts true to match the white speaker button set in onCreate.
     */
    public boolean callWasAccepted = false, isRejected = false, isOutgoingCall = false, isVoiceCall, isIncomingCall = false, isFrontCamera = true, isSpeakerOn = true;
    /**
     * Both come from intent extras; connectSession and the permission-granted path use them to
     * build and connect the session.
     */
    public String token, sessionId;

    private Handler handler = new Handler();
    /**
     * connectTimer limits the wait for the first remote stream to 40 seconds; ringTimer is a
     * RingTimer that onCreate starts for incoming calls. Either may be null, so the cancel helpers
     * check before cancelling.
     */
    public CountDownTimer connectTimer = null, ringTimer = null;
    /**
     * Created in subscribeToStream once a remote stream is subscribed; BtnReject_Clicked and
     * Dismiss cancel it.
     */
    public Timer statusTimer = null;

    /**
     * Accepts a ringing call by connecting, switching to the in-call layout, silencing the
     * ringtone and stopping the ring timer. If permissions are missing, connectSession only
     * requests them, and the session is then built in onRequestPermissionsResult.
     */
    public void BtnAccept_Clicked(View v) 
    {
        try
        {
            // Set first, so a reject from here on reports DISCONNECT instead of REJECT.
            callWasAccepted = true;

            connectSession();

            UpdateCallAcceptedPhoneUI();

            if(ringtonePlayer != null && ringtonePlayer.isPlaying())
                ringtonePlayer.stop();

            // This also clears the status text, including anything connectSession's timer has
            // shown so far.
            cancelRingTimer();
        }
        catch(Exception ex)
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }
    
    /**
     * Turns local video publishing on or off, showing white text while video is sent and light
     * gray while it is off. Does nothing until onConnected has created the publisher.
     */
    public void BtnCamera_Clicked(View v) 
    {
        try
        {
            if(publisher == null)
                return;

            if(publisher.getPublishVideo())
            {
                btnCamera.setTextColor(Color.LTGRAY);
                publisher.setPublishVideo(false);
            }
            else 
            {
                btnCamera.setTextColor(Color.WHITE);
                publisher.setPublishVideo(true);
            }
        }
        catch(Exception ex)
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }
    
    /**
     * Flips audio publishing on the publisher and recolors the text with each flip: light gray
     * after enabling audio, white after disabling it.
     */
    public void BtnMicrophone_Clicked(View v) 
    {
        try
        {
            if(publisher == null)
                return;

            if(!publisher.getPublishAudio()) 
            {
                btnMicrophone.setTextColor(Color.LTGRAY);
                publisher.setPublishAudio(true);

            }
            else 
            {
                btnMicrophone.setTextColor(Color.WHITE);
                publisher.setPublishAudio(false);
            }
        }
        catch (Exception ex) 
        {
           VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }
    
    /**
     * Hands off to the activity's back navigation; onCreate hides this button for both voice and
     * video calls.
     */
    public void BtnMinimize_Clicked(View v) 
    {
        this.onBackPressed();
    }
    
    /**
     * Hangs up an active call or declines a ringing one. It tears down the session, clears timers
     * and status on the UI thread, closes the screen through Dismiss on the executor, and reports
     * DISCONNECT if the call had been accepted or REJECT otherwise.
     */
    public void BtnReject_Clicked(View v) 
    {
        try 
        {
            disconnectSession();

            // onDisconnected and the permission-denied path read this flag and skip their own
            // Dismiss, because this method already schedules one below.
            isRejected = true;

            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                    tvCallStatus.setText(callend_msg);

                    cancelConnectTimer();
                    cancelRingTimer();

                    if(statusTimer != null)
                        statusTimer.cancel();

                    tvCallStatus.setText("");
                }
            });

            // Dismiss posts its UI work back to the UI thread itself, so it can safely be called
            // from an executor thread.
            executor.execute(new Runnable() 
            {
                @Override
                public void run() 
                {
                    Dismiss();
                }
            });

            if(callWasAccepted)
                VideoCallManager.getInstance().SendResult(CallResultType.DISCONNECT, isVoiceCall);
            else
                VideoCallManager.getInstance().SendResult(CallResultType.REJECT, isVoiceCall);

            callWasAccepted = false;
        } 
        catch (Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }
    
    /**
     * Toggles speakerphone routing. The flag flips first, and the inner catch reports any
     * AudioManager failure and carries on, so the button color still follows the new flag even if
     * routing fails.
     */
    public void BtnSpeaker_Clicked(View v) 
    {
        try 
        {
            isSpeakerOn = !isSpeakerOn;

            try
            {
                AudioManager am = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                if(am != null)
                {
                    // Each press puts the audio into in-call mode before applying the speakerphone
                    // setting.
                    am.setMode(AudioManager.MODE_IN_CALL);
                    am.setSpeakerphoneOn(isSpeakerOn);
                }
            }
            catch(Exception ex)
            {
                VideoCallManager.getInstance().SendError(ex, isVoiceCall);
            }

            if(isSpeakerOn)
                btnSpeaker.setTextColor(Color.WHITE);
            else
                btnSpeaker.setTextColor(Color.LTGRAY);
        }
        catch(Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    public void Present() 
    {
    }
    
    /**
     * Closes the screen from any thread. It clears the global in-call flag at once, then on the UI
     * thread cancels the connect, status and ring timers, clears the status text and finishes the
     * activity.
     */
    public void Dismiss() 
    {
        VideoCallManager.IsUserInCall = false;

        runOnUiThread(new Runnable() 
        {
            @Override
            public void run() 
            {
                cancelConnectTimer();

                if(statusTimer != null)
                    statusTimer.cancel();

                tvCallStatus.setText("");

                cancelRingTimer();

                finish();
            }
        });
    }

    /**
     * Sets up the screen for the current accept state. An accepted incoming call shows
     * connecting_msg and connects; an accepted outgoing call shows waiting_msg and leaves
     * connecting to onCreate. Both show the in-call controls and stop the ring timer, while an
     * unaccepted call only starts the ringtone. For example, an incoming call launched with
     * CallAccepted true skips ringing and connects at once.
     */
    public void ShowCall(boolean play_ringtone) 
    {
        try 
        {
            Present();

            if (callWasAccepted) 
            {

                if (isIncomingCall) 
                {
                    tvCallStatus.setText(connecting_msg);

                    connectSession();
                } 
                else
                    tvCallStatus.setText(waiting_msg);

                UpdateCallAcceptedPhoneUI();

                cancelRingTimer();

            }
            else 
            {
                // ringtonePlayer stays null unless onCreate created one, so nothing plays in that
                // case.
                if (ringtonePlayer != null)
                    ringtonePlayer.start();
            }
        }
        catch (Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * Switches from the ringing layout to the in-call layout. It hides accept, sets the global
     * IsUserInCall flag, shows the caller name only for voice calls, and reveals the options row
     * that onCreate hid. It touches views, so it must run on the UI thread.
     */
    public void UpdateCallAcceptedPhoneUI() 
    {
        btnAccept.setVisibility(View.GONE);

        VideoCallManager.IsUserInCall = true;

        if (isVoiceCall)
            tvUserName.setVisibility(View.VISIBLE);
        else
            tvUserName.setVisibility(View.GONE);

        CallOptionsViewHolder.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the ring timer if one was started and always clears the status text, so any status set
     * just before this call is lost.
     */
    public void cancelRingTimer() 
    {
        if (ringTimer != null)
            ringTimer.cancel();

        tvCallStatus.setText("");
    }

    /**
     * Same pattern as cancelRingTimer: the status text is cleared even when no connect timer
     * exists.
     */
    public void cancelConnectTimer() 
    {
        if (connectTimer != null)
            connectTimer.cancel();

        tvCallStatus.setText("");
    }
    
    /**
     * Switches between cameras, but only while video is being published; isFrontCamera flips
     * before the switch is requested.
     */
    public void btnPublisherView_Clicked(View v) 
    {
        try 
        {
            if(publisher == null)
                return;
            else if(!publisher.getPublishVideo())
                return;
            
            isFrontCamera = !isFrontCamera;
            
            publisher.cycleCamera();
        }
        catch(Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * Tears down in a fixed order: the remote view is removed and the subscriber unsubscribed and
     * destroyed, local audio and video are stopped and the publisher destroyed, then the ringtone
     * stops, the session disconnects and the activity finishes. When session is already null, it
     * only sets the call-ended text and returns without finishing or clearing the flag.
     */
    public final void disconnectSession() 
    {
        try
        {
            tvCallStatus.setText(callend_msg);

            if(session == null)
                return;

            if(subscriber != null) 
            {
                subscriberLayout.removeView(subscriber.getView());
                session.unsubscribe(subscriber);
                subscriber.destroy();
                subscriber = null;
            }

            if (publisher != null) 
            {
                publisher.setPublishAudio(false);
                publisher.setPublishVideo(false);
                publisher.destroy();
                publisherLayout.removeView(publisher.getView());
                publisher = null;
            }

            VideoCallManager.IsUserInCall = false;
            
            if(ringtonePlayer != null && ringtonePlayer.isPlaying())
                ringtonePlayer.stop();

            if (session != null)
                session.disconnect();

            // With session null, onPause and onResume skip the SDK calls, and later calls here
            // return early.
            session = null;

            finish();
        }
        catch(Exception ex)
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * Needs INTERNET, CAMERA and RECORD_AUDIO. If any is missing, it only requests all three, and
     * onRequestPermissionsResult repeats the connect steps once they are granted. Otherwise it
     * starts the 40-second connect timer before building the session, so the timeout covers
     * connecting, publishing and waiting for the first remote stream.
     */
    public final void connectSession() 
    {
        try 
        {
            if((ActivityCompat.checkSelfPermission(this, android.Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) || 
                (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) ||
                    (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED))
            {
                ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.INTERNET, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO}, REQUEST_ID_MULTIPLE_PERMISSIONS);
            } 
            else 
            {
                startConnectTimer();

                // onCreate stored the API key on VideoCallManager from the "ApiKey" extra.
                session = new Session.Builder(this, VideoCallManager.getInstance().getApiKey(), sessionId).build();

                if(session != null) 
                {
                    // The listener is set before connect, so onConnected, onStreamReceived and the
                    // other session callbacks reach this activity.
                    session.setSessionListener(this);
                    session.connect(token);
                }
            }
        }
        catch (Exception ex)
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * countdownTicks drives the dot animation and is never reset, so a restarted connect timer
     * continues from its last value. Starting at 60, which divides by 4, the first tick shows the
     * base message, ticks 59, 58 and 57 append one dot each, and tick 56 shows the base message
     * again.
     */
    public int countdownTicks = 60, tickCount = 0;
    /**
     * Counts down 40 seconds in 1-second ticks while animating the status text. If
     * subscribeToStream has not cancelled it by then, the call counts as timed out: timeout_msg is
     * shown, DISCONNECT is reported and the session is torn down.
     */
    public void startConnectTimer() 
    {
        try 
        {
            connectTimer = new CountDownTimer(40000, 1000) 
            {
                @Override
                public void onTick(long millisUntilFinished) 
                {
                   if(countdownTicks % 4 == 0)
                  {
                     if(isOutgoingCall)
                         tvCallStatus.setText(waiting_msg);
                     else
                         tvCallStatus.setText(connecting_msg);
                  }
                  else
		  {
			// Appends a dot to whatever text is currently shown, building up to three dots after
			// each base message.
			tvCallStatus.setText(tvCallStatus.getText() + ".");
                  }

                    countdownTicks--;
                }

                @Override
                public void onFinish() 
                {
                    System.out.println("Timer onFinish called");

                    // disconnectSession, called next, replaces this text with callend_msg.
                    tvCallStatus.setText(timeout_msg);

                    runOnUiThread(new Runnable() 
                    {
                        @Override
                        public void run() 
                        {
                            // The result is reported before teardown, so it is sent even if
                            // disconnectSession later throws.
                            VideoCallManager.getInstance().SendResult(CallResultType.DISCONNECT, isVoiceCall);
                            disconnectSession();
                            finish();
                        }
                    });
                }
            }.start();
        } 
        catch (Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }
    
    public String getCallerFullName() 
    {
        return callerFullName;
    }
    
    public String getCallerInfo() 
    {
        return callerInfo;
    }
    
    public String getCallerProfilePic() 
    {
        return callerProfilePic;
    }

    /**
     * Builds the call screen from the launching intent. It locks a full-screen portrait window
     * with no title, reads the session, token, caller, mode flags and message overrides, styles
     * the buttons with the icon fonts, and then starts the incoming or outgoing flow. Any
     * exception is reported and the activity finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        try 
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // The window feature must be requested before setContentView, or the framework throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (getWindow() != null)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setContentView(R.layout.activity_video_call);

            if (getSupportActionBar() != null)
                getSupportActionBar().hide();

            // Stored globally so connectSession and the permission-granted path can read it when
            // building a session.
            String ApiKey = getIntent().getStringExtra("ApiKey");
            VideoCallManager.getInstance().setApiKey(ApiKey);

            sessionId = getIntent().getStringExtra("SessionId");
            token = getIntent().getStringExtra("Token");
            callerFullName = getIntent().getStringExtra("CallerName");
            isOutgoingCall = getIntent().getBooleanExtra("IsOutgoingCall", false);
            isVoiceCall = getIntent().getBooleanExtra("IsVoiceCall", false);
            isIncomingCall = getIntent().getBooleanExtra("IsIncomingCall", false);
            callerProfilePic = getIntent().getStringExtra("CallerImg");

            callWasAccepted = getIntent().getBooleanExtra("CallAccepted", false);

            err_msg = getIntent().getStringExtra("err_msg");
            waiting_msg = getIntent().getStringExtra("waiting_msg");
            ok_msg = getIntent().getStringExtra("ok_msg");
            timeout_msg = getIntent().getStringExtra("timeout_msg");
            callend_msg = getIntent().getStringExtra("callend_msg");
            connecting_msg = getIntent().getStringExtra("connecting_msg");

            // An extra that is absent or "" falls back to the resource string; a non-empty extra
            // overrides it.
            if(waiting_msg == null || waiting_msg.isEmpty())
                waiting_msg = getString(R.string.waiting_msg);

            if(err_msg == null || err_msg.isEmpty())
                err_msg = getString(R.string.err_msg);

            if(callend_msg == null || callend_msg.isEmpty())
                callend_msg = getString(R.string.callend_msg);

            if(timeout_msg == null || timeout_msg.isEmpty())
                timeout_msg = getString(R.string.timeout_msg);

            if(connecting_msg == null || connecting_msg.isEmpty())
                connecting_msg = getString(R.string.connecting_msg);

            publisherLayout = findViewById(R.id.publisherview);
            subscriberLayout = findViewById(R.id.subscriberview);

            // createFromAsset throws when the font asset cannot be loaded; the outer catch then
            // reports the error and finishes the activity.
            iconFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "icomoon.ttf");
            awesomeFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "FontAwesome.ttf");

            btnAccept = findViewById(R.id.btnAccept);
            btnReject = findViewById(R.id.btnReject);
            btnSpeaker = findViewById(R.id.btnSpeaker);
            btnMicrophone = findViewById(R.id.btnMicrophone);
            btnMinimize = findViewById(R.id.btnMinimize);
            btnCamera = findViewById(R.id.btnCamera);

            tvUserName = findViewById(R.id.tvUserName);
            tvInfo = findViewById(R.id.tvInfo);
            tvCallStatus = findViewById(R.id.tvCallStatus);
            imgUserProfile = findViewById(R.id.imgUserProfile);

            CallOptionsViewHolder = findViewById(R.id.CallOptionsViewHolder);
            CallActionsViewHolder = findViewById(R.id.CallActionsViewHolder);

            // Each button's text is a single glyph from one of the two icon fonts at size 29, not
            // a readable label.
            btnAccept.setTypeface(awesomeFont, Typeface.NORMAL);
            btnAccept.setTextSize(29);
            btnAccept.setText("\uf095");

            btnAccept.setBackgroundColor(getResources().getColor(R.color.limegreen));

            btnReject.setTypeface(iconFont, Typeface.NORMAL);
            btnReject.setTextSize(29);
            btnReject.setText("\ue902");

            btnReject.setBackgroundColor(Color.RED);

            btnSpeaker.setTypeface(awesomeFont, Typeface.NORMAL);
            btnSpeaker.setTextSize(29);
            btnSpeaker.setText("\uf028");

            btnSpeaker.setBackgroundColor(Color.TRANSPARENT);
            btnSpeaker.setTextColor(Color.LTGRAY);
            // The last color wins, so the speaker starts white, matching isSpeakerOn starting
            // true.
            btnSpeaker.setTextColor(Color.WHITE);

            btnMicrophone.setTypeface(awesomeFont, Typeface.NORMAL);
            btnMicrophone.setTextSize(29);
            btnMicrophone.setText("\uf131");

            btnMicrophone.setBackgroundColor(Color.TRANSPARENT);
            btnMicrophone.setTextColor(Color.LTGRAY);

            btnMinimize.setTypeface(iconFont, Typeface.NORMAL);
            btnMinimize.setTextSize(29);
            btnMinimize.setText("\ue900");

            btnMinimize.setBackgroundColor(Color.TRANSPARENT);
            btnMinimize.setTextColor(Color.LTGRAY);

            btnCamera.setTypeface(awesomeFont, Typeface.NORMAL);
            btnCamera.setTextSize(29);
            btnCamera.setText("\uf03d");

            btnCamera.setBackgroundColor(Color.TRANSPARENT);
            btnCamera.setTextColor(Color.WHITE);

            tvCallStatus.setText("");
            tvCallStatus.setTextColor(Color.WHITE);

            tvUserName.setText(callerFullName);
            tvUserName.setTextColor(Color.WHITE);

            tvInfo.setText("");
            tvInfo.setTextColor(Color.WHITE);

            // The options row stays hidden until UpdateCallAcceptedPhoneUI reveals it after the
            // call is accepted.
            CallOptionsViewHolder.setVisibility(View.GONE);
            CallActionsViewHolder.setBackgroundColor(Color.RED);

            // runOnUiThread runs the update at once when called on the UI thread, as here in
            // onCreate.
            setCallerInfo("");

            setCallerProfilePic(callerProfilePic);

            // The camera button appears only for video calls; minimize is hidden in both cases.
            if (!isVoiceCall) 
            {
                btnMinimize.setVisibility(View.GONE);
                btnCamera.setVisibility(View.VISIBLE);
            }
            else 
            {
                btnCamera.setVisibility(View.GONE);
                btnMinimize.setVisibility(View.GONE);
            }   

            // Incoming: the looping ringtone plays through ShowCall unless the call is already
            // accepted, the status is cleared, and a RingTimer of 40000 ms with 1000 ms steps
            // starts. The RingTimer has its own try, so a failure there is reported without
            // finishing the activity.
            if (isIncomingCall) 
            {
                ringtonePlayer = MediaPlayer.create(this, R.raw.incoming_long);

                ringtonePlayer.setLooping(true);

                ShowCall(true);

                tvCallStatus.setText("");

                try 
                {
                    ringTimer = new RingTimer(this, 40000L, 1000L);
                    ringTimer.start();
                } 
                catch (Exception ex) 
                {
                    VideoCallManager.getInstance().SendError(ex, isVoiceCall);
                }
            } 
            else 
            {
                // Outgoing: voice calls play a looping ringback, which subscribeToStream stops.
                // The call counts as accepted right away, so ShowCall shows waiting_msg and the
                // controls before connecting. With neither direction flag set, no session is
                // started.
                if (isOutgoingCall) 
                {
                    if (isVoiceCall) 
                    {
                        ringtonePlayer = MediaPlayer.create(this, R.raw.outgoing_long);
                        ringtonePlayer.setLooping(true);
                        ringtonePlayer.start();
                    }

                    callWasAccepted = true;
                    ShowCall(false);
                    connectSession();
                }
            }
        }
        catch (Exception ex) 
        {
            System.out.println("onCreate Error - " + ex.getMessage());

            VideoCallManager.getInstance().SendError(ex, isVoiceCall);

            finish();
        }
    }

    /**
     * Stops and releases the ringtone, then runs disconnectSession, which only sets the end text
     * if the session was already torn down, and clears the global in-call flag before the
     * superclass cleanup.
     */
    @Override
    public void onDestroy()
    {
        try
        {
            if (ringtonePlayer != null && ringtonePlayer.isPlaying())
                ringtonePlayer.stop();

            if (ringtonePlayer != null)
            {
                ringtonePlayer.release();
                ringtonePlayer = null;
            }

            disconnectSession();

            VideoCallManager.IsUserInCall = false;

            super.onDestroy();
        }
        catch(Exception ex)
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * Called by the SDK once the session has disconnected. It drops the reference and closes the
     * screen through Dismiss on the executor, unless BtnReject_Clicked already did so.
     */
    @Override
    public void onDisconnected(Session session) 
    {
        try
        {
            Log.d("VideoCallActivity", "onDisconnected: disconnected from session " + session.getSessionId());

            this.session = null;

            if (!isRejected) 
            {
                executor.execute(new Runnable() 
                {
                    @Override
                    public void run() 
                    {
                        Dismiss();
                    }
                });
            }
        }
        catch (Exception ex)
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * Forwards pause to the SDK session while one exists and ignores any error from it. If the
     * activity is finishing, it tears down the session here instead of waiting for onDestroy.
     */
    @Override
    public void onPause() 
    {
        super.onPause();

        if (session == null) 
            return;

        try 
        {
            session.onPause();
        } 
        catch(Exception ex) {}
        
        if (this.isFinishing()) 
            disconnectSession();
    }

    /**
     * Acts only on REQUEST_ID_MULTIPLE_PERMISSIONS; with empty arrays neither branch runs and the
     * screen stays as it is. Any denial ends the call. For example, results [granted, denied,
     * granted] for [INTERNET, CAMERA, RECORD_AUDIO] set hasPermission to false and show only the
     * camera toast. If all are granted, it repeats connectSession's connect steps.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) 
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        try 
        {
            // EasyPermissions handles the request result.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            boolean hasPermission = true;

            switch (requestCode) 
            {
                case REQUEST_ID_MULTIPLE_PERMISSIONS:
                    if (permissions.length > 0 && grantResults.length > 0) 
                    {
                        for (int i = 0; i < grantResults.length; i++)
                        {
                            if (grantResults[i] == PackageManager.PERMISSION_DENIED) 
                            {
                                hasPermission = false;
                            }
                        }

                        if (!hasPermission) 
                        {
                            for (int i = 0; i < permissions.length; i++)
                            {
                                if (android.Manifest.permission.RECORD_AUDIO.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_DENIED) 
                                {
                                    Toast.makeText(this, R.string.microphonepermission_msg, Toast.LENGTH_LONG).show();
                                } 
                                else if (android.Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_DENIED) 
                                {
                                    Toast.makeText(this, R.string.camerapermissions_msg, Toast.LENGTH_LONG).show();
                                }
                            }

                            // With a live session, disconnecting leads to onDisconnected, which
                            // dismisses; without one, Dismiss is scheduled directly unless the
                            // user already rejected.
                            if(session != null) 
                            {
                                session.disconnect();
                            } 
                            else if (!isRejected) 
                            {
                                executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        Dismiss();
                                    }
                                });
                            }
                        } 
                        else 
                        {
                            Log.d("VideoCallActivity", "onPermissionsGranted:" + requestCode + ":" + permissions.length);

                            // Mirrors connectSession's connect branch: the timer starts first,
                            // then the session is built, given its listener and connected with the
                            // token.
                            startConnectTimer();

                            session = new Session.Builder(this, VideoCallManager.getInstance().getApiKey(), sessionId).build();

                            session.setSessionListener(this);

                            session.connect(token);
                        }
                    }
                    break;
            }
        } 
        catch (Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    @Override
    public void onRestart() 
    {
        super.onRestart();
    }
    
    @Override
    public void onResume() 
    {
        // Forwards resume to the SDK session only while one exists.
        super.onResume();

        if (session == null) 
            return;

        session.onResume();
    }

    @Override
    public void onStart() 
    {
        super.onStart();
    }

    @Override
    public void onStop() 
    {
        super.onStop();
    }

    /**
     * Session-level SDK error: the message is reported when an error object is present, and the
     * activity finishes either way, so onPause sees isFinishing and tears the session down.
     */
    @Override
    public void onError(Session session, OpentokError opentokError) 
    {
        if(opentokError != null)
           VideoCallManager.getInstance().SendError(new Exception(opentokError.getMessage()), isVoiceCall);

        finish();
    }

    /**
     * Subscribes only to the first remote stream; while a subscriber exists, later streams are
     * ignored, which keeps the call one-to-one.
     */
    @Override
    public void onStreamReceived(Session session, Stream stream) 
    {
        try 
        {
            Log.d("VideoCallActivity", "onStreamReceived: New stream " + stream.getStreamId() + " in session " + session.getSessionId());

            if (subscriber != null)
                return;

            subscribeToStream(stream);
        }
        catch(Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }
    
    /**
     * Only the loss of the subscribed stream matters: its view is removed, the subscriber
     * destroyed, and then the whole call ends through disconnectSession. Other dropped streams are
     * ignored.
     */
    @Override
    public void onStreamDropped(Session session, Stream stream) 
    {
        try
        {
            Log.d("VideoCallActivity", "onStreamDropped: Stream " + stream.getStreamId() + " dropped from session " + session.getSessionId());

            if (subscriber == null)
                return;

            if (subscriber.getStream().equals(stream)) 
            {
                subscriberLayout.removeView(subscriber.getView());
                subscriber.destroy();
                subscriber = null;
                disconnectSession();
            }
        }
        catch(Exception ex)
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * Publisher callback after the local stream is published; it only logs.
     */
    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) 
    {
        try 
        {
            Log.d("VideoCallActivity", "onStreamCreated: Own stream " + stream.getStreamId() + " created");
        }
        catch(Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * Loss of the local stream ends the call: on the UI thread the session is torn down,
     * DISCONNECT is reported and Dismiss is scheduled on the executor.
     */
    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) 
    {
        Log.d("VideoCallActivity", "onStreamDestroyed: Own stream " + stream.getStreamId() + " destroyed");

        try
        {
            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                    try 
                    {
                        disconnectSession();

                        VideoCallManager.getInstance().SendResult(CallResultType.DISCONNECT, isVoiceCall);

                        executor.execute(new Runnable() {
                            @Override
                            public void run() 
                            {
                                Dismiss();
                            }
                        });
                    } 
                    catch (Exception ex) 
                    {
                        VideoCallManager.getInstance().SendError(ex, isVoiceCall);
                    }
                }
            });
        }
        catch (Exception ex) 
        {
            Log.d("VideoCallActivity", ex.getMessage());
        }
    }

    /**
     * Can be called from any thread. The field is stored first and the view reads it when the UI
     * task runs, so two quick calls both display the latest value.
     */
    public void setCallerFullName(String callerFullName) 
    {
        this.callerFullName = callerFullName;

        runOnUiThread(new Runnable() 
        {
            @Override
            public void run() 
            {
                tvUserName.setText(VideoCallActivity.this.callerFullName);
            }
        });
    }
    
    public void setCallerInfo(String callerInfo) 
    {
        this.callerInfo = callerInfo;

        runOnUiThread(new Runnable() 
        {
            @Override
            public void run() 
            {
                tvInfo.setText(VideoCallActivity.this.callerInfo);
            }
        });
    }

    /**
     * Loads the picture through RemoteImageHelper only when the value is non-empty; null or an
     * empty string leaves the current image unchanged.
     */
    public void setCallerProfilePic(String callerProfilePic) 
    {
        this.callerProfilePic = callerProfilePic;

        runOnUiThread(new Runnable() 
        {
            @Override
            public void run() 
            {
                String callerProfilePic = VideoCallActivity.this.callerProfilePic;

                if(callerProfilePic != null && !callerProfilePic.isEmpty()) 
                {
                    RemoteImageHelper.Display(callerProfilePic, imgUserProfile);
                }
            }
        });
    }

    /**
     * Once connected, it creates the local publisher with video off for voice calls, audio on with
     * audio fallback enabled, and this activity as its listener. It then adds the publisher's view
     * to publisherLayout and publishes it into the session.
     */
    @Override
    public void onConnected(Session session) 
    {
        try 
        {
            Log.d("VideoCallActivity", "onConnected: Connected to session " + session.getSessionId());

            publisher = new Publisher.Builder(this).build();

            if (isVoiceCall)
                publisher.setPublishVideo(false);
            else
                publisher.setPublishVideo(true);

            publisher.setPublishAudio(true);
            publisher.setAudioFallbackEnabled(true);
            publisher.setPublisherListener(this);
            publisher.getRenderer().setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);

            publisherLayout.addView(publisher.getView());

            // A GLSurfaceView is drawn on its own surface; placing it on top keeps the local
            // preview from being hidden behind the remote video.
            if (publisher.getView() instanceof GLSurfaceView)
                ((GLSurfaceView) publisher.getView()).setZOrderOnTop(true);

            this.session.publish(publisher);
        }
        catch(Exception ex)
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * These four callbacks are required by SubscriberKit.VideoListener and take no action.
     */
    @Override
    public void onVideoDisableWarning(SubscriberKit subscriberKit) 
    {
    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) 
    {
    }

    @Override
    public void onVideoDisabled(SubscriberKit subscriberKit, String s) 
    {
    }

    @Override
    public void onVideoEnabled(SubscriberKit subscriberKit, String s) 
    {
    }

    /**
     * The remote view is attached to its layout only here, not in subscribeToStream. subscriber is
     * used without a null check, so this relies on it still being set when video data arrives.
     */
    @Override
    public void onVideoDataReceived(SubscriberKit subscriberKit) 
    {
        try 
        {
            subscriber.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);
            subscriberLayout.addView(subscriber.getView());

            if(publisher != null) 
            {
                if(publisher.getView() != null) 
                {
                    // The local view must leave its parent before addView accepts it again, which
                    // is why it is removed first.
                    publisherLayout.removeView(publisher.getView());
                    publisherLayout.addView(publisher.getView());
                }
            }
        }
        catch(Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * Called from onStreamReceived. It subscribes to the remote stream, with video only for video
     * calls, and stops any ringback. Then, on the UI thread, it cancels the connect timeout,
     * starts the status task and stops the ring timer, marking the call as established.
     */
    public final void subscribeToStream(Stream stream) 
    {
        try 
        {
            subscriber = new Subscriber.Builder(this, stream).build();

            if (isVoiceCall)
                subscriber.setSubscribeToVideo(false);
            else
                subscriber.setSubscribeToVideo(true);

            subscriber.setVideoListener(this);
            session.subscribe(subscriber);

            if (ringtonePlayer != null && ringtonePlayer.isPlaying())
                ringtonePlayer.stop();

            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                    cancelConnectTimer();

                    try 
                    {
                        statusTimer = new Timer();
                        // A zero delay runs the first update at once, then every 1000 ms at a
                        // fixed rate on the Timer's own thread, not the UI thread.
                        statusTimer.scheduleAtFixedRate(new StatusUpdateTask(VideoCallActivity.this), 0L, 1000L);
                    } 
                    catch (Exception ex) 
                    {
                        VideoCallManager.getInstance().SendError(ex, isVoiceCall);
                    }

                    cancelRingTimer();
                }
            });
        } 
        catch (Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }
    }

    /**
     * Publisher failure: the SDK message is reported and the activity finishes whether or not
     * reporting succeeds.
     */
    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) 
    {
        try 
        {
            Log.d("VideoCallActivity", "onError: Error (" + opentokError.getMessage() + ") in publisher");

            VideoCallManager.getInstance().SendError(new Exception(opentokError.getMessage()), isVoiceCall);
        }
        catch (Exception ex) 
        {
            VideoCallManager.getInstance().SendError(ex, isVoiceCall);
        }

        this.finish();
    }
}
