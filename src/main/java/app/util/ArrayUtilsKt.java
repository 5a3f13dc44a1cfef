/*
 * Null-checked helpers over arrays that delegate to java.util.Arrays and System.arraycopy.
 */
package app.util;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ArrayUtilsKt {
    public static final <T> List<T> asList(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // The result is a fixed-size view backed by the array: writes show through both ways, and
        // add or remove throw.
        List<T> asList = Arrays.asList(array);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
        return asList;
    }

    public static final void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // endIndex is exclusive: start 2 and end 5 copy source[2..4] into
        // destination[offset..offset+2]; out-of-range bounds or a negative length throw
        // IndexOutOfBoundsException.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static final void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Same range rules as copyBytes; an element of an incompatible type throws
        // ArrayStoreException after the earlier elements have been copied.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void fill(Object[] array, Object value) {
        int fromIndex = 0;
        int toIndex = array.length;

        Intrinsics.checkNotNullParameter(array, "<this>");
        Arrays.fill(array, fromIndex, toIndex, value);
    }
}
