package com.prirerex.android.buyer.ui.common.jsbridge.impl

import android.widget.Toast
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.thirdparty.share.ShareResultListener
import com.prirerex.android.thirdparty.share.entity.ShareType

/**
 * Description: Toasts the result of a share.
 */
internal class JSBridgeShareListener: ShareResultListener {
    /**
     * The second argument to ToastUtil.show is the duration: success is shown long, while error
     * and cancel pass 2, which ToastUtil shows short.
     */
    override fun onResult(shareType: ShareType) {
        ToastUtil.show("Share successfully.", Toast.LENGTH_LONG)
    }

    override fun onError(shareType: ShareType, throwable: Throwable) {
        ToastUtil.show("Share error.", 2)
    }

    override fun onCancel(shareType: ShareType) {
        ToastUtil.show("User Cancle", 2)
    }
}
