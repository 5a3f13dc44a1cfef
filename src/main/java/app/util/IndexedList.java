/*
 * Abstract list base whose size comes from computeSize and whose remove(int) returns getItem(i)
 * without changing the list.
 */
package app.util;

import java.util.AbstractList;

public abstract class IndexedList<E> extends AbstractList<E> {
    public abstract int computeSize();

    public abstract E getItem(int i);

    @Override
    public final E remove(int i) {
        return getItem(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }
}
