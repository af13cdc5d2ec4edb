/*
 * Wraps the JCA for RSA: getKeyPair makes a fresh 1024-bit pair, the two getters export its keys
 * as Base64 text, and publicEncrypt and privateDecrypt run the provider's default RSA cipher.
 * Callers turn exported text back into keys by passing base642Byte output to a KeyFactory with the
 * matching X509 or PKCS8 spec.
 */
package dbbb.mmp;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Base64;

import javax.crypto.Cipher;

public class RsaTool {
    // 生成1024位的RSA密钥对
    public static KeyPair getKeyPair() throws Exception {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(1024);
        return keyPairGenerator.generateKeyPair();
    }

    // 公钥的X.509编码,Base64文本
    public static String getPublicKey(KeyPair keyPair) {
        return byte2Base64(keyPair.getPublic().getEncoded());
    }

    // 私钥的PKCS#8编码,Base64文本
    public static String getPrivateKey(KeyPair keyPair) {
        return byte2Base64(keyPair.getPrivate().getEncoded());
    }

    public static byte[] publicEncrypt(byte[] content, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA");
        // A new Cipher per call keeps the methods free of shared state.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(content);
    }

    public static byte[] privateDecrypt(byte[] content, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(content);
    }

    public static String byte2Base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static byte[] base642Byte(String base64Key) {
        // Throws IllegalArgumentException on characters outside the standard Base64 alphabet.
        return Base64.getDecoder().decode(base64Key);
    }
}
