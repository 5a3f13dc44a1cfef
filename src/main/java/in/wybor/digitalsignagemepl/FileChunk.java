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

public final class FileChunk extends GeneratedMessageLite<FileChunk, FileChunk.Builder> implements MessageLiteOrBuilder {
   public static final int CONTENT_FIELD_NUMBER = 1;
   private static final FileChunk DEFAULT_INSTANCE;
   private static volatile Parser<FileChunk> PARSER;
   private ByteString content_ ;

   private FileChunk() {
      this.content_ = ByteString.EMPTY;
   }

   private void clearContent() {
      this.content_ = getDefaultInstance().getContent();
   }

   public static FileChunk getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FileChunk.Builder newBuilder() {
      return (FileChunk.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FileChunk.Builder newBuilder(FileChunk prototype) {
      return (FileChunk.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FileChunk parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static FileChunk parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FileChunk parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FileChunk parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FileChunk parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FileChunk parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FileChunk parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FileChunk parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FileChunk parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FileChunk parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FileChunk parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FileChunk parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<FileChunk> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setContent(ByteString value) {
      if (value != null) {
         this.content_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   public ByteString getContent() {
      return this.content_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"content_"});
         case 3:
            return new FileChunk();
         case 4:
            return new FileChunk.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Parser is created lazily with double-checked locking
            Parser<FileChunk> parser = PARSER;
            if (parser == null) {
               synchronized(FileChunk.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<FileChunk>(DEFAULT_INSTANCE);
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

   static {
      FileChunk instance = new FileChunk();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(FileChunk.class, instance);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FileChunk, FileChunk.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(FileChunk.DEFAULT_INSTANCE);
      }

      public Builder setContent(ByteString value) {
         copyOnWrite();
         instance.setContent(value);
         return this;
      }
   }
}
