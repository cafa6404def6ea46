// Stand-in for the zip helper under the name the code uses; hands on to zip4j.
package f.a.a.a;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.lingala.zip4j.ZipFile;

public class a_2 {

    /**
     * Unpacks the zip at zipPath into destinationPath, with the password unless it is empty; a
     * failure is rethrown unchecked.
     */
    public static void a(String zipPath, String destinationPath, String password) {
        try (ZipFile zipFile = password.isEmpty() ? new ZipFile(zipPath) : new ZipFile(zipPath, password.toCharArray())) {
            zipFile.extractAll(destinationPath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
