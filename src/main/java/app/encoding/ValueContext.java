/*
 * Takes bare string or boolean values, each call returning a ValueContext so calls can chain.
 */
package app.encoding;

import java.io.IOException;

public interface ValueContext {
    ValueContext addString(String value) throws IOException;
    ValueContext addBoolean(boolean value) throws IOException;
}
