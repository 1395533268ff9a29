/*
 * Checks, on the plain JVM with no Android runtime, several helpers of this package: the
 * ArrayUtils copies that cut or pad to a requested length and keep the runtime array type,
 * PinningTrustManager refusing a self-signed chain with and without pins, and the failure paths
 * for a backward copy range and for SleepScheduler with no app context. The certificate is parsed
 * anew for each test that needs it, so the two trust checks share no chain object.
 */
package com.wf.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class AndroidPartsPlainTest {

    // A self-signed EC certificate that no platform trusts.
    private static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBNzCB3qADAgECAgkAsJBwKchCUecwCgYIKoZIzj0EAwIwDzENMAsGA1UEAxME\n"
            + "c2VsZjAgFw0yNjEyMTkwMjAwMTdaGA8yMTI2MTEyNTAyMDAxN1owDzENMAsGA1UE\n"
            + "AxMEc2VsZjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABIdtadYxFhRC5S1EC6y1\n"
            + "vIUi1rQNtWg57lEnnudeqRhgjPQs0/U6EnIvBnHo70y2FQobcZWhiVmTnueq0ARa\n"
            + "m+OjITAfMB0GA1UdDgQWBBTjvokv2b6JUxgG9TFTQY5b38L3EzAKBggqhkjOPQQD\n"
            + "AgNIADBFAiEAzqv6/ix6+GheN+/kD3SBiT8+lk6/WTCoPauI6RHY2mACIBPN6ErX\n"
            + "wpKiA4W3Zn//UccNYoOSdLpPb/Asfs8RnMSs\n"
            + "-----END CERTIFICATE-----\n";

    /**
     * Turns the PEM text into a one-element chain with the standard X.509 CertificateFactory,
     * reading the bytes as US-ASCII.
     */
    private static X509Certificate[] selfSignedChain() throws Exception {
        return new X509Certificate[] {(X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)))};
    }

    @Test
    public void copiesTruncateOrPadToTheLengthAsked() {
        // A longer length pads with the type's default value and a shorter one cuts the tail:
        // three ints asked as five gain two zeros, and one boolean asked as two gains false.
        assertArrayEquals(new int[] {1, 2, 3, 0, 0}, ArrayUtils.copyIntArray(new int[] {1, 2, 3}, 5));
        assertArrayEquals(new char[] {'a'}, ArrayUtils.copyCharArray(new char[] {'a', 'b'}, 1));
        assertArrayEquals(new boolean[] {true, false}, ArrayUtils.copyBooleanArray(new boolean[] {true}, 2));
        Object[] copy = ArrayUtils.copyObjectArray(new String[] {"a", "b"}, 1);
        assertArrayEquals(new String[] {"a"}, copy);
        assertEquals(String[].class, copy.getClass());
        // Copying from index 1 to 5 over three elements gives four slots, b and c then two nulls,
        // and the copy keeps String[] as its runtime type rather than Object[].
        Object[] range = ArrayUtils.copyRange(new String[] {"a", "b", "c"}, 1, 5);
        assertArrayEquals(new String[] {"b", "c", null, null}, range);
        assertEquals(String[].class, range.getClass());
    }

    @Test
    public void withoutPinsThePlatformRefusesASelfSignedChain() throws Exception {
        X509Certificate[] chain = selfSignedChain();
        // With no pins, the check is expected to fall to the platform's trust, which refuses this
        // certificate with a CertificateException.
        assertThrows(CertificateException.class, () -> new PinningTrustManager().checkServerTrusted(chain, "ECDHE_ECDSA"));
    }

    // Error paths: a pinned check that cannot name its digest, a backward range, no app context.
    @Test
    public void withPinsTheChainIsRefusedWhileTheDigestNameIsHidden() throws Exception {
        X509Certificate[] chain = selfSignedChain();
        // A manager built with one pin still refuses the chain, and its list of accepted issuers
        // stays empty after the failed check.
        PinningTrustManager manager = new PinningTrustManager(new String[] {""});
        assertThrows(CertificateException.class, () -> manager.checkServerTrusted(chain, "ECDHE_ECDSA"));
        assertEquals(0, manager.getAcceptedIssuers().length);
    }

    @Test
    public void copyRangeRefusesARangeThatEndsBeforeItStarts() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ArrayUtils.copyRange(new String[] {"a", "b", "c"}, 3, 1));
        // The message is the two bounds written together, start 3 then end 1, with nothing between
        // them.
        assertEquals("31", e.getMessage());
    }

    @Test
    public void sleepOutsideAnAppFailsWithSchedulerException() {
        // Without Robolectric there is no application context, and sleep reports that as a
        // SchedulerException.
        assertThrows(SchedulerException.class, () -> SleepScheduler.sleep(10));
    }
}
