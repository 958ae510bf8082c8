/*
 * Feeds one self-signed certificate to StrictHostnameVerifier through a proxy SSLSession and
 * checks which host names it accepts, plus the name list getAllNames reads from the certificate.
 */
package app.tls;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;

public class StrictHostnameVerifierTest {
  /** Self-signed, CN "n", alternative names *.example.com, example.org and 10.1.2.3. */
  private static final String PEM = "MIIBnTCCAUOgAwIBAgIUYAIqzmPiHFpwaHKw7LGtql9GU0owCgYIKoZIzj0EAwIw"
      + "DDEKMAgGA1UEAwwBbjAgFw0yNjEyMTYwOTA1MjNaGA8yMTI2MTEyMjA5MDUyM1ow"
      + "DDEKMAgGA1UEAwwBbjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABMW8ZF/0rb+E"
      + "KFS3ROGoIpoS/FAFG3+esq6s0RhZrWZ3Fnq92fZmAVIkGnG6XhVEiBZuIdRW47C5"
      + "gyBEZDXFgR6jgYAwfjAdBgNVHQ4EFgQUhw85lWdA3gVXIuiSq1cy4eB+tjIwHwYD"
      + "VR0jBBgwFoAUhw85lWdA3gVXIuiSq1cy4eB+tjIwDwYDVR0TAQH/BAUwAwEB/zAr"
      + "BgNVHREEJDAigg0qLmV4YW1wbGUuY29tggtleGFtcGxlLm9yZ4cECgECAzAKBggq"
      + "hkjOPQQDAgNIADBFAiB6KT16YgDydNVomDWPRidSbfZO2T4a8bq7NZV6HzIGewIh"
      + "AM3yog2DMWmbi7hgubUwqjEr/rwFjdzRMNPiubZCTo3o";

  /**
   * Parses the certificate again on each call; the proxy session answers any method with that
   * certificate in an array, or throws SSLPeerUnverifiedException when verifiedPeer is false,
   * which the verifier must turn into a refusal.
   */
  private static boolean verify(String host, boolean verifiedPeer) throws Exception {
    Certificate certificate = CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(PEM)));
    SSLSession session = (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
        new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
          if (!verifiedPeer) {
            throw new SSLPeerUnverifiedException("unverified");
          }
          return new Certificate[] {certificate};
        });
    return StrictHostnameVerifier.INSTANCE.verify(host, session);
  }

  @Test public void hostsMatchOnlyAlternativeNames() throws Exception {
    // A wildcard covers exactly one label, so a.b.example.com and bare example.com fail; case and
    // a trailing dot are ignored, the IP must match exactly, and the CN n is not consulted.
    assertTrue(verify("a.example.com", true));
    assertFalse(verify("a.b.example.com", true));
    assertFalse(verify("example.com", true));
    assertTrue(verify("EXAMPLE.org.", true));
    assertTrue(verify("10.1.2.3", true));
    assertFalse(verify("10.1.2.4", true));
    assertFalse(verify("n", true));
    assertFalse(verify("example.org", false));
    X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(PEM)));
    // getAllNames lists the IP address entry first, then the two DNS names.
    assertEquals(Arrays.asList("10.1.2.3", "*.example.com", "example.org"),
        StrictHostnameVerifier.getAllNames(certificate));
  }
}
