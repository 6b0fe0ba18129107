/*
 * Sends a third-party login failure on to loginFailNext, always with true as its third argument.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/*失败逻辑*/
internal fun LoginViewModel.thirdAppLoginFailure(e: ExceptionHandle.ResponeThrowable, status: String) {
  loginFailNext(e, status, true)
}
