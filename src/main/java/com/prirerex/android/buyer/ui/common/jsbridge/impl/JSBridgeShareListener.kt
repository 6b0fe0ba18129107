package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.thirdparty.share.ShareResultListener
import com.prirerex.android.thirdparty.share.entity.ShareType

/**
 * Description: Toasts the result of a share.
 */
internal class JSBridgeShareListener: ShareResultListener {
    /**
     * The second argument to ToastUtil.show is 1 for success and 2 for error and cancel.
     */
    override fun onResult(shareType: ShareType) {
        ToastUtil.show("Share successfully.", 1)
    }

    override fun onError(shareType: ShareType, throwable: Throwable) {
        ToastUtil.show("Share error.", 2)
    }

    override fun onCancel(shareType: ShareType) {
        ToastUtil.show("User Cancle", 2)
    }
}
