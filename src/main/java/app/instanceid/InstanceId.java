/*
 * Derives a short id from an RSA public key kept in private shared preferences, and resolves an
 * app id when built. The constructor takes app.c.e when it is non-null; otherwise it takes app.c.b
 * and reduces ids of the form "1:…" or "2:…" to their second segment. getInstanceId locks on the
 * preferences, decodes the stored key and hashes its X.509 encoding with SHA-1. It then forces the
 * first byte's high nibble to 0x7 and Base64url-encodes the first 8 bytes. It returns null when no
 * key is stored, the key does not decode or SHA-1 is unavailable.
 */
package app.instanceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.util.d_2;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class InstanceId {
    public final SharedPreferences prefs;
    public final String appId;

    public static final String[] SCOPES = {"*", "FCM", "GCM", ""};

    public InstanceId(d_2 app) {
        app.a();
        prefs = app.a.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        app.a();
        String sender = app.c.e;
        String localAppId;
        if (sender == null) {
            app.a();
            sender = app.c.b;
            localAppId = sender;
            if (sender.startsWith("1:") || sender.startsWith("2:")) {
                /* Ids of the form "1:a:b:c" or "2:a:b:c" keep only their second segment */
                String[] nodes = sender.split(":");
                localAppId = null;
                // The segment is kept only with exactly four parts and a non-empty second part:
                // "1:123:x:y" gives "123", while "1:123:x" or "1::x:y" gives null.
                if (nodes.length == 4) {
                    String fourth = nodes[1];
                    localAppId = fourth.isEmpty() ? null : fourth;
                }
            }
        } else {
            localAppId = sender;
        }
        this.appId = localAppId;
    }

    public final String getInstanceId() {
        // Locking on the shared preferences object serializes callers that lock on the same
        // object.
        synchronized (prefs) {
            String currentKey = prefs.getString("|S||P|", null);
            if (currentKey == null) return null;

            Key publicKey = null;
            try {
                /* Decoding the stored X.509 public key */
                byte[] bytes = Base64.decode(currentKey, Base64.DEFAULT | Base64.URL_SAFE);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
                publicKey = kf.generatePublic(keySpec);
            } catch (IllegalArgumentException | InvalidKeySpecException |
                    NoSuchAlgorithmException e) {
                // The exception is discarded, so publicKey stays null and the method returns null
                // just below.
                e.toString();
            }
            if (publicKey == null) return null;

            // The digest is taken over the key's re-encoded form, not the raw stored bytes.
            byte[] openSsl = publicKey.getEncoded();
            try {
                /* Generating SHA1 */
                MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                byte[] hash = sha1.digest(openSsl);

                /* Forcing the high nibble of the first byte to 0x7 */
                byte b0 = (byte) ((byte) ((hash[0] & 0xF) + 0x70) & 0xFF);
                hash[0] = b0;

                // 8 bytes (64 bits) encode to 11 characters without padding; 0x73's top six bits
                // are 011100 (28), so the id starts with 'c', and every id starts with 'c' to 'f'.
                String token = Base64.encodeToString(hash, 0, 8, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
                return token;
            } catch (NoSuchAlgorithmException error) {
                return null;
            }
        }
    }
}
