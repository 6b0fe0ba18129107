/*
 * Called on Main from requestCollectFavorite's catch block: marks mDataStatus as ERROR, then
 * toasts the throwable's message only when isShowErrorMsg is true.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

/**
 * 收藏/取消 错误统一处理：
 */
fun FavoriteViewModel.showCollectError(
    throwable: ExceptionHandle.ResponeThrowable,
    isShowErrorMsg: Boolean
) {
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
    if (isShowErrorMsg) {
        ToastUtil.show(throwable.message)
    }
}
