/*
 * Supplies the Random held by its RandomThreadLocal field, cast after a non-null check.
 */
package app.rand;

import java.util.Random;

import yc.Intrinsics;

public final class LocalRandom extends AbstractRandomProvider {
    public final RandomThreadLocal random = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Object o = this.random.get();
        // A null result throws here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        return (Random) o;
    }
}
