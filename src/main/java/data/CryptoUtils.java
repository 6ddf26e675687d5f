/*
 * A fresh random IV on each call makes the same text encrypt differently every time; a reader
 * takes the first 16 decoded bytes back as the IV for AES/CBC/PKCS5Padding under the one fixed
 * key.
 */
package data;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the cached lists: the text is kept as Base64 of the IV followed by the cipher text.
 */
public final class CryptoUtils {
    /**
     * AES accepts only 16, 24 or 32 key bytes, so changing this literal's UTF-8 length makes
     * cipher.init fail with InvalidKeyException.
     */
    private static final SecretKeySpec KEY = new SecretKeySpec("app-list-cache-k".getBytes(StandardCharsets.UTF_8), "AES");

    public static String encrypt(String text) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] iv = new byte[16];
        // SecureRandom fills the 16-byte IV, one AES block, as CBC requires.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
        // PKCS5 padding rounds up to the next whole 16-byte block and adds a full block when
        // already aligned: 5 bytes of text give 16 cipher bytes, so out is 32 bytes and the Base64
        // text 44 characters.
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.getEncoder().encodeToString(out);
    }

    /**
     * The app's hidden strings are not decoded in this source (see DEVELOPERS.md), so callers take
     * their own fallback.
     */
    public static String decrypt(String text) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this source");
    }
}
