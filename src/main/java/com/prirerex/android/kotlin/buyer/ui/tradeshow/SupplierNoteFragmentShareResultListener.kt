/*
 * Reports the outcome of a share action as a toast, with one fixed message each for success, error
 * and cancel. The share type and the throwable are ignored, and only success uses the long toast
 * duration.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.widget.Toast
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.thirdparty.share.ShareResultListener
import com.prirerex.android.thirdparty.share.entity.ShareType

class SupplierNoteFragmentShareResultListener internal constructor() : ShareResultListener {
    override fun onResult(shareType: ShareType) {
        ToastUtil.show("Share successfully.", Toast.LENGTH_LONG)
    }

    override fun onError(shareType: ShareType, throwable: Throwable) {
        ToastUtil.show("Share error.", 2)
    }

    override fun onCancel(shareType: ShareType) {
        ToastUtil.show("User Cancel", 2)
    }
}
