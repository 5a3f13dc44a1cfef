package in.wybor.digitalsignagemepl;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BooleanRequest extends GeneratedMessageLite<BooleanRequest, BooleanRequest.BooleanRequestBuilder> implements MessageLiteOrBuilder {
    private static final BooleanRequest DEFAULT_INSTANCE;
    private static volatile Parser<BooleanRequest> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private boolean request_;

    static {
        BooleanRequest defaultInstance = new BooleanRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BooleanRequest.class, defaultInstance);
    }

    private BooleanRequest() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names and encoded schema for the lite runtime
                Object[] objects = new Object[]{"request_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            }
            case 3:
                return new BooleanRequest();
            case 4:
                return new BooleanRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BooleanRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (BooleanRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BooleanRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void clearRequest() {
        this.request_ = false;
    }

    public static BooleanRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BooleanRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BooleanRequestBuilder newBuilder(BooleanRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BooleanRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BooleanRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BooleanRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BooleanRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BooleanRequest parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BooleanRequest parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BooleanRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BooleanRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BooleanRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BooleanRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BooleanRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BooleanRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<BooleanRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(boolean value) {
        this.request_ = value;
    }

    public boolean getRequest() {
        return this.request_;
    }

    public static final class BooleanRequestBuilder extends GeneratedMessageLite.Builder<BooleanRequest, BooleanRequestBuilder> implements MessageLiteOrBuilder {
        public BooleanRequestBuilder() {
            super(BooleanRequest.DEFAULT_INSTANCE);
        }

        public BooleanRequestBuilder setRequest(boolean value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
        }
    }
}
