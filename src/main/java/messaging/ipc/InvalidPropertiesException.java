/*
 * Checked exception for a bad properties file, either fixed-message or wrapping a cause.
 */
package messaging.ipc;

public final class InvalidPropertiesException extends Exception
{
  public InvalidPropertiesException()
  {
    super("Invalid properties file");
  }

  public InvalidPropertiesException(final Exception cause) { super(cause); }
}
