package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Webhook extends
    com.google.protobuf.GeneratedMessageLite<
        Webhook, Webhook.Builder> implements
    WebhookOrBuilder {
  private Webhook() {
    id_ = "";
    appId_ = "";
    target_ = "";
    secret_ = "";
    triggers_ = emptyIntList();
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   */
  @Override
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    value.getClass();

    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  public static final int APP_ID_FIELD_NUMBER = 2;
  private String appId_;
  /**
   * <code>string app_id = 2;</code>
   */
  @Override
  public String getAppId() {
    return appId_;
  }
  /**
   * <code>string app_id = 2;</code>
   */
  @Override
  public ByteString
      getAppIdBytes() {
    return ByteString.copyFromUtf8(appId_);
  }
  /**
   * <code>string app_id = 2;</code>
   */
  private void setAppId(
      String value) {
    value.getClass();

    appId_ = value;
  }
  /**
   * <code>string app_id = 2;</code>
   */
  private void clearAppId() {

    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * <code>string app_id = 2;</code>
   */
  private void setAppIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();

  }

  public static final int TARGET_FIELD_NUMBER = 3;
  private String target_;
  /**
   * <code>string target = 3;</code>
   */
  @Override
  public String getTarget() {
    return target_;
  }
  /**
   * <code>string target = 3;</code>
   */
  @Override
  public ByteString
      getTargetBytes() {
    return ByteString.copyFromUtf8(target_);
  }
  /**
   * <code>string target = 3;</code>
   */
  private void setTarget(
      String value) {
    value.getClass();

    target_ = value;
  }
  /**
   * <code>string target = 3;</code>
   */
  private void clearTarget() {

    target_ = getDefaultInstance().getTarget();
  }
  /**
   * <code>string target = 3;</code>
   */
  private void setTargetBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    target_ = value.toStringUtf8();

  }

  public static final int TARGET_TYPE_FIELD_NUMBER = 4;
  private int targetType_;
  /**
   * <code>WebhookTargetType target_type = 4;</code>
   */
  @Override
  public int getTargetTypeValue() {
    return targetType_;
  }
  /**
   * <code>WebhookTargetType target_type = 4;</code>
   */
  private void setTargetTypeValue(int value) {
      targetType_ = value;
  }
  /**
   * <code>WebhookTargetType target_type = 4;</code>
   */
  @Override
  public WebhookTargetType getTargetType() {
    WebhookTargetType result = WebhookTargetType.forNumber(targetType_);
    return result == null ? WebhookTargetType.UNRECOGNIZED : result;
  }
  /**
   * <code>WebhookTargetType target_type = 4;</code>
   */
  private void setTargetType(WebhookTargetType value) {
    targetType_ = value.getNumber();

  }
  /**
   * <code>WebhookTargetType target_type = 4;</code>
   */
  private void clearTargetType() {

    targetType_ = 0;
  }

  public static final int SECRET_FIELD_NUMBER = 5;
  private String secret_;
  /**
   * <code>string secret = 5;</code>
   */
  @Override
  public String getSecret() {
    return secret_;
  }
  /**
   * <code>string secret = 5;</code>
   */
  @Override
  public ByteString
      getSecretBytes() {
    return ByteString.copyFromUtf8(secret_);
  }
  /**
   * <code>string secret = 5;</code>
   */
  private void setSecret(
      String value) {
    value.getClass();

    secret_ = value;
  }
  /**
   * <code>string secret = 5;</code>
   */
  private void clearSecret() {

    secret_ = getDefaultInstance().getSecret();
  }
  /**
   * <code>string secret = 5;</code>
   */
  private void setSecretBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    secret_ = value.toStringUtf8();

  }

  public static final int TRIGGERS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.IntList triggers_;
  static private final com.google.protobuf.Internal.ListAdapter.Converter<
      Integer, WebhookTrigger> triggers_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              Integer, WebhookTrigger>() {
            @Override
            public WebhookTrigger convert(Integer from) {
              WebhookTrigger result = WebhookTrigger.forNumber(from);
              return result == null ? WebhookTrigger.UNRECOGNIZED : result;
            }
          };
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  @Override
  public List<WebhookTrigger> getTriggersList() {
    return new com.google.protobuf.Internal.ListAdapter<
        Integer, WebhookTrigger>(triggers_, triggers_converter_);
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  @Override
  public int getTriggersCount() {
    return triggers_.size();
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  @Override
  public WebhookTrigger getTriggers(int index) {
    return triggers_converter_.convert(triggers_.getInt(index));
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  @Override
  public List<Integer> getTriggersValueList() {
    return triggers_;
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  @Override
  public int getTriggersValue(int index) {
    return triggers_.getInt(index);
  }
  private void ensureTriggersIsMutable() {
    com.google.protobuf.Internal.IntList tmp = triggers_;
    if (!tmp.isModifiable()) {
      triggers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  private void setTriggers(
      int index, WebhookTrigger value) {
    value.getClass();
    ensureTriggersIsMutable();
    triggers_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  private void addTriggers(WebhookTrigger value) {
    value.getClass();
    ensureTriggersIsMutable();
    triggers_.addInt(value.getNumber());
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  private void addAllTriggers(
      Iterable<? extends WebhookTrigger> values) {
    ensureTriggersIsMutable();
    for (WebhookTrigger value : values) {
      triggers_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  private void clearTriggers() {
    triggers_ = emptyIntList();
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  private void setTriggersValue(
      int index, int value) {
    ensureTriggersIsMutable();
    triggers_.setInt(index, value);
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  private void addTriggersValue(int value) {
    ensureTriggersIsMutable();
    triggers_.addInt(value);
  }
  /**
   * <code>repeated WebhookTrigger triggers = 6;</code>
   */
  private void addAllTriggersValue(
      Iterable<Integer> values) {
    ensureTriggersIsMutable();
    for (int value : values) {
      triggers_.addInt(value);
    }
  }
  private int triggersMemoizedSerializedSize;

  public static final int CLIENT_CREDENTIALS_FIELD_NUMBER = 7;
  private ClientCredentials clientCredentials_;
  /**
   * <code>ClientCredentials client_credentials = 7;</code>
   */
  @Override
  public boolean hasClientCredentials() {
    return clientCredentials_ != null;
  }
  /**
   * <code>ClientCredentials client_credentials = 7;</code>
   */
  @Override
  public ClientCredentials getClientCredentials() {
    return clientCredentials_ == null ? ClientCredentials.getDefaultInstance() : clientCredentials_;
  }
  /**
   * <code>ClientCredentials client_credentials = 7;</code>
   */
  private void setClientCredentials(ClientCredentials value) {
    value.getClass();
  clientCredentials_ = value;

  }
  /**
   * <code>ClientCredentials client_credentials = 7;</code>
   */
  private void mergeClientCredentials(ClientCredentials value) {
    value.getClass();
  if (clientCredentials_ != null &&
        clientCredentials_ != ClientCredentials.getDefaultInstance()) {
      clientCredentials_ =
        ClientCredentials.newBuilder(clientCredentials_).mergeFrom(value).buildPartial();
    } else {
      clientCredentials_ = value;
    }

  }
  /**
   * <code>ClientCredentials client_credentials = 7;</code>
   */
  private void clearClientCredentials() {  clientCredentials_ = null;

  }

  public static Webhook parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Webhook parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Webhook parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Webhook parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Webhook parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Webhook parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Webhook parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Webhook parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Webhook parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Webhook parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Webhook parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Webhook parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Webhook prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Webhook, Builder> implements
      WebhookOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    @Override
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>string app_id = 2;</code>
     */
    @Override
    public String getAppId() {
      return instance.getAppId();
    }
    /**
     * <code>string app_id = 2;</code>
     */
    @Override
    public ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    /**
     * <code>string app_id = 2;</code>
     */
    public Builder setAppId(
        String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    /**
     * <code>string app_id = 2;</code>
     */
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    /**
     * <code>string app_id = 2;</code>
     */
    public Builder setAppIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }

    /**
     * <code>string target = 3;</code>
     */
    @Override
    public String getTarget() {
      return instance.getTarget();
    }
    /**
     * <code>string target = 3;</code>
     */
    @Override
    public ByteString
        getTargetBytes() {
      return instance.getTargetBytes();
    }
    /**
     * <code>string target = 3;</code>
     */
    public Builder setTarget(
        String value) {
      copyOnWrite();
      instance.setTarget(value);
      return this;
    }
    /**
     * <code>string target = 3;</code>
     */
    public Builder clearTarget() {
      copyOnWrite();
      instance.clearTarget();
      return this;
    }
    /**
     * <code>string target = 3;</code>
     */
    public Builder setTargetBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTargetBytes(value);
      return this;
    }

    /**
     * <code>WebhookTargetType target_type = 4;</code>
     */
    @Override
    public int getTargetTypeValue() {
      return instance.getTargetTypeValue();
    }
    /**
     * <code>WebhookTargetType target_type = 4;</code>
     */
    public Builder setTargetTypeValue(int value) {
      copyOnWrite();
      instance.setTargetTypeValue(value);
      return this;
    }
    /**
     * <code>WebhookTargetType target_type = 4;</code>
     */
    @Override
    public WebhookTargetType getTargetType() {
      return instance.getTargetType();
    }
    /**
     * <code>WebhookTargetType target_type = 4;</code>
     */
    public Builder setTargetType(WebhookTargetType value) {
      copyOnWrite();
      instance.setTargetType(value);
      return this;
    }
    /**
     * <code>WebhookTargetType target_type = 4;</code>
     */
    public Builder clearTargetType() {
      copyOnWrite();
      instance.clearTargetType();
      return this;
    }

    /**
     * <code>string secret = 5;</code>
     */
    @Override
    public String getSecret() {
      return instance.getSecret();
    }
    /**
     * <code>string secret = 5;</code>
     */
    @Override
    public ByteString
        getSecretBytes() {
      return instance.getSecretBytes();
    }
    /**
     * <code>string secret = 5;</code>
     */
    public Builder setSecret(
        String value) {
      copyOnWrite();
      instance.setSecret(value);
      return this;
    }
    /**
     * <code>string secret = 5;</code>
     */
    public Builder clearSecret() {
      copyOnWrite();
      instance.clearSecret();
      return this;
    }
    /**
     * <code>string secret = 5;</code>
     */
    public Builder setSecretBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSecretBytes(value);
      return this;
    }

    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    @Override
    public List<WebhookTrigger> getTriggersList() {
      return ((Webhook) instance).getTriggersList();
    }
    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    @Override
    public int getTriggersCount() {
      return instance.getTriggersCount();
    }    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    @Override
    public WebhookTrigger getTriggers(int index) {
      return instance.getTriggers(index);
    }
    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    public Builder setTriggers(
        int index, WebhookTrigger value) {
      copyOnWrite();
      instance.setTriggers(index, value);
      return this;
    }
    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    public Builder addTriggers(WebhookTrigger value) {
      copyOnWrite();
      instance.addTriggers(value);
      return this;
    }
    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    public Builder addAllTriggers(
        Iterable<? extends WebhookTrigger> values) {
      copyOnWrite();
      instance.addAllTriggers(values);
      return this;
    }
    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    public Builder clearTriggers() {
      copyOnWrite();
      instance.clearTriggers();
      return this;
    }

    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    @Override
    public List<Integer> getTriggersValueList() {
      return Collections.unmodifiableList(
          ((Webhook) instance).getTriggersValueList());
    }
    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    @Override
    public int getTriggersValue(int index) {
      return instance.getTriggersValue(index);
    }
    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    public Builder setTriggersValue(
        int index, int value) {
      copyOnWrite();
      instance.setTriggersValue(index, value);
      return this;
    }
    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    public Builder addTriggersValue(int value) {
      copyOnWrite();
      instance.addTriggersValue(value);
      return this;
    }
    /**
     * <code>repeated WebhookTrigger triggers = 6;</code>
     */
    public Builder addAllTriggersValue(
        Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllTriggersValue(values);
      return this;
    }

    /**
     * <code>ClientCredentials client_credentials = 7;</code>
     */
    @Override
    public boolean hasClientCredentials() {
      return instance.hasClientCredentials();
    }
    /**
     * <code>ClientCredentials client_credentials = 7;</code>
     */
    @Override
    public ClientCredentials getClientCredentials() {
      return instance.getClientCredentials();
    }
    /**
     * <code>ClientCredentials client_credentials = 7;</code>
     */
    public Builder setClientCredentials(ClientCredentials value) {
      copyOnWrite();
      instance.setClientCredentials(value);
      return this;
      }
    /**
     * <code>ClientCredentials client_credentials = 7;</code>
     */
    public Builder setClientCredentials(
        ClientCredentials.Builder builderForValue) {
      copyOnWrite();
      instance.setClientCredentials(builderForValue.build());
      return this;
    }
    /**
     * <code>ClientCredentials client_credentials = 7;</code>
     */
    public Builder mergeClientCredentials(ClientCredentials value) {
      copyOnWrite();
      instance.mergeClientCredentials(value);
      return this;
    }
    /**
     * <code>ClientCredentials client_credentials = 7;</code>
     */
    public Builder clearClientCredentials() {  copyOnWrite();
      instance.clearClientCredentials();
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
        return new Webhook();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "appId_",
            "target_",
            "targetType_",
            "secret_",
            "triggers_",
            "clientCredentials_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\f\u0005\u0208\u0006,\u0007\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Webhook> parser = PARSER;
        if (parser == null) {
          synchronized (Webhook.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Webhook>(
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


  private static final Webhook DEFAULT_INSTANCE;
  static {
    Webhook defaultInstance = new Webhook();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Webhook.class, defaultInstance);
  }

  public static Webhook getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Webhook> PARSER;

  public static com.google.protobuf.Parser<Webhook> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
