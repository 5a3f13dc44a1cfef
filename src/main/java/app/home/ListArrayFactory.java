/*
 * Array factory that allocates an array of slide lists with one slot per flow it was given; every
 * slot starts null.
 */
package app.home;

import java.util.List;

import app.slides.SlideEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

public final class ListArrayFactory extends Lambda<List<? extends SlideEntity>[]> implements Function0<List<? extends SlideEntity>[]> {
    public final Flow[] flows;

    public ListArrayFactory(Flow[] flows) {
        super(0);
        this.flows = flows;
    }

    @Override
    public final List<? extends SlideEntity>[] invoke() {
        // Only the number of flows is read; the flows themselves are left untouched.
        return new List[this.flows.length];
    }
}
