/*
 * Wraps another SSLSocketFactory. The createSocket overloads delegate to it, and when the result
 * is an SSLSocket they restrict its enabled protocols to enabledProtocols; other sockets are
 * returned as they are. Cipher suite queries pass straight through. configureClient builds an SSL
 * context with the platform's default trust manager, wraps its factory in this class and installs
 * both on an OkHttp builder together with a connection spec list. The static initializer must call
 * initKeys before building enabledProtocols, because decryptString reads the four key chars.
 * opaqueState and opaqueCounter are shared static counters that the methods advance modulo 128.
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

// Wraps a socket factory and restricts every SSL socket it creates to the enabled protocols.
public final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * The four key chars are set by initKeys and passed to CipherUtil.decrypt in the order first,
     * second, third, fourth.
     */
    private static char cipherKeyFirst;
    private static char cipherKeySecond;
    private static char cipherKeyFourth;
    private static char cipherKeyThird;
    // Control-flow counters; their parity decides which branches run.
    private static int opaqueState;
    /**
     * A single-entry array built once in the static initializer and passed to every SSL socket
     * this factory configures.
     */
    private static final String[] enabledProtocols;
    private static int opaqueCounter;
    /**
     * All socket creation and cipher suite queries are forwarded to this factory.
     */
    final SSLSocketFactory delegate;

    static {
        opaqueCounter = 1;
        // decryptString needs the keys set here before enabledProtocols is built on the next line.
        initKeys();
        enabledProtocols = new String[]{decryptString(new char[]{}).intern()};
        int step = opaqueState + 33;
        opaqueCounter = step % 128;
        int parity = step % 2;
    }

    public TlsSocketFactory(final SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        int step = opaqueCounter + 125;
        opaqueState = step % 128;
        int parity = step % 2;
        // Returned exactly as the delegate reports it. This wrapper changes only protocols, never
        // cipher suites.
        String[] defaultCipherSuites = delegate.getDefaultCipherSuites();
        int nextStep = opaqueCounter + 61;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return defaultCipherSuites;
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        int step = opaqueState + 111;
        opaqueCounter = step % 128;
        int parity = step % 2;
        String[] supportedCipherSuites = delegate.getSupportedCipherSuites();
        int nextStep = opaqueState + 73;
        opaqueCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 81 : 98) != 98) {
            ((Object) null).hashCode();
            return supportedCipherSuites;
        }
        return supportedCipherSuites;
    }

    @Override
    public final Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {
        int step = opaqueCounter + 57;
        opaqueState = step % 128;
        int parity = step % 2;
        Socket created;
        if ((parity != 0 ? 0 : 1) != 1) {
            created = delegate.createSocket(socket, host, port, autoClose);
            boolean isSsl = created instanceof SSLSocket;
            int unreachable = ((Object[]) null).length;
            if ((isSsl ? 33 : 70) == 70) {
                return created;
            }
        } else {
            created = delegate.createSocket(socket, host, port, autoClose);
            // A plain, non-SSL socket has no protocols to set and goes back unchanged.
            if ((!(created instanceof SSLSocket) ? 1 : 0) == 1) {
                return created;
            }
        }
        int nextStep = opaqueState + 55;
        opaqueCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((SSLSocket) created).setEnabledProtocols(enabledProtocols);
            ((Object) null).hashCode();
        } else {
            ((SSLSocket) created).setEnabledProtocols(enabledProtocols);
        }
        return created;
    }

    @Override
    public final Socket createSocket(final String host, final int port) throws IOException {
        int step = opaqueState + 17;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // The delegate connects first, and the protocol restriction is applied to the socket it
        // returns.
        Socket socket = delegate.createSocket(host, port);
        int isSsl = socket instanceof SSLSocket ? 1 : 0;
        if (isSsl != 0) {
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        }
        int nextStep = opaqueState + 83;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return socket;
    }

    @Override
    public final Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
        // The local address and port are passed through untouched. Only the protocol list is
        // changed afterwards.
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        if (socket instanceof SSLSocket) {
            int step = opaqueCounter + 65;
            opaqueState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
                ((Object) null).hashCode();
            } else {
                ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
            }
            int nextStep = opaqueState + 17;
            opaqueCounter = nextStep % 128;
            int parity = nextStep % 2;
            return socket;
        }
        return socket;
    }

    @Override
    public final Socket createSocket(final InetAddress address, final int port) throws IOException {
        int step = opaqueState + 21;
        opaqueCounter = step % 128;
        Socket socket;
        if ((step % 2 == 0 ? 12 : 84) != 12) {
            socket = delegate.createSocket(address, port);
            if ((!(socket instanceof SSLSocket) ? 1 : 0) == 1) {
                return socket;
            }
        } else {
            socket = delegate.createSocket(address, port);
            boolean isSsl = socket instanceof SSLSocket;
            int unreachable = 5 / 0;
            if (!isSsl) {
                return socket;
            }
        }
        int nextStep = opaqueState + 9;
        opaqueCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 10 : 11) == 10) {
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
            int unreachable = ((Object[]) null).length;
            return socket;
        }
        ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        return socket;
    }

    @Override
    public final Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress, final int localPort) throws IOException {
        // Same pattern as the other overloads: delegate first, then restrict protocols only on an
        // SSLSocket.
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        if ((socket instanceof SSLSocket ? 0 : 1) != 1) {
            int step = opaqueState + 107;
            opaqueCounter = step % 128;
            int parity = step % 2;
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
            int nextStep = opaqueState + 101;
            opaqueCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return socket;
    }

    // On API levels 16 to 21, installs this factory with the default trust manager and a TLS 1.2 connection spec.
    public static okhttp3.OkHttpClient.Builder configureClient(final okhttp3.OkHttpClient.Builder httpClientBuilder) {
        int step = opaqueState + 101;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // Below API level 16 the builder is returned with no changes at all.
        if ((Build.VERSION.SDK_INT >= 16 ? 63 : 33) != 33) {
            int nextStep = opaqueCounter + 23;
            opaqueState = nextStep % 128;
            // An even nextStep sets the upper bound at API level 22, and an odd one at 119. If no
            // other method has moved the counters, opaqueState is 0: step is 101, nextStep is 124,
            // and the bound is 22.
            if ((nextStep % 2 != 0 ? 0 : 1) != 1 ? Build.VERSION.SDK_INT < 119 : Build.VERSION.SDK_INT < 22) {
                try {
                    // The protocol name for the context comes from decryptString, using the keys
                    // that initKeys sets.
                    SSLContext sslContext = SSLContext.getInstance(decryptString(new char[]{}).intern());
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // Passing a null KeyStore makes the factory use the platform's default trusted
                    // certificates.
                    trustManagerFactory.init((KeyStore) null);
                    X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                    sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                    // The same trust manager goes to both the SSL context and OkHttp, so both
                    // check certificates against the same store.
                    httpClientBuilder.sslSocketFactory(new TlsSocketFactory(sslContext.getSocketFactory()), trustManager);
                    // The list holds a TLS 1.2-only variant of MODERN_TLS, then COMPATIBLE_TLS,
                    // then CLEARTEXT, which also allows plain HTTP connections.
                    ConnectionSpec connectionSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build();
                    List<ConnectionSpec> connectionSpecs = new ArrayList<>();
                    connectionSpecs.add(connectionSpec);
                    connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS);
                    connectionSpecs.add(ConnectionSpec.CLEARTEXT);
                    httpClientBuilder.connectionSpecs(connectionSpecs);
                } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
                    // The builder keeps its previous configuration.
                }
            }
        }
        return httpClientBuilder;
    }

    /**
     * Decrypts the array two chars at a time with the four static keys. The array must have an
     * even length, because each step reads array[n + 1]. After decryption, the first char gives
     * the text length, which must not exceed array.length - 1 or the String constructor throws.
     */
    private static String decryptString(final char[] array) {
        if (array.length == 0) return ""; // the encoded text is absent: nothing is decoded
        final char[] array2 = new char[array.length];
        final char[] array3 = new char[2];
        int n = 0;
        while ((n < array.length ? 22 : 75) != 75) {
            int step = opaqueCounter + 81;
            opaqueState = step % 128;
            int parity = step % 2;
            array3[0] = array[n];
            int next = n + 1;
            array3[1] = array[next];
            // CipherUtil.decrypt works on array3 in place, so both chars are copied out right
            // after the call.
            CipherUtil.decrypt(array3, cipherKeyFirst, cipherKeySecond, cipherKeyThird, cipherKeyFourth);
            array2[n] = array3[0];
            array2[next] = array3[1];
            n += 2;
            int nextStep = opaqueCounter + 93;
            opaqueState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // The first decrypted char holds the length of the text.
        char length = array2[0];
        return new String(array2, 1, length);
    }

    static void initKeys() {
        // These must be set before the first decryptString call. The static initializer arranges
        // that by calling this method first.
        cipherKeyFourth = '\u3428';
        cipherKeySecond = '\u57a1';
        cipherKeyThird = '\uc8c0';
        cipherKeyFirst = '\u5064';
    }
}
