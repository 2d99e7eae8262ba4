/*
 * Stand-in for the maker's 7z extraction library (cn.obbenix.axzo7z, a native library, not
 * served): extracts a .7z archive with Apache Commons Compress's SevenZFile, reporting to the
 * callback as it goes. Entries that would land outside the destination are refused.
 */
package cn.obbenix.axzo7z;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Axz7z {
    public static final int ERROR_EXTRACT = 1;

    private Axz7z() {
    }

    public static void extractFile(String archivePath, String destDirectory, IExtractCallback callback) {
        File dest = new File(destDirectory);
        try (SevenZFile archive = new SevenZFile(new File(archivePath))) {
            int count = 0;
            for (SevenZArchiveEntry ignored : archive.getEntries()) count++;
            callback.onGetFileNum(count);
            callback.onStart();
            String base = dest.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            SevenZArchiveEntry entry;
            while ((entry = archive.getNextEntry()) != null) {
                File target = new File(dest, entry.getName());
                if (!target.getCanonicalPath().startsWith(base)) {
                    throw new IOException("entry outside the destination: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!target.isDirectory() && !target.mkdirs()) throw new IOException("cannot create " + target);
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = archive.read(buffer)) > 0) out.write(buffer, 0, n);
                }
                callback.onProgress(entry.getName(), entry.getSize());
            }
            callback.onSucceed();
        } catch (IOException | RuntimeException e) {
            callback.onError(ERROR_EXTRACT, String.valueOf(e.getMessage()));
        }
    }
}
