/*
 * Runs the command-line entry points and checks their console output against RsaTool. printed
 * captures everything a program writes and run splits it into lines. The two tests then rebuild
 * keys from printed or stored Base64 text to prove that encryption and decryption agree.
 */
package com.dordara.rkIT;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dbbb.mmp.RsaTool;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.junit.jupiter.api.Test;

class ConsoleToolsTest {
    // 运行一段程序,返回它打印到控制台的内容
    static String printed(Runnable program) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Both streams share one buffer, so error output and stack traces are captured too.
        System.setOut(new PrintStream(buffer, true));
        System.setErr(new PrintStream(buffer, true));
        try {
            program.run();
        } finally {
            // Restoring in finally keeps a throwing program from leaving later tests writing into
            // this buffer.
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString();
    }

    static String[] run(Runnable main) {
        // split drops trailing empty strings, so a final line break adds no element, while
        // printing nothing still yields one empty line.
        return printed(main).split("\\R");
    }

    @Test
    void genKeyPrintsAPairThatWorksTogether() throws Exception {
        String[] lines = run(() -> genKey.main(new String[0]));
        assertEquals(2, lines.length);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        byte[] text = "genKey".getBytes(StandardCharsets.UTF_8);
        // The prefixes are stripped to leave bare Base64, which the X509 and PKCS8 specs decode
        // into the public and private keys.
        byte[] cipher = RsaTool.publicEncrypt(text, keyFactory.generatePublic(new X509EncodedKeySpec(
                RsaTool.base642Byte(lines[0].replace("RSA公钥Base64编码:", "")))));
        assertArrayEquals(text, RsaTool.privateDecrypt(cipher, keyFactory.generatePrivate(new PKCS8EncodedKeySpec(
                RsaTool.base642Byte(lines[1].replace("RSA私钥Base64编码:", ""))))));
    }

    @Test
    void mainConsEnciphersAndDeciphersUnderTheDefaultPair() throws Exception {
        for (String text : new String[]{"hello", "你好，世界"}) {
            String[] cipher = run(() -> MainCons.main(new String[]{"-e", text}));
            assertEquals(1, cipher.length);
            assertEquals(text, new String(RsaTool.privateDecrypt(RsaTool.base642Byte(cipher[0]), KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(RsaTool.base642Byte(aaa.pri1))))));
            // Feeding the printed ciphertext to -u must print the original text as the first line.
            assertEquals(text, run(() -> MainCons.main(new String[]{"-u", cipher[0]}))[0]);
        }
    }
}
