package com.sinch.conversationapi.type;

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

public  final class App extends
        GeneratedMessageLite<App, App.Builder> implements
        AppOrBuilder {
    private App() {
        id_ = "";
        channelCredentials_ = emptyProtobufList();
        displayName_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    @Override
    public String getId() {
        return id_;
    }
    @Override
    public ByteString
        getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(
                value);

        this.id_ = value.toStringUtf8();
    }

    public static final int CHANNEL_CREDENTIALS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ConversationChannelCredential> channelCredentials_;
    @Override
    public List<ConversationChannelCredential> getChannelCredentialsList() {
        return channelCredentials_;
    }
    public List<? extends ConversationChannelCredentialOrBuilder>
            getChannelCredentialsOrBuilderList() {
        return channelCredentials_;
    }
    @Override
    public int getChannelCredentialsCount() {
        return channelCredentials_.size();
    }
    @Override
    public ConversationChannelCredential getChannelCredentials(int index) {
        return channelCredentials_.get(index);
    }
    public ConversationChannelCredentialOrBuilder getChannelCredentialsOrBuilder(
            int index) {
        return channelCredentials_.get(index);
    }
    private void ensureChannelCredentialsIsMutable() {
        Internal.ProtobufList<ConversationChannelCredential> tmp = channelCredentials_;
        if (!tmp.isModifiable()) {
            channelCredentials_ =
                GeneratedMessageLite.mutableCopy(tmp);
         }
    }
    private void setChannelCredentials(
            int index, ConversationChannelCredential value) {
        value.getClass();
    ensureChannelCredentialsIsMutable();
        channelCredentials_.set(index, value);
    }
    private void addChannelCredentials(ConversationChannelCredential value) {
        value.getClass();
    ensureChannelCredentialsIsMutable();
        channelCredentials_.add(value);
    }
    private void addChannelCredentials(
            int index, ConversationChannelCredential value) {
        value.getClass();
    ensureChannelCredentialsIsMutable();
        channelCredentials_.add(index, value);
    }
    private void addAllChannelCredentials(
            Iterable<? extends ConversationChannelCredential> values) {
    ensureChannelCredentialsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, channelCredentials_);
    }
    private void clearChannelCredentials() {
        channelCredentials_ = emptyProtobufList();
    }
    private void removeChannelCredentials(int index) {
        ensureChannelCredentialsIsMutable();
        channelCredentials_.remove(index);
    }

    public static final int CONVERSATION_METADATA_REPORT_VIEW_FIELD_NUMBER = 3;
    private int conversationMetadataReportView_;
    @Override
    public int getConversationMetadataReportViewValue() {
        return conversationMetadataReportView_;
    }
    @Override
    public ConversationMetadataReportView getConversationMetadataReportView() {
        ConversationMetadataReportView result = ConversationMetadataReportView.forNumber(conversationMetadataReportView_);
        return result == null ? ConversationMetadataReportView.UNRECOGNIZED : result;
    }
    private void setConversationMetadataReportViewValue(int value) {
        this.conversationMetadataReportView_ = value;
    }
    private void setConversationMetadataReportView(ConversationMetadataReportView value) {
        conversationMetadataReportView_ = value.getNumber();
    }
    private void clearConversationMetadataReportView() {
        conversationMetadataReportView_ = 0;
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
    private String displayName_;
    @Override
    public String getDisplayName() {
        return displayName_;
    }
    @Override
    public ByteString
        getDisplayNameBytes() {
        return ByteString.copyFromUtf8(displayName_);
    }
    private void setDisplayName(
            String value) {
        value.getClass();

        displayName_ = value;
    }
    private void clearDisplayName() {

        displayName_ = getDefaultInstance().getDisplayName();
    }
    private void setDisplayNameBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(
                value);

        this.displayName_ = value.toStringUtf8();
    }

    public static final int RATE_LIMITS_FIELD_NUMBER = 5;
    private RateLimits rateLimits_;
    @Override
    public boolean hasRateLimits() {
        return rateLimits_ != null;
    }
    @Override
    public RateLimits getRateLimits() {
        return rateLimits_ == null ? RateLimits.getDefaultInstance() : rateLimits_;
    }
    private void setRateLimits(RateLimits value) {
        value.getClass();
    rateLimits_ = value;

    }
    private void mergeRateLimits(RateLimits value) {
        value.getClass();
    if (rateLimits_ != null &&
        rateLimits_ != RateLimits.getDefaultInstance()) {
      rateLimits_ =
        RateLimits.newBuilder(rateLimits_).mergeFrom(value).buildPartial();
    } else {
      rateLimits_ = value;
    }

    }
    private void clearRateLimits() {  rateLimits_ = null;

    }

    public static final int RETENTION_POLICY_FIELD_NUMBER = 6;
    private RetentionPolicy retentionPolicy_;
    @Override
    public boolean hasRetentionPolicy() {
        return retentionPolicy_ != null;
    }
    @Override
    public RetentionPolicy getRetentionPolicy() {
        return retentionPolicy_ == null ? RetentionPolicy.getDefaultInstance() : retentionPolicy_;
    }
    private void setRetentionPolicy(RetentionPolicy value) {
        value.getClass();
    retentionPolicy_ = value;

    }
    private void mergeRetentionPolicy(RetentionPolicy value) {
        value.getClass();
    if (retentionPolicy_ != null &&
        retentionPolicy_ != RetentionPolicy.getDefaultInstance()) {
      retentionPolicy_ =
        RetentionPolicy.newBuilder(retentionPolicy_).mergeFrom(value).buildPartial();
    } else {
      retentionPolicy_ = value;
    }

    }
    private void clearRetentionPolicy() {  retentionPolicy_ = null;

    }

    public static final int DISPATCH_RETENTION_POLICY_FIELD_NUMBER = 7;
    private RetentionPolicy dispatchRetentionPolicy_;
    @Override
    public boolean hasDispatchRetentionPolicy() {
        return dispatchRetentionPolicy_ != null;
    }
    @Override
    public RetentionPolicy getDispatchRetentionPolicy() {
        return dispatchRetentionPolicy_ == null ? RetentionPolicy.getDefaultInstance() : dispatchRetentionPolicy_;
    }
    private void setDispatchRetentionPolicy(RetentionPolicy value) {
        value.getClass();
    dispatchRetentionPolicy_ = value;

    }
    private void mergeDispatchRetentionPolicy(RetentionPolicy value) {
        value.getClass();
    if (dispatchRetentionPolicy_ != null &&
        dispatchRetentionPolicy_ != RetentionPolicy.getDefaultInstance()) {
      dispatchRetentionPolicy_ =
        RetentionPolicy.newBuilder(dispatchRetentionPolicy_).mergeFrom(value).buildPartial();
    } else {
      dispatchRetentionPolicy_ = value;
    }

    }
    private void clearDispatchRetentionPolicy() {  dispatchRetentionPolicy_ = null;

    }

    public static final int PROCESSING_MODE_FIELD_NUMBER = 8;
    private int processingMode_;
    @Override
    public int getProcessingModeValue() {
        return processingMode_;
    }
    @Override
    public ProcessingMode getProcessingMode() {
        ProcessingMode result = ProcessingMode.forNumber(processingMode_);
        return result == null ? ProcessingMode.UNRECOGNIZED : result;
    }
    private void setProcessingModeValue(int value) {
        this.processingMode_ = value;
    }
    private void setProcessingMode(ProcessingMode value) {
        processingMode_ = value.getNumber();
    }
    private void clearProcessingMode() {
        processingMode_ = 0;
    }

    public static final int SMART_CONVERSATION_FIELD_NUMBER = 9;
    private SmartConversation smartConversation_;
    @Override
    public boolean hasSmartConversation() {
        return smartConversation_ != null;
    }
    @Override
    public SmartConversation getSmartConversation() {
        return smartConversation_ == null ? SmartConversation.getDefaultInstance() : smartConversation_;
    }
    private void setSmartConversation(SmartConversation value) {
        value.getClass();
    smartConversation_ = value;

    }
    private void mergeSmartConversation(SmartConversation value) {
        value.getClass();
    if (smartConversation_ != null &&
        smartConversation_ != SmartConversation.getDefaultInstance()) {
      smartConversation_ =
        SmartConversation.newBuilder(smartConversation_).mergeFrom(value).buildPartial();
    } else {
      smartConversation_ = value;
    }

    }
    private void clearSmartConversation() {  smartConversation_ = null;

    }

    public static final int QUEUE_STATS_FIELD_NUMBER = 10;
    private QueueStats queueStats_;
    @Override
    public boolean hasQueueStats() {
        return queueStats_ != null;
    }
    @Override
    public QueueStats getQueueStats() {
        return queueStats_ == null ? QueueStats.getDefaultInstance() : queueStats_;
    }
    private void setQueueStats(QueueStats value) {
        value.getClass();
    queueStats_ = value;

    }
    private void mergeQueueStats(QueueStats value) {
        value.getClass();
    if (queueStats_ != null &&
        queueStats_ != QueueStats.getDefaultInstance()) {
      queueStats_ =
        QueueStats.newBuilder(queueStats_).mergeFrom(value).buildPartial();
    } else {
      queueStats_ = value;
    }

    }
    private void clearQueueStats() {  queueStats_ = null;

    }

    public static final int PERSIST_MESSAGE_STATUS_FIELD_NUMBER = 11;
    private PersistMessageStatus persistMessageStatus_;
    @Override
    public boolean hasPersistMessageStatus() {
        return persistMessageStatus_ != null;
    }
    @Override
    public PersistMessageStatus getPersistMessageStatus() {
        return persistMessageStatus_ == null ? PersistMessageStatus.getDefaultInstance() : persistMessageStatus_;
    }
    private void setPersistMessageStatus(PersistMessageStatus value) {
        value.getClass();
    persistMessageStatus_ = value;

    }
    private void mergePersistMessageStatus(PersistMessageStatus value) {
        value.getClass();
    if (persistMessageStatus_ != null &&
        persistMessageStatus_ != PersistMessageStatus.getDefaultInstance()) {
      persistMessageStatus_ =
        PersistMessageStatus.newBuilder(persistMessageStatus_).mergeFrom(value).buildPartial();
    } else {
      persistMessageStatus_ = value;
    }

    }
    private void clearPersistMessageStatus() {  persistMessageStatus_ = null;

    }

    public static final int MESSAGE_SEARCH_FIELD_NUMBER = 12;
    private MessageSearch messageSearch_;
    @Override
    public boolean hasMessageSearch() {
        return messageSearch_ != null;
    }
    @Override
    public MessageSearch getMessageSearch() {
        return messageSearch_ == null ? MessageSearch.getDefaultInstance() : messageSearch_;
    }
    private void setMessageSearch(MessageSearch value) {
        value.getClass();
    messageSearch_ = value;

    }
    private void mergeMessageSearch(MessageSearch value) {
        value.getClass();
    if (messageSearch_ != null &&
        messageSearch_ != MessageSearch.getDefaultInstance()) {
      messageSearch_ =
        MessageSearch.newBuilder(messageSearch_).mergeFrom(value).buildPartial();
    } else {
      messageSearch_ = value;
    }

    }
    private void clearMessageSearch() {  messageSearch_ = null;

    }

    public static final int CALLBACK_SETTINGS_FIELD_NUMBER = 13;
    private CallbackSettings callbackSettings_;
    @Override
    public boolean hasCallbackSettings() {
        return callbackSettings_ != null;
    }
    @Override
    public CallbackSettings getCallbackSettings() {
        return callbackSettings_ == null ? CallbackSettings.getDefaultInstance() : callbackSettings_;
    }
    private void setCallbackSettings(CallbackSettings value) {
        value.getClass();
    callbackSettings_ = value;

    }
    private void mergeCallbackSettings(CallbackSettings value) {
        value.getClass();
    if (callbackSettings_ != null &&
        callbackSettings_ != CallbackSettings.getDefaultInstance()) {
      callbackSettings_ =
        CallbackSettings.newBuilder(callbackSettings_).mergeFrom(value).buildPartial();
    } else {
      callbackSettings_ = value;
    }

    }
    private void clearCallbackSettings() {  callbackSettings_ = null;

    }

    public static App parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static App parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static App parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static App parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static App parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static App parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(App prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    App, Builder> implements
            AppOrBuilder {
        // Construct using App.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getId() {
            return instance.getId();
        }
        @Override
        public ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        @Override
        public List<ConversationChannelCredential> getChannelCredentialsList() {
            return Collections.unmodifiableList(
                    instance.getChannelCredentialsList());
        }
        @Override
        public int getChannelCredentialsCount() {
            return instance.getChannelCredentialsCount();
        }
        @Override
        public ConversationChannelCredential getChannelCredentials(int index) {
            return instance.getChannelCredentials(index);
        }
        public Builder setChannelCredentials(
                int index, ConversationChannelCredential value) {
            copyOnWrite();
            instance.setChannelCredentials(index, value);
            return this;
        }
        public Builder setChannelCredentials(
                int index, ConversationChannelCredential.Builder builderForValue) {
            copyOnWrite();
            instance.setChannelCredentials(index,
                    builderForValue.build());
            return this;
        }
        public Builder addChannelCredentials(ConversationChannelCredential value) {
            copyOnWrite();
            instance.addChannelCredentials(value);
            return this;
        }
        public Builder addChannelCredentials(
                int index, ConversationChannelCredential value) {
            copyOnWrite();
            instance.addChannelCredentials(index, value);
            return this;
        }
        public Builder addChannelCredentials(
                ConversationChannelCredential.Builder builderForValue) {
            copyOnWrite();
            instance.addChannelCredentials(builderForValue.build());
            return this;
        }
        public Builder addChannelCredentials(
                int index, ConversationChannelCredential.Builder builderForValue) {
            copyOnWrite();
            instance.addChannelCredentials(index,
                    builderForValue.build());
            return this;
        }
        public Builder addAllChannelCredentials(
                Iterable<? extends ConversationChannelCredential> values) {
            copyOnWrite();
            instance.addAllChannelCredentials(values);
            return this;
        }
        public Builder clearChannelCredentials() {
            copyOnWrite();
            instance.clearChannelCredentials();
            return this;
        }
        public Builder removeChannelCredentials(int index) {
            copyOnWrite();
            instance.removeChannelCredentials(index);
            return this;
        }

        @Override
        public int getConversationMetadataReportViewValue() {
            return instance.getConversationMetadataReportViewValue();
        }
        public Builder setConversationMetadataReportViewValue(int value) {
            copyOnWrite();
            instance.setConversationMetadataReportViewValue(value);
            return this;
        }
        @Override
        public ConversationMetadataReportView getConversationMetadataReportView() {
            return instance.getConversationMetadataReportView();
        }
        public Builder setConversationMetadataReportView(ConversationMetadataReportView value) {
            copyOnWrite();
            instance.setConversationMetadataReportView(value);
            return this;
        }
        public Builder clearConversationMetadataReportView() {
            copyOnWrite();
            instance.clearConversationMetadataReportView();
            return this;
        }

        @Override
        public String getDisplayName() {
            return instance.getDisplayName();
        }
        @Override
        public ByteString
        getDisplayNameBytes() {
            return instance.getDisplayNameBytes();
        }
        public Builder setDisplayName(
                String value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }
        public Builder clearDisplayName() {
            copyOnWrite();
            instance.clearDisplayName();
            return this;
        }
        public Builder setDisplayNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDisplayNameBytes(value);
            return this;
        }

        @Override
        public boolean hasRateLimits() {
            return instance.hasRateLimits();
        }
        @Override
        public RateLimits getRateLimits() {
            return instance.getRateLimits();
        }
        public Builder setRateLimits(RateLimits value) {
            copyOnWrite();
            instance.setRateLimits(value);
            return this;
        }
        public Builder setRateLimits(
                RateLimits.Builder builderForValue) {
            copyOnWrite();
            instance.setRateLimits(builderForValue.build());
            return this;
        }
        public Builder mergeRateLimits(RateLimits value) {
            copyOnWrite();
            instance.mergeRateLimits(value);
            return this;
        }
        public Builder clearRateLimits() {  copyOnWrite();
            instance.clearRateLimits();
            return this;
        }

        @Override
        public boolean hasRetentionPolicy() {
            return instance.hasRetentionPolicy();
        }
        @Override
        public RetentionPolicy getRetentionPolicy() {
            return instance.getRetentionPolicy();
        }
        public Builder setRetentionPolicy(RetentionPolicy value) {
            copyOnWrite();
            instance.setRetentionPolicy(value);
            return this;
        }
        public Builder setRetentionPolicy(
                RetentionPolicy.Builder builderForValue) {
            copyOnWrite();
            instance.setRetentionPolicy(builderForValue.build());
            return this;
        }
        public Builder mergeRetentionPolicy(RetentionPolicy value) {
            copyOnWrite();
            instance.mergeRetentionPolicy(value);
            return this;
        }
        public Builder clearRetentionPolicy() {  copyOnWrite();
            instance.clearRetentionPolicy();
            return this;
        }

        @Override
        public boolean hasDispatchRetentionPolicy() {
            return instance.hasDispatchRetentionPolicy();
        }
        @Override
        public RetentionPolicy getDispatchRetentionPolicy() {
            return instance.getDispatchRetentionPolicy();
        }
        public Builder setDispatchRetentionPolicy(RetentionPolicy value) {
            copyOnWrite();
            instance.setDispatchRetentionPolicy(value);
            return this;
        }
        public Builder setDispatchRetentionPolicy(
                RetentionPolicy.Builder builderForValue) {
            copyOnWrite();
            instance.setDispatchRetentionPolicy(builderForValue.build());
            return this;
        }
        public Builder mergeDispatchRetentionPolicy(RetentionPolicy value) {
            copyOnWrite();
            instance.mergeDispatchRetentionPolicy(value);
            return this;
        }
        public Builder clearDispatchRetentionPolicy() {  copyOnWrite();
            instance.clearDispatchRetentionPolicy();
            return this;
        }

        @Override
        public int getProcessingModeValue() {
            return instance.getProcessingModeValue();
        }
        public Builder setProcessingModeValue(int value) {
            copyOnWrite();
            instance.setProcessingModeValue(value);
            return this;
        }
        @Override
        public ProcessingMode getProcessingMode() {
            return instance.getProcessingMode();
        }
        public Builder setProcessingMode(ProcessingMode value) {
            copyOnWrite();
            instance.setProcessingMode(value);
            return this;
        }
        public Builder clearProcessingMode() {  copyOnWrite();
            instance.clearProcessingMode();
            return this;
        }

        @Override
        public boolean hasSmartConversation() {
            return instance.hasSmartConversation();
        }
        @Override
        public SmartConversation getSmartConversation() {
            return instance.getSmartConversation();
        }
        public Builder setSmartConversation(SmartConversation value) {
            copyOnWrite();
            instance.setSmartConversation(value);
            return this;
        }
        public Builder setSmartConversation(
                SmartConversation.Builder builderForValue) {
            copyOnWrite();
            instance.setSmartConversation(builderForValue.build());
            return this;
        }
        public Builder mergeSmartConversation(SmartConversation value) {
            copyOnWrite();
            instance.mergeSmartConversation(value);
            return this;
        }
        public Builder clearSmartConversation() {  copyOnWrite();
            instance.clearSmartConversation();
            return this;
        }

        @Override
        public boolean hasQueueStats() {
            return instance.hasQueueStats();
        }
        @Override
        public QueueStats getQueueStats() {
            return instance.getQueueStats();
        }
        public Builder setQueueStats(QueueStats value) {
            copyOnWrite();
            instance.setQueueStats(value);
            return this;
        }
        public Builder setQueueStats(
                QueueStats.Builder builderForValue) {
            copyOnWrite();
            instance.setQueueStats(builderForValue.build());
            return this;
        }
        public Builder mergeQueueStats(QueueStats value) {
            copyOnWrite();
            instance.mergeQueueStats(value);
            return this;
        }
        public Builder clearQueueStats() {  copyOnWrite();
            instance.clearQueueStats();
            return this;
        }

        @Override
        public boolean hasPersistMessageStatus() {
            return instance.hasPersistMessageStatus();
        }
        @Override
        public PersistMessageStatus getPersistMessageStatus() {
            return instance.getPersistMessageStatus();
        }
        public Builder setPersistMessageStatus(PersistMessageStatus value) {
            copyOnWrite();
            instance.setPersistMessageStatus(value);
            return this;
        }
        public Builder setPersistMessageStatus(
                PersistMessageStatus.Builder builderForValue) {
            copyOnWrite();
            instance.setPersistMessageStatus(builderForValue.build());
            return this;
        }
        public Builder mergePersistMessageStatus(PersistMessageStatus value) {
            copyOnWrite();
            instance.mergePersistMessageStatus(value);
            return this;
        }
        public Builder clearPersistMessageStatus() {  copyOnWrite();
            instance.clearPersistMessageStatus();
            return this;
        }

        @Override
        public boolean hasMessageSearch() {
            return instance.hasMessageSearch();
        }
        @Override
        public MessageSearch getMessageSearch() {
            return instance.getMessageSearch();
        }
        public Builder setMessageSearch(MessageSearch value) {
            copyOnWrite();
            instance.setMessageSearch(value);
            return this;
        }
        public Builder setMessageSearch(
                MessageSearch.Builder builderForValue) {
            copyOnWrite();
            instance.setMessageSearch(builderForValue.build());
            return this;
        }
        public Builder mergeMessageSearch(MessageSearch value) {
            copyOnWrite();
            instance.mergeMessageSearch(value);
            return this;
        }
        public Builder clearMessageSearch() {  copyOnWrite();
            instance.clearMessageSearch();
            return this;
        }

        @Override
        public boolean hasCallbackSettings() {
            return instance.hasCallbackSettings();
        }
        @Override
        public CallbackSettings getCallbackSettings() {
            return instance.getCallbackSettings();
        }
        public Builder setCallbackSettings(CallbackSettings value) {
            copyOnWrite();
            instance.setCallbackSettings(value);
            return this;
        }
        public Builder setCallbackSettings(
                CallbackSettings.Builder builderForValue) {
            copyOnWrite();
            instance.setCallbackSettings(builderForValue.build());
            return this;
        }
        public Builder mergeCallbackSettings(CallbackSettings value) {
            copyOnWrite();
            instance.mergeCallbackSettings(value);
            return this;
        }
        public Builder clearCallbackSettings() {  copyOnWrite();
            instance.clearCallbackSettings();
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
                return new App();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "channelCredentials_",
                        ConversationChannelCredential.class,
                        "conversationMetadataReportView_",
                        "displayName_",
                        "rateLimits_",
                        "retentionPolicy_",
                        "dispatchRetentionPolicy_",
                        "processingMode_",
                        "smartConversation_",
                        "queueStats_",
                        "persistMessageStatus_",
                        "messageSearch_",
                        "callbackSettings_",
                };
                // Encoded schema read by the protobuf runtime, matched to the field names above
                String info =
                        "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0001\u0000\u0001\u0208\u0002\u001b\u0003" +
                                "\f\u0004\u0208\u0005\t\u0006\t\u0007\t\b\f\t\t\n\t\u000b\t\f\t\r\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<App> parser = PARSER;
                if (parser == null) {
                    synchronized (App.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<App>(
                                                    DEFAULT_INSTANCE);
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


    private static final App DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new App();
        GeneratedMessageLite.registerDefaultInstance(
                App.class, DEFAULT_INSTANCE);
    }

    public static App getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<App> PARSER;

    public static Parser<App> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
