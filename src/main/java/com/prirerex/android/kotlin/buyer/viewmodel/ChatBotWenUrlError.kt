/*
 * Marks the chat bot URL request as failed by showing the network-failure string, setting the URL
 * to an empty string and setting dataStatus to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R

internal fun LoginViewModel.showChatBotWenUrlError(it: ExceptionHandle.ResponeThrowable) {
    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_account_net_fail))
    _mChatBotWebUrl.value = ""
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
