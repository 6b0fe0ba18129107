package com.prirerex.android.uilib.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.prirerex.android.uilib.filechooser.utils.FileUtils;
import com.prirerex.android.uilib.imagepicker.manager.SelectionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen of ImagePicker: lets the user pick from the device's media with the system picker
 * (images and/or videos as ImagePicker says; the camera when showCamera), adds the picked files'
 * paths to the SelectionManager up to the maximum and returns them all as "selectItems".
 */
public class ImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final String STATE_CAMERA_FILE = "camera_file";

    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = path == null ? null : new File(path);
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (picker.showImage && picker.showVideo && !picker.singleType) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType(picker.showVideo && !picker.showImage ? "video/*" : "image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.maxCount > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (picker.showCamera) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mCameraFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "IMG_" + System.currentTimeMillis() + ".jpg");
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (Exception e) {
            Toast.makeText(this, "No app to pick images", Toast.LENGTH_SHORT).show();
            finishWithSelection();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<String> picked = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(picked, clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            addPath(picked, data.getData());
        } else if (mCameraFile != null && mCameraFile.exists()) {
            picked.add(mCameraFile.getAbsolutePath());
        }
        if (!SelectionManager.getInstance().addAll(picked)) {
            Toast.makeText(this, "You can select up to " + SelectionManager.getInstance().getMaxCount(),
                    Toast.LENGTH_SHORT).show();
        }
        finishWithSelection();
    }

    /**
     * Adds the Uri's file path; content without a file path is first copied into the cache.
     */
    private void addPath(List<String> paths, Uri uri) {
        String path = FileUtils.getPath(this, uri);
        if (path == null) {
            File copy = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + paths.size());
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    return;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                path = copy.getAbsolutePath();
            } catch (Exception e) {
                return;
            }
        }
        paths.add(path);
    }

    private void finishWithSelection() {
        Intent result = new Intent();
        result.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, SelectionManager.getInstance().getSelectPaths());
        setResult(RESULT_OK, result);
        finish();
    }
}
