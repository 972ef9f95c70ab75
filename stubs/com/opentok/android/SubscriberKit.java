// Stand-in for the OpenTok video SDK's SubscriberKit (com.opentok.android, its core is not served): a remote stream's switches and an empty view; receives nothing.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriberKit);

        void onVideoDisabled(SubscriberKit subscriberKit, String reason);

        void onVideoEnabled(SubscriberKit subscriberKit, String reason);

        void onVideoDisableWarning(SubscriberKit subscriberKit);

        void onVideoDisableWarningLifted(SubscriberKit subscriberKit);
    }

    private final Stream stream;
    private final View view;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private boolean subscribeToVideo = true;
    VideoListener videoListener;

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        this.view = new View(context);
    }

    public Stream getStream() {
        return stream;
    }

    /**
     * A plain empty View here, unlike OpenTok, where it shows the remote video.
     */
    public View getView() {
        return view;
    }

    public void setStyle(String key, String value) {
        renderer.setStyle(key, value);
    }

    /**
     * Only stored here; OpenTok stops or resumes receiving video.
     */
    public void setSubscribeToVideo(boolean value) {
        subscribeToVideo = value;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void destroy() {
        videoListener = null;
    }
}
