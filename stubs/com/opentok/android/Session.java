// Stand-in for the OpenTok video SDK's Session (com.opentok.android, its core is not served): connects to no video service; reports the connect and the disconnect on the main thread, and no remote stream ever arrives.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError opentokError);
    }

    public static class Builder {
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(sessionId);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sessionId;
    private SessionListener sessionListener;
    private boolean connected;

    Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    /**
     * Ignores the token, contacts no server and always posts onConnected, unlike OpenTok, which
     * connects to its service and may report onError instead.
     */
    public void connect(String token) {
        handler.post(() -> {
            connected = true;
            if (sessionListener != null) sessionListener.onConnected(this);
        });
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        handler.post(() -> {
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    /**
     * Does nothing here; OpenTok publishes the publisher's stream.
     */
    public void publish(PublisherKit publisher) {
    }

    public void subscribe(SubscriberKit subscriber) {
    }

    public void unsubscribe(SubscriberKit subscriber) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
