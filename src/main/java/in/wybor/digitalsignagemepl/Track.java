package in.wybor.digitalsignagemepl;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Track extends GeneratedMessageLite<Track, Track.Builder> implements TrackOrBuilder {
    private static final Track DEFAULT_INSTANCE;
    public static final int ENABLED_FIELD_NUMBER = 3;
    public static final int FILE_NAME_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_VIDEO_FIELD_NUMBER = 5;
    private static volatile Parser<Track> PARSER = null;
    public static final int POSITION_FIELD_NUMBER = 2;
    private boolean enabled_;
    private int id_;
    private boolean isVideo_;
    private int position_;
    private String fileName_ = "";

    private Track() {
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    private void clearFileName() {
        this.fileName_ = getDefaultInstance().getFileName();
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearIsVideo() {
        this.isVideo_ = false;
    }

    private void clearPosition() {
        this.position_ = 0;
    }

    public static Track getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Track prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Track parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Track parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Track parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Track parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Track parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Track> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    public final void setFileName(String value) {
        value.getClass();
        this.fileName_ = value;
    }

    private void setFileNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fileName_ = value.toStringUtf8();
    }

    public final void setId(int value) {
        this.id_ = value;
    }

    public final void setIsVideo(boolean value) {
        this.isVideo_ = value;
    }

    public final void setPosition(int value) {
        this.position_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0007\u0004\u0208\u0005\u0007", new Object[]{"id_", "position_", "enabled_", "fileName_", "isVideo_"});
            case 3:
                return new Track();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Track> parser = PARSER;
                if (parser == null) {
                    synchronized (Track.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    public String getFileName() {
        return this.fileName_;
    }

    public ByteString getFileNameBytes() {
        return ByteString.copyFromUtf8(this.fileName_);
    }

    public int getId() {
        return this.id_;
    }

    public boolean getIsVideo() {
        return this.isVideo_;
    }

    public int getPosition() {
        return this.position_;
    }

    static {
        Track defaultInstance = new Track();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Track.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Track, Builder> implements TrackOrBuilder {
        public Builder() {
            super(Track.DEFAULT_INSTANCE);
        }

        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setPosition(int value) {
            copyOnWrite();
            instance.setPosition(value);
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }

        public Builder setFileName(String value) {
            copyOnWrite();
            instance.setFileName(value);
            return this;
        }

        public Builder setIsVideo(boolean value) {
            copyOnWrite();
            instance.setIsVideo(value);
            return this;
        }
    }
}
