/*
 * Maps certain server hosts to certificate files in the app's assets. For a mapped host, it puts
 * on an OkHttp builder an SSL socket factory whose trust store holds only that certificate.
 * applyPinnedCertificate opens the asset, and buildSocketFactory loads it into an empty key store,
 * wraps that in a TLS context and returns the context's factory. An unknown host, a missing asset
 * or a certificate that fails to load leaves the builder as it was.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class SslCertificates {
	/**
	 * Host-to-asset-path table, filled once in the static block and only read afterwards; hosts
	 * absent from it get no pinned factory.
	 */
	private static final Map<String, String> certFiles = new HashMap<>();

	static {
		certFiles.put("203.0.113.120", "cert_file/staging");
		certFiles.put("203.0.113.130", "cert_file/130");
		certFiles.put("203.0.113.131", "cert_file/131");
		certFiles.put("203.0.113.132", "cert_file/132");
		certFiles.put("203.0.113.133", "cert_file/133");
		certFiles.put("203.0.113.134", "cert_file/134");
		certFiles.put("203.0.113.135", "cert_file/135");
		certFiles.put("203.0.113.136", "cert_file/136");
		certFiles.put("203.0.113.137", "cert_file/137");
		certFiles.put("203.0.113.138", "cert_file/138");
		certFiles.put("203.0.113.142", "cert_file/142");
	}

	static okhttp3.OkHttpClient.Builder applyPinnedCertificate(Context context, okhttp3.OkHttpClient.Builder builder, String host) {
		String certPath = certFiles.get(host);
		// isEmpty covers both a host missing from the map, which yields null, and an empty path.
		if (!TextUtils.isEmpty(certPath)) {
			InputStream cert = openCertificate(context, certPath);
			if (cert != null) {
				SSLSocketFactory socketFactory = buildSocketFactory(cert);
				if (socketFactory != null) {
					if (socketFactory == null) {
						throw new NullPointerException("sslSocketFactory == null");
					}
					// The client builds the chain cleaner from the same factory, so chain cleaning uses
					// the same trust material.
					builder.sslSocketFactory(socketFactory);
				}
			}
		}
		// The builder is returned for chaining whether or not a factory was set.
		return builder;
	}

	/**
	 * Returns null instead of throwing when the asset can't be opened, which makes the caller skip
	 * pinning.
	 */
	private static InputStream openCertificate(Context context, String certPath) {
		try {
			return context.getAssets().open(certPath);
		} catch (Exception ignore) {
		}
		return null;
	}

	private static SSLSocketFactory buildSocketFactory(InputStream... certificates) {
		try {
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null gives an empty key store, so only the certificates added below are
			// trusted.
			keyStore.load(null);
			int index = 0;
			for (InputStream certificate : certificates) {
				int i = index++;
				// Aliases are the positions "0", "1" and so on, which keeps them unique within one
				// call.
				String certificateAlias = Integer.toString(i);
				keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

				// Each stream is closed here once its certificate has been read.
				if (certificate != null) {
					try {
						certificate.close();
					} catch (Exception ignore) {
					}
				}
			}

			// Use it to build an X509 trust manager.
			String algorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
			trustManagerFactory.init(keyStore);

			// Create an SSL context that uses cert
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Null key managers mean no client certificate is offered.
			sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
			return sslContext.getSocketFactory();
		} catch (Exception ignore) {
		}
		return null;
	}
}
