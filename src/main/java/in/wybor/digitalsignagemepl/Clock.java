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

public final class Clock extends GeneratedMessageLite<Clock, Clock.ClockBuilder> implements MessageLiteOrBuilder {
    private static final Clock DEFAULT_INSTANCE;
    public static final int FONT_COLOR_FIELD_NUMBER = 3;
    public static final int FONT_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser<Clock> PARSER;
    public static final int POSITION_FIELD_NUMBER = 4;
    public static final int SHOW_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 5;
    private int fontColor_;
    private int fontSize_;
    private int position_;
    private boolean show_;
    private int type_;

    static {
        Clock defaultInstance = new Clock();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Clock.class, defaultInstance);
    }

    private Clock() {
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
                Object[] objects = new Object[]{"show_", "fontSize_", "fontColor_", "position_", "type_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0004\u0004\f\u0005\f", objects);
            }
            case 3:
                return new Clock();
            case 4:
                return new ClockBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Clock> parser = PARSER;
                if (parser == null) {
                    synchronized (Clock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Clock>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void clearFontColor() {
        this.fontColor_ = 0;
    }

    private void clearFontSize() {
        this.fontSize_ = 0;
    }

    private void clearPosition() {
        this.position_ = 0;
    }

    private void clearShow() {
        this.show_ = false;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static Clock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClockBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClockBuilder newBuilder(Clock prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Clock parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Clock parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clock parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clock parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clock parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clock parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clock parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clock parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clock parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clock parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clock parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clock parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Clock> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setFontColor(int value) {
        this.fontColor_ = value;
    }

    public final void setFontSize(int value) {
        this.fontSize_ = value;
    }

    public final void setPosition(in.wybor.digitalsignagemepl.ClockPosition value) {
        this.position_ = value.getNumber();
    }

    private void setPositionValue(int value) {
        this.position_ = value;
    }

    public final void setShow(boolean value) {
        this.show_ = value;
    }

    public final void setType(in.wybor.digitalsignagemepl.ClockType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    public int getFontColor() {
        return this.fontColor_;
    }

    public int getFontSize() {
        return this.fontSize_;
    }

    public in.wybor.digitalsignagemepl.ClockPosition getPosition() {
        in.wybor.digitalsignagemepl.ClockPosition result;
        int i = this.position_;
        switch (i) {
            case 0:
                result = in.wybor.digitalsignagemepl.ClockPosition.TOP_LEFT;
                break;
            case 1:
                result = in.wybor.digitalsignagemepl.ClockPosition.TOP_RIGHT;
                break;
            case 2:
                result = in.wybor.digitalsignagemepl.ClockPosition.BOTTOM_LEFT;
                break;
            case 3:
                result = in.wybor.digitalsignagemepl.ClockPosition.BOTTOM_RIGHT;
                break;
            default:
                result = null;
        }
        if (result == null) {
            return in.wybor.digitalsignagemepl.ClockPosition.UNRECOGNIZED;
        }
        return result;
    }

    public int getPositionValue() {
        return this.position_;
    }

    public boolean getShow() {
        return this.show_;
    }

    public in.wybor.digitalsignagemepl.ClockType getType() {
        in.wybor.digitalsignagemepl.ClockType result;
        int i = this.type_;
        switch (i) {
            case 0:
                result = in.wybor.digitalsignagemepl.ClockType.HRS12;
                break;
            case 1:
                result = in.wybor.digitalsignagemepl.ClockType.HRS24;
                break;
            default:
                result = null;
        }
        if (result == null) {
            return in.wybor.digitalsignagemepl.ClockType.UNRECOGNIZED;
        }
        return result;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public static final class ClockBuilder extends GeneratedMessageLite.Builder<Clock, ClockBuilder> implements MessageLiteOrBuilder {
        public ClockBuilder() {
            super(Clock.DEFAULT_INSTANCE);
        }

        public ClockBuilder setShow(boolean value) {
            copyOnWrite();
            instance.setShow(value);
            return this;
        }

        public ClockBuilder setFontSize(int value) {
            copyOnWrite();
            instance.setFontSize(value);
            return this;
        }

        public ClockBuilder setFontColor(int value) {
            copyOnWrite();
            instance.setFontColor(value);
            return this;
        }

        public ClockBuilder setPosition(ClockPosition value) {
            copyOnWrite();
            instance.setPosition(value);
            return this;
        }

        public ClockBuilder setType(ClockType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
    }
}
