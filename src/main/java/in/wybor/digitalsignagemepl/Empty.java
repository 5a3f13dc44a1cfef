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

public final class Empty extends GeneratedMessageLite<Empty, Empty.Builder> implements MessageLiteOrBuilder {
   private static final Empty DEFAULT_INSTANCE;
   private static volatile Parser<Empty> PARSER;

   private Empty() {
   }

   public static Empty getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Empty.Builder newBuilder() {
      return (Empty.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Empty.Builder newBuilder(Empty prototype) {
      return (Empty.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Empty parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Empty parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Empty parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Empty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Empty parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Empty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Empty parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Empty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Empty parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Empty parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Empty parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Empty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<Empty> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
         case 3:
            return new Empty();
         case 4:
            return new Empty.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Parser is created lazily with double-checked locking
            Parser<Empty> parser = PARSER;
            if (parser == null) {
               synchronized(Empty.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<Empty>(DEFAULT_INSTANCE);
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
      Empty instance = new Empty();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Empty.class, instance);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Empty, Empty.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Empty.DEFAULT_INSTANCE);
      }
   }
}
