package com.prirerex.android.gssupplier.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns picked Uris into files that can be uploaded.
 */
public class FileUploadUtil {

    public static File uriToFile(Context context, Uri uri) {
        return uriToFile(context, uri, false);
    }

    /**
     * A file Uri gives its file; content is copied into the app's cache ("upload" folder).
     * keepName keeps the content's display name (shown for attachments), else a time-stamped
     * name with the content's extension is used. Null when the content cannot be read.
     */
    public static File uriToFile(Context context, Uri uri, boolean keepName) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        File dir = new File(context.getCacheDir(), "upload");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = keepName ? displayName(context, uri) : null;
        if (TextUtils.isEmpty(name)) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            name = System.currentTimeMillis() + (TextUtils.isEmpty(ext) ? "" : "." + ext);
        }
        File file = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                return name == null ? null : name.replace('/', '_');
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
