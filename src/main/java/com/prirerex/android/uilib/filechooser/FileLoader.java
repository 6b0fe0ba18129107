package com.prirerex.android.uilib.filechooser;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the entries of one folder in the background: hidden entries left out, folders first,
 * then files, each by name ignoring case.
 */
public class FileLoader extends AsyncTaskLoader<List<File>> {

    private final String mPath;
    private List<File> mData;

    public FileLoader(Context context, String path) {
        super(context);
        mPath = path;
    }

    @Override
    public List<File> loadInBackground() {
        List<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        File[] entries = mPath == null ? null : new File(mPath).listFiles();
        if (entries != null) {
            for (File f : entries) {
                if (f.isHidden() || !f.canRead()) {
                    continue;
                }
                (f.isDirectory() ? dirs : files).add(f);
            }
        }
        Collections.sort(dirs, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        List<File> result = new ArrayList<>(dirs);
        result.addAll(files);
        return result;
    }

    @Override
    public void deliverResult(List<File> data) {
        if (isReset()) {
            return;
        }
        mData = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (mData != null) {
            deliverResult(mData);
        }
        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        onStopLoading();
        mData = null;
    }
}
