/*
 * Comparator ordering values by their own compareTo, shared through one INSTANCE; non-Comparable
 * arguments throw ClassCastException.
 */
package app.sort;

import java.util.Comparator;

public final class NaturalOrder<A extends Comparable<A>> implements Comparator {
    public static NaturalOrder INSTANCE = new NaturalOrder<>();

    @Override
    public final int compare(Object a, Object b) {
        return ((Comparable) a).compareTo((Comparable) b);
    }
}
