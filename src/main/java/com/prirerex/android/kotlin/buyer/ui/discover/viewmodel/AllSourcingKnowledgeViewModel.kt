/*
 * Loads the article type list and paged sourcing-knowledge articles from KBuyCoreApi for a
 * discover screen. Each request runs on the IO dispatcher, and its response is handled on the main
 * thread. The type list is cached as JSON in a Preference and mirrored in an in-memory list. That
 * list is republished whenever the server gives no usable types. Article pages go through the
 * paging state inherited from KPageViewModel (currentPage, currentSize, onPage, onPageError). Both
 * requests share the same response-code dispatch: "200" is success, several user codes log the
 * user out when logged in, and every other outcome falls back to the cache or to a page error.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.data.DiscoverSourcingKnowledgeData
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.discover.entity.SkcArticleType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The item type DiscoverSourcingKnowledgeData drives the inherited paging helpers that
 * getSourcingKnowledgeDatas uses.
 */
class AllSourcingKnowledgeViewModel(application: Application) :
    KPageViewModel<DiscoverSourcingKnowledgeData>(application) {

    /**
     * The type list is written only through this backing field. Observers receive either a fresh
     * server list or the cached one.
     */
    private val _getSkcArticleTypes = MutableLiveData<List<SkcArticleType>>()
    val getSkcArticleTypes: LiveData<List<SkcArticleType>> = _getSkcArticleTypes.getLiveData()

    //缓存的文章类型(JSON)
    private var skcArticleType by Preference("", "skc_article_type")

    /**
     * Parsed from the preference JSON only once, on first access, with an empty mutable list used
     * when parsing yields null. After that, the success path updates this same list in place, so
     * later fallbacks see the newest server list without reading the preference again.
     */
    private val mSkcArticleTypes: MutableList<SkcArticleType> by lazy {
        Gson().fromJson(
            skcArticleType, object :
                TypeToken<List<SkcArticleType>>() {}.type
        ) ?: mutableListOf<SkcArticleType>()
    }


    /**
     * Each call launches a new coroutine in viewModelScope, so repeated calls can overlap. The
     * last one to reach the main thread sets the final value.
     */
    fun getSkcArticleTypeList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = try {
                // If coroutineGsonInterface is null, the let block is skipped and result becomes
                // null. That null is handled by the fallback branch at the end of this method.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            it.getDiscoverSkcArticleTypeList()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val error = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                //skc文章话题失败后再走一次缓存
                                _getSkcArticleTypes.setValue(mSkcArticleTypes)
                            }
                            KBaseResp<List<SkcArticleType>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception that escapes the inner block is logged here and also turned into a
                // null result for the fallback branch.
                LogUtil.e(e.stackTraceToString())
                null
            }

            // setValue on MutableLiveData must run on the main thread, which is why all result
            // handling switches to Dispatchers.Main.
            withContext(Dispatchers.Main) {

                result?.let {

                    // The response code is a string and is matched against exact literals, so a
                    // numeric 200 or a differently formatted code falls through to the else
                    // branch.
                    when (it.code) {
                        "200" -> {
                            //类型不为空
                            if (it.data?.isNotEmpty() == true) {
                                //保存类型
                                skcArticleType = Gson().toJson(it.data)
                                // The JSON is saved before the in-memory list changes. For
                                // example, if the server returns 3 types, the preference now holds
                                // those 3 and the list is cleared and refilled with the same 3
                                // before being published.
                                mSkcArticleTypes.clear()
                                // The non-null assertion relies on the isNotEmpty check in the
                                // condition above, which is only true when data is non-null.
                                mSkcArticleTypes.addAll(it.data!!)
                                _getSkcArticleTypes.setValue(it.data)

                            } else {
                                //使用缓存
                                _getSkcArticleTypes.setValue(mSkcArticleTypes)
                            }

                            if (it.msg.isNotNullValue()) {
                                it.msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            val error =
                                KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                            _getSkcArticleTypes.setValue(mSkcArticleTypes)
                        }
                        else -> {// 其它错误走默认流程
                            // The codes in the inner when are compared against error.code, which
                            // is built from the response code.
                            val error = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                            when (error.code) {
                                "user.150300.1" -> {
                                    // A logged-in user is logged out through outLoginAndShowDialog
                                    // and gets no list update. A logged-out user gets the cached
                                    // types instead.
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        _getSkcArticleTypes.setValue(mSkcArticleTypes)
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // The codes user.150300.2 and user.150300 pass 0 to
                                        // outLogin, while user.150304 and user.150305 below pass
                                        // 1. All four clear the alias first, and only when the
                                        // user is logged in.
                                        outLogin(0)
                                    } else {
                                        _getSkcArticleTypes.setValue(mSkcArticleTypes)
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _getSkcArticleTypes.setValue(mSkcArticleTypes)
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _getSkcArticleTypes.setValue(mSkcArticleTypes)
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _getSkcArticleTypes.setValue(mSkcArticleTypes)
                                    }
                                }
                                "user.150306" -> {
                                    // This is the only code that logs out regardless of login
                                    // state. It shows the account_out toast, clears the alias and
                                    // calls outLogin(0), and never publishes a list.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Any code not listed above, for example "500", falls back to
                                    // the cached types.
                                    _getSkcArticleTypes.setValue(mSkcArticleTypes)
                                }
                            }
                        }
                    }

                } ?: let {
                    // This branch is reached when result is null, meaning the API interface was
                    // missing or an exception was caught. It publishes the cache so observers
                    // still receive a value.
                    val error =
                        ExceptionHandle.ResponeThrowable(-1, "")
                    _getSkcArticleTypes.setValue(mSkcArticleTypes)
                }
            }
        }
    }

    /**
     * Loads one page of articles for typeId, using the paging state from KPageViewModel; the
     * response is handed to onPage or onPageError together with isRefresh.
     */
    fun getSourcingKnowledgeDatas(typeId: Int, isRefresh: Boolean) {
        // The page number changes before the request is sent. A refresh resets it to 1, and
        // load-more increments it, so a currentPage of 2 requests page 3.
        currentPage = if (isRefresh) {
            1
        } else {
            currentPage.inc()
        }
        // These are the request parameters: typeId, pageNum and pageSize, the last taken from the
        // inherited currentSize.
        val linkMap = mutableMapOf<String, Any>()
        linkMap["typeId"] = typeId
        linkMap["pageNum"] = currentPage
        linkMap["pageSize"] = currentSize

        viewModelScope.launch(coroutineExceptionHandler) {
            val result = try {
                // As with the type list, a missing interface or a caught exception produces a null
                // result, which reaches onPageError in the final branch.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            it.getDiscoverSkcArticleTypeListById(linkMap)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val error = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<DiscoverSourcingKnowledgeData>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            // onPage and onPageError are called here on the main thread, together with the
            // isRefresh flag of this request.
            withContext(Dispatchers.Main) {

                result?.let {

                    when (it.code) {
                        "200" -> {
                            // it.data is passed through unchecked, so onPage receives null when a
                            // "200" response carries no page.
                            onPage(isRefresh, it.data)

                            if (it.msg.isNotNullValue()) {
                                it.msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            val error =
                                KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                            // For this code a page error is reported and login state is not
                            // checked.
                            onPageError(isRefresh)
                        }
                        else -> {// 其它错误走默认流程
                            val error = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                            // This is the same code-to-logout mapping as in getSkcArticleTypeList,
                            // but onPageError replaces the cache fallback.
                            when (error.code) {

                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150306" -> {
                                    // The user is logged out regardless of login state, and
                                    // onPageError is not called, so the paging state is left as
                                    // the outLogin path leaves it.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Unlisted error codes end the load with a page error for this
                                    // refresh or load-more.
                                    onPageError(isRefresh)
                                }
                            }
                        }

                    }
                } ?: let {
                    val error =
                        ExceptionHandle.ResponeThrowable(-1, "")
                    // A null result reports a page error, so the list stops loading even when no
                    // response arrived.
                    onPageError(isRefresh)
                }


            }
        }
    }
}
