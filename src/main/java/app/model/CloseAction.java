/*
 * Error callback for a response that quietly closes the client's sink and socket and ignores the
 * error itself.
 */
package app.model;

import java.net.Socket;

import okhttp3.internal.Util;
import okio.BufferedSink;
import rx.functions.Action1;

public final class CloseAction implements Action1 {
    private final BufferedSink sink;
    private final Socket socket;

    @Override
    public final void call(Object ignored) {
        BufferedSink sink2 = sink;
        Socket socket2 = socket;
        // Close failures are swallowed, so the socket is still closed even if closing the sink
        // fails.
        Util.closeQuietly(sink2);
        Util.closeQuietly(socket2);
    }

    public CloseAction(BufferedSink sink, Socket socket) {
        this.sink = sink;
        this.socket = socket;
    }
}
