/*
 * Hashes text to a fixed 40-digit lowercase SHA-1 hex string.
 */
package dbbb.wft;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Sha1 {
    // 文本UTF-8字节的SHA-1,40位小写十六进制
    public static String shaEncode(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        // As in the MD5 helper, signum 1 and width 40 keep the leading zero digits.
        return String.format("%040x", new BigInteger(1, digest));
    }
}
