/*
 * Implementations write their content to a given stream and may throw IOException.
 */
package app.model;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {
   void write(OutputStream out) throws IOException;
}
