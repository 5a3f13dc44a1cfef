/*
 * An unchecked exception that carries only a message.
 */
package runtime;

public final class StateException extends RuntimeException {
    public StateException(String message) {
        super(message);
    }
}
