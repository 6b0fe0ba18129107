package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

// 获取敏感词库失败时不做额外处理
fun checkSensitiveWordTipKeyError(e: ExceptionHandle.ResponeThrowable){

}
