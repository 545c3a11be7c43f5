/*
 * Every socket request is handed to a wrapped factory, and any SSLSocket that comes back is
 * restricted to TLS 1.2 before it is returned. The static helper installs this factory on an
 * OkHttp client builder, but only on API levels 16 through 21. There it builds a TLS 1.2
 * SSLContext backed by the platform's default trust manager and wraps that context's factory. It
 * also sets connection specs so that OkHttp tries a TLS 1.2-only spec first, then the compatible
 * TLS spec, then cleartext.
 */
package app.model;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

// Wraps another socket factory and enables only TLS 1.2 on every SSL socket it creates
public final class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * The wrapped factory creates every socket and also answers the cipher-suite queries.
     */
    final                SSLSocketFactory        delegate;
    /**
     * A shared one-entry array, passed to setEnabledProtocols on every SSLSocket this class
     * returns.
     */
    private static final String[]                tlsProtocols = {"TLSv1.2"};

    public Tls12SocketFactory(SSLSocketFactory sslSocketFactory){
        delegate=sslSocketFactory;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Cipher suites are left exactly as the delegate reports them; only the protocols are
        // narrowed.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(
            Socket socket,
            String host,
            int port,
            boolean autoClose)
            throws IOException {
        Socket createdSocket = delegate.createSocket(socket, host, port, autoClose);
        // The instanceof check leaves any non-SSL socket from the delegate untouched. This
        // overload layers TLS over an existing socket and passes autoClose through unchanged.
        if (createdSocket instanceof SSLSocket) ((SSLSocket) createdSocket).setEnabledProtocols(tlsProtocols);
        return createdSocket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        // The same protocol restriction is applied to a socket connected by host name.
        Socket createdSocket = delegate.createSocket(host, port);
        if (createdSocket instanceof SSLSocket) ((SSLSocket) createdSocket).setEnabledProtocols(tlsProtocols);
        return createdSocket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException {
        // The same protocol restriction is applied when a local address and port are also bound.
        Socket createdSocket = delegate.createSocket(host, port, localAddress, localPort);
        if (createdSocket instanceof SSLSocket) ((SSLSocket) createdSocket).setEnabledProtocols(tlsProtocols);
        return createdSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        // The same protocol restriction is applied to a socket connected by address.
        Socket createdSocket = delegate.createSocket(address, port);
        if (createdSocket instanceof SSLSocket) ((SSLSocket) createdSocket).setEnabledProtocols(tlsProtocols);
        return createdSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        // The same protocol restriction is applied to an address connection with a local binding.
        Socket createdSocket = delegate.createSocket(address, port, localAddress, localPort);
        if (createdSocket instanceof SSLSocket) ((SSLSocket) createdSocket).setEnabledProtocols(tlsProtocols);
        return createdSocket;
    }

    // On API levels 16 to 21, installs this factory and a TLS 1.2 connection spec on the builder
    public static okhttp3.OkHttpClient.Builder enableTls12(okhttp3.OkHttpClient.Builder builder) {
        // Returns the builder untouched below API 16 or from API 22. For example, SDK_INT 19 goes
        // on to the setup, while 23 returns early.
        if (Build.VERSION.SDK_INT < 16 || Build.VERSION.SDK_INT >= 22) return builder;
        try {
            SSLContext              sslContext= SSLContext.getInstance("TLSv1.2");
            TrustManagerFactory     trustManagerFactory= TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // The first trust manager is cast to X509TrustManager. It is passed to OkHttp together
            // with the socket factory.
            X509TrustManager trustManager= (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            // No key managers are given, so no client certificate is presented.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), trustManager);
            // TLS 1.2 spec built from MODERN_TLS. It is listed first, then COMPATIBLE_TLS, then
            // CLEARTEXT, in that order.
            ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions( TlsVersion.TLS_1_2).build();
            List<ConnectionSpec> list = new ArrayList<ConnectionSpec>();
            list.add(spec);list.add(ConnectionSpec.COMPATIBLE_TLS);list.add(ConnectionSpec.CLEARTEXT);
            // Replaces any connection specs already set on the builder.
            builder.connectionSpecs(list);
        }catch (NoSuchAlgorithmException|KeyStoreException|KeyManagementException e){}
        return builder;
    }

}
