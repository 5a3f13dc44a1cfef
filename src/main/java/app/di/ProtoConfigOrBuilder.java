package app.di;

import com.google.protobuf.s0_2;

/**
 * Marker type for protobuf config messages and their builders.
 */
public interface ProtoConfigOrBuilder extends s0_2 {
}
