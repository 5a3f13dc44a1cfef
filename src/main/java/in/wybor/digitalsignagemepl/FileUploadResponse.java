package in.wybor.digitalsignagemepl;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FileUploadResponse extends GeneratedMessageLite<FileUploadResponse, FileUploadResponse.Builder> implements MessageLiteOrBuilder {
    private static final FileUploadResponse DEFAULT_INSTANCE;
    private static volatile Parser<FileUploadResponse> PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    static {
        FileUploadResponse defaultInstance = new FileUploadResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FileUploadResponse.class, defaultInstance);
    }

    private FileUploadResponse() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // UploadStatus status = 1;
                Object[] objects = new Object[]{"status_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
            }
            case 3:
                return new FileUploadResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FileUploadResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FileUploadResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<FileUploadResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FileUploadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FileUploadResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<FileUploadResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStatus(UploadStatus value) {
        this.status_ = value.getNumber();
    }

    public int getStatusValue() {
        return this.status_;
    }

    public UploadStatus getStatus() {
        switch (this.status_) {
            case 0:
                return UploadStatus.UNKNOWN;
            case 1:
                return UploadStatus.SUCCESS;
            case 2:
                return UploadStatus.FAILED;
            default:
                return UploadStatus.UNRECOGNIZED;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FileUploadResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FileUploadResponse.DEFAULT_INSTANCE);
        }

        public UploadStatus getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(UploadStatus value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
    }
}
