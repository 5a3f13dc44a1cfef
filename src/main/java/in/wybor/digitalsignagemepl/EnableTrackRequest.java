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

public final class EnableTrackRequest extends GeneratedMessageLite<EnableTrackRequest, EnableTrackRequest.Builder> implements MessageLiteOrBuilder {
   public static final int ENABLE_FIELD_NUMBER = 2;
   private static final EnableTrackRequest DEFAULT_INSTANCE;
   private static volatile Parser<EnableTrackRequest> PARSER;
   public static final int TRACKID_FIELD_NUMBER = 1;
   private boolean enable_;
   private int trackId_;

   private EnableTrackRequest() {
   }

   private void clearEnable() {
      this.enable_ = false;
   }

   private void clearTrackId() {
      this.trackId_ = 0;
   }

   public static EnableTrackRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EnableTrackRequest.Builder newBuilder() {
      return (EnableTrackRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EnableTrackRequest.Builder newBuilder(EnableTrackRequest prototype) {
      return (EnableTrackRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static EnableTrackRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EnableTrackRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EnableTrackRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EnableTrackRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EnableTrackRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EnableTrackRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EnableTrackRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EnableTrackRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EnableTrackRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EnableTrackRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EnableTrackRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EnableTrackRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<EnableTrackRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEnable(boolean value) {
      this.enable_ = value;
   }

   private void setTrackId(int value) {
      this.trackId_ = value;
   }

   public boolean getEnable() {
      return this.enable_;
   }

   public int getTrackId() {
      return this.trackId_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0007", new Object[]{"trackId_", "enable_"});
         case 3:
            return new EnableTrackRequest();
         case 4:
            return new EnableTrackRequest.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Parser is created lazily with double-checked locking
            Parser<EnableTrackRequest> parser = PARSER;
            if (parser == null) {
               synchronized(EnableTrackRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<EnableTrackRequest>(DEFAULT_INSTANCE);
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
      EnableTrackRequest instance = new EnableTrackRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(EnableTrackRequest.class, instance);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<EnableTrackRequest, EnableTrackRequest.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(EnableTrackRequest.DEFAULT_INSTANCE);
      }

      public Builder setTrackId(int value) {
         copyOnWrite();
         instance.setTrackId(value);
         return this;
      }

      public Builder setEnable(boolean value) {
         copyOnWrite();
         instance.setEnable(value);
         return this;
      }
   }
}
