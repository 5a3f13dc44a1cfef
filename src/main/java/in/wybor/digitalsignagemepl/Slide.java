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

public final class Slide extends GeneratedMessageLite<Slide, Slide.Builder> implements MessageLiteOrBuilder {
    public static final int BG_COLOR_FIELD_NUMBER = 4;
    private static final Slide DEFAULT_INSTANCE;
    public static final int DURATION_SECONDS_FIELD_NUMBER = 1;
    private static volatile Parser<Slide> PARSER;
    public static final int SCALE_FIELD_NUMBER = 2;
    public static final int TRANSITION_FIELD_NUMBER = 3;
    private int bgColor_;
    private int durationSeconds_;
    private int scale_;
    private boolean transition_;

    public final static class Builder extends GeneratedMessageLite.Builder<Slide, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setDurationSeconds(int value) {
            copyOnWrite();
            instance.setDurationSeconds(value);
            return this;
        }

        public Builder setScale(SlideScale value) {
            copyOnWrite();
            instance.setScale(value);
            return this;
        }

        public Builder setTransition(boolean value) {
            copyOnWrite();
            instance.setTransition(value);
            return this;
        }

        public Builder setBgColor(int value) {
            copyOnWrite();
            instance.setBgColor(value);
            return this;
        }

    }

    static {
        DEFAULT_INSTANCE = new Slide();
        GeneratedMessageLite.registerDefaultInstance(Slide.class, DEFAULT_INSTANCE);
    }

    private Slide() {
    }

    private void clearBgColor() {
        bgColor_ = 0;
    }

    private void clearDurationSeconds() {
        durationSeconds_ = 0;
    }

    private void clearScale() {
        scale_ = 0;
    }

    private void clearTransition() {
        transition_ = false;
    }

    public int getBgColor() {
        return bgColor_;
    }

    public int getDurationSeconds() {
        return durationSeconds_;
    }

    public SlideScale getScale() {
        SlideScale result;
        switch (scale_) {
            case 0:
                result = SlideScale.FILL;
                break;
            case 1:
                result = SlideScale.FIT;
                break;
            case 2:
                result = SlideScale.ZOOM;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? SlideScale.UNRECOGNIZED : result;
    }

    public int getScaleValue() {
        return scale_;
    }

    public boolean getTransition() {
        return transition_;
    }

    public final void setBgColor(int value) {
        bgColor_ = value;
    }

    public final void setDurationSeconds(int value) {
        durationSeconds_ = value;
    }

    public final void setScale(SlideScale value) {
        scale_ = value.getNumber();
    }

    private void setScaleValue(int value) {
        scale_ = value;
    }

    public final void setTransition(boolean value) {
        transition_ = value;
    }

    public static Slide getDefaultInstance() {
        return Slide.DEFAULT_INSTANCE;
    }

    public static Slide.Builder newBuilder() {
        return Slide.DEFAULT_INSTANCE.createBuilder();
    }

    public static Slide.Builder newBuilder(Slide prototype) {
        return Slide.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Slide parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Slide parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Slide parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Slide parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Slide parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Slide parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Slide parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Slide parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Slide parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Slide parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Slide parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Slide parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Slide> parser() {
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
                Object[] objects = new Object[]{"durationSeconds_", "scale_", "transition_", "bgColor_"};
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\f\u0003\u0007\u0004\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Slide();
            }
            case NEW_BUILDER: {
                return new Slide.Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Slide> parser = PARSER;
                if (parser == null) {
                    synchronized (Slide.class) {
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
