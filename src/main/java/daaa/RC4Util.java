/*
 * Converts text to lowercase hex RC4 ciphertext and back. Both public methods turn text into bytes
 * with the given charset and call the private rc4, whose keystream XOR undoes itself, so running
 * the same key over the ciphertext restores the plaintext.
 */
package daaa;

import java.io.UnsupportedEncodingException;

public class RC4Util {
    // RC4加密,结果为十六进制文本
    public static String encryRC4String(String data, String key, String charset) throws UnsupportedEncodingException {
        StringBuilder hex = new StringBuilder();
        for (byte b : rc4(data.getBytes(charset), key.getBytes(charset))) {
            // b & 0xff keeps %02x at two digits, so byte -1 prints as ff.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    // 十六进制密文解密回原文
    public static String decryRC4(String data, String key, String charset) throws UnsupportedEncodingException {
        // An odd trailing hex digit is dropped by the integer division, and a non-hex pair makes
        // parseInt throw NumberFormatException.
        byte[] bytes = new byte[data.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(data.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(rc4(bytes, key.getBytes(charset)), charset);
    }

    // RC4本身:密钥编排后用密钥流异或数据,任意一字节以上的密钥都可用
    private static byte[] rc4(byte[] input, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            // An empty key makes i % key.length throw ArithmeticException.
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] output = new byte[input.length];
        for (int k = 0, i = 0, j = 0; k < input.length; k++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            output[k] = (byte) (input[k] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return output;
    }
}
