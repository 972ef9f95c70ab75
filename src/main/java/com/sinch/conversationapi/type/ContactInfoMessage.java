package com.sinch.conversationapi.type;

public final class ContactInfoMessage extends com.google.protobuf.GeneratedMessageLite<ContactInfoMessage, ContactInfoMessage.Builder> implements ContactInfoMessageOrBuilder {

  private ContactInfoMessage() {
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private NameInfo name_;
  /**
   * <pre>
   * Full contact name
   * </pre>
   *
   */
  @java.lang.Override
  public boolean hasName() {
    return name_ != null;
  }
  /**
   * <pre>
   * Full contact name
   * </pre>
   *
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.NameInfo getName() {
    return name_ == null ? com.sinch.conversationapi.type.NameInfo.getDefaultInstance() : name_;
  }
  /**
   * <pre>
   * Full contact name
   * </pre>
   *
   */
  private void setName(com.sinch.conversationapi.type.NameInfo value) {
    value.getClass();
  name_ = value;
    
  }
  /**
   * <pre>
   * Full contact name
   * </pre>
   *
   */
  private void mergeName(com.sinch.conversationapi.type.NameInfo value) {
    value.getClass();
  if (name_ != null &&
        name_ != com.sinch.conversationapi.type.NameInfo.getDefaultInstance()) {
      name_ =
        com.sinch.conversationapi.type.NameInfo.newBuilder(name_).mergeFrom(value).buildPartial();
    } else {
      name_ = value;
    }
    
  }
  /**
   * <pre>
   * Full contact name
   * </pre>
   *
   */
  private void clearName() {  name_ = null;
    
  }

  public static final int PHONE_NUMBERS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<com.sinch.conversationapi.type.PhoneNumberInfo> phoneNumbers_ =
      emptyProtobufList();
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  @java.lang.Override
  public java.util.List<com.sinch.conversationapi.type.PhoneNumberInfo> getPhoneNumbersList() {
    return phoneNumbers_;
  }
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  public java.util.List<? extends com.sinch.conversationapi.type.PhoneNumberInfoOrBuilder> 
      getPhoneNumbersOrBuilderList() {
    return phoneNumbers_;
  }
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  @java.lang.Override
  public int getPhoneNumbersCount() {
    return phoneNumbers_.size();
  }
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.PhoneNumberInfo getPhoneNumbers(int index) {
    return phoneNumbers_.get(index);
  }
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  public com.sinch.conversationapi.type.PhoneNumberInfoOrBuilder getPhoneNumbersOrBuilder(
      int index) {
    return phoneNumbers_.get(index);
  }
  private void ensurePhoneNumbersIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.sinch.conversationapi.type.PhoneNumberInfo> tmp = phoneNumbers_;
    if (!tmp.isModifiable()) {
      phoneNumbers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  private void setPhoneNumbers(
      int index, com.sinch.conversationapi.type.PhoneNumberInfo value) {
    value.getClass();
  ensurePhoneNumbersIsMutable();
    phoneNumbers_.set(index, value);
  }
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  private void addPhoneNumbers(com.sinch.conversationapi.type.PhoneNumberInfo value) {
    value.getClass();
  ensurePhoneNumbersIsMutable();
    phoneNumbers_.add(value);
  }
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  private void addPhoneNumbers(
      int index, com.sinch.conversationapi.type.PhoneNumberInfo value) {
    value.getClass();
  ensurePhoneNumbersIsMutable();
    phoneNumbers_.add(index, value);
  }
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  private void addAllPhoneNumbers(
      java.lang.Iterable<? extends com.sinch.conversationapi.type.PhoneNumberInfo> values) {
    ensurePhoneNumbersIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, phoneNumbers_);
  }
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  private void clearPhoneNumbers() {
    phoneNumbers_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of phone numbers
   * </pre>
   *
   */
  private void removePhoneNumbers(int index) {
    ensurePhoneNumbersIsMutable();
    phoneNumbers_.remove(index);
  }

  public static final int ADDRESSES_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<com.sinch.conversationapi.type.AddressInfo> addresses_ =
      emptyProtobufList();
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  @java.lang.Override
  public java.util.List<com.sinch.conversationapi.type.AddressInfo> getAddressesList() {
    return addresses_;
  }
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  public java.util.List<? extends com.sinch.conversationapi.type.AddressInfoOrBuilder> 
      getAddressesOrBuilderList() {
    return addresses_;
  }
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  @java.lang.Override
  public int getAddressesCount() {
    return addresses_.size();
  }
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.AddressInfo getAddresses(int index) {
    return addresses_.get(index);
  }
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  public com.sinch.conversationapi.type.AddressInfoOrBuilder getAddressesOrBuilder(
      int index) {
    return addresses_.get(index);
  }
  private void ensureAddressesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.sinch.conversationapi.type.AddressInfo> tmp = addresses_;
    if (!tmp.isModifiable()) {
      addresses_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  private void setAddresses(
      int index, com.sinch.conversationapi.type.AddressInfo value) {
    value.getClass();
  ensureAddressesIsMutable();
    addresses_.set(index, value);
  }
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  private void addAddresses(com.sinch.conversationapi.type.AddressInfo value) {
    value.getClass();
  ensureAddressesIsMutable();
    addresses_.add(value);
  }
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  private void addAddresses(
      int index, com.sinch.conversationapi.type.AddressInfo value) {
    value.getClass();
  ensureAddressesIsMutable();
    addresses_.add(index, value);
  }
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  private void addAllAddresses(
      java.lang.Iterable<? extends com.sinch.conversationapi.type.AddressInfo> values) {
    ensureAddressesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, addresses_);
  }
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  private void clearAddresses() {
    addresses_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of addresses
   * </pre>
   *
   */
  private void removeAddresses(int index) {
    ensureAddressesIsMutable();
    addresses_.remove(index);
  }

  public static final int EMAIL_ADDRESSES_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<com.sinch.conversationapi.type.EmailInfo> emailAddresses_ =
      emptyProtobufList();
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  @java.lang.Override
  public java.util.List<com.sinch.conversationapi.type.EmailInfo> getEmailAddressesList() {
    return emailAddresses_;
  }
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  public java.util.List<? extends com.sinch.conversationapi.type.EmailInfoOrBuilder> 
      getEmailAddressesOrBuilderList() {
    return emailAddresses_;
  }
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  @java.lang.Override
  public int getEmailAddressesCount() {
    return emailAddresses_.size();
  }
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.EmailInfo getEmailAddresses(int index) {
    return emailAddresses_.get(index);
  }
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  public com.sinch.conversationapi.type.EmailInfoOrBuilder getEmailAddressesOrBuilder(
      int index) {
    return emailAddresses_.get(index);
  }
  private void ensureEmailAddressesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.sinch.conversationapi.type.EmailInfo> tmp = emailAddresses_;
    if (!tmp.isModifiable()) {
      emailAddresses_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  private void setEmailAddresses(
      int index, com.sinch.conversationapi.type.EmailInfo value) {
    value.getClass();
  ensureEmailAddressesIsMutable();
    emailAddresses_.set(index, value);
  }
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  private void addEmailAddresses(com.sinch.conversationapi.type.EmailInfo value) {
    value.getClass();
  ensureEmailAddressesIsMutable();
    emailAddresses_.add(value);
  }
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  private void addEmailAddresses(
      int index, com.sinch.conversationapi.type.EmailInfo value) {
    value.getClass();
  ensureEmailAddressesIsMutable();
    emailAddresses_.add(index, value);
  }
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  private void addAllEmailAddresses(
      java.lang.Iterable<? extends com.sinch.conversationapi.type.EmailInfo> values) {
    ensureEmailAddressesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, emailAddresses_);
  }
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  private void clearEmailAddresses() {
    emailAddresses_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of email addresses
   * </pre>
   *
   */
  private void removeEmailAddresses(int index) {
    ensureEmailAddressesIsMutable();
    emailAddresses_.remove(index);
  }

  public static final int ORGANIZATION_FIELD_NUMBER = 5;
  private com.sinch.conversationapi.type.OrganizationInfo organization_;
  /**
   * <pre>
   * Organization details
   * </pre>
   *
   */
  @java.lang.Override
  public boolean hasOrganization() {
    return organization_ != null;
  }
  /**
   * <pre>
   * Organization details
   * </pre>
   *
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.OrganizationInfo getOrganization() {
    return organization_ == null ? com.sinch.conversationapi.type.OrganizationInfo.getDefaultInstance() : organization_;
  }
  /**
   * <pre>
   * Organization details
   * </pre>
   *
   */
  private void setOrganization(com.sinch.conversationapi.type.OrganizationInfo value) {
    value.getClass();
  organization_ = value;
    
  }
  /**
   * <pre>
   * Organization details
   * </pre>
   *
   */
  private void mergeOrganization(com.sinch.conversationapi.type.OrganizationInfo value) {
    value.getClass();
  if (organization_ != null &&
        organization_ != com.sinch.conversationapi.type.OrganizationInfo.getDefaultInstance()) {
      organization_ =
        com.sinch.conversationapi.type.OrganizationInfo.newBuilder(organization_).mergeFrom(value).buildPartial();
    } else {
      organization_ = value;
    }
    
  }
  /**
   * <pre>
   * Organization details
   * </pre>
   *
   */
  private void clearOrganization() {  organization_ = null;
    
  }

  public static final int URLS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<com.sinch.conversationapi.type.UrlInfo> urls_ =
      emptyProtobufList();
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  @java.lang.Override
  public java.util.List<com.sinch.conversationapi.type.UrlInfo> getUrlsList() {
    return urls_;
  }
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  public java.util.List<? extends com.sinch.conversationapi.type.UrlInfoOrBuilder> 
      getUrlsOrBuilderList() {
    return urls_;
  }
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  @java.lang.Override
  public int getUrlsCount() {
    return urls_.size();
  }
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.UrlInfo getUrls(int index) {
    return urls_.get(index);
  }
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  public com.sinch.conversationapi.type.UrlInfoOrBuilder getUrlsOrBuilder(
      int index) {
    return urls_.get(index);
  }
  private void ensureUrlsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.sinch.conversationapi.type.UrlInfo> tmp = urls_;
    if (!tmp.isModifiable()) {
      urls_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  private void setUrls(
      int index, com.sinch.conversationapi.type.UrlInfo value) {
    value.getClass();
  ensureUrlsIsMutable();
    urls_.set(index, value);
  }
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  private void addUrls(com.sinch.conversationapi.type.UrlInfo value) {
    value.getClass();
  ensureUrlsIsMutable();
    urls_.add(value);
  }
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  private void addUrls(
      int index, com.sinch.conversationapi.type.UrlInfo value) {
    value.getClass();
  ensureUrlsIsMutable();
    urls_.add(index, value);
  }
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  private void addAllUrls(
      java.lang.Iterable<? extends com.sinch.conversationapi.type.UrlInfo> values) {
    ensureUrlsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, urls_);
  }
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  private void clearUrls() {
    urls_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of websites
   * </pre>
   *
   */
  private void removeUrls(int index) {
    ensureUrlsIsMutable();
    urls_.remove(index);
  }

  public static final int BIRTHDAY_FIELD_NUMBER = 7;
  private java.lang.String birthday_ = "";
  /**
   * <pre>
   * Birthday
   * </pre>
   *
   * <code>string birthday = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getBirthday() {
    return birthday_;
  }
  /**
   * <pre>
   * Birthday
   * </pre>
   *
   * <code>string birthday = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBirthdayBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(birthday_);
  }
  /**
   * <pre>
   * Birthday
   * </pre>
   *
   * <code>string birthday = 7;</code>
   */
  private void setBirthday(
      java.lang.String value) {
    value.getClass();
  
    birthday_ = value;
  }
  /**
   * <pre>
   * Birthday
   * </pre>
   *
   * <code>string birthday = 7;</code>
   */
  private void clearBirthday() {
    
    birthday_ = getDefaultInstance().getBirthday();
  }
  /**
   * <pre>
   * Birthday
   * </pre>
   *
   * <code>string birthday = 7;</code>
   */
  private void setBirthdayBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    birthday_ = value.toStringUtf8();
    
  }

  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ContactInfoMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.ContactInfoMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Contact Information
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.ContactInfoMessage, Builder> implements
      com.sinch.conversationapi.type.ContactInfoMessageOrBuilder {
    // Construct using com.sinch.conversationapi.type.ContactInfoMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Full contact name
     * </pre>
     *
     */
    @java.lang.Override
    public boolean hasName() {
      return instance.hasName();
    }
    /**
     * <pre>
     * Full contact name
     * </pre>
     *
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.NameInfo getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * Full contact name
     * </pre>
     *
     */
    public Builder setName(com.sinch.conversationapi.type.NameInfo value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * Full contact name
     * </pre>
     *
     */
    public Builder setName(
        com.sinch.conversationapi.type.NameInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setName(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Full contact name
     * </pre>
     *
     */
    public Builder mergeName(com.sinch.conversationapi.type.NameInfo value) {
      copyOnWrite();
      instance.mergeName(value);
      return this;
    }
    /**
     * <pre>
     * Full contact name
     * </pre>
     *
     */
    public Builder clearName() {  copyOnWrite();
      instance.clearName();
      return this;
    }

    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    @java.lang.Override
    public java.util.List<com.sinch.conversationapi.type.PhoneNumberInfo> getPhoneNumbersList() {
      return java.util.Collections.unmodifiableList(
          instance.getPhoneNumbersList());
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    @java.lang.Override
    public int getPhoneNumbersCount() {
      return instance.getPhoneNumbersCount();
    }/**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.PhoneNumberInfo getPhoneNumbers(int index) {
      return instance.getPhoneNumbers(index);
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    public Builder setPhoneNumbers(
        int index, com.sinch.conversationapi.type.PhoneNumberInfo value) {
      copyOnWrite();
      instance.setPhoneNumbers(index, value);
      return this;
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    public Builder setPhoneNumbers(
        int index, com.sinch.conversationapi.type.PhoneNumberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setPhoneNumbers(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    public Builder addPhoneNumbers(com.sinch.conversationapi.type.PhoneNumberInfo value) {
      copyOnWrite();
      instance.addPhoneNumbers(value);
      return this;
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    public Builder addPhoneNumbers(
        int index, com.sinch.conversationapi.type.PhoneNumberInfo value) {
      copyOnWrite();
      instance.addPhoneNumbers(index, value);
      return this;
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    public Builder addPhoneNumbers(
        com.sinch.conversationapi.type.PhoneNumberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addPhoneNumbers(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    public Builder addPhoneNumbers(
        int index, com.sinch.conversationapi.type.PhoneNumberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addPhoneNumbers(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    public Builder addAllPhoneNumbers(
        java.lang.Iterable<? extends com.sinch.conversationapi.type.PhoneNumberInfo> values) {
      copyOnWrite();
      instance.addAllPhoneNumbers(values);
      return this;
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    public Builder clearPhoneNumbers() {
      copyOnWrite();
      instance.clearPhoneNumbers();
      return this;
    }
    /**
     * <pre>
     * List of phone numbers
     * </pre>
     *
     */
    public Builder removePhoneNumbers(int index) {
      copyOnWrite();
      instance.removePhoneNumbers(index);
      return this;
    }

    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    @java.lang.Override
    public java.util.List<com.sinch.conversationapi.type.AddressInfo> getAddressesList() {
      return java.util.Collections.unmodifiableList(
          instance.getAddressesList());
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    @java.lang.Override
    public int getAddressesCount() {
      return instance.getAddressesCount();
    }/**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.AddressInfo getAddresses(int index) {
      return instance.getAddresses(index);
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    public Builder setAddresses(
        int index, com.sinch.conversationapi.type.AddressInfo value) {
      copyOnWrite();
      instance.setAddresses(index, value);
      return this;
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    public Builder setAddresses(
        int index, com.sinch.conversationapi.type.AddressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAddresses(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    public Builder addAddresses(com.sinch.conversationapi.type.AddressInfo value) {
      copyOnWrite();
      instance.addAddresses(value);
      return this;
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    public Builder addAddresses(
        int index, com.sinch.conversationapi.type.AddressInfo value) {
      copyOnWrite();
      instance.addAddresses(index, value);
      return this;
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    public Builder addAddresses(
        com.sinch.conversationapi.type.AddressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAddresses(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    public Builder addAddresses(
        int index, com.sinch.conversationapi.type.AddressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAddresses(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    public Builder addAllAddresses(
        java.lang.Iterable<? extends com.sinch.conversationapi.type.AddressInfo> values) {
      copyOnWrite();
      instance.addAllAddresses(values);
      return this;
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    public Builder clearAddresses() {
      copyOnWrite();
      instance.clearAddresses();
      return this;
    }
    /**
     * <pre>
     * List of addresses
     * </pre>
     *
     */
    public Builder removeAddresses(int index) {
      copyOnWrite();
      instance.removeAddresses(index);
      return this;
    }

    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    @java.lang.Override
    public java.util.List<com.sinch.conversationapi.type.EmailInfo> getEmailAddressesList() {
      return java.util.Collections.unmodifiableList(
          instance.getEmailAddressesList());
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    @java.lang.Override
    public int getEmailAddressesCount() {
      return instance.getEmailAddressesCount();
    }/**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.EmailInfo getEmailAddresses(int index) {
      return instance.getEmailAddresses(index);
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    public Builder setEmailAddresses(
        int index, com.sinch.conversationapi.type.EmailInfo value) {
      copyOnWrite();
      instance.setEmailAddresses(index, value);
      return this;
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    public Builder setEmailAddresses(
        int index, com.sinch.conversationapi.type.EmailInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setEmailAddresses(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    public Builder addEmailAddresses(com.sinch.conversationapi.type.EmailInfo value) {
      copyOnWrite();
      instance.addEmailAddresses(value);
      return this;
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    public Builder addEmailAddresses(
        int index, com.sinch.conversationapi.type.EmailInfo value) {
      copyOnWrite();
      instance.addEmailAddresses(index, value);
      return this;
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    public Builder addEmailAddresses(
        com.sinch.conversationapi.type.EmailInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addEmailAddresses(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    public Builder addEmailAddresses(
        int index, com.sinch.conversationapi.type.EmailInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addEmailAddresses(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    public Builder addAllEmailAddresses(
        java.lang.Iterable<? extends com.sinch.conversationapi.type.EmailInfo> values) {
      copyOnWrite();
      instance.addAllEmailAddresses(values);
      return this;
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    public Builder clearEmailAddresses() {
      copyOnWrite();
      instance.clearEmailAddresses();
      return this;
    }
    /**
     * <pre>
     * List of email addresses
     * </pre>
     *
     */
    public Builder removeEmailAddresses(int index) {
      copyOnWrite();
      instance.removeEmailAddresses(index);
      return this;
    }

    /**
     * <pre>
     * Organization details
     * </pre>
     *
     */
    @java.lang.Override
    public boolean hasOrganization() {
      return instance.hasOrganization();
    }
    /**
     * <pre>
     * Organization details
     * </pre>
     *
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.OrganizationInfo getOrganization() {
      return instance.getOrganization();
    }
    /**
     * <pre>
     * Organization details
     * </pre>
     *
     */
    public Builder setOrganization(com.sinch.conversationapi.type.OrganizationInfo value) {
      copyOnWrite();
      instance.setOrganization(value);
      return this;
    }
    /**
     * <pre>
     * Organization details
     * </pre>
     *
     */
    public Builder setOrganization(
        com.sinch.conversationapi.type.OrganizationInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setOrganization(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Organization details
     * </pre>
     *
     */
    public Builder mergeOrganization(com.sinch.conversationapi.type.OrganizationInfo value) {
      copyOnWrite();
      instance.mergeOrganization(value);
      return this;
    }
    /**
     * <pre>
     * Organization details
     * </pre>
     *
     */
    public Builder clearOrganization() {  copyOnWrite();
      instance.clearOrganization();
      return this;
    }

    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    @java.lang.Override
    public java.util.List<com.sinch.conversationapi.type.UrlInfo> getUrlsList() {
      return java.util.Collections.unmodifiableList(
          instance.getUrlsList());
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    @java.lang.Override
    public int getUrlsCount() {
      return instance.getUrlsCount();
    }/**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.UrlInfo getUrls(int index) {
      return instance.getUrls(index);
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    public Builder setUrls(
        int index, com.sinch.conversationapi.type.UrlInfo value) {
      copyOnWrite();
      instance.setUrls(index, value);
      return this;
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    public Builder setUrls(
        int index, com.sinch.conversationapi.type.UrlInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setUrls(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    public Builder addUrls(com.sinch.conversationapi.type.UrlInfo value) {
      copyOnWrite();
      instance.addUrls(value);
      return this;
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    public Builder addUrls(
        int index, com.sinch.conversationapi.type.UrlInfo value) {
      copyOnWrite();
      instance.addUrls(index, value);
      return this;
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    public Builder addUrls(
        com.sinch.conversationapi.type.UrlInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addUrls(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    public Builder addUrls(
        int index, com.sinch.conversationapi.type.UrlInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addUrls(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    public Builder addAllUrls(
        java.lang.Iterable<? extends com.sinch.conversationapi.type.UrlInfo> values) {
      copyOnWrite();
      instance.addAllUrls(values);
      return this;
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    public Builder clearUrls() {
      copyOnWrite();
      instance.clearUrls();
      return this;
    }
    /**
     * <pre>
     * List of websites
     * </pre>
     *
     */
    public Builder removeUrls(int index) {
      copyOnWrite();
      instance.removeUrls(index);
      return this;
    }

    /**
     * <pre>
     * Birthday
     * </pre>
     *
     * <code>string birthday = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getBirthday() {
      return instance.getBirthday();
    }
    /**
     * <pre>
     * Birthday
     * </pre>
     *
     * <code>string birthday = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBirthdayBytes() {
      return instance.getBirthdayBytes();
    }
    /**
     * <pre>
     * Birthday
     * </pre>
     *
     * <code>string birthday = 7;</code>
     */
    public Builder setBirthday(
        java.lang.String value) {
      copyOnWrite();
      instance.setBirthday(value);
      return this;
    }
    /**
     * <pre>
     * Birthday
     * </pre>
     *
     * <code>string birthday = 7;</code>
     */
    public Builder clearBirthday() {
      copyOnWrite();
      instance.clearBirthday();
      return this;
    }
    /**
     * <pre>
     * Birthday
     * </pre>
     *
     * <code>string birthday = 7;</code>
     */
    public Builder setBirthdayBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBirthdayBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.sinch.conversationapi.type.ContactInfoMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "phoneNumbers_",
            com.sinch.conversationapi.type.PhoneNumberInfo.class,
            "addresses_",
            com.sinch.conversationapi.type.AddressInfo.class,
            "emailAddresses_",
            com.sinch.conversationapi.type.EmailInfo.class,
            "organization_",
            "urls_",
            com.sinch.conversationapi.type.UrlInfo.class,
            "birthday_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\t\u0002\u001b\u0003" +
              "\u001b\u0004\u001b\u0005\t\u0006\u001b\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.ContactInfoMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.ContactInfoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.ContactInfoMessage>(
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


  private static final com.sinch.conversationapi.type.ContactInfoMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    ContactInfoMessage defaultInstance = new ContactInfoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ContactInfoMessage.class, defaultInstance);
  }

  public static com.sinch.conversationapi.type.ContactInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ContactInfoMessage> PARSER;

  public static com.google.protobuf.Parser<ContactInfoMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
