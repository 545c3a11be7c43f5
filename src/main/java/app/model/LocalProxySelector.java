/*
 * Wraps the system default proxy selector so that traffic to one host and port goes direct, while
 * the wrapped selector still routes every other URI. install replaces the JVM-wide default, so the
 * rule applies to any later connection that consults ProxySelector.getDefault.
 */
package app.model;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

final class LocalProxySelector extends ProxySelector {
    private static final List<Proxy> NO_PROXY_LIST = Arrays.asList(new Proxy[]{Proxy.NO_PROXY});
    private final ProxySelector defaultSelector;
    private final String host;
    private final int port;

    LocalProxySelector(ProxySelector defaultSelector, String host, int port) {
        this.defaultSelector = defaultSelector;
        this.host = host;
        this.port = port;
    }

    static void install(String host, int port) {
        // The current default is captured before it is replaced, so non-matching URIs keep their
        // old routing. Calling install twice stacks one wrapper on another.
        ProxySelector selector = ProxySelector.getDefault();
        ProxySelector.setDefault(new LocalProxySelector(selector, host, port));
    }

    // Connections to the given host and port bypass any configured proxy.
    @Override
    public final List<Proxy> select(URI uri) {
        return this.host.equals(uri.getHost()) && this.port == uri.getPort() ? NO_PROXY_LIST : this.defaultSelector.select(uri);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
        // Failure reports pass through unchanged to the wrapped selector.
        this.defaultSelector.connectFailed(uri, socketAddress, exception);
    }
}
