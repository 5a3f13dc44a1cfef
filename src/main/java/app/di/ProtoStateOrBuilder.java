package app.di;

import com.google.protobuf.s0_2;

/**
 * Marker type for protobuf state messages and their builders.
 */
public interface ProtoStateOrBuilder extends s0_2 {
}
