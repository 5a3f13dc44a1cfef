/*
 * A single shared instance that serves as a result carrying no information.
 */
package runtime;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
