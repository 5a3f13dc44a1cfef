/*
 * Immutable value pairing a non-empty string with a timestamp, compared and hashed on both parts
 * so it can serve as a hash-map key.
 */
package messaging.ipc;

import java.util.Arrays;

public final class CacheKey
{
  public final String key;

  public final long timestamp;

  public CacheKey(final String  key,
                  final long timestamp)
  {
    // Rejects a null or empty key, which lets equals call key.equals without a null check.
    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
    this.key = key;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(final Object peer)
  {
    if (!(peer instanceof CacheKey)) return false;

    final CacheKey other = (CacheKey)peer; return

        timestamp == other.timestamp
          &&
        key.equals(other.key);
  }

  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(new Object[]{key, timestamp});
  }
}
