/*
 * Fixes BaseEncoder's context type to EncoderContext and adds nothing else.
 */
package app.encoding;

public interface TypedEncoder<T> extends BaseEncoder<T, EncoderContext>{}
