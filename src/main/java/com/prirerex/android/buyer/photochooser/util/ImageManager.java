package com.prirerex.android.buyer.photochooser.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.prirerex.android.buyer.photochooser.bean.ImageBucket;
import com.prirerex.android.buyer.photochooser.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's images from the media store, grouped by folder (bucket), newest first.
 */
public class ImageManager {

    private static ImageManager instance;

    private ContentResolver mContentResolver;
    private final LinkedHashMap<String, ImageBucket> mBuckets = new LinkedHashMap<>();
    private boolean mLoaded = false;

    public static synchronized ImageManager getInstance() {
        if (instance == null) {
            instance = new ImageManager();
        }
        return instance;
    }

    private ImageManager() {
    }

    public void init(Context context) {
        if (mContentResolver == null) {
            mContentResolver = context.getApplicationContext().getContentResolver();
        }
    }

    /**
     * @param refresh true reads the media store again instead of using the last result
     */
    public List<ImageBucket> getImageBuckets(boolean refresh) {
        if (refresh || !mLoaded) {
            loadBuckets();
        }
        return new ArrayList<>(mBuckets.values());
    }

    private void loadBuckets() {
        mBuckets.clear();
        mLoaded = true;
        if (mContentResolver == null) {
            return;
        }
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor == null) {
                return;
            }
            int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
            int bucketNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                String bucketId = cursor.getString(bucketIdIndex);
                ImageBucket bucket = mBuckets.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = cursor.getString(bucketNameIndex);
                    bucket.imageList = new ArrayList<>();
                    mBuckets.put(bucketId, bucket);
                }
                ImageItem item = new ImageItem();
                item.imageId = cursor.getString(idIndex);
                item.imagePath = path;
                item.thumbnailPath = "";
                bucket.imageList.add(item);
                bucket.count++;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
