package in.wybor.digitalsignagemepl;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FileUploadRequest extends GeneratedMessageLite<FileUploadRequest, FileUploadRequest.Builder> implements MessageLiteOrBuilder {
    private static final FileUploadRequest DEFAULT_INSTANCE;
    private static volatile Parser<FileUploadRequest> PARSER;
    public static final int META_FIELD_NUMBER = 1;
    public static final int CHUNK_FIELD_NUMBER = 2;
    // oneof request { FileMeta meta = 1; FileChunk chunk = 2; }: the field number set, or 0
    private int requestCase_ = 0;
    private Object request_;

    static {
        FileUploadRequest defaultInstance = new FileUploadRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FileUploadRequest.class, defaultInstance);
    }

    private FileUploadRequest() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"request_", "requestCase_", FileMeta.class, FileChunk.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
            }
            case 3:
                return new FileUploadRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FileUploadRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FileUploadRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<FileUploadRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FileUploadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FileUploadRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<FileUploadRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasMeta() {
        return requestCase_ == META_FIELD_NUMBER;
    }

    public FileMeta getMeta() {
        return hasMeta() ? (FileMeta) request_ : FileMeta.getDefaultInstance();
    }

    private void setMeta(FileMeta value) {
        value.getClass();
        request_ = value;
        requestCase_ = META_FIELD_NUMBER;
    }

    public boolean hasChunk() {
        return requestCase_ == CHUNK_FIELD_NUMBER;
    }

    public FileChunk getChunk() {
        return hasChunk() ? (FileChunk) request_ : FileChunk.getDefaultInstance();
    }

    private void setChunk(FileChunk value) {
        value.getClass();
        request_ = value;
        requestCase_ = CHUNK_FIELD_NUMBER;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FileUploadRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FileUploadRequest.DEFAULT_INSTANCE);
        }

        public Builder setMeta(FileMeta value) {
            copyOnWrite();
            instance.setMeta(value);
            return this;
        }

        public Builder setChunk(FileChunk value) {
            copyOnWrite();
            instance.setChunk(value);
            return this;
        }
    }
}
