package com.sinch.conversationapi.type;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Contact extends
    GeneratedMessageLite<Contact, Contact.Builder> implements
    ContactOrBuilder {
  private Contact() {
    id_ = "";
    channelIdentities_ = emptyProtobufList();
    channelPriority_ = emptyIntList();
    displayName_ = "";
    email_ = "";
    externalId_ = "";
    metadata_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   * Contact ID.
   * </pre>
   *
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * Contact ID.
   * </pre>
   *
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * Contact ID.
   * </pre>
   *
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();

    id_ = value;
  }
  /**
   * <pre>
   * Contact ID.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * Contact ID.
   * </pre>
   *
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  public static final int CHANNEL_IDENTITIES_FIELD_NUMBER = 2;
  private Internal.ProtobufList<ChannelIdentity> channelIdentities_;
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  @Override
  public List<ChannelIdentity> getChannelIdentitiesList() {
    return channelIdentities_;
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  public List<? extends ChannelIdentityOrBuilder>
      getChannelIdentitiesOrBuilderList() {
    return channelIdentities_;
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  @Override
  public int getChannelIdentitiesCount() {
    return channelIdentities_.size();
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  @Override
  public ChannelIdentity getChannelIdentities(int index) {
    return channelIdentities_.get(index);
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  public ChannelIdentityOrBuilder getChannelIdentitiesOrBuilder(
      int index) {
    return channelIdentities_.get(index);
  }
  private void ensureChannelIdentitiesIsMutable() {
    Internal.ProtobufList<ChannelIdentity> tmp = channelIdentities_;
    if (!tmp.isModifiable()) {
      channelIdentities_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  private void setChannelIdentities(
      int index, ChannelIdentity value) {
    value.getClass();
  ensureChannelIdentitiesIsMutable();
    channelIdentities_.set(index, value);
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  private void addChannelIdentities(ChannelIdentity value) {
    value.getClass();
  ensureChannelIdentitiesIsMutable();
    channelIdentities_.add(value);
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  private void addChannelIdentities(
      int index, ChannelIdentity value) {
    value.getClass();
  ensureChannelIdentitiesIsMutable();
    channelIdentities_.add(index, value);
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  private void addAllChannelIdentities(
      Iterable<? extends ChannelIdentity> values) {
    ensureChannelIdentitiesIsMutable();
    AbstractMessageLite.addAll(
        values, channelIdentities_);
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  private void clearChannelIdentities() {
    channelIdentities_ = emptyProtobufList();
  }
  /**
   * <pre>
   * All of the contact's known channel identities.
   * </pre>
   *
   * <code>
   * repeated .type.ChannelIdentity channel_identities = 2;
   * </code>
   */
  private void removeChannelIdentities(int index) {
    ensureChannelIdentitiesIsMutable();
    channelIdentities_.remove(index);
  }

  public static final int CHANNEL_PRIORITY_FIELD_NUMBER = 3;
  private Internal.IntList channelPriority_;
  private static final Internal.ListAdapter.Converter<
      Integer, ConversationChannel> channelPriority_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, ConversationChannel>() {
            @Override
            public ConversationChannel convert(Integer from) {
              ConversationChannel result = ConversationChannel.forNumber(from);
              return result == null ? ConversationChannel.UNRECOGNIZED : result;
            }
          };

  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @return A list containing the channelPriority.
   */
  @Override
  public List<ConversationChannel> getChannelPriorityList() {
    return new Internal.ListAdapter<
        Integer, ConversationChannel>(channelPriority_, channelPriority_converter_);
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @return The count of channelPriority.
   */
  @Override
  public int getChannelPriorityCount() {
    return channelPriority_.size();
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @param index The index of the element to return.
   * @return The channelPriority at the given index.
   */
  @Override
  public ConversationChannel getChannelPriority(int index) {
    return channelPriority_converter_.convert(
        channelPriority_.getInt(index));
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @return A list containing the enum numeric values on the wire for channelPriority.
   */
  @Override
  public List<Integer>
      getChannelPriorityValueList() {
    return channelPriority_;
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @param index The index of the element to return.
   * @return The enum numeric value on the wire of channelPriority at the given index.
   */
  @Override
  public int getChannelPriorityValue(int index) {
    return channelPriority_.getInt(index);
  }
  private void ensureChannelPriorityIsMutable() {
    Internal.IntList tmp = channelPriority_;
    if (!tmp.isModifiable()) {
      channelPriority_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @param index The index to set the value at.
   * @param value The channelPriority to set.
   */
  private void setChannelPriority(
      int index, ConversationChannel value) {
    value.getClass();
  ensureChannelPriorityIsMutable();
    channelPriority_.setInt(index, value.getNumber());
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @param value The channelPriority to add.
   */
  private void addChannelPriority(ConversationChannel value) {
    value.getClass();
  ensureChannelPriorityIsMutable();
    channelPriority_.addInt(value.getNumber());
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @param values The channelPriority to add.
   */
  private void addAllChannelPriority(
      Iterable<? extends ConversationChannel> values) {
    ensureChannelPriorityIsMutable();
    for (ConversationChannel value : values) {
      channelPriority_.addInt(value.getNumber());
    }
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   */
  private void clearChannelPriority() {
    channelPriority_ = emptyIntList();
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for channelPriority to set.
   */
  private void setChannelPriorityValue(
      int index, int value) {
      ensureChannelPriorityIsMutable();
    channelPriority_.setInt(index, value);
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @param value The enum numeric value on the wire for channelPriority to add.
   */
  private void addChannelPriorityValue(int value) {
    ensureChannelPriorityIsMutable();
    channelPriority_.addInt(value);
  }
  /**
   * <pre>
   * The contact's preferred communication channels.
   * </pre>
   *
   * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
   * @param values The enum numeric values on the wire for channelPriority to add.
   */
  private void addAllChannelPriorityValue(
      Iterable<Integer> values) {
    ensureChannelPriorityIsMutable();
    for (int value : values) {
      channelPriority_.addInt(value);
    }
  }
  private int channelPriorityMemoizedSerializedSize;

  public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
  private String displayName_;
  /**
   * <pre>
   * A human-readable name for the contact.
   * </pre>
   *
   * <code>string display_name = 4;</code>
   * @return The displayName.
   */
  @Override
  public String getDisplayName() {
    return displayName_;
  }
  /**
   * <pre>
   * A human-readable name for the contact.
   * </pre>
   *
   * <code>string display_name = 4;</code>
   * @return The bytes for displayName.
   */
  @Override
  public ByteString
      getDisplayNameBytes() {
    return ByteString.copyFromUtf8(displayName_);
  }
  /**
   * <pre>
   * A human-readable name for the contact.
   * </pre>
   *
   * <code>string display_name = 4;</code>
   * @param value The displayName to set.
   */
  private void setDisplayName(
      String value) {
    value.getClass();

    displayName_ = value;
  }
  /**
   * <pre>
   * A human-readable name for the contact.
   * </pre>
   *
   * <code>string display_name = 4;</code>
   */
  private void clearDisplayName() {

    displayName_ = getDefaultInstance().getDisplayName();
  }
  /**
   * <pre>
   * A human-readable name for the contact.
   * </pre>
   *
   * <code>string display_name = 4;</code>
   * @param value The bytes for displayName to set.
   */
  private void setDisplayNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    displayName_ = value.toStringUtf8();

  }

  public static final int EMAIL_FIELD_NUMBER = 5;
  private String email_;
  /**
   * <pre>
   * email address that should refer to this contact.
   * </pre>
   *
   * <code>string email = 5;</code>
   * @return The email.
   */
  @Override
  public String getEmail() {
    return email_;
  }
  /**
   * <pre>
   * email address that should refer to this contact.
   * </pre>
   *
   * <code>string email = 5;</code>
   * @return The bytes for email.
   */
  @Override
  public ByteString
      getEmailBytes() {
    return ByteString.copyFromUtf8(email_);
  }
  /**
   * <pre>
   * email address that should refer to this contact.
   * </pre>
   *
   * <code>string email = 5;</code>
   * @param value The email to set.
   */
  private void setEmail(
      String value) {
    value.getClass();

    email_ = value;
  }
  /**
   * <pre>
   * email address that should refer to this contact.
   * </pre>
   *
   * <code>string email = 5;</code>
   */
  private void clearEmail() {

    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <pre>
   * email address that should refer to this contact.
   * </pre>
   *
   * <code>string email = 5;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();

  }

  public static final int EXTERNAL_ID_FIELD_NUMBER = 6;
  private String externalId_;
  /**
   * <pre>
   * An identifier of the contact in an external system.
   * </pre>
   *
   * <code>string external_id = 6;</code>
   * @return The externalId.
   */
  @Override
  public String getExternalId() {
    return externalId_;
  }
  /**
   * <pre>
   * An identifier of the contact in an external system.
   * </pre>
   *
   * <code>string external_id = 6;</code>
   * @return The bytes for externalId.
   */
  @Override
  public ByteString
      getExternalIdBytes() {
    return ByteString.copyFromUtf8(externalId_);
  }
  /**
   * <pre>
   * An identifier of the contact in an external system.
   * </pre>
   *
   * <code>string external_id = 6;</code>
   * @param value The externalId to set.
   */
  private void setExternalId(
      String value) {
    value.getClass();

    externalId_ = value;
  }
  /**
   * <pre>
   * An identifier of the contact in an external system.
   * </pre>
   *
   * <code>string external_id = 6;</code>
   */
  private void clearExternalId() {

    externalId_ = getDefaultInstance().getExternalId();
  }
  /**
   * <pre>
   * An identifier of the contact in an external system.
   * </pre>
   *
   * <code>string external_id = 6;</code>
   * @param value The bytes for externalId to set.
   */
  private void setExternalIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    externalId_ = value.toStringUtf8();

  }

  public static final int METADATA_FIELD_NUMBER = 7;
  private String metadata_;
  /**
   * <pre>
   * Additional metadata for the contact.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   * @return The metadata.
   */
  @Override
  public String getMetadata() {
    return metadata_;
  }
  /**
   * <pre>
   * Additional metadata for the contact.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   * @return The bytes for metadata.
   */
  @Override
  public ByteString
      getMetadataBytes() {
    return ByteString.copyFromUtf8(metadata_);
  }
  /**
   * <pre>
   * Additional metadata for the contact.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   * @param value The metadata to set.
   */
  private void setMetadata(
      String value) {
    value.getClass();

    metadata_ = value;
  }
  /**
   * <pre>
   * Additional metadata for the contact.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   */
  private void clearMetadata() {

    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * <pre>
   * Additional metadata for the contact.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   * @param value The bytes for metadata to set.
   */
  private void setMetadataBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();

  }

  public static final int LANGUAGE_FIELD_NUMBER = 8;
  private int language_;
  /**
   * <pre>
   * Language assigned to the Contact.
   * </pre>
   *
   * <code>.type.ContactLanguage language = 8;</code>
   * @return The enum numeric value on the wire for language.
   */
  @Override
  public int getLanguageValue() {
    return language_;
  }
  /**
   * <pre>
   * Language assigned to the Contact.
   * </pre>
   *
   * <code>.type.ContactLanguage language = 8;</code>
   * @return The language.
   */
  @Override
  public ContactLanguage getLanguage() {
    ContactLanguage result = ContactLanguage.forNumber(language_);
    return result == null ? ContactLanguage.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Language assigned to the Contact.
   * </pre>
   *
   * <code>.type.ContactLanguage language = 8;</code>
   * @param value The enum numeric value on the wire for language to set.
   */
  private void setLanguageValue(int value) {
      language_ = value;
  }
  /**
   * <pre>
   * Language assigned to the Contact.
   * </pre>
   *
   * <code>.type.ContactLanguage language = 8;</code>
   * @param value The language to set.
   */
  private void setLanguage(ContactLanguage value) {
    language_ = value.getNumber();

  }
  /**
   * <pre>
   * Language assigned to the Contact.
   * </pre>
   *
   * <code>.type.ContactLanguage language = 8;</code>
   */
  private void clearLanguage() {

    language_ = 0;
  }

  public static Contact parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Contact parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Contact parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Contact parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Contact parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Contact parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Contact parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Contact parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Contact parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Contact parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Contact parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Contact parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Contact prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Contact, Builder> implements
      ContactOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Contact ID.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * Contact ID.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * Contact ID.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * Contact ID.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * Contact ID.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    @Override
    public List<ChannelIdentity> getChannelIdentitiesList() {
      return Collections.unmodifiableList(
          instance.getChannelIdentitiesList());
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    @Override
    public int getChannelIdentitiesCount() {
      return instance.getChannelIdentitiesCount();
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    @Override
    public ChannelIdentity getChannelIdentities(int index) {
      return instance.getChannelIdentities(index);
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    public Builder setChannelIdentities(
        int index, ChannelIdentity value) {
      copyOnWrite();
      instance.setChannelIdentities(index, value);
      return this;
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    public Builder setChannelIdentities(
        int index, ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelIdentities(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    public Builder addChannelIdentities(ChannelIdentity value) {
      copyOnWrite();
      instance.addChannelIdentities(value);
      return this;
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    public Builder addChannelIdentities(
        int index, ChannelIdentity value) {
      copyOnWrite();
      instance.addChannelIdentities(index, value);
      return this;
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    public Builder addChannelIdentities(
        ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.addChannelIdentities(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    public Builder addChannelIdentities(
        int index, ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.addChannelIdentities(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    public Builder addAllChannelIdentities(
        Iterable<? extends ChannelIdentity> values) {
      copyOnWrite();
      instance.addAllChannelIdentities(values);
      return this;
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    public Builder clearChannelIdentities() {
      copyOnWrite();
      instance.clearChannelIdentities();
      return this;
    }
    /**
     * <pre>
     * All of the contact's known channel identities.
     * </pre>
     *
     * <code>
     * repeated .type.ChannelIdentity channel_identities = 2;
     * </code>
     */
    public Builder removeChannelIdentities(int index) {
      copyOnWrite();
      instance.removeChannelIdentities(index);
      return this;
    }

    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @return A list containing the channelPriority.
     */
    @Override
    public List<ConversationChannel> getChannelPriorityList() {
      return instance.getChannelPriorityList();
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @return The count of channelPriority.
     */
    @Override
    public int getChannelPriorityCount() {
      return instance.getChannelPriorityCount();
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @param index The index of the element to return.
     * @return The channelPriority at the given index.
     */
    @Override
    public ConversationChannel getChannelPriority(int index) {
      return instance.getChannelPriority(index);
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @param value The channelPriority to set.
     * @return This builder for chaining.
     */
    public Builder setChannelPriority(
        int index, ConversationChannel value) {
      copyOnWrite();
      instance.setChannelPriority(index, value);
      return this;
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @param value The channelPriority to add.
     * @return This builder for chaining.
     */
    public Builder addChannelPriority(ConversationChannel value) {
      copyOnWrite();
      instance.addChannelPriority(value);
      return this;
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @param values The channelPriority to add.
     * @return This builder for chaining.
     */
    public Builder addAllChannelPriority(
        Iterable<? extends ConversationChannel> values) {
      copyOnWrite();
      instance.addAllChannelPriority(values);
      return this;
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearChannelPriority() {
      copyOnWrite();
      instance.clearChannelPriority();
      return this;
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @return A list containing the enum numeric values on the wire for channelPriority.
     */
    @Override
    public List<Integer>
        getChannelPriorityValueList() {
      return Collections.unmodifiableList(
          instance.getChannelPriorityValueList());
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of channelPriority at the given index.
     */
    @Override
    public int getChannelPriorityValue(int index) {
      return instance.getChannelPriorityValue(index);
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @param value The enum numeric value on the wire for channelPriority to set.
     * @return This builder for chaining.
     */
    public Builder setChannelPriorityValue(
        int index, int value) {
      copyOnWrite();
      instance.setChannelPriorityValue(index, value);
      return this;
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @param value The enum numeric value on the wire for channelPriority to add.
     * @return This builder for chaining.
     */
    public Builder addChannelPriorityValue(int value) {
      copyOnWrite();
      instance.addChannelPriorityValue(value);
      return this;
    }
    /**
     * <pre>
     * The contact's preferred communication channels.
     * </pre>
     *
     * <code>repeated .type.ConversationChannel channel_priority = 3;</code>
     * @param values The enum numeric values on the wire for channelPriority to add.
     * @return This builder for chaining.
     */
    public Builder addAllChannelPriorityValue(
        Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllChannelPriorityValue(values);
      return this;
    }

    /**
     * <pre>
     * A human-readable name for the contact.
     * </pre>
     *
     * <code>string display_name = 4;</code>
     * @return The displayName.
     */
    @Override
    public String getDisplayName() {
      return instance.getDisplayName();
    }
    /**
     * <pre>
     * A human-readable name for the contact.
     * </pre>
     *
     * <code>string display_name = 4;</code>
     * @return The bytes for displayName.
     */
    @Override
    public ByteString
        getDisplayNameBytes() {
      return instance.getDisplayNameBytes();
    }
    /**
     * <pre>
     * A human-readable name for the contact.
     * </pre>
     *
     * <code>string display_name = 4;</code>
     * @param value The displayName to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayName(
        String value) {
      copyOnWrite();
      instance.setDisplayName(value);
      return this;
    }
    /**
     * <pre>
     * A human-readable name for the contact.
     * </pre>
     *
     * <code>string display_name = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisplayName() {
      copyOnWrite();
      instance.clearDisplayName();
      return this;
    }
    /**
     * <pre>
     * A human-readable name for the contact.
     * </pre>
     *
     * <code>string display_name = 4;</code>
     * @param value The bytes for displayName to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDisplayNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * email address that should refer to this contact.
     * </pre>
     *
     * <code>string email = 5;</code>
     * @return The email.
     */
    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <pre>
     * email address that should refer to this contact.
     * </pre>
     *
     * <code>string email = 5;</code>
     * @return The bytes for email.
     */
    @Override
    public ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <pre>
     * email address that should refer to this contact.
     * </pre>
     *
     * <code>string email = 5;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
        String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <pre>
     * email address that should refer to this contact.
     * </pre>
     *
     * <code>string email = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <pre>
     * email address that should refer to this contact.
     * </pre>
     *
     * <code>string email = 5;</code>
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public Builder setEmailBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <pre>
     * An identifier of the contact in an external system.
     * </pre>
     *
     * <code>string external_id = 6;</code>
     * @return The externalId.
     */
    @Override
    public String getExternalId() {
      return instance.getExternalId();
    }
    /**
     * <pre>
     * An identifier of the contact in an external system.
     * </pre>
     *
     * <code>string external_id = 6;</code>
     * @return The bytes for externalId.
     */
    @Override
    public ByteString
        getExternalIdBytes() {
      return instance.getExternalIdBytes();
    }
    /**
     * <pre>
     * An identifier of the contact in an external system.
     * </pre>
     *
     * <code>string external_id = 6;</code>
     * @param value The externalId to set.
     * @return This builder for chaining.
     */
    public Builder setExternalId(
        String value) {
      copyOnWrite();
      instance.setExternalId(value);
      return this;
    }
    /**
     * <pre>
     * An identifier of the contact in an external system.
     * </pre>
     *
     * <code>string external_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearExternalId() {
      copyOnWrite();
      instance.clearExternalId();
      return this;
    }
    /**
     * <pre>
     * An identifier of the contact in an external system.
     * </pre>
     *
     * <code>string external_id = 6;</code>
     * @param value The bytes for externalId to set.
     * @return This builder for chaining.
     */
    public Builder setExternalIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExternalIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Additional metadata for the contact.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     * @return The metadata.
     */
    @Override
    public String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <pre>
     * Additional metadata for the contact.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     * @return The bytes for metadata.
     */
    @Override
    public ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * <pre>
     * Additional metadata for the contact.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     * @param value The metadata to set.
     * @return This builder for chaining.
     */
    public Builder setMetadata(
        String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * <pre>
     * Additional metadata for the contact.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * <pre>
     * Additional metadata for the contact.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     * @param value The bytes for metadata to set.
     * @return This builder for chaining.
     */
    public Builder setMetadataBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    /**
     * <pre>
     * Language assigned to the Contact.
     * </pre>
     *
     * <code>.type.ContactLanguage language = 8;</code>
     * @return The enum numeric value on the wire for language.
     */
    @Override
    public int getLanguageValue() {
      return instance.getLanguageValue();
    }
    /**
     * <pre>
     * Language assigned to the Contact.
     * </pre>
     *
     * <code>.type.ContactLanguage language = 8;</code>
     * @param value The enum numeric value on the wire for language to set.
     * @return This builder for chaining.
     */
    public Builder setLanguageValue(int value) {
      copyOnWrite();
      instance.setLanguageValue(value);
      return this;
    }
    /**
     * <pre>
     * Language assigned to the Contact.
     * </pre>
     *
     * <code>.type.ContactLanguage language = 8;</code>
     * @return The language.
     */
    @Override
    public ContactLanguage getLanguage() {
      return instance.getLanguage();
    }
    /**
     * <pre>
     * Language assigned to the Contact.
     * </pre>
     *
     * <code>.type.ContactLanguage language = 8;</code>
     * @param value The language to set.
     * @return This builder for chaining.
     */
    public Builder setLanguage(ContactLanguage value) {
      copyOnWrite();
      instance.setLanguage(value);
      return this;
    }
    /**
     * <pre>
     * Language assigned to the Contact.
     * </pre>
     *
     * <code>.type.ContactLanguage language = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearLanguage() {
      copyOnWrite();
      instance.clearLanguage();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Contact();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "channelIdentities_",
            ChannelIdentity.class,
            "channelPriority_",
            "displayName_",
            "email_",
            "externalId_",
            "metadata_",
            "language_",
          };
          String info =
              "\0\b\0\0\u0001\b\b\0\u0002\0\u0001\u0208\u0002\u001b\u0003,\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Contact> parser = PARSER;
        if (parser == null) {
          synchronized (Contact.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Contact>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Contact DEFAULT_INSTANCE;
  static {
    Contact defaultInstance = new Contact();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Contact.class, defaultInstance);
  }

  public static Contact getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Contact> PARSER;

  public static Parser<Contact> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
