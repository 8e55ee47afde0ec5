/*
 * Tests Unzipper on archives written to a JUnit temporary folder. A good archive must be extracted
 * with each entry at its relative path, and missing folders must be created. An entry whose name
 * climbs out of the destination must be refused with a TWApiException naming zip path traversal,
 * leaving nothing outside. A file that is not an archive must also end in TWApiException.
 */
package com.ixtazo.twpublishing.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixtazo.twpublishing.api.TWApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnzipperTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Arguments alternate entry name and content, so zip("a.txt", "A") makes one entry; an odd
     * count fails with ArrayIndexOutOfBoundsException on the last name.
     */
    private File zip(String... namesAndContents) throws IOException {
        File archive = temp.newFile();
        // Closing the stream writes the archive's central directory; without it the file cannot be
        // read back as a zip.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndContents[i]));
                out.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return archive;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void unzipExtractsEveryEntryAtItsRelativePath() throws Exception {
        File archive = zip("top.txt", "top", "sub/inner.txt", "inner");
        // Neither "new" nor "out" exists yet, so unzip must create the destination as well as
        // "sub".
        File destination = new File(temp.getRoot(), "new/out");

        new Unzipper(archive.getPath(), destination.getPath()).unzip();

        assertEquals("top", read(new File(destination, "top.txt")));
        assertEquals("inner", read(new File(destination, "sub/inner.txt")));
    }

    @Test
    public void unzipRefusesPathTraversalAndBrokenArchives() throws Exception {
        // From "dest" this entry would land in the temp root, which is checked below.
        File archive = zip("../outside.txt", "escaped");
        File destination = temp.newFolder("dest");
        try {
            new Unzipper(archive.getPath(), destination.getPath()).unzip();
            fail("an entry outside the destination was accepted");
        } catch (TWApiException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Zip Path Traversal"));
        }
        // No file appeared, so the refusal comes before anything is written.
        assertFalse(new File(temp.getRoot(), "outside.txt").exists());

        File notAnArchive = temp.newFile("plain.txt");
        // Plain text, so reading it as a zip fails; that failure must come out as TWApiException.
        Files.write(notAnArchive.toPath(), "no zip".getBytes(StandardCharsets.UTF_8));
        try {
            new Unzipper(notAnArchive.getPath(), destination.getPath()).unzip();
            fail("a file that is no archive was accepted");
        } catch (TWApiException expected) {
        }
    }
}
