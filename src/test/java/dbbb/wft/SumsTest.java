/*
 * Pins the hex output of MD5Demo and Sha1 to known digests of ASCII input, Chinese UTF-8 input and
 * input whose digests begin with zeros.
 */
package dbbb.wft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SumsTest {
    @Test
    void sumsAreFullLengthLowerCaseHexOfUtf8Bytes() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Demo.md5("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Sha1.shaEncode("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5Demo.md5("中文"));
        assertEquals("7be2d2d20c106eee0836c9bc2b939890a78e8fb3", Sha1.shaEncode("中文"));
        // leading zeros stay
        assertEquals("008be7f2a856620693891be13f4b27d9", MD5Demo.md5("rkt32269"));
        // Like the MD5 digest above, this one starts with 00, which an unpadded conversion would
        // shorten from 40 to 38 digits.
        assertEquals("004dac672e396df6b281de1344a3b4acf9b70bb2", Sha1.shaEncode("rkt32269"));
    }
}
