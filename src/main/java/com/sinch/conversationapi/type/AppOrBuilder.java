/*
 * Declares the read-only accessors of a protobuf lite message. String fields pair a String getter
 * with a ByteString form, enum fields expose both the raw number and the enum, singular message
 * fields pair a has check with a getter, and the repeated credentials field offers the list, one
 * element by index and a count.
 */
package com.sinch.conversationapi.type;

public interface AppOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getId();

   com.google.protobuf.ByteString
      getIdBytes();

  java.lang.String getDisplayName();

   com.google.protobuf.ByteString
      getDisplayNameBytes();

  /**
   * Raw stored number of the field that getProcessingMode below returns as an enum.
   */
  int getProcessingModeValue();

  com.sinch.conversationapi.type.ProcessingMode getProcessingMode();

  boolean hasCallbackSettings();

  com.sinch.conversationapi.type.CallbackSettings getCallbackSettings();

  java.util.List<com.sinch.conversationapi.type.ConversationChannelCredential> 
      getChannelCredentialsList();

  /**
   * Index runs from 0 to getChannelCredentialsCount() minus one.
   */
  com.sinch.conversationapi.type.ConversationChannelCredential getChannelCredentials(int index);

  int getChannelCredentialsCount();

  boolean hasMessageSearch();

  com.sinch.conversationapi.type.MessageSearch getMessageSearch();

  boolean hasRateLimits();

  com.sinch.conversationapi.type.RateLimits getRateLimits();

  boolean hasSmartConversation();

  com.sinch.conversationapi.type.SmartConversation getSmartConversation();

  int getConversationMetadataReportViewValue();

  com.sinch.conversationapi.type.ConversationMetadataReportView getConversationMetadataReportView();

  boolean hasRetentionPolicy();

  com.sinch.conversationapi.type.RetentionPolicy getRetentionPolicy();

  /**
   * Same RetentionPolicy type as getRetentionPolicy, but a separate field with its own has check.
   */
  boolean hasDispatchRetentionPolicy();

  com.sinch.conversationapi.type.RetentionPolicy getDispatchRetentionPolicy();

  boolean hasPersistMessageStatus();

  com.sinch.conversationapi.type.PersistMessageStatus getPersistMessageStatus();

  boolean hasQueueStats();

  com.sinch.conversationapi.type.QueueStats getQueueStats();
}
