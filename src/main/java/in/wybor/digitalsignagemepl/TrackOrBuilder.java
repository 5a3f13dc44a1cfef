package in.wybor.digitalsignagemepl;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no methods; it only gives tracks a MessageLiteOrBuilder type of their own.
 */
public interface TrackOrBuilder extends MessageLiteOrBuilder {
}
