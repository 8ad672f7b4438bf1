/*
 * Writes bitmaps to PNG files and reads content URIs through the context's content resolver,
 * returning a stored file path or a byte length. The size lookup keeps its result in a shared
 * static field, and the path lookup reads the media DATA column of the first matching row.
 */
package com.google.appinventor.components.runtime.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

public class ASDUtil {

    /**
     * Holds the last length read by getFileSize and is shared by every caller; when a lookup
     * throws, the earlier value is returned instead.
     */
    public static long cachedFileSize;

    /**
     * Deletes any existing file at the URI before writing; write errors are only printed, and the
     * URI's path is returned either way.
     */
    public static String SaveImage(Bitmap finalBitmap, Context context, URI uri) {
        File file = new File(uri);
        if (file.exists())
            file.delete();
        try (FileOutputStream out = new FileOutputStream(file)) {
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return uri.getPath();
    }

    public static long getFileSize(Uri uri, Context ctx) {
        try (AssetFileDescriptor fd = ctx.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            cachedFileSize = fd.getLength();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedFileSize;
    }
    public static String getPath(Uri uri, Context ctx) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = ctx.getContentResolver().query(uri, projection, null, null, null);
        String path = null;
        // Only the first row is read; when the query returns no rows, path stays null.
        if(cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        cursor.close();
        return path;
    }
}
