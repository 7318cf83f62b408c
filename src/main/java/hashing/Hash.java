package hashing;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hash {
    /**
     * Returns the MD5 digest of the file's bytes in lower-case hex, or null when the file cannot be
     * read to its end.
     */
    public static String getFileHash(File file) throws FileNotFoundException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
