/*
 * Fetches the content-management category list from the network and publishes it, with a load
 * status, to the screen that observes this view model. getContentManagerTitle launches a coroutine
 * in viewModelScope, makes the request on Dispatchers.IO, and then handles the response on the
 * main thread. A "200" code stores the list in mCategoryDatas and sets dataStatus to SUCCESS.
 * Session-related error codes may log the user out, and other failures set dataStatus to ERROR.
 * Callers observe categoryDatas and dataStatus, then call getContentManagerTitle.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.discover.entity.ContentManagerCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentManagementViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Backing list, set in this class only after a "200" response; observers read it through
     * categoryDatas, which getLiveData builds from it.
     */
    private val mCategoryDatas = MutableLiveData<List<ContentManagerCategory>>()

    val categoryDatas: LiveData<List<ContentManagerCategory>> = getLiveData(mCategoryDatas)


    /**
     * Returns nothing; results arrive only through categoryDatas and dataStatus. Each call
     * launches a separate coroutine, so overlapping calls each write their own outcome, and the
     * last to finish wins.
     */
    fun getContentManagerTitle() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val baseResp = try {
                // If coroutineGsonInterface is null the run block is skipped, baseResp is null and
                // the final else branch reports ERROR.
                KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {      //可以指定不同的线程
                        try {
                            getContentManagentCategory()        //是suspend函数，需要在协程或其他suspend函数中调用
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()            //取消协程
                            val responThrowable = ExceptionHandle.handleException(e)     //对异常统一处理
                            withContext(Dispatchers.Main) {
                                // dataStatus is set inside Dispatchers.Main because a LiveData
                                // value may only be assigned on the main thread.
                                dataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp<List<ContentManagerCategory>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception escaping the request block is logged and turns baseResp into null,
                // which the final else branch maps to ERROR.
                LogUtil.e(e.stackTraceToString())
                null
            }

            // All response handling runs on the main thread because it assigns LiveData values
            // directly.
            withContext(Dispatchers.Main) {
                if (baseResp != null) {
                    // Codes are compared as strings, so only exactly "200" counts as success; data
                    // is stored as received, even if null.
                    if (baseResp.code == "200") {
                        val categoryDatas = baseResp.data
                        mCategoryDatas.value = categoryDatas
                        dataStatus.value = DataStatus.SUCCESS

                        if(baseResp.msg.isNotNullValue()&&baseResp.msg.isDefaultValue().isNotEmpty()){
                        }
                    } else {
                        // "user.150303" is checked before the general mapping: it sets ERROR and
                        // returns from withContext, so the when below is skipped.
                        if (baseResp.code == "user.150303") {
                            val loginErrorResp =
                                KExceptionHandle.LoginErrorException(baseResp.code, baseResp.data, baseResp.msg)
                            dataStatus.value = DataStatus.ERROR
                            return@withContext
                        }

                        val responThrowable =
                            KExceptionHandle.ResponeThrowable(baseResp.code, baseResp.msg)


                        // For the session codes, a logged-in user is logged out. "user.150300.1"
                        // calls outLoginAndShowDialog, "user.150300.2" and "user.150300" call
                        // outLogin(0), and "user.150304" and "user.150305" call outLogin(1); the
                        // outLogin branches delete the JPush alias first. Those logout paths leave
                        // dataStatus unchanged, while a logged-out user only gets ERROR.
                        when (responThrowable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }


                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }


                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150306" -> {
                                // Unlike the other session codes, "user.150306" never checks
                                // LoginContext.isLogin(): it shows the account_out toast, deletes
                                // the JPush alias and calls outLogin(0), leaving dataStatus
                                // unchanged.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                // Any other non-"200" code, for example "500", only sets ERROR.
                                dataStatus.value = DataStatus.ERROR
                            }
                        }

                    }
                } else {
                    val responThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                    // Reached when baseResp is null, either from the outer catch or because
                    // coroutineGsonInterface was null.
                    dataStatus.value = DataStatus.ERROR
                }


            }
        }
    }


}
