/*
 * Abstract byte source: subclasses supply openStream. copyTo copies that stream into the output
 * from an OutputStreamProvider and returns the long from StreamUtils.copy. Both streams are
 * registered with a Closer, which is closed in finally on success and on failure.
 */
package app.model;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamCopier {

    private static final byte[] buffer = new byte[4096];

    protected StreamCopier() {
    }

    public abstract InputStream openStream() throws FileNotFoundException;

    public final long copyTo(OutputStreamProvider output) {
        // The provider is checked before anything is opened, so a null provider leaves no stream
        // to close.
        if (output == null) {
            throw new NullPointerException();
        }
        Closer closer = Closer.create();
        try {
            InputStream in = openStream();
            if (in != null) {
                // Null streams are not registered. addFirst places the output ahead of the input
                // in the closeables deque.
                closer.closeables.addFirst(in);
            }
            OutputStream out = output.openOutput();
            if (out != null) {
                closer.closeables.addFirst(out);
            }
            return StreamUtils.copy(in, out);
        } catch (Throwable e) {
            // The failure is recorded on the closer before the rethrow attempt. If propagate
            // returns, the Throwable is wrapped in a RuntimeException.
            closer.primaryException = e;
            ExceptionRethrower.propagate(e, IOException.class);
            throw new RuntimeException(e);
        } finally {
            closer.close();
        }
    }
}
