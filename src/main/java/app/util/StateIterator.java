/*
 * Lazy iterator that computes its next value only when hasNext finds none pending, and tracks this
 * in a state field. The computing step walks a file tree with the walker's stack v: a state whose
 * a() yields null is popped, directories are descended into, and the first entry that ends the
 * descent becomes the value. next hands that value out and resets the state, so the following
 * hasNext computes again.
 */
package app.util;

import java.io.File;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class StateIterator<T> implements Iterator<T> {
    public T value;
    public mc.x state;

    public StateIterator() {
        this.state = mc.x.NotReady;
    }

    @Override
    public final boolean hasNext() {
        if (this.state != mc.x.Failed) {
            int ordinal = state.ordinal();
            if (ordinal != 0) {
                if (ordinal != 2) {
                    // The state is set to Failed before computing, so if the walk throws, every
                    // later hasNext fails its requirement instead of resuming.
                    state = mc.x.Failed;
                    // Computes the next entry of the file tree walk.
                    wc.a_2.b_2 walker = (wc.a_2.b_2) this;
                    File nextFile = null;
                    while (true) {
                        wc.a_2.c_2 walkState = walker.v.peek();
                        if (walkState == null) {
                            break;
                        }
                        File file = walkState.a();
                        if (file == null) {
                            walker.v.pop();
                        } else if (yc.j_2.a(file, walkState.a) || !file.isDirectory() || walker.v.size() >= walker.this$0.c) {
                            nextFile = file;
                            break;
                        } else {
                            walker.v.push(walker.a(file));
                        }
                    }
                    if (nextFile != null) {
                        walker.value = nextFile;
                        walker.state = mc.x.Ready;
                    } else {
                        walker.state = mc.x.Done;
                    }
                    return state == mc.x.Ready;
                }
                return false;
            }
            return true;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public final T next() {
        if (hasNext()) {
            state = mc.x.NotReady;
            return value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
