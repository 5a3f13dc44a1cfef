package in.wybor.digitalsignagemepl;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Row extends GeneratedMessageLite<Row, Row.Builder> implements RowOrBuilder {
    private static final Row DEFAULT_INSTANCE;
    public static final int IS_VIDEO_ROW_FIELD_NUMBER = 3;
    public static final int NUMBER_FIELD_NUMBER = 1;
    private static volatile Parser<Row> PARSER;
    public static final int TRACKS_FIELD_NUMBER = 4;
    public static final int WEIGHT_FIELD_NUMBER = 2;
    private boolean isVideoRow_;
    private int number_;
    private ProtobufList<Track> tracks_;
    private int weight_;

    public final static class Builder extends GeneratedMessageLite.Builder<Row, Builder> implements RowOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setNumber(int value) {
            copyOnWrite();
            instance.setNumber(value);
            return this;
        }

        public Builder setWeight(int value) {
            copyOnWrite();
            instance.setWeight(value);
            return this;
        }

        public Builder setIsVideoRow(boolean value) {
            copyOnWrite();
            instance.setIsVideoRow(value);
            return this;
        }

        public Builder addAllTracks(Iterable<? extends Track> value) {
            copyOnWrite();
            instance.addAllTracks(value);
            return this;
        }

    }

    static {
        DEFAULT_INSTANCE = new Row();
        GeneratedMessageLite.registerDefaultInstance(Row.class, DEFAULT_INSTANCE);
    }

    private Row() {
        tracks_ = emptyProtobufList();
    }

    public final void addAllTracks(Iterable<? extends Track> values) {
        ensureTracksIsMutable();
        AbstractMessageLite.addAll(values, tracks_);
    }

    private void addTracks(Track value) {
        value.getClass();
        ensureTracksIsMutable();
        tracks_.add(value);
    }

    private void addTracks(int index, Track value) {
        value.getClass();
        ensureTracksIsMutable();
        tracks_.add(index, value);
    }

    private void clearIsVideoRow() {
        isVideoRow_ = false;
    }

    private void clearNumber() {
        number_ = 0;
    }

    private void clearTracks() {
        tracks_ = emptyProtobufList();
    }

    private void clearWeight() {
        weight_ = 0;
    }

    private void ensureTracksIsMutable() {
        ProtobufList<Track> tmp = tracks_;
        if (!tmp.isModifiable()) {
            tracks_ = mutableCopy(tmp);
        }
    }

    public boolean getIsVideoRow() {
        return isVideoRow_;
    }

    public int getNumber() {
        return number_;
    }

    public Track getTracks(int index) {
        return tracks_.get(index);
    }

    public int getTracksCount() {
        return tracks_.size();
    }

    public List<Track> getTracksList() {
        return tracks_;
    }

    public TrackOrBuilder getTracksOrBuilder(int index) {
        return tracks_.get(index);
    }

    public List<? extends TrackOrBuilder> getTracksOrBuilderList() {
        return tracks_;
    }

    public int getWeight() {
        return weight_;
    }

    private void removeTracks(int index) {
        ensureTracksIsMutable();
        tracks_.remove(index);
    }

    public final void setIsVideoRow(boolean value) {
        isVideoRow_ = value;
    }

    public final void setNumber(int value) {
        number_ = value;
    }

    private void setTracks(int index, Track value) {
        value.getClass();
        ensureTracksIsMutable();
        tracks_.set(index, value);
    }

    public final void setWeight(int value) {
        weight_ = value;
    }

    public static Row getDefaultInstance() {
        return Row.DEFAULT_INSTANCE;
    }

    public static Row.Builder newBuilder() {
        return Row.DEFAULT_INSTANCE.createBuilder();
    }

    public static Row.Builder newBuilder(Row prototype) {
        return Row.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Row parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Row parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Row parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Row parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Row parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Row parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Row parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Row parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Row parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Row parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Row parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Row parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Row> parser() {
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
                Object[] objects = new Object[]{"number_", "weight_", "isVideoRow_", "tracks_", Track.class};
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u0007\u0004\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Row();
            }
            case NEW_BUILDER: {
                return new Row.Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Row> parser = PARSER;
                if (parser == null) {
                    synchronized (Row.class) {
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
