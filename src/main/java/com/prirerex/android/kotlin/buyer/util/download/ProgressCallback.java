/*
 * Callback with an onProgress method taking a double progress value and a done method taking no
 * arguments.
 */
package com.prirerex.android.kotlin.buyer.util.download;

public interface ProgressCallback {

    public void onProgress(double progress);

    public void done();

}
