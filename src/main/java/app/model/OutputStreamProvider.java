/*
 * Abstract source of output streams; subclasses implement openOutput and may throw
 * FileNotFoundException when no stream can be opened.
 */
package app.model;

import java.io.FileNotFoundException;
import java.io.OutputStream;

public abstract class OutputStreamProvider {

    protected OutputStreamProvider() {
    }

    public abstract OutputStream openOutput() throws FileNotFoundException;
}
