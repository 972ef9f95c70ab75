package com.sinch.conversationapi.type;

/**
 * <pre>
 * Describes the conversation Event
 * </pre>
 */
public interface ConversationEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Conversation event id. 
   * </pre>
   *
   * @return The id.
   */
  java.lang.String getId();
  /**
   * <pre>
   * Conversation event id. 
   * </pre>
   *
   * @return The bytes for id.
   */
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * <pre>
   * Accepted by Conversation API timestamp.
   * </pre>
   *
   * @return Whether the acceptTime field is set.
   */
  boolean hasAcceptTime();
  /**
   * <pre>
   * Accepted by Conversation API timestamp.
   * </pre>
   *
   * @return The acceptTime.
   */
  com.google.protobuf.Timestamp getAcceptTime();

  /**
   * <pre>
   * Conversation id 
   * </pre>
   *
   * @return The conversationId.
   */
  java.lang.String getConversationId();
  /**
   * <pre>
   * Conversation id 
   * </pre>
   *
   * @return The bytes for conversationId.
   */
  com.google.protobuf.ByteString
      getConversationIdBytes();

  /**
   * <pre>
   * Message flow direction 
   * </pre>
   *
   * @return The enum numeric value on the wire for direction.
   */
  int getDirectionValue();
  /**
   * <pre>
   * Message flow direction 
   * </pre>
   *
   * @return The direction.
   */
  ConversationDirection getDirection();

  /**
   * <pre>
   * Contact associated with the conversation
   * </pre>
   *
   * @return The contactId.
   */
  java.lang.String getContactId();
  /**
   * <pre>
   * Contact associated with the conversation
   * </pre>
   *
   * @return The bytes for contactId.
   */
  com.google.protobuf.ByteString
      getContactIdBytes();

  /**
   * <pre>
   * Channel identity 
   * </pre>
   *
   * @return Whether the channelIdentity field is set.
   */
  boolean hasChannelIdentity();
  /**
   * <pre>
   * Channel identity 
   * </pre>
   *
   * @return The channelIdentity.
   */
  ChannelIdentity getChannelIdentity();

  /**
   * <pre>
   * Processing mode of the event. See `ProcessingMode` for details.
   * </pre>
   *
   * @return The enum numeric value on the wire for processingMode.
   */
  int getProcessingModeValue();
  /**
   * <pre>
   * Processing mode of the event. See `ProcessingMode` for details.
   * </pre>
   *
   * @return The processingMode.
   */
  ProcessingMode getProcessingMode();

  /**
   * <pre>
   * App event 
   * </pre>
   *
   * @return Whether the appEvent field is set.
   */
  boolean hasAppEvent();
  /**
   * <pre>
   * App event 
   * </pre>
   *
   * @return The appEvent.
   */
  AppEvent getAppEvent();

  /**
   * <pre>
   * Contact event 
   * </pre>
   *
   * @return Whether the contactEvent field is set.
   */
  boolean hasContactEvent();
  /**
   * <pre>
   * Contact event 
   * </pre>
   *
   * @return The contactEvent.
   */
  ContactEvent getContactEvent();

  /**
   * <pre>
   * Contact message event 
   * </pre>
   *
   * @return Whether the contactMessageEvent field is set.
   */
  boolean hasContactMessageEvent();
  /**
   * <pre>
   * Contact message event 
   * </pre>
   *
   * @return The contactMessageEvent.
   */
  ContactMessageEvent getContactMessageEvent();

  /**
   * Reports which alternative of the event oneof this message holds; at most one alternative is
   * set at a time, and setting one clears the others. Check this before reading an alternative:
   * its getter returns a default instance, not null, when a different alternative or none is set.
   * So a non-null result from such a getter does not mean that event is present.
   */
  public ConversationEvent.EventCase getEventCase();
}
