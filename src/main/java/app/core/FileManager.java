/*
 * Holds a singleton config supplier and static helpers that delete or copy files, each locating a
 * file by a FilePath's parent and file name.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import app.bundle.FilePath;
import app.flags.Services;
import app.measurement.Key;
import app.measurement.Keys;
import app.measurement.Supplier;

public final class FileManager implements Supplier {

    public static final FileManager INSTANCE = new FileManager();

    /**
     * Returns the value held by the shared Services supplier.
     */
    @Override public Object getConfig() {
        Key<Long> key = Keys.LONG_KEY;
        return Services.INSTANCE.supplier.get().getValue();
    }

    public static boolean deleteFile(FilePath filePath) {

        File file = new File(filePath.parent, filePath.fileName);
        return file.delete();
    }

    public static boolean copyFile(FilePath from, FilePath to) {

        FileChannel src = null;
        FileChannel dest = null;
        boolean copied = false;
        try {
            // Despite the names, outFile is the source and inFile is the destination.
            File outFile = new File(from.parent, from.fileName);
            File inFile = new File(to.parent, to.fileName);
            // Creates the destination's directories and removes any existing destination file
            // before the copy.
            inFile.getParentFile().mkdirs();
            inFile.delete();

            src = new FileInputStream(outFile).getChannel();
            dest = new FileOutputStream(inFile).getChannel();

            // Transfers the source's full size in one call, starting at position 0; any exception
            // on the way leaves copied false.
            dest.transferFrom(src, 0, src.size());
            copied = true;

        } catch (Exception e) {
            e.getMessage();
            copied = false;
        } finally {
            Closeables.closeQuietly(src);
            Closeables.closeQuietly(dest);
        }

        return copied;
    }

}
