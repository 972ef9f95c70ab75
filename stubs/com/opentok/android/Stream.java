// Stand-in for the OpenTok video SDK's Stream (com.opentok.android, its core is not served): a media stream with its id.
package com.opentok.android;

import java.util.UUID;

public class Stream {
    private final String streamId = UUID.randomUUID().toString();

    public String getStreamId() {
        return streamId;
    }
}
