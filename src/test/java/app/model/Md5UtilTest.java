package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Md5UtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileAndStringDigestsAgreeAsUpperCaseHex() throws Exception {
        // Over 1024 bytes, so the file is read in more than one chunk.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            text.append("abc").append(i);
        }
        File file = folder.newFile("photo.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(Md5Util.md5Hex(text.toString()), Md5Util.getFileMD5(file));
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Util.md5Hex("abc"));
    }

    @Test
    public void folderHasNoDigest() {
        assertNull(Md5Util.getFileMD5(folder.getRoot()));
    }
}
