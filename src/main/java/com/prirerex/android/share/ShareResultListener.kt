package com.prirerex.android.share

import com.prirerex.android.share.entity.ShareType

/**
 * Reports the outcome of a share, keyed by the platform's ShareType.
 */
interface ShareResultListener {
    fun onResult(shareType: ShareType)

    fun onError(shareType: ShareType, throwable: Throwable)

    fun onCancel(shareType: ShareType)
}
