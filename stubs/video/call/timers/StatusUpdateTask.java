// Stand-in for the telemedicine SDK's StatusUpdateTask (video.call.timers, not in the tree): shows the call's running time (mm:ss) in the status line, once a tick.
package video.call.timers;

import com.welvivik.curawebsdk.VideoCallActivity;

import java.util.Locale;
import java.util.TimerTask;

public class StatusUpdateTask extends TimerTask {
    private final VideoCallActivity activity;
    private int seconds;

    public StatusUpdateTask(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final String text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        seconds++;
        activity.runOnUiThread(() -> activity.tvCallStatus.setText(text));
    }
}
