package in.wybor.digitalsignagemepl;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteInfo extends GeneratedMessageLite<RemoteInfo, RemoteInfo.Builder> implements MessageLiteOrBuilder {
    private static final RemoteInfo DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<RemoteInfo> PARSER;
    private String name_ = "";

    public final static class Builder extends GeneratedMessageLite.Builder<RemoteInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

    }

    static {
        DEFAULT_INSTANCE = new RemoteInfo();
        GeneratedMessageLite.registerDefaultInstance(RemoteInfo.class, DEFAULT_INSTANCE);
    }

    private RemoteInfo() {
    }

    private void clearName() {
        name_ = RemoteInfo.getDefaultInstance().getName();
    }

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static RemoteInfo getDefaultInstance() {
        return RemoteInfo.DEFAULT_INSTANCE;
    }

    public static RemoteInfo.Builder newBuilder() {
        return RemoteInfo.DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteInfo.Builder newBuilder(RemoteInfo prototype) {
        return RemoteInfo.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RemoteInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteInfo parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteInfo parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<RemoteInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"name_"};
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RemoteInfo();
            }
            case NEW_BUILDER: {
                return new RemoteInfo.Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RemoteInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

}
