// Stand-in for Alibaba OSS object storage, written for this app's tests and start command (not the real service).
package com.raldavik.shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.raldavik.shopserver.ShopServer.obj;

/**
 * Object storage over HTTPS on 127.0.0.1, which the app reaches through the OSS SDK at the endpoint
 * {@link #HOST}:port named by the shop's upload grant. The names {@link #HOST} and bucket.{@link #HOST}
 * must resolve to 127.0.0.1 and its certificate be trusted by the client (the build's hosts file and
 * javax.net.ssl key and trust stores); it serves with the key store's key and starts with the first grant.
 * The SDK addresses an endpoint outside OSS's own domains as a custom domain: the object key alone is the
 * path and the host names no bucket, so a PUT goes to the bucket of its grant. It must carry the granted
 * access key id and security token, a key under the granted dir and the OSS V1 signature made with the
 * granted secret; its bytes are kept in the shop server's uploads under /bucket/key. A GET names the bucket
 * in its host, as the app's object addresses (https://bucket.endpoint/key) do, and reads without credentials.
 */
final class OssStorage {
    static final String HOST = "oss.shop.test";

    private record Grant(String secret, String token, String bucket, String dir) {}

    private final ShopServer shop;
    private final HttpsServer https;
    private final Map<String, Grant> grants = new ConcurrentHashMap<>();

    OssStorage(ShopServer shop) {
        this.shop = shop;
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore", ""))) {
            // the key of the JVM's key store, on the TLS provider first in line when the first grant is asked: in the
            // tests Robolectric's Conscrypt (the JDK's own TLS fails to start on its EC parameters once Conscrypt is first)
            char[] password = System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray();
            KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("the storage stand-in needs its key in javax.net.ssl.keyStore: " + e, e);
        }
        https.createContext("/", this::serve);
        https.setExecutor(ShopServer.daemons("oss-storage"));
        https.start();
    }

    void stop() { https.stop(0); }

    /** Temporary credentials for uploads into the bucket under dir, and the endpoint to use them at. */
    Map<String, Object> grant(String bucket, String dir) {
        String id = "STS." + UUID.randomUUID().toString().replace("-", ""), secret = UUID.randomUUID().toString(), token = UUID.randomUUID().toString();
        grants.put(id, new Grant(secret, token, bucket, dir));
        return obj("endpoint", HOST + ":" + https.getAddress().getPort(), "bucket", bucket, "dir", dir, "credentials",
                obj("AccessKeyId", id, "AccessKeySecret", secret, "SecurityToken", token, "Expiration", "2099-12-31T00:00:00Z"));
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String key = ex.getRequestURI().getPath().substring(1), host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        if (ex.getRequestMethod().equals("PUT")) {
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            Grant g = auth.startsWith("OSS ") ? grants.get(auth.substring(4, Math.max(4, auth.lastIndexOf(':')))) : null;
            String denied = g == null ? "The OSS Access Key Id you provided does not exist in our records."
                    : !g.token.equals(ex.getRequestHeaders().getFirst("x-oss-security-token")) ? "The security token you provided is invalid."
                    : !key.startsWith(g.dir) ? "You have no right to access this object because of bucket acl."
                    : !auth.endsWith(":" + sign(g.secret, stringToSign(ex, "/" + g.bucket + "/" + key))) ? "The request signature we calculated does not match the signature you provided."
                    : null;
            if (denied != null) {
                shop.log("storage refused PUT /" + key + ": " + denied);
                send(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>AccessDenied</Code><Message>" + denied
                        + "</Message><RequestId>" + shop.id() + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            shop.uploads.put("/" + g.bucket + "/" + key, raw);
            shop.log("storage stored /" + g.bucket + "/" + key + " (" + raw.length + " bytes)");
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(raw)).toUpperCase() + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", shop.id());
            send(ex, 200, "application/octet-stream", new byte[0]);
            return;
        }
        byte[] bytes = ex.getRequestMethod().equals("GET") && host.endsWith("." + HOST)
                ? shop.uploads.get("/" + host.substring(0, host.length() - HOST.length() - 1) + "/" + key) : null;
        shop.log("storage " + ex.getRequestMethod() + " " + host + "/" + key + " -> " + (bytes == null ? 404 : 200));
        if (bytes == null) send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, key.endsWith(".png") ? "image/png" : "application/octet-stream", bytes);
    }

    /** OSS V1: the verb, Content-MD5, Content-Type, Date, the x-oss- headers (sorted) and the resource, a line each. */
    private static String stringToSign(HttpExchange ex, String resource) {
        TreeMap<String, String> signed = new TreeMap<>(Map.of("content-md5", "", "content-type", ""));
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            String k = e.getKey().toLowerCase();
            if (k.equals("content-md5") || k.equals("content-type") || k.equals("date") || k.startsWith("x-oss-")) signed.put(k, e.getValue().get(0).trim());
        }
        StringBuilder s = new StringBuilder(ex.getRequestMethod()).append('\n');
        signed.forEach((k, v) -> s.append(k.startsWith("x-oss-") ? k + ":" + v : v).append('\n'));
        return s.append(resource).toString();
    }

    private static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
