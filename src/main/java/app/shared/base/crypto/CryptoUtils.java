package app.shared.base.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's one cipher: AES/CBC/PKCS5Padding, Base64 as Android writes it (Base64.DEFAULT).
 * Requests are encrypted with the request key and IV, answers decrypted with the response pair.
 */
public final class CryptoUtils {

    public static final String REQUEST_KEY = "chdrReqKey2020ab";
    public static final String REQUEST_IV = "chdrReqIv2020abc";
    public static final String RESPONSE_KEY = "chdrRespKey2020a";
    public static final String RESPONSE_IV = "chdrRespIv2020ab";

    private CryptoUtils() {
    }

    /** Encrypts a request with the request key and IV. */
    public static String encrypt(String plain) {
        return encrypt(plain, REQUEST_KEY, REQUEST_IV);
    }

    /** Decrypts an answer with the response key and IV. */
    public static String decrypt(String cipherText) {
        return decrypt(cipherText, RESPONSE_KEY, RESPONSE_IV);
    }

    /** Decrypts a whole answer body; null stays null. */
    public static String convert(String body) {
        return body == null ? null : decrypt(body);
    }

    public static String encrypt(String plain, String key, String iv) {
        try {
            // PKCS5 pads to whole 16-byte blocks: 5 bytes of text give 16 bytes, or 24 Base64
            // characters.
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // DEFAULT breaks lines every 76 characters and ends with a newline; decrypt() accepts
            // this.
            return Base64.encodeToString(out, Base64.DEFAULT);
        } catch (Exception e) {
            // Any failure, such as bad Base64, a wrong key or bad padding, comes back unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String cipherText, String key, String iv) {
        try {
            byte[] in = Base64.decode(cipherText, Base64.DEFAULT);
            return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        // A new Cipher on every call, so concurrent calls share no cipher state.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Key and IV are used as their UTF-8 bytes; the key must be 16, 24 or 32 bytes and the IV
        // 16.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
