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

public final class ChangeRowWeightRequest extends GeneratedMessageLite<ChangeRowWeightRequest, ChangeRowWeightRequest.ChangeRowWeightRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DELTA_FIELD_NUMBER = 2;
    private static final ChangeRowWeightRequest DEFAULT_INSTANCE;
    private static volatile Parser<ChangeRowWeightRequest> PARSER;
    public static final int ROWNUMBER_FIELD_NUMBER = 1;
    private int delta_;
    private int rowNumber_;

    static {
        ChangeRowWeightRequest defaultInstance = new ChangeRowWeightRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChangeRowWeightRequest.class, defaultInstance);
    }

    private ChangeRowWeightRequest() {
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
                Object[] objects = new Object[]{"rowNumber_", "delta_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objects);
            }
            case 3:
                return new ChangeRowWeightRequest();
            case 4:
                return new ChangeRowWeightRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ChangeRowWeightRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ChangeRowWeightRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ChangeRowWeightRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void clearDelta() {
        this.delta_ = 0;
    }

    private void clearRowNumber() {
        this.rowNumber_ = 0;
    }

    public static ChangeRowWeightRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChangeRowWeightRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ChangeRowWeightRequestBuilder newBuilder(ChangeRowWeightRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChangeRowWeightRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChangeRowWeightRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChangeRowWeightRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangeRowWeightRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChangeRowWeightRequest parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangeRowWeightRequest parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChangeRowWeightRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChangeRowWeightRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChangeRowWeightRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangeRowWeightRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChangeRowWeightRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangeRowWeightRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ChangeRowWeightRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDelta(int value) {
        this.delta_ = value;
    }

    private void setRowNumber(int value) {
        this.rowNumber_ = value;
    }

    public int getDelta() {
        return this.delta_;
    }

    public int getRowNumber() {
        return this.rowNumber_;
    }

    public static final class ChangeRowWeightRequestBuilder extends GeneratedMessageLite.Builder<ChangeRowWeightRequest, ChangeRowWeightRequestBuilder> implements MessageLiteOrBuilder {
        public ChangeRowWeightRequestBuilder() {
            super(ChangeRowWeightRequest.DEFAULT_INSTANCE);
        }

        public ChangeRowWeightRequestBuilder setRowNumber(int value) {
            copyOnWrite();
            instance.setRowNumber(value);
            return this;
        }

        public ChangeRowWeightRequestBuilder setDelta(int value) {
            copyOnWrite();
            instance.setDelta(value);
            return this;
        }
    }
}
