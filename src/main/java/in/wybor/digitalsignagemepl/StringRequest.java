package in.wybor.digitalsignagemepl;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StringRequest extends
        GeneratedMessageLite<
        StringRequest, StringRequest.Builder> implements
        MessageLiteOrBuilder {
    private StringRequest() {
        request_ = "";
    }
    public static final int REQUEST_FIELD_NUMBER = 1;
    private String request_;
    /**
     * <code>string request = 1;</code>
     */
    public String getRequest() {
        return request_;
    }
    /**
     * <code>string request = 1;</code>
     */
    public ByteString
            getRequestBytes() {
        return ByteString.copyFromUtf8(request_);
    }
    /**
     * <code>string request = 1;</code>
     */
    private void setRequest(
            String value) {
        value.getClass();

        request_ = value;
    }
    /**
     * <code>string request = 1;</code>
     */
    private void
    clearRequest() {

        request_ = getDefaultInstance().getRequest();
    }
    /**
     * <code>string request = 1;</code>
     */
    private void setRequestBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        request_ = value.toStringUtf8();
    }

    public static StringRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StringRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StringRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StringRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StringRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StringRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StringRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StringRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StringRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StringRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StringRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StringRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StringRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                StringRequest, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRequest(String value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StringRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "request_",
                };
                String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<StringRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StringRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<StringRequest>(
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


    private static final StringRequest DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized with the default value
        // for each field, so we don't have to set anything.
        StringRequest defaultInstance = new StringRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
            registerDefaultInstance(StringRequest.class, defaultInstance);
    }

    public static StringRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StringRequest> PARSER;

    public static Parser<StringRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
