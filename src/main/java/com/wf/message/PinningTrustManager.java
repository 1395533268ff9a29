/*
 * Checks server certificate chains for TLS. The platform's default X509 trust manager validates
 * every chain first. When pins were supplied, the chain then passes only if one of its
 * certificates has a hex digest equal to a pin.
 */
package com.wf.message;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager implements X509TrustManager {

  private static final String EMPTY = "";

  private String[] pins;

  /**
   * Formats each byte with a decoded pattern and puts a separator between bytes but not after the
   * last. Pins are compared with equals, so they must match this text exactly.
   */
  private static String toHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder();

    for (int i = 0; i < bytes.length; i++) {
      sb.append(
          String.format(
              Messages.decode(EMPTY),
              bytes[i]));
      if (i + 1 < bytes.length) {
        sb.append(SyncWorker.xorTransform(EMPTY));
      }
    }
    return sb.toString();
  }

  /**
   * Hashes the certificate's whole encoded form, not just its key, so a reissued certificate gets
   * a different digest.
   */
  private static String fingerprint(Certificate cert)
      throws
        CertificateEncodingException,
        NoSuchAlgorithmException {
    MessageDigest md = MessageDigest.getInstance(SyncWorker
        .xorTransform(
            EMPTY));
    md.update(cert.getEncoded());
    return toHex(md.digest());
  }

  /**
   * Builds a new factory on every call; init with a null KeyStore uses the platform's default
   * trust store. The first X509TrustManager found is returned, and setup errors become
   * CertificateException.
   */
  private static X509TrustManager defaultTrustManager() throws CertificateException {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      throw new CertificateException(e);
    }
    throw new CertificateException("No default X509TrustManager available");
  }

  /**
   * Without pins, checkServerTrusted does only the default validation.
   */
  public PinningTrustManager() {
    super();
  }

  /**
   * The array is stored as given, so later changes to it affect later checks.
   */
  public PinningTrustManager(String[] pins) {
    this.pins = pins;
  }

  @Override
  public void checkClientTrusted(
      X509Certificate[] chain,
      String authType)
      throws CertificateException {

  }

  @Override
  public void checkServerTrusted(
      X509Certificate[] chain,
      String authType)
      throws CertificateException {
    if (pins == null) {
      // No pins given: fall back to the platform's default validation
      defaultTrustManager().checkServerTrusted(chain, authType);
      return;
    }
    // The chain itself must be valid before a pinned certificate in it counts
    defaultTrustManager().checkServerTrusted(chain, authType);
    try {
      // Any certificate in the chain can match, and the first match ends the check successfully.
      for (X509Certificate cert : chain) {
        // Digest of the whole encoded certificate
        String digest = fingerprint(cert);
        for (String pin : pins) {
          if (pin.equals(digest)) {
            return;
          }
        }
      }
    } catch (Exception ignore) {

    }
    // Reached when no certificate matched a pin, or when computing a digest threw.
    throw new CertificateException(
        Messages.decode(EMPTY));
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return new X509Certificate[0];
  }

}
