/*
 * Checked exception with an integer code; DispatchTask uses code 3 for timeouts.
 */
package messaging.ipc;

public final class MessengerException extends Exception
{
  public final int code;

  public MessengerException(final int code, final String message)
  {
    super(message);

    this.code = code;
  }
}
