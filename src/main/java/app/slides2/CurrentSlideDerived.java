package app.slides2;

import java.util.List;

/**
 * Derived current slide: the list entry at the index, or null when the list is empty or the index
 * is null.
 */
public final class CurrentSlideDerived extends yc.k_2 implements xc.l_2 {
    public final SlidesPlayer owner;

    public CurrentSlideDerived(final SlidesPlayer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object b(final Object o) {
        final i5.z_2 autoRunScope = (i5.z_2) o;
        yc.j_2.e(autoRunScope, "$this$derived");
        final List list = (List) ac.j_2.c(autoRunScope, this.owner.slideList);
        final Integer n = (Integer) ac.j_2.c(autoRunScope, this.owner.slideIndex);
        Object value;
        if (!list.isEmpty() && n != null) {
            // The index must be within the list; the index writers keep it in range modulo the
            // size.
            value = list.get(n);
        } else {
            value = null;
        }
        return value;
    }
}
