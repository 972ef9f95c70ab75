// Stand-in for the OpenTok video SDK's OpentokError (com.opentok.android, its core is not served): an error with its message.
package com.opentok.android;

public class OpentokError {
    private final String message;

    public OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
