package com.prirerex.android.buyer.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.prirerex.android.buyer.util.CommonUtil;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded attachment in an app that can view its type.
 */
public class DocumentOpener {

    public static String mimeTypeOf(String fileName) {
        String mimeType = null;
        if (fileName != null && fileName.lastIndexOf('.') >= 0) {
            String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType == null ? "*/*" : mimeType;
    }

    public static void openDocument(Context context, String filePath, String fileName) {
        openDocument(context, new File(filePath), mimeTypeOf(fileName != null ? fileName : filePath));
    }

    public static void openDocument(Context context, File file, String mimeType) {
        if (file == null || !file.exists()) {
            return;
        }
        Uri uri = CommonUtil.getFileUri(context, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? mimeTypeOf(file.getName()) : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, file.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
