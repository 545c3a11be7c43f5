/*
 * Abstracts a readable source that opens an input stream and reports its size.
 */
package app.model;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface DataSource2 {
    InputStream openStream() throws FileNotFoundException;

    long size();
}
