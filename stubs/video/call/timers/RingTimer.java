// Stand-in for the telemedicine SDK's RingTimer (video.call.timers, not in the tree): an incoming call that rings out unanswered is declined.
package video.call.timers;

import android.os.CountDownTimer;

import com.welvivik.curawebsdk.VideoCallActivity;

public class RingTimer extends CountDownTimer {
    private final VideoCallActivity activity;

    public RingTimer(VideoCallActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (!activity.callWasAccepted)
            activity.BtnReject_Clicked(null);
    }
}
