/*
 * Drives the Swing form the way a user would and checks its text areas and console output.
 * openForm sorts the root panel's direct children into areas, fields and buttons keyed by label.
 * The helpers type into areas.get(0), read areas.get(1) and press buttons through
 * ConsoleToolsTest.printed, treating any printed text as a failure. By their use, fields 0 to 3
 * hold the RSA preset name, the AES key, the RC4 key and the file path.
 */
package com.dordara.rkIT;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbbb.wft.MD5Demo;
import dbbb.wft.Sha1;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainFormTest {
    private final List<JTextArea> areas = new ArrayList<>();
    private final List<JTextField> fields = new ArrayList<>();
    /**
     * A repeated label keeps only the last button added.
     */
    private final Map<String, JButton> buttons = new HashMap<>();

    @TempDir
    File dir;

    @BeforeEach
    void openForm() {
        for (Component c : new MainForm().$$$getRootComponent$$$().getComponents()) {
            if (c instanceof JTextArea) {
                areas.add((JTextArea) c);
            } else if (c instanceof JTextField) {
                fields.add((JTextField) c);
            } else if (c instanceof JButton) {
                buttons.put(((JButton) c).getText(), (JButton) c);
            }
        }
        // 字段里是默认值 def、484648436216、23454
        press("设置预设 RSA key");
        press("设置AES Key");
        press("设置RC4 Key");
    }

    // 按下按钮,返回它打印的内容
    private String press(String text) {
        // The receiver is evaluated when the method reference is made, so an unknown label throws
        // NullPointerException here.
        return ConsoleToolsTest.printed(buttons.get(text)::doClick);
    }

    private void set(int field, String button, String value) {
        fields.get(field).setText(value);
        press(button);
    }

    private String encipher(String text) {
        areas.get(0).setText(text);
        // Clearing the output first keeps a stale result from passing as new output.
        areas.get(1).setText("");
        assertEquals("", press("译"));
        return areas.get(1).getText();
    }

    // 解不开时返回空文本
    private String decipher(String cipher) {
        areas.get(0).setText(cipher);
        areas.get(1).setText("");
        return press("解").isEmpty() ? areas.get(1).getText() : "";
    }

    @Test
    void enciphersAndDeciphersChineseAndEnglish() {
        for (String text : new String[]{"hello rkIT", "你好，世界"}) {
            String cipher = encipher(text);
            assertNotEquals("", cipher);
            assertEquals(text, decipher(cipher));
        }
    }

    @Test
    void presetNamesChooseThePairInUse() {
        String[] names = {"def", "rsprivate", "zdjprivate", "def2"};
        String[] ciphers = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            set(0, "设置预设 RSA key", names[i]);
            ciphers[i] = encipher("preset");
            assertEquals("preset", decipher(ciphers[i]));
            // Each preset's ciphertext must fail under the next preset; for example, the def
            // ciphertext stops deciphering once rsprivate is set.
            if (i > 0) {
                assertEquals("", decipher(ciphers[i - 1]));
            }
        }
        set(0, "设置预设 RSA key", "nosuch");
        // The unknown name leaves def2's pair in use, so the last ciphertext still deciphers.
        assertEquals("preset", decipher(ciphers[3]));
    }

    @Test
    void aesAndRc4KeysComeFromTheirFields() {
        String old = encipher("key test");
        set(1, "设置AES Key", "another AES key");
        // A new AES key breaks the old ciphertext, yet fresh ciphertext still round-trips.
        assertEquals("", decipher(old));
        old = encipher("key test");
        assertEquals("key test", decipher(old));
        set(2, "设置RC4 Key", "x");
        // Changing the RC4 key breaks it again, so both keys shape every ciphertext.
        assertEquals("", decipher(old));
        assertEquals("key test", decipher(encipher("key test")));
    }

    @Test
    void anEmptyKeyPrintsAndShowsTheFailure() {
        for (int field = 1; field <= 2; field++) {
            String button = field == 1 ? "设置AES Key" : "设置RC4 Key";
            // Restoring the key after each pass makes the RC4 pass fail only through its own empty
            // key.
            String key = fields.get(field).getText();
            set(field, button, "");
            areas.get(0).setText("abc");
            areas.get(1).setText("before");
            String printed = press("译");
            assertEquals("abc", areas.get(0).getText());
            // The printed text must begin with the output area's text and a line break, so the
            // failure shown is the first printed line, while the input stays untouched.
            assertTrue(printed.startsWith(areas.get(1).getText() + System.lineSeparator()));
            set(field, button, key);
        }
    }

    @Test
    void savesAndLoadsAnRktFile() throws Exception {
        fields.get(3).setText(new File(dir, "note").getPath());
        areas.get(0).setText("保存 save");
        // Saving appends .rkt to the path, which has no extension, and writes a Properties file.
        press("保存");
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(new File(dir, "note.rkt"))) {
            prop.load(in);
        }
        String info = prop.getProperty("info");
        assertEquals("REPEXOL Encrypt Protocol", prop.getProperty("protocol"));
        assertEquals("rkt", prop.getProperty("software"));
        assertEquals(MD5Demo.md5(info), prop.getProperty("md5"));
        assertEquals(Sha1.shaEncode(info), prop.getProperty("sha1"));
        // info is the ciphertext of the input area, and both sums are taken over that ciphertext
        // text.
        assertEquals("保存 save", decipher(info));

        areas.get(0).setText("");
        areas.get(1).setText("");
        // Loading prints nothing and puts the ciphertext back in the input area and its plaintext
        // in the output area.
        assertEquals("", press("载入"));
        assertEquals(info, areas.get(0).getText());
        assertEquals("保存 save", areas.get(1).getText());
    }

    @Test
    void loadRefusesAChangedOrMissingFile() throws Exception {
        fields.get(3).setText(new File(dir, "note").getPath());
        areas.get(0).setText("changed");
        press("保存");
        File file = new File(dir, "note.rkt");
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            prop.load(in);
        }
        // A valid ciphertext replaces info while md5 and sha1 still describe the old one, so only
        // the sums can expose the edit.
        prop.setProperty("info", encipher("changed by hand"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            prop.store(out, null);
        }

        areas.get(1).setText("before");
        assertTrue(press("载入").startsWith("There is an error"));
        assertEquals("before", areas.get(1).getText());

        fields.get(3).setText(new File(dir, "none").getPath());
        areas.get(0).setText("kept");
        // A missing file prints the exception and shows it at the start of the output area,
        // keeping the input.
        assertTrue(press("载入").contains("FileNotFoundException"));
        assertEquals("kept", areas.get(0).getText());
        assertTrue(areas.get(1).getText().startsWith("java.io.FileNotFoundException"));
    }
}
