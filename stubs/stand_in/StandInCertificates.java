// Stand-in for the public certificate authorities behind the https servers that the app calls
// (part of the stand-in servers, see StandInServer): a CA made on first use and kept in
// java.io.tmpdir/stand-in-ca.p12, which signs a certificate for each host that the stand-in
// server answers for. The JVM running the app is made to trust this CA only.
package stand_in;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class StandInCertificates {
    static final char[] PASSWORD = "changeit".toCharArray();
    private static final byte[] SHA256_WITH_RSA = {0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b};

    private final PrivateKey caKey;
    private final X509Certificate caCert;
    private final KeyPair hostKeys;

    private StandInCertificates(PrivateKey caKey, X509Certificate caCert) throws Exception {
        this.caKey = caKey;
        this.caCert = caCert;
        this.hostKeys = rsaKeys();
    }

    /**
     * The CA of java.io.tmpdir/stand-in-ca.p12, made there if missing (by the first JVM that gets
     * there, so that every server and every client of this machine share one).
     */
    static StandInCertificates load() throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), "stand-in-ca.p12");
        if (!file.exists()) {
            KeyPair keys = rsaKeys();
            X509Certificate cert = certificate("Stand-in CA", keys.getPublic(), null, "Stand-in CA", keys.getPrivate());
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setKeyEntry("ca", keys.getPrivate(), PASSWORD, new Certificate[]{cert});
            File temp = File.createTempFile("stand-in-ca", ".p12", file.getParentFile());
            try (FileOutputStream out = new FileOutputStream(temp)) {
                store.store(out, PASSWORD);
            }
            try {
                Files.move(temp.toPath(), file.toPath());
            } catch (FileAlreadyExistsException anotherJvmWasFirst) {
                temp.delete();
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD);
        }
        return new StandInCertificates((PrivateKey) store.getKey("ca", PASSWORD), (X509Certificate) store.getCertificate("ca"));
    }

    /**
     * Makes this JVM trust the CA (and nothing else): the default SSLContext, HttpsURLConnection's
     * factory, and the default trust store that the TrustManagerFactories (OkHttp's platform
     * trust, Conscrypt's) load.
     */
    void installTrust() throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stand-in-ca", caCert);
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trust.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /**
     * The server side of TLS for this host, with a certificate for it signed by the CA.
     */
    SSLContext serverContext(String host) throws Exception {
        X509Certificate cert = certificate(host, hostKeys.getPublic(), host, "Stand-in CA", caKey);
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry(host, hostKeys.getPrivate(), PASSWORD, new Certificate[]{cert, caCert});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        // The JVM's first TLS provider (Robolectric puts Conscrypt first; SunJSSE can't start
        // then), as for the clients.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static KeyPair rsaKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /**
     * An X.509 v3 certificate in DER: a CA certificate when host is null, else a server
     * certificate naming the host.
     */
    private static X509Certificate certificate(String subject, PublicKey key, String host, String issuer, PrivateKey signer) throws Exception {
        // The wall clock (a test may move the JVM's currentTimeMillis), with a wide margin.
        long now = java.time.Instant.now().toEpochMilli();
        byte[] extensions = host == null
                ? seq(extension(new byte[]{0x55, 0x1d, 0x13}, true, seq(der(0x01, new byte[]{(byte) 0xff}))),
                      extension(new byte[]{0x55, 0x1d, 0x0f}, true, der(0x03, new byte[]{0x01, 0x06})))
                : seq(extension(new byte[]{0x55, 0x1d, 0x11}, false, seq(der(0x82, host.getBytes(StandardCharsets.US_ASCII)))),
                      extension(new byte[]{0x55, 0x1d, 0x25}, false, seq(der(0x06, new byte[]{0x2b, 0x06, 0x01, 0x05, 0x05, 0x07, 0x03, 0x01}))));
        byte[] algorithm = seq(der(0x06, SHA256_WITH_RSA), new byte[]{0x05, 0x00});
        byte[] tbs = seq(
                der(0xa0, der(0x02, new byte[]{2})),
                der(0x02, new BigInteger(64, new SecureRandom()).toByteArray()),
                algorithm,
                name(issuer),
                seq(time(now - 365L * 86400000L), time(now + 3650L * 86400000L)),
                name(subject),
                key.getEncoded(),
                der(0xa3, extensions));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(signer);
        signature.update(tbs);
        byte[] signed = signature.sign();
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        byte[] der = seq(tbs, algorithm, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(der));
    }

    private static byte[] extension(byte[] oid, boolean critical, byte[] value) {
        return critical ? seq(der(0x06, oid), der(0x01, new byte[]{(byte) 0xff}), der(0x04, value))
                : seq(der(0x06, oid), der(0x04, value));
    }

    private static byte[] name(String commonName) {
        return seq(der(0x31, seq(der(0x06, new byte[]{0x55, 0x04, 0x03}), der(0x0c, commonName.getBytes(StandardCharsets.UTF_8)))));
    }

    private static byte[] time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] seq(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return der(0x30, out.toByteArray());
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 0x80) {
            out.write(length);
        } else if (length < 0x100) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length);
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }
}
