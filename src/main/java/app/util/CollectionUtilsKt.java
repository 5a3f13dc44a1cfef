/*
 * Small collection helpers: a size estimate and a one-level flatten.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class CollectionUtilsKt {

    public static final int collectionSize(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Non-Collection iterables aren't counted; 10 is returned in place of their size.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static final ArrayList flatten(ArrayList list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be Iterable or the cast throws; its items are appended in order,
            // one level deep.
            Iterable iterable = (Iterable) it.next();
            kotlin.collections.CollectionsKt.addAll(arrayList, iterable);
        }
        return arrayList;
    }
}
