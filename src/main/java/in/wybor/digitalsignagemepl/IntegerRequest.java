package in.wybor.digitalsignagemepl;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IntegerRequest extends GeneratedMessageLite<IntegerRequest, IntegerRequest.Builder> implements MessageLiteOrBuilder {
    private static final IntegerRequest DEFAULT_INSTANCE;
    private static volatile Parser<IntegerRequest> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private int request_;

    static {
        IntegerRequest defaultInstance = new IntegerRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IntegerRequest.class, defaultInstance);
    }

    private IntegerRequest() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // int32 request = 1;
                Object[] objects = new Object[]{"request_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            }
            case 3:
                return new IntegerRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<IntegerRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (IntegerRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<IntegerRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static IntegerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static IntegerRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<IntegerRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(int value) {
        this.request_ = value;
    }

    public int getRequest() {
        return this.request_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IntegerRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(IntegerRequest.DEFAULT_INSTANCE);
        }

        public Builder setRequest(int value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
        }
    }
}
