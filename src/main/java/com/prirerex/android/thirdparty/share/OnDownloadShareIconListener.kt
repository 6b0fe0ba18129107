/*
 * Callback for a share icon download, reporting either success with a bitmap or failure.
 */
package com.prirerex.android.thirdparty.share

import android.graphics.Bitmap

interface OnDownloadShareIconListener {

    fun onDownloadSuccess(bitmap: Bitmap)

    fun onDownloadFail()
}
