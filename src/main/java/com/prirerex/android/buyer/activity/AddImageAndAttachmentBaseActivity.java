/*
 * Abstract base screen that lets a subclass collect pictures and attachments from the camera, the
 * in-app gallery and a file chooser. Every accepted path goes into selectedFilePaths, the pool the
 * 7 MB total limit is measured against. By its extension, it also goes into selectedImagePaths for
 * the image grid or into attachmentFilePaths for the file list. A subclass must call
 * initSupportedTypes after its views are bound, because that builds both adapters and registers
 * the gallery receiver that onDestroy unregisters. Camera and file picks return through
 * onActivityResult and gallery picks through chooseBackReceiver, with refreshImageGrid or
 * refreshFileList redrawing after each change.
 */
package com.prirerex.android.buyer.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.prirerex.android.buyer.adapter.FileListAdapter;
import com.prirerex.android.buyer.adapter.ImageGridAdapter;
import com.prirerex.android.buyer.bean.ScannedImagePreviewBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.ImageUtil;
import com.prirerex.android.buyer.filechooser.FileChooserActivity;
import com.prirerex.android.uilib.filechooser.utils.FileUtils;
import com.prirerex.android.buyer.photochooser.AllPhotoActivity;
import com.prirerex.android.buyer.photochooser.util.ActivityStack;
import com.prirerex.android.buyer.photochooser.util.SelectedPhotoHolder;
import com.prirerex.android.buyer.view.MyListView;
import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.android.buyer.view.PhotoChoosePopup;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class AddImageAndAttachmentBaseActivity extends BaseActivity2 implements PhotoChoosePopup.PopupListener {

    @BindView(R.id.ifb_lvFile)
    MyListView ifbLvFile;
    @BindView(R.id.ifb_imageGv)
    MyNoScrollGridView ifbImageGv;
    @BindView(R.id.ifb_gridLayout)
    LinearLayout ifbGridLayout;
    @BindView(R.id.ifb_layout)
    LinearLayout ifbLayout;

    FileListAdapter attachmentAdapter;
    ImageGridAdapter imageAdapter;
    FileListAdapter.OnFileDeleteListener attachmentDeleteListener;
    ImageGridAdapter.OnImageActionListener imageAdapterListener;
    private final int requestCodeBase = 1000;
    /**
     * Extensions are compared as the text from the last dot on, lowercased, so only lowercase
     * entries that include the leading dot can match.
     */
    List<String> supportedAttachmentTypes = new ArrayList<>();
    List<String> supportedPictureTypes = new ArrayList<>();
    /**
     * Every selected file, picture or not; the size checks sum the lengths of these paths.
     */
    List<String> selectedFilePaths = new ArrayList<>();
    List<String> attachmentFilePaths = new ArrayList<>();
    /**
     * Paths shown in the image grid; the preview result replaces this list wholesale.
     */
    List<String> selectedImagePaths = new ArrayList<>();

    BroadcastReceiver chooseBackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sent when the gallery chooser finishes. Every activity on ActivityStack is closed,
            // the shared SelectedPhotoHolder batch is validated as a whole, and accepted paths are
            // added to both the image and file lists without duplicates.
            if (intent.getAction().equals("choose_back_receiver_action")) {
                for (int i = 0; i < ActivityStack.activities.size(); i++) {
                    if (ActivityStack.activities.get(i) != null) {
                        ActivityStack.activities.get(i).finish();
                    }
                }
                if (validateFiles(SelectedPhotoHolder.selectedPhotos)) {
                    int count = SelectedPhotoHolder.selectedPhotos.size();
                    for (int i = 0; i < count; i++) {
                        try {
                            String filePath = SelectedPhotoHolder.selectedPhotos.get(i);
                            if (!selectedImagePaths.contains(filePath)) {
                                selectedImagePaths.add(filePath);
                            }
                            if (!selectedFilePaths.contains(filePath)) {
                                selectedFilePaths.add(filePath);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    refreshImageGrid();
                }
                // Cleared whether or not the batch passed, so the next broadcast starts from an
                // empty holder.
                SelectedPhotoHolder.selectedPhotos.clear();
            }
        }
    };
    /**
     * Checks a batch all or nothing. Paths already in the grid are ignored. The first new path
     * with no dot or an unsupported extension fails the batch. Otherwise the lengths of all
     * selected files plus the new ones must not exceed 7 * 1024 * 1024 = 7,340,032 bytes. Example:
     * 5 MB already selected plus two new 2 MB pictures gives 9 MB, so the whole batch is rejected
     * with the size toast. An empty or fully duplicate batch only rechecks the existing total.
     */
    private boolean validateFiles(List<String> files) {
        List<String> list = new ArrayList<>();
        for (String filePath : files) {
            if (!selectedImagePaths.contains(filePath)) {
                list.add(filePath);
            }
        }
        int messageId = 0;
        boolean result = true;
        for (String filePath : list) {
            if (filePath.lastIndexOf(".") != -1 && supportedAttachmentTypes.contains(filePath.substring(filePath.lastIndexOf(".")).toLowerCase())) {
                result = true;
            } else {
                result = false;
                messageId = R.string.gq_toast_product_file_not_supported;
                break;
            }
        }
        if (result) {
            int totalSize = 0;
            for (String selectedFilePath : selectedFilePaths) {
                totalSize += new File(selectedFilePath).length();
            }
            for (String filePath : list) {
                totalSize += new File(filePath).length();
            }
            if (totalSize <= 7 * 1024 * 1024) {
                result = true;
            } else {
                result = false;
                messageId = R.string.gq_toast_product_file_exceed_size_limit_7;
            }
        }
        if (!result) {
            CommonUtil.showToast(this, getString(messageId));
        }
        return result;
    }
    /**
     * Single-file check used for camera and file-chooser results. The extension is checked first,
     * and a path already in selectedFilePaths passes without being counted twice. Otherwise the
     * existing total plus this file must stay within 7,340,032 bytes. Example: 6 MB selected plus
     * a 2 MB file makes 8 MB and is refused with the size toast. A null path throws at
     * lastIndexOf, which the try in onActivityResult catches.
     */
    private boolean validateFile(String filePath) {
        boolean result = false;
        int messageId = 0;
        if (filePath.lastIndexOf(".") != -1 && supportedAttachmentTypes.contains(filePath.substring(filePath.lastIndexOf(".")).toLowerCase())) {
            result = true;
            if (selectedFilePaths.contains(filePath)) {
                return true;
            }
            int totalSize = 0;
            for (String selectedFilePath : selectedFilePaths) {
                totalSize += new File(selectedFilePath).length();
            }
            totalSize += new File(filePath).length();
            if (totalSize <= 7 * 1024 * 1024) {
                result = true;
            } else {
                result = false;
                messageId = R.string.gq_toast_product_file_exceed_size_limit_7;
            }
        } else {
            result = false;
            messageId = R.string.gq_toast_product_file_not_supported;
        }
        if (!result) {
            CommonUtil.showToast(this, getString(messageId));
        }
        return result;
    }
    /**
     * Applies the same last-dot, lowercased suffix rule against supportedPictureTypes; a match
     * goes to the grid, anything else to the attachment list.
     */
    private boolean isPictureFile(String filePath) {
        if (filePath.lastIndexOf(".") != -1 && supportedPictureTypes.contains(filePath.substring(filePath.lastIndexOf(".")).toLowerCase())) {
            return true;
        }
        return false;
    }
    private void initFileListView() {
        attachmentAdapter = new FileListAdapter(this);
        attachmentAdapter.setDeletable(true);
        ifbLvFile.setAdapter(attachmentAdapter);
        // Deleting an attachment also removes it from selectedFilePaths, which frees its size for
        // the 7 MB check.
        attachmentDeleteListener = new FileListAdapter.OnFileDeleteListener() {

            @Override
            public void onDelete(String path) {
                selectedFilePaths.remove(path);
                attachmentFilePaths.remove(path);
                refreshFileList();
            }
        };
        attachmentAdapter.setOnFileDeleteListener(attachmentDeleteListener);
    }
    private void initImageGrid() {
        layoutListener = new GlobalLayoutListener();
        // Before the first layout pass the grid's width is 0, so the width set a few lines below
        // can be 0; this listener recomputes the item width after each layout.
        ifbImageGv.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        IntentFilter receiverFilter = new IntentFilter("choose_back_receiver_action");
        // Registered here and unregistered in onDestroy, so initSupportedTypes must have run
        // before the activity is destroyed, because unregistering a receiver that was never
        // registered throws.
        registerReceiver(chooseBackReceiver, receiverFilter);

        imageAdapter = new ImageGridAdapter(getApplicationContext(), true);
        imageAdapter.setItemWidth(ifbImageGv.getWidth() / ifbImageGv.getNumColumns());
        ifbImageGv.setAdapter(imageAdapter);
        imageAdapterListener = new ImageGridAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(final int imagePosition) {
                // Opens the preview on the tapped image with the full grid list; request 7778 is
                // handled at the end of onActivityResult.
                Intent intent = new Intent(AddImageAndAttachmentBaseActivity.this, ScannedImagePreviewActivity.class);
                ScannedImagePreviewBean scannedImagePreviewBean = new ScannedImagePreviewBean();
                scannedImagePreviewBean.setImagePathList(selectedImagePaths);
                scannedImagePreviewBean.setPosition(imagePosition);
                scannedImagePreviewBean.setTotalNum(selectedImagePaths.size());
                intent.putExtra("scanned_image_preview_type", 1);
                intent.putExtra("scanned_image_preview_data", scannedImagePreviewBean);
                startActivityForResult(intent, 7778);
            }

            @Override
            public void onImageDelete(String path) {
                selectedFilePaths.remove(path);
                selectedImagePaths.remove(path);
                refreshImageGrid();
            }
        };
        imageAdapter.setOnImageActionListener(imageAdapterListener);
    }
    private void refreshViews() {
        refreshImageGrid();
        refreshFileList();
    }
    private void refreshFileList() {
        // The list is hidden while no attachment is selected, and the adapter is reattached after
        // setData so the list redraws with the new paths.
        this.ifbLvFile.setVisibility(attachmentFilePaths != null && attachmentFilePaths.size() > 0 ? View.VISIBLE : View.GONE);
        attachmentAdapter.setData(attachmentFilePaths);
        ifbLvFile.setAdapter(attachmentAdapter);
    }

    private void refreshImageGrid() {
        imageAdapter.setData(selectedImagePaths);
        ifbImageGv.setAdapter(imageAdapter);
        this.ifbGridLayout.setVisibility(imageAdapter != null && imageAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    PhotoChoosePopup photoPopup;

    String currentPhotoPath;
    GlobalLayoutListener layoutListener;

    /**
     * Creates an empty .jpg in the image cache directory, named by a yyyyMMdd_HHmmss timestamp and
     * underscore plus the random digits createTempFile adds. Its path is kept in currentPhotoPath
     * for the camera result.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timeStamp + "_";
        File imageFile = File.createTempFile(imageFileName, ".jpg", getImageCacheDir());
        currentPhotoPath = imageFile.getAbsolutePath();
        return imageFile;
    }
    private File getImageCacheDir() {
        // Use external cache when external storage is mounted
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return getExternalCacheDir();
        }
        // Internal cache is the fallback when external storage is not mounted.
        return getCacheDir();
    }

    private void openAllPhotoChooser() {
        Intent intent = new Intent(AddImageAndAttachmentBaseActivity.this, AllPhotoActivity.class);
        // Gallery picks come back through the choose_back_receiver_action broadcast handled by
        // chooseBackReceiver, not through onActivityResult.
        intent.putExtra("limit_the_choose_num", 1000);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onPermissionResult(String[] permissions, int[] grantResults) {
        super.onPermissionResult(permissions, grantResults);
        boolean granted = false;
        // Only the first requested permission is looked at. A grant continues the camera or
        // gallery action that asked for it, a denial shows a toast, and any other permission
        // returns without a message.
        switch (permissions[0]) {
            case Manifest.permission.CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                    granted = true;
                }
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAllPhotoChooser();
                    granted = true;
                }
                break;
            default:
                return;
        }
        if (!granted) {
            CommonUtil.showToast(getApplicationContext(), "Permission denied");
        }
    }

    /**
     * The type lists are loaded before the adapters and receiver are set up, and refreshViews then
     * hides the grid and list while they are empty.
     */
    protected void initSupportedTypes() {
        supportedAttachmentTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.supported_attachment_types)));
        supportedPictureTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.supported_picture_types)));
        initFileListView();
        initImageGrid();
        refreshViews();
    }

    protected void showPhotoPopup() {
        CommonUtil.hideSoftKeyboard(this);
        // The popup is created once and reused; it is anchored to R.id.sm_layout, which the
        // subclass layout has to contain.
        if (photoPopup == null) {
            photoPopup = new PhotoChoosePopup(this, this);
        }
        photoPopup.showAtLocation((View) findViewById(R.id.sm_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void openCamera() {
        // An SDK above 22 means runtime permissions apply; after the request, onPermissionResult
        // calls takePhoto on a grant.
        if (Build.VERSION.SDK_INT > 22 && !hasPermission(Manifest.permission.CAMERA)) {
            requestPermission(Manifest.permission.CAMERA);
        } else {
            takePhoto();
        }
    }
    public void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens if no app handles image capture or if the temp file cannot be created.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // With EXTRA_OUTPUT the camera writes the image into photoFile, so the 7777 result
                // reads currentPhotoPath rather than the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        CommonUtil.getFileUri(this, photoFile));
                startActivityForResult(takePictureIntent, 7777);
            }
        }
    }

    @Override
    public void openGallery() {
        if (Build.VERSION.SDK_INT > 22 && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            openAllPhotoChooser();
        }
    }

    protected void openFileChooser() {
        Intent intent = new Intent(this, FileChooserActivity.class);
        startActivityForResult(intent, 7776);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            switch (requestCode) {
                case 7776: // file chooser
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Uri uri = data.getData();
                        String path = FileUtils.getPath(this, uri);
                        if (TextUtils.isEmpty(path) && !uri.getAuthority().equals("com.prirerex.android.buyer.documents")) {
                            // Resolve the file again through this app's documents provider
                            String realPath = uri.toString();
                            String[] array = realPath.split("localstorage.documents");
                            realPath = "content://com.prirerex.android.buyer.documents" + array[1];
                            Uri kayitUri = Uri.parse(realPath);
                            path = FileUtils.getPath(this, kayitUri);
                        }
                        if (validateFile(path)) {
                            if (isPictureFile(path)) {
                                if (!selectedImagePaths.contains(path)) {
                                    selectedImagePaths.add(path);
                                    refreshImageGrid();
                                }
                            } else {
                                if (!attachmentFilePaths.contains(path)) {
                                    attachmentFilePaths.add(path);
                                    refreshFileList();
                                }
                            }
                            // Added to the shared pool whether it went to the grid or the list, so
                            // later size checks count it.
                            if (!selectedFilePaths.contains(path)) {
                                selectedFilePaths.add(path);
                            }
                        }
                    }
                    break;
                case 7777: // camera
                    // currentPhotoPath was set by createImageFile, or restored through
                    // onRestoreInstanceState after recreation.
                    if (resultCode == Activity.RESULT_OK && new File(currentPhotoPath).exists()) {
                        if (validateFile(currentPhotoPath)) {
                            if (!selectedImagePaths.contains(currentPhotoPath)) {
                                Bitmap photoBitmap;
                                try {
                                    int rotation = ImageUtil.readPictureDegree(currentPhotoPath);
                                    // When readPictureDegree reports a rotation, the photo is
                                    // decoded, rotated and written back over the same file as JPEG
                                    // at quality 50; unrotated photos are left as taken.
                                    if (rotation != 0) {
                                        photoBitmap = BitmapFactory.decodeFile(currentPhotoPath);
                                        photoBitmap = ImageUtil.rotateBitmap(photoBitmap, rotation);
                                        File file = new File(currentPhotoPath);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        FileOutputStream fos = new FileOutputStream(file);
                                        photoBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                                        fos.flush();
                                        fos.close();
                                    }
                                    selectedImagePaths.add(currentPhotoPath);
                                    if (!selectedFilePaths.contains(currentPhotoPath)) {
                                        selectedFilePaths.add(currentPhotoPath);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            refreshImageGrid();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // image preview
        if (requestCode == 7778 && resultCode == Activity.RESULT_OK) {
            List<String> imageList = data.getStringArrayListExtra("scanned_image_preview_delete_result");
            for (String imagePath : selectedImagePaths) {
                if (!imageList.contains(imagePath)) {
                    selectedFilePaths.remove(imagePath);
                }
            }
            selectedImagePaths = imageList;
            refreshImageGrid();
        }
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may cause this activity to be recreated; saving the path lets the 7777
        // result still find the photo file.
        outState.putString("current_photo_path", currentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentPhotoPath = savedInstanceState.getString("current_photo_path");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initImageGrid.
        unregisterReceiver(chooseBackReceiver);
        try {
            // API 16 added removeOnGlobalLayoutListener, and older versions only have
            // removeGlobalOnLayoutListener; failures here are ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ifbImageGv.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                ifbImageGv.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        } catch (Exception ignore) {
        }
        // A popup that is still showing is dismissed so its window does not outlive the activity.
        if (photoPopup != null) {
            if (photoPopup.isShowing()) {
                photoPopup.dismiss();
            }
            photoPopup = null;
        }
    }

    private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onGlobalLayout() {
            int gridWidth = ifbImageGv.getWidth();
            int columnNum = ifbImageGv.getNumColumns();
            // Column width is the grid width minus (columns - 1) gaps of dp_24, split evenly.
            // Example: 1000 px wide, 4 columns and a 60 px gap give (1000 - 180) / 4 = 205 px.
            int columnWidth = (gridWidth - getResources().getDimensionPixelOffset(R.dimen.dp_24) * (columnNum - 1)) / columnNum;
            imageAdapter.setItemWidth(columnWidth);
        }
    }

}
