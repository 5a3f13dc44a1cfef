package app.home;

import java.util.List;

import app.slides.Slide2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

/**
 * Makes a results array with one empty slot per flow, in the same order, for combining their
 * latest lists.
 */
public final class ListArrayFactory extends Lambda<List<? extends Slide2>[]> implements Function0<List<? extends Slide2>[]> {
    public final Flow[] flows;

    public ListArrayFactory(Flow[] flows) {
        super(0);
        this.flows = flows;
    }

    @Override
    public final List<? extends Slide2>[] invoke() {
        // Every slot starts null until its flow emits.
        return new List[this.flows.length];
    }
}
