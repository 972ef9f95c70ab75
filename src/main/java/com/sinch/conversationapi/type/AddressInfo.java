package com.sinch.conversationapi.type;

public final class AddressInfo extends com.google.protobuf.GeneratedMessageLite<AddressInfo, AddressInfo.Builder> implements com.sinch.conversationapi.type.AddressInfoOrBuilder {
    private AddressInfo() {
    }

    public static final int CITY_FIELD_NUMBER = 1;
    public static final int COUNTRY_FIELD_NUMBER = 2;
    public static final int STATE_FIELD_NUMBER = 3;
    public static final int STREET_FIELD_NUMBER = 4;
    public static final int ZIP_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 7;
    private java.lang.String city_ = "";

    /**
     * <p>
     * the city of the address
     * </p>
     * <p>
     * string city = 1;
     * </p>
     */
    @java.lang.Override
    public java.lang.String getCity() {
        return city_;
    }

    /**
     * <p>
     * the city of the address
     * </p>
     * <p>
     * string city = 1;
     * </p>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCityBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(city_);
    }

    /**
     * <p>
     * the city of the address
     * </p>
     * <p>
     * string city = 1;
     * </p>
     *
     * @param value The city to set.
     */
    private void setCity(
            java.lang.String value) {
        value.getClass();

        city_ = value;
    }

    /**
     * <p>
     * the city of the address
     * </p>
     * <p>
     * string city = 1;
     * </p>
     */
    private void clearCity() {

        city_ = getDefaultInstance().getCity();
    }

    /**
     * <p>
     * the city of the address
     * </p>
     * <p>
     * string city = 1;
     * </p>
     *
     * @param value The bytes for city to set.
     */
    private void setCityBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        city_ = value.toStringUtf8();

    }

    private java.lang.String country_ = "";

    /**
     * <p>
     * the country of the address
     * </p>
     * <p>
     * string country = 2;
     * </p>
     */
    @java.lang.Override
    public java.lang.String getCountry() {
        return country_;
    }

    /**
     * <p>
     * the country of the address
     * </p>
     * <p>
     * string country = 2;
     * </p>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCountryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(country_);
    }

    /**
     * <p>
     * the country of the address
     * </p>
     * <p>
     * string country = 2;
     * </p>
     *
     * @param value The country to set.
     */
    private void setCountry(
            java.lang.String value) {
        value.getClass();

        country_ = value;
    }

    /**
     * <p>
     * the country of the address
     * </p>
     * <p>
     * string country = 2;
     * </p>
     */
    private void clearCountry() {

        country_ = getDefaultInstance().getCountry();
    }

    /**
     * <p>
     * the country of the address
     * </p>
     * <p>
     * string country = 2;
     * </p>
     *
     * @param value The bytes for country to set.
     */
    private void setCountryBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        country_ = value.toStringUtf8();

    }

    private java.lang.String state_ = "";

    /**
     * <p>
     * the state or province of the address
     * </p>
     * <p>
     * string state = 3;
     * </p>
     */
    @java.lang.Override
    public java.lang.String getState() {
        return state_;
    }

    /**
     * <p>
     * the state or province of the address
     * </p>
     * <p>
     * string state = 3;
     * </p>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(state_);
    }

    /**
     * <p>
     * the state or province of the address
     * </p>
     * <p>
     * string state = 3;
     * </p>
     *
     * @param value The state to set.
     */
    private void setState(
            java.lang.String value) {
        value.getClass();

        state_ = value;
    }

    /**
     * <p>
     * the state or province of the address
     * </p>
     * <p>
     * string state = 3;
     * </p>
     */
    private void clearState() {

        state_ = getDefaultInstance().getState();
    }

    /**
     * <p>
     * the state or province of the address
     * </p>
     * <p>
     * string state = 3;
     * </p>
     *
     * @param value The bytes for state to set.
     */
    private void setStateBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        state_ = value.toStringUtf8();

    }

    private java.lang.String street_ = "";

    /**
     * <p>
     * the street of the address
     * </p>
     * <p>
     * string street = 4;
     * </p>
     */
    @java.lang.Override
    public java.lang.String getStreet() {
        return street_;
    }

    /**
     * <p>
     * the street of the address
     * </p>
     * <p>
     * string street = 4;
     * </p>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStreetBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(street_);
    }

    /**
     * <p>
     * the street of the address
     * </p>
     * <p>
     * string street = 4;
     * </p>
     *
     * @param value The street to set.
     */
    private void setStreet(
            java.lang.String value) {
        value.getClass();

        street_ = value;
    }

    /**
     * <p>
     * the street of the address
     * </p>
     * <p>
     * string street = 4;
     * </p>
     */
    private void clearStreet() {

        street_ = getDefaultInstance().getStreet();
    }

    /**
     * <p>
     * the street of the address
     * </p>
     * <p>
     * string street = 4;
     * </p>
     *
     * @param value The bytes for street to set.
     */
    private void setStreetBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        street_ = value.toStringUtf8();

    }

    private java.lang.String zip_ = "";

    /**
     * <p>
     * the zip or postal code of the address
     * </p>
     * <p>
     * string zip = 5;
     * </p>
     */
    @java.lang.Override
    public java.lang.String getZip() {
        return zip_;
    }

    /**
     * <p>
     * the zip or postal code of the address
     * </p>
     * <p>
     * string zip = 5;
     * </p>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getZipBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(zip_);
    }

    /**
     * <p>
     * the zip or postal code of the address
     * </p>
     * <p>
     * string zip = 5;
     * </p>
     *
     * @param value The zip to set.
     */
    private void setZip(
            java.lang.String value) {
        value.getClass();

        zip_ = value;
    }

    /**
     * <p>
     * the zip or postal code of the address
     * </p>
     * <p>
     * string zip = 5;
     * </p>
     */
    private void clearZip() {

        zip_ = getDefaultInstance().getZip();
    }

    /**
     * <p>
     * the zip or postal code of the address
     * </p>
     * <p>
     * string zip = 5;
     * </p>
     *
     * @param value The bytes for zip to set.
     */
    private void setZipBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        zip_ = value.toStringUtf8();

    }

    private java.lang.String type_ = "";

    /**
     * <p>
     * type of the address
     * </p>
     * <p>
     * string type = 6;
     * </p>
     */
    @java.lang.Override
    public java.lang.String getType() {
        return type_;
    }

    /**
     * <p>
     * type of the address
     * </p>
     * <p>
     * string type = 6;
     * </p>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }

    /**
     * <p>
     * type of the address
     * </p>
     * <p>
     * string type = 6;
     * </p>
     *
     * @param value The type to set.
     */
    private void setType(
            java.lang.String value) {
        value.getClass();

        type_ = value;
    }

    /**
     * <p>
     * type of the address
     * </p>
     * <p>
     * string type = 6;
     * </p>
     */
    private void clearType() {

        type_ = getDefaultInstance().getType();
    }

    /**
     * <p>
     * type of the address
     * </p>
     * <p>
     * string type = 6;
     * </p>
     *
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();

    }

    private java.lang.String countryCode_ = "";

    /**
     * <p>
     * the country code of the address
     * </p>
     * <p>
     * string country_code = 7;
     * </p>
     */
    @java.lang.Override
    public java.lang.String getCountryCode() {
        return countryCode_;
    }

    /**
     * <p>
     * the country code of the address
     * </p>
     * <p>
     * string country_code = 7;
     * </p>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }

    /**
     * <p>
     * the country code of the address
     * </p>
     * <p>
     * string country_code = 7;
     * </p>
     *
     * @param value The countryCode to set.
     */
    private void setCountryCode(
            java.lang.String value) {
        value.getClass();

        countryCode_ = value;
    }

    /**
     * <p>
     * the country code of the address
     * </p>
     * <p>
     * string country_code = 7;
     * </p>
     */
    private void clearCountryCode() {

        countryCode_ = getDefaultInstance().getCountryCode();
    }

    /**
     * <p>
     * the country code of the address
     * </p>
     * <p>
     * string country_code = 7;
     * </p>
     *
     * @param value The bytes for countryCode to set.
     */
    private void setCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();

    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.sinch.conversationapi.type.AddressInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.sinch.conversationapi.type.AddressInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.sinch.conversationapi.type.AddressInfo, Builder> implements
            com.sinch.conversationapi.type.AddressInfoOrBuilder {
        // Construct using com.sinch.conversationapi.type.AddressInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <p>
         * the city of the address
         * </p>
         * <p>
         * string city = 1;
         * </p>
         */
        @java.lang.Override
        public java.lang.String getCity() {
            return instance.getCity();
        }

        /**
         * <p>
         * the city of the address
         * </p>
         * <p>
         * string city = 1;
         * </p>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCityBytes() {
            return instance.getCityBytes();
        }

        /**
         * <p>
         * the city of the address
         * </p>
         * <p>
         * string city = 1;
         * </p>
         *
         * @param value The city to set.
         */
        public Builder setCity(
                java.lang.String value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }

        /**
         * <p>
         * the city of the address
         * </p>
         * <p>
         * string city = 1;
         * </p>
         */
        public Builder clearCity() {
            copyOnWrite();
            instance.clearCity();
            return this;
        }

        /**
         * <p>
         * the city of the address
         * </p>
         * <p>
         * string city = 1;
         * </p>
         *
         * @param value The bytes for city to set.
         */
        public Builder setCityBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCityBytes(value);
            return this;
        }


        /**
         * <p>
         * the country of the address
         * </p>
         * <p>
         * string country = 2;
         * </p>
         */
        @java.lang.Override
        public java.lang.String getCountry() {
            return instance.getCountry();
        }

        /**
         * <p>
         * the country of the address
         * </p>
         * <p>
         * string country = 2;
         * </p>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCountryBytes() {
            return instance.getCountryBytes();
        }

        /**
         * <p>
         * the country of the address
         * </p>
         * <p>
         * string country = 2;
         * </p>
         *
         * @param value The country to set.
         */
        public Builder setCountry(
                java.lang.String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        /**
         * <p>
         * the country of the address
         * </p>
         * <p>
         * string country = 2;
         * </p>
         */
        public Builder clearCountry() {
            copyOnWrite();
            instance.clearCountry();
            return this;
        }

        /**
         * <p>
         * the country of the address
         * </p>
         * <p>
         * string country = 2;
         * </p>
         *
         * @param value The bytes for country to set.
         */
        public Builder setCountryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountryBytes(value);
            return this;
        }


        /**
         * <p>
         * the state or province of the address
         * </p>
         * <p>
         * string state = 3;
         * </p>
         */
        @java.lang.Override
        public java.lang.String getState() {
            return instance.getState();
        }

        /**
         * <p>
         * the state or province of the address
         * </p>
         * <p>
         * string state = 3;
         * </p>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStateBytes() {
            return instance.getStateBytes();
        }

        /**
         * <p>
         * the state or province of the address
         * </p>
         * <p>
         * string state = 3;
         * </p>
         *
         * @param value The state to set.
         */
        public Builder setState(
                java.lang.String value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        /**
         * <p>
         * the state or province of the address
         * </p>
         * <p>
         * string state = 3;
         * </p>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <p>
         * the state or province of the address
         * </p>
         * <p>
         * string state = 3;
         * </p>
         *
         * @param value The bytes for state to set.
         */
        public Builder setStateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStateBytes(value);
            return this;
        }


        /**
         * <p>
         * the street of the address
         * </p>
         * <p>
         * string street = 4;
         * </p>
         */
        @java.lang.Override
        public java.lang.String getStreet() {
            return instance.getStreet();
        }

        /**
         * <p>
         * the street of the address
         * </p>
         * <p>
         * string street = 4;
         * </p>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStreetBytes() {
            return instance.getStreetBytes();
        }

        /**
         * <p>
         * the street of the address
         * </p>
         * <p>
         * string street = 4;
         * </p>
         *
         * @param value The street to set.
         */
        public Builder setStreet(
                java.lang.String value) {
            copyOnWrite();
            instance.setStreet(value);
            return this;
        }

        /**
         * <p>
         * the street of the address
         * </p>
         * <p>
         * string street = 4;
         * </p>
         */
        public Builder clearStreet() {
            copyOnWrite();
            instance.clearStreet();
            return this;
        }

        /**
         * <p>
         * the street of the address
         * </p>
         * <p>
         * string street = 4;
         * </p>
         *
         * @param value The bytes for street to set.
         */
        public Builder setStreetBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStreetBytes(value);
            return this;
        }


        /**
         * <p>
         * the zip or postal code of the address
         * </p>
         * <p>
         * string zip = 5;
         * </p>
         */
        @java.lang.Override
        public java.lang.String getZip() {
            return instance.getZip();
        }

        /**
         * <p>
         * the zip or postal code of the address
         * </p>
         * <p>
         * string zip = 5;
         * </p>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getZipBytes() {
            return instance.getZipBytes();
        }

        /**
         * <p>
         * the zip or postal code of the address
         * </p>
         * <p>
         * string zip = 5;
         * </p>
         *
         * @param value The zip to set.
         */
        public Builder setZip(
                java.lang.String value) {
            copyOnWrite();
            instance.setZip(value);
            return this;
        }

        /**
         * <p>
         * the zip or postal code of the address
         * </p>
         * <p>
         * string zip = 5;
         * </p>
         */
        public Builder clearZip() {
            copyOnWrite();
            instance.clearZip();
            return this;
        }

        /**
         * <p>
         * the zip or postal code of the address
         * </p>
         * <p>
         * string zip = 5;
         * </p>
         *
         * @param value The bytes for zip to set.
         */
        public Builder setZipBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setZipBytes(value);
            return this;
        }


        /**
         * <p>
         * type of the address
         * </p>
         * <p>
         * string type = 6;
         * </p>
         */
        @java.lang.Override
        public java.lang.String getType() {
            return instance.getType();
        }

        /**
         * <p>
         * type of the address
         * </p>
         * <p>
         * string type = 6;
         * </p>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTypeBytes() {
            return instance.getTypeBytes();
        }

        /**
         * <p>
         * type of the address
         * </p>
         * <p>
         * string type = 6;
         * </p>
         *
         * @param value The type to set.
         */
        public Builder setType(
                java.lang.String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <p>
         * type of the address
         * </p>
         * <p>
         * string type = 6;
         * </p>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <p>
         * type of the address
         * </p>
         * <p>
         * string type = 6;
         * </p>
         *
         * @param value The bytes for type to set.
         */
        public Builder setTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }


        /**
         * <p>
         * the country code of the address
         * </p>
         * <p>
         * string country_code = 7;
         * </p>
         */
        @java.lang.Override
        public java.lang.String getCountryCode() {
            return instance.getCountryCode();
        }

        /**
         * <p>
         * the country code of the address
         * </p>
         * <p>
         * string country_code = 7;
         * </p>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCountryCodeBytes() {
            return instance.getCountryCodeBytes();
        }

        /**
         * <p>
         * the country code of the address
         * </p>
         * <p>
         * string country_code = 7;
         * </p>
         *
         * @param value The countryCode to set.
         */
        public Builder setCountryCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setCountryCode(value);
            return this;
        }

        /**
         * <p>
         * the country code of the address
         * </p>
         * <p>
         * string country_code = 7;
         * </p>
         */
        public Builder clearCountryCode() {
            copyOnWrite();
            instance.clearCountryCode();
            return this;
        }

        /**
         * <p>
         * the country code of the address
         * </p>
         * <p>
         * string country_code = 7;
         * </p>
         *
         * @param value The bytes for countryCode to set.
         */
        public Builder setCountryCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountryCodeBytes(value);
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
                return new com.sinch.conversationapi.type.AddressInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "city_",
                        "country_",
                        "state_",
                        "street_",
                        "zip_",
                        "type_",
                        "countryCode_",
                };
                java.lang.String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.sinch.conversationapi.type.AddressInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (com.sinch.conversationapi.type.AddressInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.sinch.conversationapi.type.AddressInfo>(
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


    private static final com.sinch.conversationapi.type.AddressInfo DEFAULT_INSTANCE;

    static {
        AddressInfo defaultInstance = new AddressInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AddressInfo.class, defaultInstance);
    }

    public static com.sinch.conversationapi.type.AddressInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.sinch.conversationapi.type.AddressInfo> PARSER;

    public static com.google.protobuf.Parser<com.sinch.conversationapi.type.AddressInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
