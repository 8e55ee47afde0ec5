package com.ixtazo.twpublishing.utils;

import android.util.Log;

import com.ixtazo.twpublishing.api.TWApiException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;

/**
 * Extracts every entry of the archive at mFilePath into mDestinationPath, keeping the entry paths
 * relative to that directory.
 */
public class Unzipper {

    public abstract static class onUnzipperListener {
        public abstract void onUnZipFailed(TWApiException errorEx);

        public abstract void onUnzipCompleted();
    }

    private static final String TAG = "UnZip";
    private final String mFilePath;
    private final String mDestinationPath;

    public Unzipper(final String filePath, final String destinationPath) {
        mFilePath = filePath;
        mDestinationPath = destinationPath;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getDestinationPath() {
        return mDestinationPath;
    }

    public void unzip() throws TWApiException {
        File zipFile = new File(mFilePath);
        try {
            ZipFile zf = new ZipFile(zipFile);
            try {
                for (Enumeration<? extends ZipEntry> e = zf.entries(); e.hasMoreElements(); ) {
                    ZipEntry ze = e.nextElement();
                    unzipEntry(zf, ze, mDestinationPath);
                }
            } finally {
                // Closes the archive even when an entry fails partway through.
                zf.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while extracting file " + zipFile, e);
            // Every failure, including the SecurityException from the path check and a failed
            // mkdirs, reaches callers as TWApiException carrying only the message. Entries already
            // extracted stay on disk.
            throw new TWApiException( e.getMessage() );
        }
    }

    /**
     *
     * @param zipFile The zip file containing the entry
     * @param zipEntry The file object in the zip file
     * @param destinationPath The unzipped file destination path
     * @throws IOException If there is a problem writing the file
     */
    private void unzipEntry(final ZipFile zipFile, final ZipEntry zipEntry, final String destinationPath) throws IOException {
        if (zipEntry.isDirectory()) {
            createDir(new File(destinationPath, zipEntry.getName()));
            return;
        }

        File outputFile = new File(destinationPath, zipEntry.getName());
        if (!outputFile.getParentFile().exists()) {
            createDir(outputFile.getParentFile());
        }

        // now, verify that the entry has no Zip Path Traversal in it...
        try {
            ensureZipPathSafety(outputFile, destinationPath);
        } catch (SecurityException e) {
            Log.e(TAG, "Security Exception: "+e);
            throw e;
        }

        // Streams open only after the path check passes, so a rejected entry writes no file
        // content.
        BufferedInputStream inputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));

        try {
            IOUtils.copy(inputStream, outputStream);
        } finally {
            outputStream.close();
            inputStream.close();
        }
    }

    private void createDir(File dir) {
        if (dir.exists()) {
            return;
        }
        // An existing directory is accepted as is; mkdirs failing throws an unchecked exception,
        // which unzip converts.
        if (!dir.mkdirs()) {
            throw new RuntimeException("Can not create dir " + dir);
        }
    }

    /**
     * @param destinationFile the file that is ultimately written to the file system
     * @param parentDirPath the directory to which the file is supposed to be written (in case of Zip Path Traversal, the destinationFile is not within this destinationDir)
     * @throws SecurityException if the file fails the Zip Path Traversal security check
     */
    private void ensureZipPathSafety(File destinationFile, String parentDirPath) throws IOException, SecurityException {
        // Canonical paths resolve ".." segments and symlinks, so an entry like "../x" is
        // judged by where it really lands.
        String destDirCanonicalPath = new File(parentDirPath).getCanonicalPath();
        String destFileCanonicalPath = destinationFile.getCanonicalPath();

        // The trailing separator stops a sibling such as "out2" from passing as inside "out",
        // and also rejects an entry that resolves to the destination directory itself.
        if (!destFileCanonicalPath.startsWith(destDirCanonicalPath + File.separator)) {
            throw new SecurityException(String.format("Found Zip Path Traversal Vulnerability with %s", destinationFile));
        }
    }
}
