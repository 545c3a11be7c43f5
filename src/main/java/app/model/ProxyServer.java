package app.model;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSource;

public final class ProxyServer {

    final ExecutorService executor = Executors.newCachedThreadPool();
    boolean proxyEnabled = false;
    private ProxyConfig config;
    final CacheManager cacheManager;
    private Thread serverThread;
    int port;
    boolean ready;

    public ProxyServer(ProxyConfig config) {
        this.config = config;
        this.cacheManager = new CacheManager(config);
    }

    public final boolean isCached(String url) {
        return this.config != null && this.config.getCacheStorage() != null && this.config.getCacheStorage().isCached(url);
    }

    public final void start() {
        // A second call does nothing while a server thread exists.
        if (this.serverThread != null) {
            return;
        }

        this.ready = false;
        this.port = -1;
        CountDownLatch countDownLatch = new CountDownLatch(1);

        this.serverThread = new Thread(new LocalServerTask(this, countDownLatch));
        this.serverThread.start();

        // Block until the server thread signals that it is listening.
        try {
            // An interrupt ends the wait early, in which case port and ready may still hold -1 and
            // false.
            countDownLatch.await();
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Returns null when the request line cannot be read or is empty. A header line without a colon
     * throws IllegalArgumentException, which SocketHandler answers by closing the socket.
     */
    static HttpRequest readRequest(BufferedSource bodySource) throws IOException {
        String requestLine;
        try {
            requestLine = bodySource.readUtf8LineStrict();
        } catch (IOException e) {
            return null;
        }
        if (requestLine.length() == 0) {
            return null;
        }
        okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();
        String header;
        for (; ; ) {
            header = bodySource.readUtf8LineStrict();
            if (header.length() == 0) {
                break;
            }
            int colon = header.indexOf(":");
            if (colon == -1) {
                throw new IllegalArgumentException("Unexpected header: " + header);
            }
            // Only the header name is trimmed here.
            builder.add(header.substring(0, colon).trim(), header.substring(colon + 1));
        }
        return new HttpRequest(requestLine, builder.build());
    }

    public final synchronized String getProxyUrl(String url) {
        return this.serverThread != null
                && url.startsWith("http") && proxyEnabled ? Uri.parse("http://127.0.0.1:" + port)
                .buildUpon()
                .appendPath(url).build()
                .toString() : url;
    }
}
