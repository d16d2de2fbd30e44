/*
 * Turns any text, such as a download URL, into a name fit for a file: the MD5 of its UTF-8 bytes
 * as 32 lowercase hex digits.
 */
package app.voice.ad;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileNameUtil {
    /**
     * 文件名安全的名字：文本的 MD5（32 位十六进制）
     */
    public static String encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x restores the leading zeros that BigInteger drops, so a digest starting with
            // 0x0f still gives 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String fromUrl(String url) {
        return encode(url);
    }
}
