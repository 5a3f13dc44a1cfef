/*
 * Adds no members to MessageLiteOrBuilder; it only gives the message a named type.
 */
package app.di;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoConfigOrBuilder extends MessageLiteOrBuilder {
}
