/*
 * Read-only view of the enabled flag, implemented by both PersistMessageStatus and its Builder.
 */
package com.sinch.conversationapi.type;

public interface PersistMessageStatusOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool enabled = 1;</code>
     */
    boolean getEnabled();
}
