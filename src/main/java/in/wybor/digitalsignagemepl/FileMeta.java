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

public final class FileMeta extends GeneratedMessageLite<FileMeta, FileMeta.Builder> implements MessageLiteOrBuilder {
   public static final int LENGTH_FIELD_NUMBER = 2;
   public static final int NAME_FIELD_NUMBER = 1;
   private static final FileMeta DEFAULT_INSTANCE;
   private static volatile Parser<FileMeta> PARSER;
   private long length_;
   private String name_ = "";

   private FileMeta() {
   }

   private void clearLength() {
      this.length_ = 0L;
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   public static FileMeta getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FileMeta.Builder newBuilder() {
      return (FileMeta.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FileMeta.Builder newBuilder(FileMeta prototype) {
      return (FileMeta.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FileMeta parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static FileMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FileMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FileMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FileMeta parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FileMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FileMeta parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FileMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FileMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FileMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FileMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FileMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<FileMeta> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public final void setLength(long value) {
      this.length_ = value;
   }

   public final void setName(String value) {
      if (value != null) {
         this.name_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   public long getLength() {
      return this.length_;
   }

   public String getName() {
      return this.name_;
   }

   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", new Object[]{"name_", "length_"});
         case 3:
            return new FileMeta();
         case 4:
            return new FileMeta.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Parser is created lazily with double-checked locking
            Parser<FileMeta> parser = PARSER;
            if (parser == null) {
               synchronized(FileMeta.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<FileMeta>(DEFAULT_INSTANCE);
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
      FileMeta instance = new FileMeta();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(FileMeta.class, instance);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FileMeta, FileMeta.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(FileMeta.DEFAULT_INSTANCE);
      }

      public Builder setName(String value) {
         copyOnWrite();
         instance.setName(value);
         return this;
      }

      public Builder setLength(long value) {
         copyOnWrite();
         instance.setLength(value);
         return this;
      }
   }
}
