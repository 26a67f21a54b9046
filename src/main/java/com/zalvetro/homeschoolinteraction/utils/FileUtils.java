/*
 * Turns a picked Uri into a filesystem path that plain file APIs can open, copying provider
 * content into the app cache when needed.
 */
package com.zalvetro.homeschoolinteraction.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * file:// 直接取路径; content:// 以其显示名复制到缓存目录后返回副本路径，失败时返回 null.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Fallback name used when the provider gives no display name.
        String name = uri.getLastPathSegment();
        // try-with-resources closes the cursor and skips a null one. If the cursor has no row, the
        // fallback name is kept.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        // Slashes and colons become underscores so the name stays inside the cache directory;
        // "a/b:c" becomes "a_b_c". A cached file with the same name is overwritten.
        File file = new File(context.getCacheDir(), name.replace('/', '_').replace(':', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any copy failure returns null, including a stream that cannot be opened.
            return null;
        }
    }
}
