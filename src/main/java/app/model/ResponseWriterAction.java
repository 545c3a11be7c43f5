/*
 * Writes an HTTP response for a RangeResponse to a client socket: the status line, the range and
 * length headers, then the body copied from the range's source. It closes the source, sink and
 * socket afterwards.
 */
package app.model;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;

import okhttp3.internal.Util;
import okio.BufferedSink;
import rx.functions.Action1;

final class ResponseWriterAction implements Action1 {
    private final BufferedSink sink;
    private final Charset charset;
    private final Socket socket;

    @Override
    public final void call(Object obj) {
        RangeResponse range = (RangeResponse) obj;
        BufferedSink bufferedSink = this.sink;
        Charset charset = this.charset;
        Socket socket = this.socket;
        try {
            // A length below the total means a partial range, answered with 206. Example: with
            // total 1000, position 200 and last byte 999, the length is 800 and the header is
            // "Content-Range: bytes 200-999/1000". A full 0 to 999 range gets 200 OK instead.
            if (range.getContentLength() < range.getTotalLength()) {
                bufferedSink.writeString("HTTP/1.1 206 Partial Content\n", charset);
                bufferedSink.writeString("Content-Range: bytes " + range.position() + "-" + range.getLastByte() + "/" + range.getTotalLength() + "\n", charset);
                bufferedSink.writeString("Content-Length:" + range.getContentLength() + "\n", charset);
            } else {
                bufferedSink.writeString("HTTP/1.1 200 OK\n", charset);
                bufferedSink.writeString("Content-Length:" + range.getContentLength() + "\n", charset);
            }

            // Falls back to application/octet-stream when the source has no content type.
            String concat = range.getContentType() == null ? "application/octet-stream" : range.getContentType();

            bufferedSink.writeString("Content-Type: " + concat + "\n", charset);
            bufferedSink.writeString("Accept-Ranges: bytes\n", charset);
            bufferedSink.writeString("Connection: close\n\n", charset);
            // write(source, n) reads exactly n bytes, so a source that ends early throws
            // EOFException, which is caught below.
            bufferedSink.write(range.getSource(), range.getContentLength());
            bufferedSink.flush();
        } catch (IOException ignored) {
        } finally {
            // I/O failures, such as a client disconnecting, are dropped above, and this block
            // closes the source, sink and socket in every case.
            Util.closeQuietly(range.getSource());
            Util.closeQuietly(bufferedSink);
            Util.closeQuietly(socket);
        }
    }

    public ResponseWriterAction(BufferedSink sink, Charset charset, Socket socket) {

        this.sink = sink;
        this.charset = charset;
        this.socket = socket;
    }
}
