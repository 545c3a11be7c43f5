/*
 * Acts as an SSLSocketFactory that hands every cipher-suite query and socket creation to a
 * delegate factory, by default HttpsURLConnection's default factory. Every socket it creates is
 * wrapped in a PinnedSocket that is given this factory. Each of the six createSocket overloads
 * casts the delegate's result to SSLSocket before wrapping, so the delegate must return SSLSocket
 * instances or the cast throws ClassCastException.
 */
package app.model;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class PinnedSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    /**
     * The default factory is read once, when the instance is built, so a later change of the
     * default does not reach this instance.
     */
    PinnedSocketFactory() {
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    private PinnedSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    private SSLSocket wrapSocket(SSLSocket socket) {
        return new PinnedSocket(this, socket);
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(str, i));
    }

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(str, i, inetAddress, i2));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(inetAddress, i));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(inetAddress, i, inetAddress2, i2));
    }

    /**
     * The layered form builds on an already open socket; host, port and the autoClose flag go to
     * the delegate unchanged.
     */
    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(socket, str, i, z));
    }

    @Override
    public final Socket createSocket() throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket());
    }
}
