/*
 * Takes one field at a time from an encoder, each call naming the field by its descriptor. Every
 * method returns a context so calls can chain, and each may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext encodeInt(FieldDescriptor fieldDescriptor, int value)
            throws IOException;

    EncoderContext encodeLong(FieldDescriptor fieldDescriptor, long value)
            throws IOException;

    EncoderContext encodeBoolean(FieldDescriptor fieldDescriptor, boolean value)
            throws IOException;

    EncoderContext encodeObject(FieldDescriptor fieldDescriptor, Object value)
            throws IOException;

}
