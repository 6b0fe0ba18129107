/*
 * Sends an account-and-password quick login request and turns any failure into state on the login
 * view model. execute builds the request body from the account, the password and the view model's
 * mTmxSessionId, then returns the service response as it is. On an exception it logs the stack
 * trace, cancels the receiver scope and maps the exception. On the main dispatcher it then writes
 * a message resource or word entity to one of the view model's fields and sets the data status to
 * ERROR, and finally returns KBaseResp(null).
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.QuickLoginPasswordLoginEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginResultEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class QuickLoginPasswordLoginRequest(
    private val kbci: KBuyCoreInterface,
    private val viewModel: LoginViewModel,
    private val email: String,
    private val account: String,
    private val password: String
) {
    /**
     * Declared as an extension on CoroutineScope so the catch block can cancel that scope, so
     * callers must invoke it from within a scope. It never rethrows: the caller gets either the
     * service response or KBaseResp(null).
     */
    suspend fun CoroutineScope.execute(): KBaseResp<QuickLoginResultEntity> {
        try {
            val quickLoginPasswordLoginEntity =
                QuickLoginPasswordLoginEntity(account, password, viewModel.mTmxSessionId)
            return kbci.postQuickLoginPasswordLogin(quickLoginPasswordLoginEntity)
        } catch (e: java.lang.Exception) {
            LogUtil.e(e.stackTraceToString())
            this.cancel()
            // Only a KExceptionHandle.ResponeThrowable carries the code checked below; any other
            // result falls to the generic login-failed message.
            val responeThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                val throwable: Throwable = responeThrowable
                if (throwable is KExceptionHandle.ResponeThrowable) {
                    // For example, "user.1208" shows the same wrong_password text as "user.1202".
                    // "user.1216" and "user.1217" report a wrong or expired verification code, and
                    // any unlisted code gives the generic failure toast.
                    when (throwable.code) {
                        "user.1202" -> {
                            viewModel._mQuickLoginPasswordLogin.value =
                                R.string.wrong_password
                        }
                        "user.1208" -> {
                            viewModel._mQuickLoginPasswordLogin.value =
                                R.string.wrong_password
                        }
                        "user.1216" -> {
                            viewModel._mQuickLoginPasswordLogin.value =
                                R.string.wrong_verification_code
                        }
                        "user.1217" -> {
                            viewModel._mQuickLoginPasswordLogin.value =
                                R.string.verification_code_has_expired
                        }
                        "user.151443" -> {
                            viewModel._mToastContentWord.value =
                                QuickLoginWordEntity(
                                    throwable.code,
                                    throwable.message.isDefaultValue()
                                )
                        }
                        "user.151458" -> {
                            // Unlike "user.151443", this case also passes the constructor's email
                            // into the word entity.
                            viewModel._mToastContentWord.value =
                                QuickLoginWordEntity(
                                    throwable.code,
                                    throwable.message.isDefaultValue(),
                                    this@QuickLoginPasswordLoginRequest.email
                                )
                        }
                        else -> {
                            viewModel._mToastContent.value =
                                R.string.login_failed_please_try_again_later
                        }
                    }
                } else {
                    viewModel._mToastContent.value =
                        R.string.login_failed_please_try_again_later
                }
                // Runs after every branch, so each handled failure ends with the data status at
                // ERROR.
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR

            }

        }
        // Reached only after the catch block finishes, because the try block returns on success.
        return KBaseResp(null)
    }
}
