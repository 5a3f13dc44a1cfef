/*
 * TokenProvider that returns the single token string given at construction.
 */
package messaging.ipc;

public final class TokenHolder implements TokenProvider
{
  public final String token;

  public TokenHolder(final String value) { token = value; }

  @Override
  public final String getToken() { return token; }
}
