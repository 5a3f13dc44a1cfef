/*
 * Version 1.9.21, held as three components plus a packed integer code that alone drives ordering,
 * equality and hashing. CURRENT holds an instance built by the no-argument constructor, which
 * fixes all four fields.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    public Version() {
        major = 1;
        minor = 9;
        patch = 21;
        // Each component must not exceed 255, that is eight bits, so that packing the components
        // with shifts of 16 and 8 cannot overlap.
        if (!(1 <= new IntRange(0, 255).getLast() && 9 <= new IntRange(0, 255).getLast()
                && 21 <= new IntRange(0, 255).getLast())) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.21");
        }
        // (1 << 16) + (9 << 8) + 21
        code = 67861;
    }

    @Override
    public final int compareTo(Object object) {
        Version other = (Version) object;
        Intrinsics.checkNotNullParameter(other, "other");
        // Comparing packed codes makes major outrank minor and minor outrank patch; the
        // subtraction cannot overflow because codes stay below 2^24.
        return code - other.code;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        Version other = object instanceof Version ? (Version) object : null;
        if (other == null) {
            return false;
        }
        // Equality uses only the code, which keeps it consistent with compareTo and hashCode.
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        return code;
    }

    @Override
    public final String toString() {
        return major + "." + minor + "." + patch;
    }
}
