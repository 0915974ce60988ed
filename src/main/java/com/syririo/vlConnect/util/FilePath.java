/*
 * Resolves a picked Uri into an absolute local path. A file Uri gives its path directly. For other
 * Uris the content resolver is queried, and a data-column path the app can read is returned as is.
 * Otherwise the stream is copied into the cache directory, named by display name or last path
 * segment, and the copy's path is returned. Null comes back when opening or copying the stream
 * throws.
 */
package com.syririo.vlConnect.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into an absolute file path. Content without a readable file of its own is
 * copied into the cache directory under its display name. Returns null when that fails.
 */
public class FilePath {

    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The data column may be missing (index -1) or hold a path the app cannot read;
                // either case falls through to the copy below.
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String data = index >= 0 ? cursor.getString(index) : null;
                if (data != null && new File(data).canRead())
                    return data;
                index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0)
                    name = cursor.getString(index);
            }
        } catch (Exception e) {
            // A failed query is only logged; the copy still runs, named from the Uri instead.
            e.printStackTrace();
        }
        if (name == null)
            name = uri.getLastPathSegment();
        // Slashes become underscores, so a name like a/b.pdf becomes a_b.pdf directly in the cache
        // directory; an earlier copy with that name is overwritten.
        File file = new File(context.getCacheDir(), name.replace('/', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Writes only as many bytes as each read returned, so the last partial chunk is not
            // padded.
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
