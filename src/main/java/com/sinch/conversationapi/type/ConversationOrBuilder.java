package com.sinch.conversationapi.type;

/**
 * <pre>
 * Describes the conversation.
 * </pre>
 */
public interface ConversationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Id of the conversation.
   * </pre>
   *
   * @return The id.
   */
  java.lang.String getId();
  /**
   * <pre>
   * Id of the conversation.
   * </pre>
   *
   * @return The bytes for id.
   */
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * <pre>
   * Id of the app.
   * </pre>
   *
   * @return The appId.
   */
  java.lang.String getAppId();
  /**
   * <pre>
   * Id of the app.
   * </pre>
   *
   * @return The bytes for appId.
   */
  com.google.protobuf.ByteString
      getAppIdBytes();

  /**
   * <pre>
   * Id of the contact.
   * </pre>
   *
   * @return The contactId.
   */
  java.lang.String getContactId();
  /**
   * <pre>
   * Id of the contact.
   * </pre>
   *
   * @return The bytes for contactId.
   */
  com.google.protobuf.ByteString
      getContactIdBytes();

  /**
   * <pre>
   * Conversation metadata.
   * </pre>
   *
   * @deprecated metadata is deprecated.
   * @return The metadata.
   */
  @java.lang.Deprecated java.lang.String getMetadata();
  /**
   * <pre>
   * Conversation metadata.
   * </pre>
   *
   * @deprecated metadata is deprecated.
   * @return The bytes for metadata.
   */
  @java.lang.Deprecated com.google.protobuf.ByteString
      getMetadataBytes();

  /**
   * <pre>
   * Correlation id of the conversation.
   * </pre>
   *
   * @return The correlationId.
   */
  java.lang.String getCorrelationId();
  /**
   * <pre>
   * Correlation id of the conversation.
   * </pre>
   *
   * @return The bytes for correlationId.
   */
  com.google.protobuf.ByteString
      getCorrelationIdBytes();

  /**
   * <pre>
   * Indicates when the latest Contact Message in the conversation was received.
   * </pre>
   *
   * @return Whether the lastReceived field is set.
   */
  boolean hasLastReceived();
  /**
   * <pre>
   * Indicates when the latest Contact Message in the conversation was received.
   * </pre>
   *
   * @return The lastReceived.
   */
  com.google.protobuf.Timestamp getLastReceived();

  /**
   * <pre>
   * conversation metadata in JSON format. 
   * </pre>
   *
   * @return Whether the metadataJson field is set.
   */
  boolean hasMetadataJson();
  /**
   * <pre>
   * conversation metadata in JSON format. 
   * </pre>
   *
   * @return The metadataJson.
   */
  com.google.protobuf.Struct getMetadataJson();

  /**
   * <pre>
   * Indicates whether a conversation is active or inactive.
   * </pre>
   *
   * @return The active.
   */
  boolean getActive();

  /**
   * <pre>
   * Channel currently used by the conversation.
   * </pre>
   *
   * @return The enum numeric value on the wire for activeChannel.
   */
  int getActiveChannelValue();
  /**
   * <pre>
   * Channel currently used by the conversation.
   * </pre>
   *
   * @return The activeChannel.
   */
  ConversationChannel getActiveChannel();
}
