/*
 * Encrypts text to Base64 AES and back. Both directions derive the same key from the key text
 * through getSecretKey, so a Base64 string only decrypts under the text it was made with.
 */
package dccc.aaa;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    public static String aesEncrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(key));
        // PKCS5 padding adds 1 to 16 bytes: 3-byte "abc" becomes one 16-byte block, which is 24
        // Base64 characters.
        return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    public static String aesDecrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(key));
        return new String(cipher.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
    }

    // 128位AES密钥取自以该文本为密钥的HMAC-SHA256,同一文本每次得到同一密钥;空文本不能作HMAC密钥
    private static SecretKeySpec getSecretKey(String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // Only the first 16 of the 32 HMAC bytes are used.
        return new SecretKeySpec(mac.doFinal("AES".getBytes(StandardCharsets.UTF_8)), 0, 16, "AES");
    }
}
