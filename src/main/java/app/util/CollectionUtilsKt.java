package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import a9.d_2;

public class CollectionUtilsKt extends d_2 {

    /**
     * For non-collections 10 is returned as an initial capacity guess, not a real count.
     */
    public static final int collectionSize(Iterable iterable) {
        yc.j_2.e(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static final ArrayList flatten(ArrayList list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be Iterable, otherwise the cast throws ClassCastException; the
            // elements are added in order to one new list.
            Iterable iterable = (Iterable) it.next();
            mc.k_2.S(iterable, arrayList);
        }
        return arrayList;
    }
}
