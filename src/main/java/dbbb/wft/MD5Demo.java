/*
 * Hashes text to a fixed 32-digit lowercase MD5 hex string.
 */
package dbbb.wft;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Demo {
    // 文本UTF-8字节的MD5,32位小写十六进制
    public static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the value positive, and %032x restores the leading zero digits the number
        // drops.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
