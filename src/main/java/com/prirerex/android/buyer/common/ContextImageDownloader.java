package com.prirerex.android.buyer.common;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * The image downloader of the legacy image loader: http(s), file, content, assets and drawable
 * sources, with the app's connect and read timeouts.
 */
public class ContextImageDownloader extends BaseImageDownloader {

    private static final int CONNECT_TIMEOUT_MS = 15 * 1000;
    private static final int READ_TIMEOUT_MS = 30 * 1000;

    public ContextImageDownloader(Context context) {
        super(context, CONNECT_TIMEOUT_MS, READ_TIMEOUT_MS);
    }
}
