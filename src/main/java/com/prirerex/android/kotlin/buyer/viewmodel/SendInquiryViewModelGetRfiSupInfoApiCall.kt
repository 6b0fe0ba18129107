/*
 * Fetches RFI upsell info for one product through KBuyCoreApi's coroutine interface on the IO
 * dispatcher, then on the main thread turns the response into a value for
 * viewModel.mRfiSupInfoResultData or into a logout. A missing interface, a thrown request and most
 * non-200 codes post an RfiUpsellEntity of three empty strings, so observers of that LiveData
 * still get a value. Several user.* codes instead delete the push alias and log out, posting
 * nothing, when LoginContext reports a logged-in user. The only state shared with the rest of the
 * app is that view-model field and the login session.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.RfiUpsellEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class SendInquiryViewModelGetRfiSupInfoApiCall(
    private val viewModel: SendInquiryViewModel,
    private val productId: String,
) {
    suspend fun invoke() {
        // apiJob ends up null when coroutineGsonInterface is null or the outer try catches an
        // exception, and the main-thread block maps that null to the empty entity.
        val apiJob = try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                withContext(Dispatchers.IO) {
                    try {
                       // The request body is a map with productId as its single key.
                       getRfiSuoInfo(mapOf("productId" to productId))
                    } catch (e: Exception) {
                        // On a request failure the inner catch posts the empty entity itself on
                        // the Main dispatcher, then returns a KBaseResp built from null, so the
                        // outer block gets a response object rather than the exception.
                        LogUtil.e(e.stackTraceToString())
                        cancel()
                        val ex = ExceptionHandle.handleException(e)
                        withContext(Dispatchers.Main) {
                            viewModel.mRfiSupInfoResultData.value = RfiUpsellEntity("", "", "")
                        }
                        KBaseResp<RfiUpsellEntity>(null)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            null
        }

        //主线程
        withContext(Dispatchers.Main) {
            if (apiJob == null) {
                val e = ExceptionHandle.ResponeThrowable(-1,"")
                viewModel.mRfiSupInfoResultData.value = RfiUpsellEntity("", "", "")
            } else {
                // Codes are compared as strings. For example, a code of 200 posts apiJob.data
                // exactly as the server returned it.
                when (apiJob.code) {
                    "200" -> {
                        val data = apiJob.data
                        viewModel.mRfiSupInfoResultData.value = data
                        if (apiJob.msg.isNotNullValue()) {
                            apiJob.msg.isDefaultValue()
                        }
                    }
                    "user.150303" -> {
                        KExceptionHandle.LoginErrorException(apiJob.code, apiJob.data, apiJob.msg)
                        viewModel.mRfiSupInfoResultData.value = RfiUpsellEntity("", "", "")
                    }
                    else -> {
                        // The nested when branches on the same code a second time, now wrapped in
                        // a ResponeThrowable.
                        val particularException =
                            KExceptionHandle.ResponeThrowable(apiJob.code, apiJob.msg)
                        when (particularException.code) {
                            "user.150300.1" -> {
                                // For user.150300.1, a logged-in user gets outLoginAndShowDialog
                                // and no value is posted. A logged-out user gets the empty entity.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    viewModel.mRfiSupInfoResultData.value = RfiUpsellEntity("", "", "")
                                }
                            }
                            "user.150300.2" -> {
                                // For user.150300.2 and user.150300, a logged-in user has the push
                                // alias deleted before outLogin(0). The user.150304 and
                                // user.150305 branches do the same but call outLogin(1).
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    viewModel.mRfiSupInfoResultData.value = RfiUpsellEntity("", "", "")
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    viewModel.mRfiSupInfoResultData.value = RfiUpsellEntity("", "", "")
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    viewModel.mRfiSupInfoResultData.value = RfiUpsellEntity("", "", "")
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    viewModel.mRfiSupInfoResultData.value = RfiUpsellEntity("", "", "")
                                }
                            }
                            "user.150306" -> {
                                // user.150306 shows the account_out string, deletes the alias and
                                // calls outLogin(0) without checking the login state, and it
                                // leaves the LiveData unposted.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any code not listed above falls back to the empty entity.
                                viewModel.mRfiSupInfoResultData.value = RfiUpsellEntity("", "", "")
                            }
                        }
                    }
                }
            }
        }
    }
}
