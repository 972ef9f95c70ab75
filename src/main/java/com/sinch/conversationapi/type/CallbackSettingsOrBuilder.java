/*
 * Read-only view that both the CallbackSettings message and its Builder implement, giving field 1
 * as a String or as its UTF-8 bytes.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Code typed against this interface can read the field from a built message or from a builder
 * still being edited.
 */
public interface CallbackSettingsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.sinch.conversationapi.type.CallbackSettings)
        MessageLiteOrBuilder {

    /**
     * <code>string secret_for_overridden_callback_urls = 1;</code>
     */
    String getSecretForOverriddenCallbackUrls();
    /**
     * <code>string secret_for_overridden_callback_urls = 1;</code>
     */
    ByteString
    getSecretForOverriddenCallbackUrlsBytes();
}
