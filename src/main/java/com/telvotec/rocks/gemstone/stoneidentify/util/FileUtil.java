package com.telvotec.rocks.gemstone.stoneidentify.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

/**
 * Turns a picked picture's Uri into a path of a file this app can read, so the picture can be
 * uploaded as a file.
 */
public class FileUtil {

    Context context;

    public FileUtil(Context context) {
        this.context = context;
    }

    /**
     * A file:// Uri gives its own path. A content:// Uri gives the file path the provider reports
     * when that file is readable; otherwise its stream is copied into the cache directory, under
     * the provider's display name, and the copy's path is returned.
     *
     * @throws URISyntaxException when the Uri is of another kind or its content cannot be read
     */
    public String getFilePath(Uri uri) throws URISyntaxException {
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            throw new URISyntaxException(uri.toString(), "not a file or content Uri");
        }
        String path = queryColumn(uri, MediaStore.MediaColumns.DATA);
        if (path != null && new File(path).canRead()) {
            return path;
        }
        String name = queryColumn(uri, OpenableColumns.DISPLAY_NAME);
        // Only the last segment is kept, so a name cannot point outside the cache directory.
        name = (name == null || new File(name).getName().isEmpty()) ? "picked_" + System.currentTimeMillis() + ".jpg" : new File(name).getName();
        // A folder of its own keeps picks apart from the pictures ShowInfoActivity caches by name.
        File folder = new File(context.getCacheDir(), "picked");
        folder.mkdirs();
        File copy = new File(folder, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("no stream");
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException | RuntimeException e) {
            copy.delete();
            throw new URISyntaxException(uri.toString(), "content cannot be read: " + e.getMessage());
        }
        return copy.getPath();
    }

    /**
     * The first row's value of one column, or null when the provider has no such column or row.
     */
    private String queryColumn(Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Some providers reject columns they do not know.
        }
        return null;
    }
}
