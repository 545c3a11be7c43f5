/*
 * Handles one accepted client connection by reading its request. Non-GET methods get 405 and paths
 * that are not embedded http URLs get 400. Otherwise any Range header is parsed and the range is
 * served. RangeSubscribe builds the response and ResponseWriterAction writes it on the response
 * scheduler, while CloseAction closes the connection on error. Setup errors close the socket
 * directly.
 */
package app.model;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import rx.Observable;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;

final class SocketHandler implements Runnable {
    private final ProxyServer proxy;
    private final Socket socket;

    @Override
    public final void run() {
        ProxyServer proxyServer = this.proxy;
        Socket socket = this.socket;
        BufferedSource bodySource;
        HttpRequest httpRequest;
        BufferedSink bufferedSink;
        Charset charset;
        String substring;
        long[] rangeValues;
        List<String> rangeHeaders;
        try {
            bodySource = Okio.buffer(Okio.source(socket));
            httpRequest = ProxyServer.readRequest(bodySource);
            // Null means the client sent no request line or an empty one, so the connection is
            // dropped without a response.
            if (httpRequest == null) {
                socket.close();
            } else {
                bufferedSink = Okio.buffer(Okio.sink(socket));
                charset = Charset.forName("UTF-8");
                // method is null when the request line lacks two spaces, and such a request also
                // gets 405.
                if (!"GET".equals(httpRequest.method)) {
                    bufferedSink.writeString("HTTP/1.1 405 Method Not Allowed\n\n", charset);
                    bufferedSink.flush();
                    bufferedSink.close();
                } else {
                    // The requested path is the original URL without the leading slash.
                    substring = httpRequest.path.substring(1);
                    if (!substring.startsWith("http")) {
                        bufferedSink.writeString("HTTP/1.1 400 Bad Request\n\n", charset);
                        bufferedSink.flush();
                        bufferedSink.close();
                    } else {
                        // -1 marks an unspecified start or end. Example: "Range: bytes=100-" gives
                        // start 100 and end -1, meaning from byte 100 to the end.
                        rangeValues = new long[]{-1, -1};
                        rangeHeaders = httpRequest.headers.values("Range");
                        String rangeHeader = rangeHeaders.isEmpty() ? null : rangeHeaders.get(0);
                        if (rangeHeader != null) {
                            HttpUtils.parseRange(rangeHeader, rangeValues);
                        }

                        CacheManager cacheManager = proxyServer.cacheManager;
                        // HttpUrl.get throws IllegalArgumentException for an invalid URL, and the
                        // catch below answers that by closing the socket.
                        okhttp3.HttpUrl key = okhttp3.HttpUrl.get(substring);
                        long start = rangeValues[0];
                        long end = rangeValues[1];
                        RangeSubscribe onSubscribe =

                                new RangeSubscribe(cacheManager, key, start, end);
                        Observable observable = Observable.create(onSubscribe);

                        Scheduler scheduler = cacheManager.responseScheduler;

                        // This returns without waiting. The socket is closed later, by
                        // ResponseWriterAction after writing or by CloseAction on error.
                        observable.observeOn(scheduler, false, RxRingBuffer.SIZE)
                                .subscribe(new ResponseWriterAction(bufferedSink, charset, socket), new CloseAction(bufferedSink, socket));
                    }
                }
            }

        } catch (IOException | IllegalArgumentException e) {
            // This covers read failures, malformed headers from readRequest and invalid URLs, all
            // of which just close the socket.
            Util.closeQuietly(socket);
        }
    }

    public SocketHandler(ProxyServer proxy, Socket socket) {
        this.proxy = proxy;
        this.socket = socket;
    }
}
