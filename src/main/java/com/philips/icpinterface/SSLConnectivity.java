/*
 * Builds a TLS socket factory that trusts only the certificates placed in the shared PacketBuffer,
 * and supplies proxy host and port settings. A certificate provider's isReady fills the buffer.
 * SignOn's isReady adds its stored certificate as one chunk. initializeSession then parses every
 * chunk into an in-memory key store, and KeyStoreTrustManager checks server chains against the
 * self-signed certificates found there. unloadCertificates empties the buffer again.
 * skipExpiryCheck, set through setCertificateExpiry, is shared with the trust manager and decides
 * whether validity dates are checked, while loadProxyDetails caches proxy values that proxyIP and
 * proxyPort read back.
 */
package com.philips.icpinterface;

import android.net.Proxy;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import lombok.Lombok;
import lombok.SneakyThrows;

class SSLConnectivity {
	/**
	 * Read by the inner trust manager on every checkServerTrusted call, so a change also affects
	 * contexts built earlier.
	 */
	boolean skipExpiryCheck;
	private String proxyHostName;
	private int proxyPortNumber;

	private class KeyStoreTrustManager implements X509TrustManager {

		private X509TrustManager delegateTrustManager;

		/**
		 * Wraps the platform's default X509 trust manager built from the given key store. The
		 * first X509TrustManager the factory returns becomes the delegate, and any factory failure
		 * is rethrown unchecked through sneakyThrow.
		 */
		public KeyStoreTrustManager(KeyStore keyStore) {
			try {

				TrustManagerFactory trustManagerFactory = TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				trustManagerFactory.init(keyStore);
				TrustManager trustManagers[] = trustManagerFactory
						.getTrustManagers();
				for (int i = 0; i < trustManagers.length; i++) {
					if (trustManagers[i] instanceof X509TrustManager) {
						delegateTrustManager = (X509TrustManager) trustManagers[i];
						break;
					}
				}
			} catch (Exception e) {
				throw Lombok.sneakyThrow(e);
			}
		}

		// The chain is trusted when, starting at the server certificate, each
		// certificate is signed by the next one in the chain until one of them
		// is signed by a self-signed issuer of the loaded key store.
		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {

			if (chain == null || chain.length == 0)
				throw new CertificateException("Not a Trusted Site");

			// Only self-signed entries of the key store count as roots. verify with a
			// certificate's own key throws for any other entry, and the empty catch just skips it.
			List<PublicKey> rootKeys = new ArrayList<PublicKey>();
			X509Certificate[] certs = delegateTrustManager.getAcceptedIssuers();
			for (int i = 0; i < certs.length; i++) {

				X509Certificate cert = certs[i];

				try {
					cert.verify(cert.getPublicKey());
					rootKeys.add(cert.getPublicKey());
				} catch (Exception e) {
				}

			}// Outer For end

			// Every certificate of the chain, not only the server's, must be inside its validity
			// dates, unless the check was switched off with setCertificateExpiry(1).
			if (!skipExpiryCheck) {
				for (X509Certificate x509Certificate : chain) {

					try {

						x509Certificate.checkValidity();

					} catch (Exception e) {

						throw new CertificateException(
								" Exception at CertificateExpiredException or CertificateNotYetValidException"
										+ e);
					}
				}
			}

			boolean authenticated = false;
			// Take a chain of server then intermediate, where a stored root signed the
			// intermediate. At index 0 the server is not root-signed, so the intermediate must
			// name it as issuer, be a CA and verify its signature. At index 1 the intermediate is
			// root-signed and the chain passes. A single-certificate chain that no root signed
			// reaches the length check and is rejected.
			for (int i = 0; i < chain.length; i++) {

				X509Certificate x509Certificate = chain[i];

				if (isSignedByRoot(x509Certificate, rootKeys)) {
					authenticated = true;
					break;
				}

				if (i + 1 >= chain.length)
					break;

				X509Certificate issuer = chain[i + 1];
				// getBasicConstraints returns -1 for a certificate that is not a CA, so such a
				// next certificate stops the walk and leaves the chain untrusted.
				if (!x509Certificate.getIssuerX500Principal().equals(
						issuer.getSubjectX500Principal())
						|| issuer.getBasicConstraints() < 0)
					break;

				try {
					x509Certificate.verify(issuer.getPublicKey());
				} catch (Exception e) {
					break;
				}

			}// Chain for end

			if (!authenticated)
				throw new CertificateException("Not a Trusted Site");

		}// method end

		/**
		 * verify throws when the key did not make the signature, so the first key that verifies
		 * without an exception gives true. An empty list gives false.
		 */
		private boolean isSignedByRoot(X509Certificate certificate,
				List<PublicKey> rootKeys) {
			for (PublicKey publicKey : rootKeys) {
				try {
					certificate.verify(publicKey);
					return true;
				} catch (Exception e) {
				}
			}
			return false;
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) {
			// A failed client check is only printed, so this method returns normally whatever the
			// delegate decides.
			try {
				delegateTrustManager.checkClientTrusted(chain, authType);
			} catch (CertificateException e) {
				e.printStackTrace();
			}
		}// method end

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return delegateTrustManager.getAcceptedIssuers();
		}// method end
	}

	@SneakyThrows
	private SSLSocketFactory initializeSession() {

		Exception exceptionThrown = null;

		SSLContext sslContext = null;
		SSLSocketFactory sslSocketFactory = null;

		try {

			PacketBuffer packetBuffer = PacketBuffer.getInstance();
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading from a null stream creates an empty key store, which is then filled only
			// with the buffered certificates.
			keyStore.load(null, "".toCharArray());

			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			// Each chunk must hold one encoded X.509 certificate, stored under the alias
			// Certificate plus its index, for example Certificate0 for chunk 0. One chunk that
			// fails to parse aborts the whole setup.
			for (int index = 0, length = packetBuffer.size(); index < length; index++) {

				byte cert_txt[] = packetBuffer.getChunk(index);

				InputStream certstream = new BufferedInputStream(
						new ByteArrayInputStream(cert_txt));

				Certificate certificate = cf.generateCertificate(certstream);
				keyStore.setCertificateEntry("Certificate" + index, certificate);
			}

			TrustManager[] trustManager = { new KeyStoreTrustManager(keyStore) };

			sslContext = SSLContext.getInstance("TLS");
			// No key managers are passed, so no client certificate is offered. The null random
			// source selects the default one.
			sslContext.init(null, trustManager, null);
			sslSocketFactory = sslContext.getSocketFactory();

		} catch (Exception exception) {

			System.out.println("SSL Socket Exception Raised");

			exceptionThrown = exception;

		}

		// The exception is kept and rethrown after the catch, so callers get the failure rather
		// than a null factory.
		if (exceptionThrown != null) {

			throw exceptionThrown;
		}

		return sslSocketFactory;

	}

	/**
	 * With SignOn as provider, isReady copies its certificate into the PacketBuffer that
	 * initializeSession reads later.
	 */
	private boolean loadCertificates(ICPClientToAppInterface clientIf) {

		return clientIf.isReady();

	}

	/**
	 * SignOn's startClient throws when no network is connected or connecting, so this call serves
	 * as the network check.
	 */
	private void checkNetworkSate(ICPClientToAppInterface clientIf)
			throws Exception {

		clientIf.startClient();

	}

	private boolean unloadCertificates() {

		return PacketBuffer.getInstance().clearChunks();

	}

	/**
	 * Returns true only when a proxy host was found. The host and port are left in the fields for
	 * proxyIP and proxyPort.
	 */
	private boolean loadProxyDetails() {

		boolean status = false;
		;

		SignOn sign = SignOn.getSignOn();

		// Before Ice Cream Sandwich the proxy comes from android.net.Proxy, using the SignOn
		// singleton's context. When that singleton is missing, the system properties are used
		// instead, as on newer releases.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
				&& sign != null) {

			try {

				proxyHostName = Proxy.getHost(sign.getAndroidContext());
				proxyPortNumber = Proxy.getPort(sign.getAndroidContext());

				// Only a non-empty host together with a positive port counts as a proxy here.
				if (proxyHostName != null && !proxyHostName.equals("") && proxyPortNumber > 0) {

					status = true;

				}

			} catch (Exception e) {

			}

		} else {

			String host = System.getProperty("http.proxyHost");

			if (host != null
					&& (host == null || (host != null && !host.equals("")))) {

				proxyHostName = host;
				status = true;

				try {

					// Integer.getInteger returns null when the property is absent or not a number.
					// Unboxing it then throws, and the catch leaves the port at 0 while status
					// stays true.
					proxyPortNumber = Integer.getInteger("http.proxyPort");

				} catch (Exception e) {

					proxyPortNumber = 0;
				}

			}

		}

		return status;

	}

	private String proxyIP() {

		return proxyHostName;

	}

	private int proxyPort() {

		return proxyPortNumber;

	}

	/**
	 * Only 1 disables the expiry check. Every other value enables it.
	 */
	private void setCertificateExpiry(int arg) {
		if (arg == 1) {
			skipExpiryCheck = true;

		} else {

			skipExpiryCheck = false;
		}

	}

	private SSLConnectivity() {

		skipExpiryCheck = false;

		proxyHostName = null;
		proxyPortNumber = 0;

	}

}
