// Stand-in for the OpenTok video SDK's PublisherKit (com.opentok.android, its core is not served): the local media switches and an empty view; sends nothing.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisherKit, Stream stream);

        void onStreamDestroyed(PublisherKit publisherKit, Stream stream);

        void onError(PublisherKit publisherKit, OpentokError opentokError);
    }

    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private final View view;
    private boolean publishVideo = true;
    private boolean publishAudio = true;
    private boolean audioFallbackEnabled;
    PublisherListener publisherListener;

    PublisherKit(Context context) {
        view = new View(context);
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishVideo(boolean value) {
        publishVideo = value;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean value) {
        publishAudio = value;
    }

    public void setAudioFallbackEnabled(boolean value) {
        audioFallbackEnabled = value;
    }

    public void setPublisherListener(PublisherListener listener) {
        publisherListener = listener;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    /**
     * A plain empty View here, unlike OpenTok, where it shows the camera preview.
     */
    public View getView() {
        return view;
    }

    /**
     * Only drops the listener; OpenTok also releases the publisher's resources.
     */
    public void destroy() {
        publisherListener = null;
    }
}
